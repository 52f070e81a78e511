package com.iflytek.task;

import android.content.ContentValues;

import com.iflytek.cache.CacheStore;
import com.iflytek.db.model.Model;
import com.iflytek.store.ModelStore;

/**
 * 更新数据条目。
 */
public final class UpdateTask<T extends Model> extends BaseTask {

    private Class<T> modelCls;

    private String[] args;

    private ContentValues values;

    private T model;

    public UpdateTask(ModelStore store, CacheStore settings) {
        super(store, settings);
    }

    public void setModel(T model, String... args) {
        this.model = model;
        this.args = args;
    }

    /**
     * Updates the entries of {@link #modelCls} with {@link #values} when a
     * model class is set, otherwise saves {@link #model}. Returns -1 when
     * neither is set.
     */
    public Integer update() throws Exception {
        // Each branch writes the memory store before the cache store and returns the cache store's
        // result.
        if (modelCls != null) {
            store.update(modelCls, values, args);
            return settings.update(modelCls, values, args);
        } else if (model != null) {
            // The model is saved whole into the memory store; args go only to the cache store's
            // save.
            store.save(model);
            return settings.save(model, args);
        } else {
            return -1;
        }
    }

    @Override
    public Object call() throws Exception {
        return update();
    }
}
