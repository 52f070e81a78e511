/*
 * Turns a table's name plus its key-column values into a string cache key. The values are read
 * either reflectively from a model's fields or by parsing a selection clause with its arguments.
 * Both paths emit the same "Name_v1_v2" shape in the table's key-column order, so a saved model
 * and a later selection naming the same key values meet at the same key. Null means no key can be
 * formed: missing table info, a table that isn't cacheable, an absent field, a reflection failure,
 * or arguments that don't match the key columns.
 */
package com.iflytek.store;

import com.iflytek.db.model.Model;
import com.iflytek.db.model.Selection;
import com.iflytek.db.model.TableInfo;
import com.iflytek.data.CollectionUtils;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Builds a local key for model and return it.
 */
public class KeyBuilder {

    /**
     * The key is the table name followed by '_' and each key column's value: table Foo
     * with key id 7 gives "Foo_7". Without key columns, mode 2 uses the table name and other modes
     * get no key.
     */
    public <T extends Model> String buildKey(TableInfo info, T model) {

        // A null table (an unregistered model class) and a non-cacheable table both yield null,
        // which callers read as "don't cache".
        if (info == null) {
            return null;
        }

        if (!info.isCacheable()) {
            return null;
        }

        // The key columns' order sets the order of the key's segments.
        String[] key = info.getKeyColumns();
        if (key == null || key.length == 0) {
            if (info.getCacheMode() == 2) {
                return info.getName();
            }

            return null;
        }

        Field f;
        Object v;
        Class<?> clz = model.getClass();
        StringBuilder builder = new StringBuilder();
        builder.append(info.getName());

        try {
            for (String k : key) {
                builder.append('_');
                // Resolves the model field behind column k; a column with no matching field gives
                // no key at all rather than a partial one.
                f = CollectionUtils.findField(clz, info.getColumn(k).getFieldName());
                if (f != null) {
                    f.setAccessible(true);
                } else {
                    return null;
                }
                v = f.get(model);
                // A null field value is appended as the text "null", so a null id gives
                // "Foo_null".
                builder.append(v);
            }
        } catch (IllegalAccessException e) {
            // Reflection failures give no key instead of propagating.
            return null;
        } catch (IllegalArgumentException e) {
            return null;
        }

        return builder.toString();
    }

    public String buildKey(TableInfo info, Selection selection) {

        // A null selection is handled as an empty argument list, which can only yield the mode 2
        // whole-table key.
        if (selection != null) {
            return buildKey(info, selection.getArgs());
        } else {
            return buildKey(info, (String[]) null);
        }
    }

    public String buildKey(TableInfo info, String[] args) {

        if (info == null) {
            return null;
        }

        if (!info.isCacheable()) {
            return null;
        }

        String[] keys = info.getKeyColumns();
        // Three cases follow: neither keys nor args gives the table name in mode 2; exactly one
        // missing gives null, since args can't be matched to keys; both present means the clause
        // is parsed.
        boolean naKey = CollectionUtils.isArrayEmpty(keys);
        boolean naArg = CollectionUtils.isArrayEmpty(args);

        if (naKey && naArg) {
            if (info.getCacheMode() == 2) {
                return info.getName();
            }
            return null;
        } else if (naKey || naArg) {
            return null;
        } else {

            // Process argument list.
            HashMap<String, String> kayMap = parseArgs(args);
            // Every key column must appear in the clause and nothing else may: keys {id} with "id
            // = ? and type = 3" parse to two pairs and give null.
            if (kayMap == null || kayMap.size() != keys.length) {
                return null;
            }

            StringBuilder builder = new StringBuilder();
            builder.append(info.getName());
            // Segments follow the table's key order, not the clause's: keys [a, b] with "b = 1 and
            // a = 2" give "T_2_1".
            for (String k : keys) {
                if (!kayMap.containsKey(k)) {
                    return null;
                }
                builder.append('_');
                builder.append(kayMap.get(k));
            }
            return builder.toString();
        }
    }

    /**
     * Parses a clause like "a = ? and b = 2" in args[0]; each "?" takes the
     * next value from args, starting at args[1].
     */
    private HashMap<String, String> parseArgs(String[] args) {

        // Worked trace: args {"id = ? and type = 3", "7"} splits at "=" into key "id" and value
        // "?", checks the "and", then reads key "type" with end value "3"; the "?" becomes
        // args[1], giving {id=7, type=3}. A clause that ends right after "=", or whose pairs
        // aren't joined by "and", gives null.
        HashMap<String, String> kayMap = new HashMap<String, String>();

        String str = args[0].trim();
        int index, start = 0;
        int argIndex = 1;
        String key, value;

        // The loop stops once no '=' remains, or when '=' is the first character, which would
        // leave an empty key.
        while ((index = str.indexOf('=')) > 0) {
            key = str.substring(start, index).trim();

            str = str.substring(index + 1).trim();
            if (str.length() == 0) {
                return null;
            }

            // try to get the end of this key-value pair.
            index = str.indexOf(' ');
            // A value ends at the first space, so values can't contain spaces; without a space the
            // rest of the clause is the last value.
            if (index > 0) {
                value = str.substring(start, index).trim();
                str = str.substring(index + 1).trim();

                int len = "and".length();
                // Something must follow "and", so a trailing "and" with nothing after it gives
                // null.
                if (str.length() <= len) {
                    return null;
                }

                if (!str.substring(start, len).equalsIgnoreCase("and")) {
                    return null;
                }

                // Skips "and" plus the separator character after it.
                str = str.substring(len + 1).trim();
            } else {

                // This is the end pair.
                value = str;
            }

            // Only a value that is exactly "?" is a placeholder; literal values are kept as
            // written, and placeholders consume arguments left to right.
            if (value.equals("?")) {
                value = args[argIndex++];
            }

            // A key named twice keeps its last value, leaving fewer map entries than pairs.
            kayMap.put(key, value);
        }

        return kayMap;
    }
}
