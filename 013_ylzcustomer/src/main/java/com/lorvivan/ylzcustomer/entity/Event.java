/*
 * Holds an event's type and its value, both set by the constructor.
 */
package com.lorvivan.ylzcustomer.entity;

/**
 * 事件：类型和附带的值
 */
public class Event {
    private String type;
    private String value;

    public Event(String type, String value) {
        this.type = type;
        this.value = value;
    }
}
