/*
 * Keeps models in memory under keys from KeyBuilder, in one of two layouts chosen by each table's
 * cache mode: mode 1 holds one model per key, mode 2 a list of models per key. Each write moves
 * its key to the end of the list for the table's LRU level and adjusts a running model count. Once
 * the count exceeds the registry's cache limit, eviction drops level 1, then level 0 oldest first,
 * then level -1. The public methods are synchronized, so maps, level lists and count change
 * together under the instance lock. When no key can be built, each operation does nothing and
 * reports false or null.
 */
package com.iflytek.store;

import android.content.ContentValues;
import android.util.SparseArray;

import com.iflytek.db.model.ColumnInfo;
import com.iflytek.db.model.DatabaseSchema;
import com.iflytek.db.model.Model;
import com.iflytek.db.model.Selection;
import com.iflytek.db.model.TableInfo;
import com.iflytek.data.CollectionUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 使用内存缓存模型数据。
 */
public final class ModelCache implements ModelStore {

    /**
     * Supplies each table's info by model class name and the shared cache limit.
     */
    private DatabaseSchema registry;
    private KeyBuilder keyBuilder;
    /**
     * Mode 1 entries: one model per key.
     */
    private HashMap<String, Model> modelsByKey;
    /**
     * Mode 2 entries: every model cached under one key, in insertion order, with re-saved models
     * moved last.
     */
    private HashMap<String, List<Model>> listsByKey;
    /**
     * For each LRU level, its keys ordered from least to most recently written.
     */
    private SparseArray<List<String>> lruKeys;
    /**
     * Models counted through track; level -2 never changes it, so those models don't count toward
     * the limit and are never evicted.
     */
    private int count;

    public ModelCache(DatabaseSchema shemeRegistry) {

        this.registry = shemeRegistry;
        this.keyBuilder = new KeyBuilder();
        this.modelsByKey = new HashMap<String, Model>();
        this.listsByKey = new HashMap<String, List<Model>>();
        this.lruKeys = new SparseArray<List<String>>();
    }

    @Override
    public synchronized <T extends Model> boolean save(T model) {

        TableInfo info = registry.getTable(model.getClass().getName());
        String key = keyBuilder.buildKey(info, model);
        if (key == null) {
            return false;
        }

        return put(model, info, key);
    }

    /**
     * Changes only models already cached under the key built from args; with nothing cached it
     * returns false and caches nothing.
     */
    @Override
    public synchronized <T extends Model> boolean update(Class<T> modelCls, ContentValues values,
            String... args) {

        TableInfo info = registry.getTable(modelCls.getName());
        String key = keyBuilder.buildKey(info, args);
        if (key == null) {
            return false;
        }

        // cache mode 1: one model per key, mode 2: a list of models per key
        switch (info.getCacheMode()) {
            case 1:
                Model target = modelsByKey.get(key);

                if (target != null) {
                    applyValues(target, values, info);
                    // Increment 0 refreshes the key's recency without changing the count.
                    track(info.getLruLevel(), key, 0);
                    return true;
                }
                break;
            case 2:
                List<Model> models = listsByKey.get(key);
                if (models != null) {
                    for (Model m : models) {
                        applyValues(m, values, info);
                    }
                    track(info.getLruLevel(), key, 0);
                    return true;
                }
                break;
        }

        return false;
    }

    /**
     * Copies each content value onto the model field of the same column with no type conversion;
     * unknown columns, missing fields and values whose type doesn't fit the field are skipped.
     */
    private void applyValues(Model model, ContentValues values, TableInfo info) {

        Object v;
        ColumnInfo ci;
        for (Map.Entry<String, Object> entry : values.valueSet()) {
            ci = info.getColumn(entry.getKey());
            if (ci == null) {
                continue;
            }

            Field field = CollectionUtils.findField(model.getClass(), ci.getFieldName());
            if (field != null) {
                v = entry.getValue();

                field.setAccessible(true);
                try {
                    field.set(model, v);
                } catch (IllegalAccessException e) {
                } catch (IllegalArgumentException e) {
                }
            }
        }
    }

    private <T extends Model> boolean put(T model, TableInfo info, String key) {
        switch (info.getCacheMode()) {
            case 1:
                // Replacing an existing model keeps the count; a new key adds one.
                if (modelsByKey.put(key, model) != null) {
                    track(info.getLruLevel(), key, 0);
                } else {
                    track(info.getLruLevel(), key, 1);
                }
                return true;
            case 2:
                List<Model> exists = listsByKey.get(key);
                if (exists == null) {
                    exists = new ArrayList<Model>();
                    listsByKey.put(key, exists);
                }
                // remove relies on the model's equals: an equal model already listed is replaced
                // and moved last without raising the count, otherwise the list grows by one.
                boolean changes = exists.remove(model);
                exists.add(model);
                if (changes) {
                    track(info.getLruLevel(), key, 0);
                } else {
                    track(info.getLruLevel(), key, 1);
                }
                return true;
        }

        // Other cache modes store nothing.
        return false;
    }

    /**
     * Moves the key to the end of its level's list, adds increments (negative on removal) to
     * count, and evicts once count is over the limit.
     */
    private void track(int lruLevel, String key, int increments) {

        // keys of level -2 are not tracked
        if (lruLevel == -2) {
            return;
        }

        List<String> list = lruKeys.get(lruLevel);
        if (list == null) {
            list = new ArrayList<String>();
            lruKeys.put(lruLevel, list);
        }

        // Remove then add keeps the list ordered by last write, which evict relies on when it
        // walks level 0 oldest first.
        list.remove(key);
        list.add(key);

        count += increments;
        if (count > registry.getCacheLimit()) {
            evict();
        }
    }

