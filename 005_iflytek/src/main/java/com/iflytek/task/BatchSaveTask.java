/*
 * Queues models in order and, when called, saves the whole batch first to the model store and then
 * to the settings store. The returned value is the settings store's result; the model store's
 * result is discarded.
 */
package com.iflytek.task;

import com.iflytek.cache.CacheStore;
import com.iflytek.db.model.Model;
import com.iflytek.store.ModelStore;

import java.util.Collection;
import java.util.LinkedList;

/**
 * 批量保存数据。
 */
public final class BatchSaveTask extends BaseTask {

    private Collection<Model> container;

    public BatchSaveTask(ModelStore store, CacheStore settings) {
        super(store, settings);
        container = new LinkedList<Model>();
    }

    public <T extends Model> void addModel(T model) {
        container.add(model);
    }

    public Boolean save() throws Exception {

        store.saveAll(container);
        return settings.saveAll(container);
    }

    @Override
    public Object call() throws Exception {
        return save();
    }
}
