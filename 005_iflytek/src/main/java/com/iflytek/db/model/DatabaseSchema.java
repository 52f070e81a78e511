/*
 * Describes one database: its file name and version, its write-flush and cache limits, and the
 * tables registered through addTable. Tables are keyed by the model class's fully qualified name,
 * so getTable must be given Class.getName() and not a simple name.
 */
package com.iflytek.db.model;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The database file (name and version) and its tables, one per model class, looked up by class
 * name. Writes are applied at once when flushInterval ms have passed since the last flush or
 * maxPending writes are waiting; the memory cache holds at most cacheLimit models.
 */
public class DatabaseSchema {

    private String name;
    private int version;
    private long flushInterval;
    private int maxPending;
    private int cacheLimit;
    /**
     * A LinkedHashMap keeps the tables in the order they were added, which is the order getTables
     * returns them in.
     */
    private Map<String, TableInfo> tables = new LinkedHashMap<String, TableInfo>();

    public DatabaseSchema(String name, int version, long flushInterval, int maxPending,
            int cacheLimit) {
        this.name = name;
        this.version = version;
        this.flushInterval = flushInterval;
        this.maxPending = maxPending;
        this.cacheLimit = cacheLimit;
    }

    /**
     * Adding the same class again replaces the earlier TableInfo, dropping any cache settings made
     * on it.
     */
    public TableInfo addTable(Class<? extends Model> modelCls) {
        TableInfo table = new TableInfo(modelCls);
        tables.put(modelCls.getName(), table);
        return table;
    }

    public TableInfo getTable(String className) {
        return tables.get(className);
    }

    public Collection<TableInfo> getTables() {
        return tables.values();
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }

    public long getFlushInterval() {
        return flushInterval;
    }

    public int getMaxPending() {
        return maxPending;
    }

    public int getCacheLimit() {
        return cacheLimit;
    }
}
