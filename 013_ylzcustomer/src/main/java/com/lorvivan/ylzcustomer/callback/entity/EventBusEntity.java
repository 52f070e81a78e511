/*
 * Immutable single-flag event: the flag is fixed in the constructor and only read afterwards.
 */
package com.lorvivan.ylzcustomer.callback.entity;

/**
 * 优惠券点击事件（EventBus）
 */
public class EventBusEntity {
    private boolean clisk;//是否点击

    public EventBusEntity(boolean clisk) {
        this.clisk = clisk;
    }

    public boolean isClisk() {
        return clisk;
    }
}
