/*
 * Adds to a table definition the cache mode, the LRU level and the key columns a cache lookup
 * uses. All three stay at 0 or null until setCache is called.
 */
package com.iflytek.db.model;

import com.iflytek.orm.model.TableDefinition;

/**
 * A table with its memory-cache settings. Cache mode 1 keeps one model per key, mode 2 a list of
 * models per key (the table name when there are no key columns); mode 0 is not cached. Key columns
 * are matched against "column = ?" terms of a selection. On overflow, LRU level 1 is evicted first,
 * then level 0 oldest first, then level -1; level -2 is never evicted.
 */
public class TableInfo extends TableDefinition {

    private int cacheMode;
    private int lruLevel;
    private String[] keyColumns;

    public TableInfo(Class<? extends Model> modelCls) {
        super(modelCls);
    }

    /**
     * Sets all three cache settings at once; passing no key columns stores an empty array.
     */
    public void setCache(int cacheMode, int lruLevel, String... keyColumns) {
        this.cacheMode = cacheMode;
        this.lruLevel = lruLevel;
        this.keyColumns = keyColumns;
    }

    /**
     * Any mode other than 1 or 2, including the default 0, leaves the table uncached.
     */
    public boolean isCacheable() {
        return cacheMode == 1 || cacheMode == 2;
    }

    public int getCacheMode() {
        return cacheMode;
    }

    public int getLruLevel() {
        return lruLevel;
    }

    public String[] getKeyColumns() {
        return keyColumns;
    }
}
