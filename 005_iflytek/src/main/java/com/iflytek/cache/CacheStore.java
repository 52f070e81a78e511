/*
 * Declares the storage operations on Model objects: saving one item or a collection, deleting and
 * updating by class and a string condition array, querying a class with a Selection, and flushing
 * pending work.
 */
package com.iflytek.cache;

import android.content.ContentValues;

import com.iflytek.db.model.Model;
import com.iflytek.db.model.Selection;

import java.util.Collection;
import java.util.List;

public interface CacheStore {
	
	<T extends Model> boolean saveAll(Collection<T> items);

	<T extends Model> int delete(Class<T> clazz, String...condition);

	<T extends Model> int update(Class<T> clazz, ContentValues values,
			String... condition);

	<T extends Model> int save(T item, String... condition);

	<T extends Model> List<T> query(Class<T> clazz, Selection sel);
	
	boolean flush();
}
