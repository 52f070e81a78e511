/*
 * Holds two read-only flags that start false; the class provides no setters.
 */
package com.calvaza.location.epathmap.model.bean;

/** The parking state: whether a stop is stored and whether the check is finished. */
public class CarCheckData {
    private boolean finish;
    private boolean hasStop;

    public boolean getFinish() {
        return finish;
    }

    public boolean isHasStop() {
        return hasStop;
    }
}
