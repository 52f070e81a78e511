package com.iflytek.store;

import android.content.ContentValues;

import com.iflytek.db.model.Model;
import com.iflytek.db.model.Selection;

import java.util.Collection;
import java.util.List;

/**
 * 定义数据存取接口。
 */
public interface ModelStore {

    <T extends Model> boolean save(T model);

    <T extends Model> boolean update(Class<T> clz, ContentValues values, String... args);

    <T extends Model> boolean saveAll(Collection<T> models);

    <T extends Model> void remove(Class<T> clz, String... args);

    <T extends Model> List<T> query(Class<T> clz, Selection selection);
}
