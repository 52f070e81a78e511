/*
 * Bridges entity objects and SQLite through reflection and schema queries. putFieldValue reads a
 * named field via CollectionUtils.findField and routes its value into the matching
 * ContentValues.put overload, while getCursorGetter derives the Cursor getter name for a Java
 * type. listTableNames reads sqlite_master, and tableExists and getTableInfo build on it; query
 * failures surface as StorageException. The token helpers split a string array into its head and
 * tail.
 */
package com.iflytek.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.iflytek.cache.TableInfo;
import com.iflytek.exception.StorageException;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 关于数据库的工具类.
 */
public final class DatabaseUtils {

    /**
     * 从{@link Object}里抽取成员变量，然后将其入到{@link ContentValues}.
     * @param cv 存储到数据库的容器
     * @param object 里面存储的实体对象
     * @param fieldName 要读取的属性名字
     * @param columnName 读取的此属性名字，然后存入数据库要对应的列名字
     * @return  true表示正常入库，否则不入库
     */
    public static boolean putFieldValue(ContentValues cv, Object object, String fieldName, String columnName) {
        // Passing null as the old object disables the change check, so the value is put whenever
        // the field exists and a put overload matches.
        return putFieldIfChanged(cv, object, fieldName, columnName, null);
    }

    /**
     * 加入一个变化的判断，如果老值等于新值，则不放入容器.
     * @param cv 数据库要存入的值的容器
     * @param object 要存储的实体类
     * @param fieldName 要抽取的实体类的字段名字
     * @param columnName 数据库要对应的列名字
     * @param oldObject 老的实体类
     * @return true表示已放入容器，否则未放入
     */
    private static boolean putFieldIfChanged(ContentValues cv, Object object,
            String fieldName, String columnName, Object oldObject) {
        boolean ret = true;
        // 抽取字段的值
        Field field = CollectionUtils.findField(object.getClass(), fieldName);
        if (field == null) {
            return false;
        }
        try {
            // Needed so private fields of the entity can be read.
            field.setAccessible(true);
            Object obj = field.get(object);
            // 根据新旧字段值是否相同，决定是否入库
            if (oldObject != null) {
                Object oldObj = field.get(oldObject);
                // The field is skipped when old and new values are equal or both null; any other
                // case, including only one side being null, falls through to the put.
                if (obj != null && obj.equals(oldObj)) {
                    return false;
                } else if (obj == null && oldObj == null) {
                    return false;
                }
            }

            Object[] arguments = new Object[] { columnName, obj };
            Class<?> putClass = null;
            Class<?> fieldClass = field.getType();
            // field.get has already boxed primitive values, so put must be looked up with the
            // wrapper type; for an int field the call resolves to put(String, Integer).
            if (fieldClass.isPrimitive()) {
                putClass = toBoxedClass(fieldClass);
            } else {
                putClass = fieldClass;
            }
            Class<?>[] parameterTypes =
                    new Class<?>[] { String.class, putClass };
            // The overload is matched by exact parameter type, so a field type with no
            // ContentValues.put overload, such as char boxed to Character, raises
            // NoSuchMethodException and the method returns false.
            Method method =
                    ContentValues.class.getDeclaredMethod("put", parameterTypes);
            method.setAccessible(true);
            // A null field value still reaches the chosen overload, so the column is written as
            // NULL.
            method.invoke(cv, arguments);

        } catch (NoSuchMethodException e) {
            ret = false;
        } catch (IllegalAccessException e) {
            ret = false;
        } catch (IllegalArgumentException e) {
            ret = false;
        } catch (InvocationTargetException e) {
            ret = false;
        }
        // true means put was invoked; every reflection failure is turned into false rather than
        // thrown.
        return ret;
    }

    /**
     * 将基本类型的类型对象转化为对应的装箱类型.
     * @param primitiveClass 基本类型的类型对象
     * @return 所对应的装箱类型，非基本类型返回null
     */
    private static Class<?> toBoxedClass(Class<?> primitiveClass) {
        if (primitiveClass != null) {
            if (primitiveClass.isPrimitive()) {
                // Matching on the primitive's name covers all eight primitive types; void, also
                // reported as primitive, falls through to null.
                String name = primitiveClass.getName();
                if ("int".equals(name)) {
                    return Integer.class;
                } else if ("short".equals(name)) {
                    return Short.class;
                } else if ("long".equals(name)) {
                    return Long.class;
                } else if ("float".equals(name)) {
                    return Float.class;
                } else if ("double".equals(name)) {
                    return Double.class;
                } else if ("boolean".equals(name)) {
                    return Boolean.class;
                } else if ("char".equals(name)) {
                    return Character.class;
                } else if ("byte".equals(name)) {
                    return Byte.class;
                }
            }
        }
        return null;
    }