    /**
     * 驱逐缓存项。
     */
    private void evict() {

        // Worked case: limit 10, count 12, and level 1 holds one mode 1 key. Clearing level 1
        // leaves 11; removing the oldest level 0 key, if it is mode 1, brings the count to 10, and
        // eviction stops with level -1 untouched. Levels other than 1, 0 and -1 are never evicted.
        int removed = 0;
        List<Model> models;
        List<String> list = lruKeys.get(1);
        if (list != null) {
            // clear all models of level 1
            for (String key : list) {
                // A key is tried in the single-model map first, then the list map; a mode 2 key
                // counts all its models.
                if (modelsByKey.remove(key) != null) {
                    removed++;
                } else if ((models = listsByKey.remove(key)) != null) {
                    removed += models.size();
                }
            }
            list.clear();
        }
        count -= removed;

        if (count > registry.getCacheLimit()) {
            // clear models of level 0 until the limit is reached
            list = lruKeys.get(0);
            if (list != null) {
                Iterator<String> keys = list.iterator();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // The key leaves the level list before the maps are checked, so keys found in
                    // neither map are simply dropped.
                    keys.remove();
                    if (modelsByKey.remove(key) != null) {
                        if (--count <= registry.getCacheLimit()) {
                            return;
                        }
                    } else if ((models = listsByKey.remove(key)) != null) {
                        count -= models.size();
                        if (count <= registry.getCacheLimit()) {
                            return;
                        }
                    }
                }
            }

            // clear all models of level -1
            list = lruKeys.get(-1);
            // Reached only when level 0 couldn't bring the count down to the limit.
            if (list != null) {
                int size = 0;
                for (String key : list) {
                    if (modelsByKey.remove(key) != null) {
                        size++;
                    } else if ((models = listsByKey.remove(key)) != null) {
                        size += models.size();
                    }
                }
                list.clear();

                count -= size;
            }
        }
    }

    @Override
    public synchronized <T extends Model> boolean saveAll(Collection<T> models) {

        // Empty or null input saves nothing.
        if (CollectionUtils.isCollectionEmpty(models)) {
            return false;
        }

        TableInfo info = null;
        String key = null;
        boolean changes = false;
        Iterator<T> iterator = models.iterator();
        while (iterator.hasNext()) {
            T model = iterator.next();
            // The table and mode come from the first model; in mode 1 each model is then saved under
            // its own key.
            if (key == null) {
                info = registry.getTable(model.getClass().getName());
                key = keyBuilder.buildKey(info, model);
                if (key == null) {
                    return false;
                }
                if (info.getCacheMode() == 2) {
                    // Mode 2 replaces the whole list under the first model's key with a copy of
                    // the collection, whatever key values the other models hold. The count changes
                    // by new size minus old: old 3 and new 5 add 2.
                    List<Model> list = listsByKey.put(key, new ArrayList<Model>(models));
                    if (list != null) {
                        track(info.getLruLevel(), key, models.size() - list.size());
                    } else {
                        track(info.getLruLevel(), key, models.size());
                    }
                    return true;
                }
            }
            // Mode 1 saves every model under its own key through the reentrant synchronized save;
            // the result is true if any save succeeded.
            changes |= save(model);
        }

        return changes;
    }

    @Override
    public synchronized <T extends Model> void remove(Class<T> modelCls, String... args) {

        TableInfo info = registry.getTable(modelCls.getName());
        String key = keyBuilder.buildKey(info, args);
        if (key == null) {
            return;
        }

        switch (info.getCacheMode()) {
            case 2:
                List<Model> removed = listsByKey.remove(key);
                if (removed != null) {
                    // track first settles the count (and may evict), then untrack removes the key
                    // that track just re-added to the level list.
                    track(info.getLruLevel(), key, -removed.size());
                    untrack(info.getLruLevel(), key);
                }
                break;
            case 1:
                if (modelsByKey.remove(key) != null) {
                    track(info.getLruLevel(), key, -1);
                    untrack(info.getLruLevel(), key);
                }
                break;
        }
    }

    private void untrack(int lruLevel, String key) {
        List<String> list = lruKeys.get(lruLevel);
        if (list != null) {
            list.remove(key);
        }
    }

    /**
     * A miss, including an empty mode 2 list, returns null rather than an empty list.
     */
    @Override
    public synchronized <T extends Model> List<T> query(Class<T> modelCls, Selection selection) {

        TableInfo info = registry.getTable(modelCls.getName());
        String key = keyBuilder.buildKey(info, selection);
        if (key == null) {
            return null;
        }

        switch (info.getCacheMode()) {
            case 1:
                Model model = modelsByKey.get(key);

                if (model != null) {
                    List<T> list = new ArrayList<T>(1);
                    list.add((T) model);
                    return list;
                }
                break;
            case 2:
                List<Model> list = listsByKey.get(key);
                if (!CollectionUtils.isCollectionEmpty(list)) {
                    // list.size() > 0

                    List<T> copy = new ArrayList<T>();
                    // The returned list is a new one, so callers can change it without altering
                    // the cache, though the models themselves are shared.
                    for (Model m : list) {
                        copy.add((T) m);
                    }

                    return copy;
                }
                break;
        }

        return null;
    }
}
