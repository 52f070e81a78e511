/*
 * Pairs a model field name with the SQLite column type used for it; both values are set once in
 * the constructor, since there are no setters.
 */
package com.iflytek.db.model;

/**
 * One column of a table: the model field it is read from and written to, and its SQLite type.
 */
public class ColumnInfo {

    private String fieldName;
    private String type;

    public ColumnInfo(String fieldName, String type) {
        this.fieldName = fieldName;
        this.type = type;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getType() {
        return type;
    }
}
