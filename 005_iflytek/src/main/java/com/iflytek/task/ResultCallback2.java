package com.iflytek.task;

import java.util.List;

/**
 * A simple facade of query result.
 */
public interface ResultCallback2<T> {

    /**
     * Deliver query result if any.
     * 
     * @param result a list object, null when no result
     */
    void onResult(List<T> result, boolean local);
}
