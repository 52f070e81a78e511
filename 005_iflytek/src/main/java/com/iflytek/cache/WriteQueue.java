/*
 * Queues writes as Operation objects in arrival order and applies the whole queue in one
 * transaction. Each enqueue method adds to pending and then calls flushIfDue, which flushes once
 * the flush interval has passed since the last successful flush or once the queue reaches the
 * maximum pending count. applyOperations dispatches on the type code: SAVE updates rows matching a
 * condition, SAVE_ALL inserts each model or updates it by id, and DELETE removes rows. Inserting a
 * row can trim the table's oldest rows.
 */
package com.iflytek.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.iflytek.db.model.DatabaseSchema;
import com.iflytek.db.model.Model;
import com.iflytek.orm.model.TableDefinition;
import com.iflytek.data.CollectionUtils;
import com.iflytek.data.DatabaseUtils;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class WriteQueue {

	private DatabaseHelper helper;
	private List<Operation> pending;
	private DatabaseSchema config;
	/**
	 * The time of the last committed flush; it starts at 0, so the first check measures time since
	 * the epoch.
	 */
	private long lastFlush;
	
	public WriteQueue(DatabaseSchema config, DatabaseHelper helper) {
		this.helper = helper;
		this.config = config;
		this.pending = new LinkedList<Operation>();
	}
	
	public void enqueueSaveAll(Collection<? extends Model> items) {
		if(CollectionUtils.isCollectionEmpty(items)) return;
		
		Operation op = new SaveAllOp();
		op.type = SAVE_ALL;
		((SaveAllOp)op).items = items;
		
		this.pending.add(op);
		flushIfDue();
	}

	public void enqueueDelete(Class<?> clazz, String... condition) {
		Operation op = new DeleteOp();
		op.type = DELETE;
		((DeleteOp)op).target = clazz;
		((DeleteOp)op).whereArgs = condition;
		
		this.pending.add(op);
		flushIfDue();
	}

	public void enqueueUpdate(Class<?> clazz, ContentValues values,
			String...condition) {
		// Updates with null or empty values are ignored.
		if(values==null || values.size()==0)
			return;
		Operation op = new SaveOp();
		op.type = SAVE;
		((SaveOp)op).target = clazz;
		((SaveOp)op).values = values;
		((SaveOp)op).whereArgs = condition;
		
		this.pending.add(op);
		flushIfDue();
	}

	public void enqueueSave(Model item, String... condition) {
		if(item==null) return;
		Class<? extends Model> clazz = item.getClass();
		String className = clazz.getName();
		// Items whose class has no table, or has a disabled table, are dropped without notice.
		TableDefinition tableInfo = this.config.getTable(className);
		if (tableInfo == null || !tableInfo.isEnabled())
			return;
		
		ContentValues values = new ContentValues();
		
		// Field values are read now, not at flush time, and id columns are left out. If any field
		// can't be stored, the whole save is dropped.
		for(String col : tableInfo.getColumnNames()) {
			if(SchemaUpdater.isIdColumn(col))
				continue;
			if(!DatabaseUtils.putFieldValue(values, item, tableInfo.getColumn(col).getFieldName(), col)) {
				return;
			}
		}
		
		// Stored as SAVE, so at flush time this runs as an update with the given condition, not as
		// an insert.
		Operation op = new SaveOp();
		op.type = SAVE;
		((SaveOp)op).target = clazz;
		((SaveOp)op).values = values;
		((SaveOp)op).whereArgs = condition;
		
		this.pending.add(op);
		flushIfDue();
	}

	private void flushIfDue() {
		// With an interval of 5000 ms, a max of 10, a last flush 1000 ms ago and 10 pending, the
		// count rule triggers the flush.
		long timespan = System.currentTimeMillis() - lastFlush;
		if(timespan >= config.getFlushInterval()) {
			flush();
		} else if(pending.size() >= config.getMaxPending()) {
			flush();
		}
	}

	/**
	 * Operations stay queued until a transaction commits. If opening the database fails, nothing
	 * is cleared and lastFlush is kept, so the next enqueue retries the whole batch. If applying
	 * fails, the operation that threw is dropped and the rest are retried.
	 */
	public void flush() {
		if(pending.isEmpty()) return;
		SQLiteDatabase db;
		try {
			db = helper.getWritableDatabase();
		} catch(Exception e) {
			return;
		}
		
		if(applyOperations(db)) {
			pending.clear();
			lastFlush = System.currentTimeMillis();
		}
	}

	private boolean applyOperations(SQLiteDatabase db) {
		Operation current = null;
		try {
			db.beginTransaction();
			// One ContentValues is shared by every saveRow call in the batch; saveRow clears it
			// before filling each row.
			ContentValues values = new ContentValues();
			for (Operation op : pending) {
				// current tracks the operation that is running, so the catch below knows which
				// operation to remove.
				current = op;
				switch (op.type) {
				
					case SAVE:
						Operation save = op;
						// updateRow catches its own errors and returns -1, so a failed update
						// doesn't roll back the batch.
						updateRow(((SaveOp)save).target,
								((SaveOp)save).values,
								((SaveOp)save).whereArgs,
								db, config);
						break;
					case SAVE_ALL:
						
						@SuppressWarnings("unchecked")
						Collection<Model> models = (Collection<Model>) 
								((SaveAllOp)op).items;
						for(Model model : models) {
							// The result of saveRow is ignored, so a model that is skipped or
							// fails to save doesn't stop the others.
							saveRow(model, values, db, config);
						}
						break;

					case DELETE:
						Operation delete = op;
						deleteRow(((DeleteOp)delete).target,
								((DeleteOp)delete).whereArgs,
								db, config);
						break;
						
					case SAVE_SINGLE:
						
						saveRow((Model) ((SaveAllOp)op).items, values, db, config);
						
						break;

					default:
						break;
				}
			}

			// Cleared before the commit mark, so an error thrown there doesn't remove the last
			// operation.
			current = null;
			db.setTransactionSuccessful();
			return true;
		} catch(Exception e) {
			Log.w("WriteQueue", "applying queued operation failed", e);
			// The removal comes after the loop has ended, so it doesn't disturb the iteration over
			// pending.
			if(current != null) pending.remove(current);
		} finally {
			try {
				// endTransaction commits only if setTransactionSuccessful was reached; otherwise
				// everything applied in this batch is rolled back.
				db.endTransaction();
			} catch(Exception e) {
				//ignore
			}
		}
		
		return false;
	}
	
	/**
	 * The condition array is split by the DatabaseUtils helpers into a where clause and its
	 * arguments, for example {"name = ?", "bob"}. The method returns the number of rows changed,
	 * or -1 when the class has no enabled table or the update throws.
	 */
	private static int updateRow(Class<?> clazz, ContentValues values, 
			String[] condition, SQLiteDatabase db, DatabaseSchema dcfg) {
		
		String className = clazz.getName();
		TableDefinition tableInfo = dcfg.getTable(className);
		if (tableInfo == null || !tableInfo.isEnabled())
			return -1;
		
		try {
			return db.update(tableInfo.getName(), values,
					DatabaseUtils.firstElement(condition), DatabaseUtils.dropFirstElement(condition));
		} catch(Exception e) {
			return -1;
		}
	}

	private static int deleteRow(Class<?> clazz, String[] condition, SQLiteDatabase db, DatabaseSchema dcfg) {
		String className = clazz.getName();
		TableDefinition tableInfo = dcfg.getTable(className);
		if(tableInfo == null || !tableInfo.isEnabled()) return -1;
		
		try {
			return db.delete(tableInfo.getName(), 
					DatabaseUtils.firstElement(condition), DatabaseUtils.dropFirstElement(condition));
		} catch(Exception e) {
			return -1;
		}
	}
	
	private static boolean saveRow(Model item, ContentValues values,
			SQLiteDatabase db, DatabaseSchema dcfg) {
		Class<? extends Model> clazz = item.getClass();
		String className = clazz.getName();
		TableDefinition tableInfo = dcfg.getTable(className);
		if (tableInfo == null || !tableInfo.isEnabled())
			return false;
		
		// An id above 0 means the row already exists and is updated; any other id means a new row
		// is inserted.
		boolean modifyExists = false;
		
		values.clear();
		
		long id = item.getId();
		if(id > 0) {
			modifyExists = true;
		}
		
		for(String col : tableInfo.getColumnNames()) {
			if(SchemaUpdater.isIdColumn(col))
				continue;
			if(!DatabaseUtils.putFieldValue(values, item, tableInfo.getColumn(col).getFieldName(), col)) {
				return false;
			}
		}
		
		if(modifyExists) {
			
			// The id is written into the clause text, for example "id = 42", with no arguments.
			String [] whereArgs = new String [] {
					"id = " + id
			};
			
			// Succeeds only if at least one row changed; if no row has that id, nothing is
			// inserted.
			return updateRow(clazz, values, whereArgs, db, dcfg) > 0;
			
		} else {
			
			String tableName = tableInfo.getName();
			long rowId = db.insert(tableName, null, values);
			
			// SQLiteDatabase.insert returns -1 on error.
			if(rowId < 0)
				return false;
			
			// keep the table within its row limit by dropping the oldest rows
			int count = countRows(db, tableName, null);
			// With maxRows 100 and trimCount 10, the 101st row makes trimTable delete the 10 rows
			// with the lowest ids.
			if(count > tableInfo.getMaxRows()) {
				trimTable(db, tableName, tableInfo.getTrimCount());
			}
			
			return true;
			
		}
		
	}
	
	/**
	 * Selects the lowest ids in ascending order, then deletes them with one in-list, for example
	 * "delete from t where id in (1,2,3)". Returns the number of ids selected, 0 if the table is
	 * empty, and -1 for a count of 0 or less or on any error.
	 */
	private static int trimTable(SQLiteDatabase db, String tableName, int numToDelete) {
		
		if(numToDelete <= 0) {
			return -1;
		}
		
		StringBuilder builder = new StringBuilder();
		String sql = builder.append("select id from ")
				.append(tableName)
				.append(" order by id asc")
				.append(" limit 0,").append(numToDelete)
				.toString();
		
		builder.delete(0, builder.length());
		builder.append("delete from ").append(tableName)
				.append(" ").append("where id in ")
				.append("(");
		
		Cursor c = null;
		int count = 0;
		try {
			c = db.rawQuery(sql, null);
			if(!c.moveToFirst()) {
				return 0;
			}
			
			int colIndex = c.getColumnIndexOrThrow("id");
			do {
			    
				long id = c.getLong(colIndex);
				builder.append(id).append(",");
				++count;
				
			} while(c.moveToNext());
			
			// Removes the trailing comma left after the last id.
			builder.delete(builder.length()-1, builder.length());
			builder.append(")");
			
		} catch(Exception e) {
			return -1;
		} finally {
			if(c!=null) c.close();
		}
		
		sql = builder.toString();
		
		try {
			db.execSQL(sql);
		} catch(Exception e) {
			count = -1;
		}
		
		return count;
	}
	
	
	private static int countRows(SQLiteDatabase db, String tableName,
			String[] condition) {
		// count(1) is read as an int from the first column of the only row.
		return queryScalar(db, tableName, new String [] {"count(1)"},
				condition, int.class)
				.intValue();
	}

	/**
	 * Reads column 0 of the first row, using the Cursor getter chosen for type. Returns null when
	 * there are no rows or when the query or the reflective call throws.
	 */
	@SuppressWarnings("unchecked")
	private static<T> T queryScalar(SQLiteDatabase db, String tableName, 
			String[] cols, String[] condition, Class<T> type) {
		Cursor c = null;
		Object result = null;
		try {
			c = db.query(tableName, cols,
					DatabaseUtils.firstElement(condition), DatabaseUtils.dropFirstElement(condition),
					null, null, null);
			if(!c.moveToFirst()) return null;
			
			result = c.getClass()
					.getMethod(DatabaseUtils.getCursorGetter(type), int.class)
					.invoke(c, 0);
		} catch (Exception e) {
		} finally {
			if(c != null) c.close();
		}
		
		return (T) result;
	}

	/**
	 * Type codes stored in Operation.type, which applyOperations uses to choose how each queued
	 * operation is applied.
	 */
	private static final int SAVE = 3;
	private static final int SAVE_ALL = 2;
	private static final int SAVE_SINGLE = 1;
	private static final int DELETE = 4;
	
	private class Operation {
		public int type;
	}
	
	private class SaveAllOp extends Operation {
		public Object items;
	}
	
	/**
	 * Used for both update and save operations: values are written to the class's table at the
	 * rows matched by whereArgs.
	 */
	private class SaveOp extends Operation {
		public Class<?> target;
		public ContentValues values;
		public String[] whereArgs;
	}
	
	private class DeleteOp extends Operation {
		public Class<?> target;
		public String[] whereArgs;
	}
}
