package com.iflytek.orm.model;

import com.iflytek.data.CollectionUtils;
import com.iflytek.db.model.ColumnInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SQLite side of a table: named after the model class (simple name), one column per field of
 * the class and its superclasses, named after the field. Static and transient fields, and fields of
 * types SQLite can't hold here, get no column.
 */
public class TableDefinition {

    private String name;
    private Map<String, ColumnInfo> columns = new LinkedHashMap<String, ColumnInfo>();
    private boolean enabled = true;
    private int maxRows = Integer.MAX_VALUE;
    private int trimCount;

    public TableDefinition(Class<?> modelCls) {
        this.name = modelCls.getSimpleName();
        for (Field f : CollectionUtils.getAllFields(modelCls)) {
            String type = sqlType(f.getType());
            if (type != null && !f.isSynthetic() && !columns.containsKey(f.getName())
                    && (f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                columns.put(f.getName(), new ColumnInfo(f.getName(), type));
            }
        }
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == long.class || t == short.class || t == boolean.class
                || t == Integer.class || t == Long.class || t == Short.class || t == Boolean.class) {
            return "integer";
        } else if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "real";
        } else if (t == String.class) {
            return "text";
        } else if (t == byte[].class) {
            return "blob";
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String[] getColumnNames() {
        return columns.keySet().toArray(new String[0]);
    }

    public ColumnInfo getColumn(String name) {
        return columns.get(name);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * A disabled table is neither created nor written, and is dropped on the next schema upgrade.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getMaxRows() {
        return maxRows;
    }

    public int getTrimCount() {
        return trimCount;
    }

    /**
     * Once an insert takes the table past maxRows, its trimCount oldest rows are deleted.
     */
    public void setRowLimit(int maxRows, int trimCount) {
        this.maxRows = maxRows;
        this.trimCount = trimCount;
    }
}
