package com.iflytek.task;

import com.iflytek.cache.CacheStore;
import com.iflytek.db.model.Model;
import com.iflytek.store.ModelStore;

/**
 * 删除数据的具体实现。
 */
public final class DeleteTask<T extends Model> extends BaseTask {

    private Class<T> modelCls;

    private String[] args;

    public DeleteTask(ModelStore store, CacheStore settings) {
        super(store, settings);
    }

    /**
     * Must be called before the task runs; without a model class delete() returns -1.
     */
    public void setTarget(Class<T> modelClz, String... args) {
        this.modelCls = modelClz;
        this.args = args;
    }

    /**
     * Removes the matching entries from the model store, then deletes them
     * through the cache store. Returns -1 when no model class is set.
     */
    public Integer delete() throws Exception {
        if (modelCls != null) {
            // The memory store is cleared first; remove returns nothing, so only the cache store's
            // count is returned.
            store.remove(modelCls, args);
            return settings.delete(modelCls, args);
        } else {
            return -1;
        }
    }

    @Override
    public Object call() throws Exception {
        return delete();
    }
}