    /**
     * 根据JAVA类型生成对应的CURSOR对象调用的函数名，例如Long对应生成getLong.
     * @param clazz 类对象
     * @return 对应方法名
     */
    public static String getCursorGetter(Class<?> clazz) {
        String type = "get";
        // Primitive names are lowercase and get capitalised, while reference types use their
        // simple name: int gives getInt, long gives getLong, String gives getString.
        if (clazz.isPrimitive()) {
            type += CollectionUtils.capitalize(clazz.getName());
        } else {
            type += clazz.getSimpleName();
        }

        // Cursor has no getter with these names, so they are mapped onto ones it has: boolean and
        // Boolean to getInt, char to getString, Date to getLong, Integer to getInt, and byte[],
        // whose simple name is "byte[]", to getBlob.
        if ("getBoolean".equals(type)) {
            type = "getInt";
        } else if ("getChar".equals(type)) {
            type = "getString";
        } else if ("getDate".equals(type)) {
            type = "getLong";
        } else if ("getInteger".equals(type)) {
            type = "getInt";
        } else if ("getbyte[]".equals(type)) {
            type = "getBlob";
        }
        return type;
    }

    /**
     * 抽取数组的第一个字符串，如果字符串数组为空，则返回null.
     * @param tokens 字符串数组
     * @return 第一个抽取出来的字符串
     */
    public static String firstElement(String[] tokens) {
        // Null or empty arrays give null; otherwise the first token is returned, e.g. {"a","b"}
        // gives "a".
        if (CollectionUtils.isArrayEmpty(tokens)) {
            return null;
        }
        if (tokens != null && tokens.length > 0) {
            return tokens[0];
        }
        return null;
    }

    /**
     * 去掉数组的第一个字符串，如果字符串数组为空，或者是长度不足，则返回null.
     * @param tokens 字符串数组
     * @return 去掉第一个字符串以后剩下的字符串数组
     */
    public static String[] dropFirstElement(String[] tokens) {
        if (CollectionUtils.isArrayEmpty(tokens)) {
            return null;
        }
        // Copies everything after index 0 into a new array, e.g. {"a","b","c"} gives {"b","c"}; a
        // single-element, empty or null array gives null rather than an empty array.
        if (tokens != null && tokens.length > 1) {
            String[] elements = new String[tokens.length - 1];
            System.arraycopy(tokens, 1, elements, 0, tokens.length - 1);
            return elements;
        }
        return null;
    }

    /**
     * 执行SQL语句.
     * @param sql 执行的语句
     * @param db 数据库的实例
     * @return true,执行成功，否则为失败
     */
    public static boolean execSql(String sql, SQLiteDatabase db) {
        // Any exception from SQLite, or from a null db, is caught and reported as false, so
        // callers cannot tell one failure from another. Empty SQL is rejected before reaching the
        // database.
        try {
            if (TextUtils.isEmpty(sql)) {
                return false;
            }
            db.execSQL(sql);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 判断表是否存在.
     * @param table 表的名字
     * @param db 数据库的实例
     * @return true表示表存在，否则表示表不存在
     */
    public static boolean tableExists(String table, SQLiteDatabase db) {
        boolean ret = false;
        try {
            // The comparison ignores case, matching SQLite's case-insensitive table names; a
            // StorageException from the listing is caught here and reported as false.
            ret = CollectionUtils.containsIgnoreCase(listTableNames(db), table);
        } catch (Exception e) {
            ret = false;
        }
        return ret;
    }

    /**
     * 列出数据库下所有的表名.
     * @param db 数据库的实例
     * @return 下面包含的表名
     */
    public static List<String> listTableNames(SQLiteDatabase db) {
        List<String> tables = new ArrayList<String>();
        Cursor cursor = null;
        try {
            // sqlite_master holds one row per schema object; filtering on type 'table' leaves
            // views and indexes out.
            cursor = db.rawQuery("select * from sqlite_master where type = ?",
                    new String[] { "table" });
            if (cursor.moveToFirst()) {
                while (true) {
                    String name =
                            cursor.getString(cursor.getColumnIndexOrThrow("tbl_name"));
                    // Guards against duplicate names so each table appears once.
                    if (!tables.contains(name)) {
                        tables.add(name);
                    }
                    if (!cursor.moveToNext()) {
                        break;
                    }
                }
            }

        } catch (Exception e) {
            // Any failure, including a missing tbl_name column, is rethrown as StorageException
            // carrying only the original message.
            throw new StorageException(e.getMessage());
        } finally {
            if (cursor != null) {
                // Closed in finally so the cursor is released on the error path as well.
                cursor.close();
            }
        }
        return tables;
    }

    /**
     * 读取某个表的结构.
     * @param tableName 表名
     * @param db sqlite数据库的实例
     * @return 对应表的结构
     */
    public static TableInfo getTableInfo(String tableName, SQLiteDatabase db) {
        if (tableExists(tableName, db)) {
            TableInfo table = new TableInfo();
            table.setName(tableName);
            // 查询该表的所有列
            String sql = "pragma table_info(" + tableName + ")";
            Cursor cursor = null;
            try {
                cursor = db.rawQuery(sql, null);
                if (cursor.moveToFirst()) {
                    while (true) {
                        String name =
                                cursor.getString(cursor.getColumnIndexOrThrow("name"));
                        String type =
                                cursor.getString(cursor.getColumnIndexOrThrow("type"));
                        table.putColumn(name, type);
                        if (!cursor.moveToNext()) {
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                throw new StorageException(e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return table;
        }
        // A missing table is an error here, not an empty result.
        throw new StorageException("Table doesn't exist when executing " + tableName);
    }
}
