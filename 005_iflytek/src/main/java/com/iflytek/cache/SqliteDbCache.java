/*
 * Stores Model objects in SQLite through CacheStore. Writes are passed to a WriteQueue that
 * batches them, so the write methods return fixed values (true or 0) rather than outcomes. query
 * first flushes that queue, then reads the rows and fills new instances of the class by
 * reflection. The queue and the query share one DatabaseHelper, so both work on the same database.
 */
package com.iflytek.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.iflytek.db.model.DatabaseSchema;
import com.iflytek.db.model.Model;
import com.iflytek.db.model.Selection;
import com.iflytek.orm.model.TableDefinition;
import com.iflytek.data.CollectionUtils;
import com.iflytek.data.DatabaseUtils;
import com.iflytek.util.log.Logging;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SqliteDbCache implements CacheStore {

	private DatabaseHelper helper;
	private WriteQueue writer;
	
	private DatabaseSchema config;
	
	public SqliteDbCache(Context context, DatabaseSchema config) {
		this.helper = new DatabaseHelper(context, config);
		this.writer = new WriteQueue(config, this.helper);
		
		this.config = config;
	}
	
	@Override
	public <T extends Model> boolean saveAll(Collection<T> items) {
		this.writer.enqueueSaveAll(items);
		return true;
	}
	
	@Override
	public <T extends Model> int delete(Class<T> clazz, String ...condition) {
		this.writer.enqueueDelete(clazz, condition);
		return 0;
	}
	
	@Override
	public <T extends Model> int update(Class<T> clazz, ContentValues values, String...condition) {
		this.writer.enqueueUpdate(clazz, values, condition);
		return 0;
	}
	
	@Override
	public <T extends Model> int save(T item, String ...condition){
		this.writer.enqueueSave(item, condition);
		return 0;
	}
	
	@Override
	public <T extends Model> List<T> query(Class<T> clazz, Selection sel) {
		
		String className = clazz.getName();
		// Tables are looked up by the fully qualified class name; a class with no table, or a
		// disabled table, gives null.
		TableDefinition tableInfo = this.config.getTable(className);
		if (tableInfo == null || !tableInfo.isEnabled())
			return null;
		
		// pending writes must be visible to the query
		this.writer.flush();
		
		Cursor c = null;
		try {
			SQLiteDatabase db = this.helper.getReadableDatabase();
			if(sel==null) {
				c = db.query(tableInfo.getName(), null,
						null, null, null, null, null);
			} else {
				String limit = sel.getLimit();
				String offset = sel.getOffset();
				// Offset "20" with limit "10" gives "20,10"; offset "20" with no limit gives
				// "20,0"; with no offset the limit is passed as it is.
				String limitStr = offset == null ? limit
						: (offset + "," + (limit == null ? "0" : limit));
				// The first element of sel.getArgs() is used as the where clause and the rest as
				// its arguments.
				c = db.query(tableInfo.getName(), sel.getColumns(), 
						DatabaseUtils.firstElement(sel.getArgs()), DatabaseUtils.dropFirstElement(sel.getArgs()),
						sel.getGroupBy(), null, sel.getOrderBy(), limitStr);
			}
			// An empty result gives null, not an empty list.
			if (!c.moveToFirst())
				return null;
	
			List<T> list = new ArrayList<T>();
			do {
				// Class.newInstance needs an accessible no-argument constructor; if it fails, the
				// catch below makes the method return null.
				T item = clazz.newInstance();
				for(String col : tableInfo.getColumnNames()) {
					// Throws if the result does not contain the column, for example when sel picks
					// only some columns; the catch then turns this into a null result.
					int columnIndex = c.getColumnIndexOrThrow(col);
					
					Field f = CollectionUtils.findField(clazz, tableInfo.getColumn(col)
							.getFieldName());
					if(f == null) return null;
					Class<?> type = f.getType();
					
					// The name of the Cursor getter is chosen from the field's type and then
					// called by reflection with the column index.
					String column_getter = DatabaseUtils.getCursorGetter(type);
					Object value = c.getClass()
							.getMethod(column_getter, int.class)
							.invoke(c, columnIndex);
					
					f.setAccessible(true);
					
					if(type == boolean.class || type == Boolean.class) {
						// Booleans are stored as 0 or 1 and are turned back into false and true
						// here; any other value is assigned as it was read.
						if ("0".equals(String.valueOf(value))) {
							value = false;
						} else if ("1".equals(String.valueOf(value))) {
							value = true;
						}
					} else if (type == char.class || type == Character.class) {
						// Chars are read as strings, and the first character is kept.
						value = ((String) value).charAt(0);
					}
					f.set(item, value);
				}
				list.add(item);
				
			} while (c.moveToNext());
			
			return list;
			
		} catch(Exception e) {
			// Any failure while reading is logged and the method returns null, so callers can't
			// tell an error from an empty table.
			Logging.i("SqliteDbCache", "Exception e: " + e.getLocalizedMessage());
		} finally {
			if(c!=null) c.close();
		}
		return null;
	}
	
	@Override
	public boolean flush() {
		this.writer.flush();
		return true;
	}
	
}
