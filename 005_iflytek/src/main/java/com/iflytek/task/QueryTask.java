package com.iflytek.task;

import com.iflytek.cache.CacheStore;
import com.iflytek.db.model.Model;
import com.iflytek.db.model.Selection;
import com.iflytek.store.ModelStore;
import com.iflytek.data.CollectionUtils;

import java.util.List;

/**
 * 查询数据任务。
 */
public final class QueryTask<T extends Model> extends BaseTask {

    private Class<T> modelCls;
    private Selection selection;
    private ResultCallback2<T> callback;
    private int mode;

    public QueryTask(ModelStore store, CacheStore settings) {
        super(store, settings);
    }

    /**
     * 设置查询条件以及结果接收器。
     * 
     * @param modelClz 将从此表中查询数据。
     * @param selection 定义对数据的查询条件。
     * @param callback 结果接收器。
     */
    public void setup(Class<T> modelClz, Selection selection, ResultCallback2<T> callback) {
        // Only mode 1 is set here; for a mode outside 1 to 3, query() skips the callback and
        // returns null.
        this.mode = 1;
        this.callback = callback;
        this.selection = selection;
        this.modelCls = modelClz;
    }

    /**
     * Reads the memory store first and falls back to the cache store only when that gives null or
     * empty. A hit from the cache store is saved into the memory store, so the next query is
     * served from memory.
     */
    private List<T> fetch(Class<T> clz, Selection selection) {
        // do query
        List<T> result = store.query(clz, selection);

        if (CollectionUtils.isCollectionEmpty(result)) {

            result = settings.query(clz, selection);

            if (!CollectionUtils.isCollectionEmpty(result)) {

                // If local cache saves something, write them to store.
                store.saveAll(result);
            }
        }

        return result;
    }

    /**
     * Fetches the result and delivers it to the callback according to
     * {@link #mode}: 1 delivers all results, 2 the first one, 3 the last one.
     */
    public List<T> query() throws Exception {
        List<T> list = null;
        switch (mode) {
            case 1:
                // query all
                list = fetch(modelCls, selection);
                if (callback != null) {
                    // local is always false here, even when the data came from the cache store.
                    callback.onResult(list, false);
                }
                break;
            case 2:
                // query the first one
                list = fetch(modelCls, selection);
                if (callback != null) {
                    // Empty results reach the callback as null, matching ResultCallback2; the full
                    // list is still returned.
                    if (!CollectionUtils.isCollectionEmpty(list)) {
                        callback.onResult(list.subList(0, 1), false);
                    } else {
                        callback.onResult(null, false);
                    }
                }
                break;
            case 3:
                // query the last one
                list = fetch(modelCls, selection);
                if (callback != null) {
                    if (!CollectionUtils.isCollectionEmpty(list)) {
                        int size = list.size();
                        // For a list of 5, subList(4, 5) holds only the last element.
                        callback.onResult(list.subList(size - 1, size), false);
                    } else {
                        callback.onResult(null, false);
                    }
                }
                break;
        }

        return list;
    }

    @Override
    public Object call() throws Exception {
        return query();
    }
}
