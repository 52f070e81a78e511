/*
 * Reflection and collection helpers that DatabaseUtils relies on: walking a class hierarchy for
 * fields, null-tolerant emptiness checks, a case-insensitive string membership test and
 * first-letter capitalisation. All methods are static and keep no state.
 */
package com.iflytek.data;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Collection的工具类.
 */
public final class CollectionUtils {

    /**
     * 抽取{@link Class}的所有成员变量，包括super父类的成员变量.
     * @param klass 反射的类
     * @return 多个{@link Field}
     */
    public static List<Field> getAllFields(Class<?> klass) {
        // Walks from klass up through each superclass until getSuperclass returns null, so
        // subclass fields come first; a field name declared at two levels appears twice. klass
        // must not be null.
        List<Field> fields = new ArrayList<Field>();
        Class<?> tempKlass = klass;
        do {
            Field[] tempFields = tempKlass.getDeclaredFields();
            for (Field field : tempFields) {
                fields.add(field);
            }
        } while ((tempKlass = tempKlass.getSuperclass()) != null);

        return fields;
    }

    /**
     * 查找{@link Class}的成员变量，包括super父类的成员变量.
     * @param klass 反射的类
     * @param name 成员变量的名字
     * @return {@link Field}
     */
    public static Field findField(Class<?> klass, String name) {
        Class<?> tempKlass = klass;
        do {
            Field field = null;
            // getDeclaredField only sees the current level, so a miss is swallowed and the loop
            // moves on to the superclass; the nearest declaration wins over a shadowed one.
            try {
                field = tempKlass.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
            }

            if (field != null) {
                return field;
            }
        } while ((tempKlass = tempKlass.getSuperclass()) != null);

        // Reached only when no class in the chain declares the name.
        return null;
    }

    /**
     * array的判断.
     * @param array a object array
     * @param <T> generic type
     * @return 如果以下情况返回true：array是null，或者是array长度是0，否则都返回false
     */
    public static <T> boolean isArrayEmpty(T[] array) {
        if (array == null) {
            return true;
        }

        if (array.length == 0) {
            return true;
        }

        return false;
    }

    /**
     * list的判断.
     * @param collection a collection of T
     * @param <T> generic type
     * @return 如果以下情况返回true：collection是null，或者是collection为空，否则都返回false
     */
    public static <T> boolean isCollectionEmpty(Collection<T> collection) {
        if (collection == null) {
            return true;
        }

        return collection.isEmpty();
    }

    /**
     * 忽略大小写的contains功能.
     * @param collection 集合
     * @param obj 忽略大小写的contains的元素
     * @return true代表包含此元素，否则不包含
     */
    public static boolean containsIgnoreCase(Collection<String> collection, String obj) {
        if (collection == null) {
            return false;
        }
        // A null target falls back to the collection's own contains, since calling
        // equalsIgnoreCase on null would throw.
        if (obj == null) {
            return collection.contains(null);
        } else {
            boolean contains = false;
            // Null elements never match, because equalsIgnoreCase returns false for a null
            // argument.
            for (String title : collection) {
                if (obj.equalsIgnoreCase(title)) {
                    contains = true;
                    break;
                }
            }
            return contains;
        }
    }

    /**
     * 工具方法，首字母大写.
     * @param str 原字符串
     * @return 首字母大写的字符串   例如： abc --> Abc
     */
    public static String capitalize(String str) {
        if (!TextUtils.isEmpty(str)) {
            // Locale.US keeps the upper-casing independent of the device locale, e.g. "table"
            // becomes "Table". Empty input returns "" and null returns null.
            return str.substring(0, 1).toUpperCase(Locale.US) + str.substring(1);
        } else {
            return (str == null ? null : "");
        }
    }

}
