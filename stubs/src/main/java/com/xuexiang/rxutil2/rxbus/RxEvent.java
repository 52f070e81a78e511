// Replacement for RxUtil2's RxEvent (not served on Maven Central): the event that RxBusUtils
// delivers, carrying the event name and the posted object (null for postRxEvent).
package com.xuexiang.rxutil2.rxbus;

public class RxEvent {

    private final String name;
    private final Object data;

    public RxEvent(String name, Object data) {
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public Object getData() {
        return data;
    }
}
