/*
 * Abstract Callable base holding the model store and the settings cache store that its subclasses
 * act on; defaultResult gives null unless a subclass overrides it.
 */
package com.iflytek.task;

import com.iflytek.cache.CacheStore;
import com.iflytek.store.ModelStore;

import java.util.concurrent.Callable;

/**
 * 抽象的基类，为子类提供了必要的实例变量。
 */
public abstract class BaseTask<V> implements Callable<V> {

    protected ModelStore store;
    protected CacheStore settings;

    public BaseTask(ModelStore store, CacheStore settings) {
        this.store = store;
        this.settings = settings;
    }

    public V defaultResult() {
        return null;
    }
}
