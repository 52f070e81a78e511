/*
 * Task that flushes the settings cache store when run or called and returns flush's result; it
 * does not use the model store.
 */
package com.iflytek.task;

import com.iflytek.cache.CacheStore;
import com.iflytek.store.ModelStore;

/**
 * 调用 {@link CacheStore#flush()} 的任务。
 */
public final class NoopTask extends BaseTask {

    public NoopTask(ModelStore store, CacheStore settings) {
        super(store, settings);
    }

    public Boolean run() throws Exception {
        return settings.flush();
    }

    @Override
    public Object call() throws Exception {
        return run();
    }
}
