/*
 * Turns a DatabaseSchema into SQLite statements when a database is created or its version rises.
 * createTables creates each enabled table. upgradeTables reads the existing table names, migrates
 * each enabled table that already exists, creates those that don't, and then drops every name left
 * unclaimed. migrateTable sorts columns into added, changed, kept and extra, then either appends
 * columns or rebuilds the table by rename, create, copy and drop. Each statement runs through
 * DatabaseUtils.execSql; a false result stops the current method, except in the final drop loop.
 */
package com.iflytek.cache;

import android.database.sqlite.SQLiteDatabase;

import com.iflytek.exception.StorageException;
import com.iflytek.db.model.DatabaseSchema;
import com.iflytek.orm.model.TableDefinition;
import com.iflytek.data.CollectionUtils;
import com.iflytek.data.DatabaseUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SchemaUpdater {

	public static boolean createTables(SQLiteDatabase db, DatabaseSchema config) {
		for(TableDefinition info : config.getTables()) {
			if(!info.isEnabled())
				continue;
			
			// Passing true puts an autoincrement id primary key first in every created table.
			String sql = buildCreateTableSql(info, true);
			if(!DatabaseUtils.execSql(sql, db)) {
				return false;
			}
		}
		
		return true;
	}
	
	public static boolean upgradeTables(SQLiteDatabase db, DatabaseSchema config) {
		List<String> existentTables;
		try {
			// This list is changed below: kept tables are removed from it, so whatever remains
			// afterwards is a table the schema no longer defines.
			existentTables = DatabaseUtils.listTableNames(db);
		} catch(StorageException e) {
			return false;
		}
		
		for(TableDefinition newTable : config.getTables()) {
			if(!newTable.isEnabled())
				continue;
			
			String tableName = newTable.getName();
			
			// Table names must match exactly here (List.contains), while column names in
			// migrateTable match ignoring case.
			if(existentTables.contains(tableName)) {
				
				TableInfo table;
				try {
					table = DatabaseUtils.getTableInfo(tableName, db);
				} catch(StorageException e) {
					return false;
				}
				
				if(!migrateTable(db, table, newTable)) {
					return false;
				}
				// Removing the name keeps this table out of the drop loop that follows.
				existentTables.remove(tableName);
			} else {
				String sql = buildCreateTableSql(newTable, true);
				if(!DatabaseUtils.execSql(sql, db)) {
					return false;
				}
			}
			
		}
		
		// tables that are no longer part of the schema are dropped
		for(String legacyTable : existentTables) {
		    // The result of the drop is not checked, so a failed drop leaves the return value
		    // true.
		    String sql = dropTableSql(legacyTable);
		    DatabaseUtils.execSql(sql, db);
		}
		
		return true;
	}

	/**
	 * Adds missing columns in place when possible, otherwise rebuilds the table
	 * keeping the columns whose type did not change.
	 */
	private static boolean migrateTable(SQLiteDatabase db, TableInfo legacyTable,
			TableDefinition newTable) {
		Map<String, String> legacyColumns = legacyTable.getColumns();
		Set<String> legacyColumnNames = legacyColumns.keySet();
		
		// Copied into an ArrayList because the list from Arrays.asList has a fixed size and the
		// remove below would throw.
		List<String> newColumns = new ArrayList<String>(Arrays.asList(newTable.getColumnNames()));
		// uniqueColumns holds old columns missing from the schema, alterColumns holds columns
		// whose type changed, and compatibleColumns holds columns whose type is the same;
		// newColumns ends up holding the schema columns the table lacks.
		List<String> uniqueColumns = new ArrayList<String>();
		List<String> compatibleColumns = new ArrayList<String>();
		List<String> alterColumns = new ArrayList<String>();
		
		for(String colName : legacyColumnNames) {
			if(CollectionUtils.containsIgnoreCase(newColumns, colName)) {
				newColumns.remove(colName);
				String legacyDatatype = legacyColumns.get(colName);
				String newDataType = newTable.getColumn(colName)
				        .getType();
				// Types are compared ignoring case, so "TEXT" and "text" count as the same type
				// and the column is kept.
				if(!legacyDatatype.equalsIgnoreCase(newDataType)) {
				    alterColumns.add(colName);
				} else {
				    compatibleColumns.add(colName);
				}
			} else if(!isIdColumn(colName)) {
				uniqueColumns.add(colName);
			}
		}
		
		if(uniqueColumns.isEmpty()
				&& alterColumns.isEmpty() && newColumns.isEmpty()) {
			return true;
		}
		
		// Only added columns: for example, old (id, name) and new (id, name, age) give one "alter
		// table t add column age <type>", and the existing rows stay in place.
		if(uniqueColumns.isEmpty() && alterColumns.isEmpty()) {
			
			String []addColumnSqls = buildAddColumnSqls(newColumns, newTable);
			for(String addColumnSql : addColumnSqls) {
				if(!DatabaseUtils.execSql(addColumnSql, db)) {
					return false;
				}
			}
			
		} else {
			
			// Extra or retyped columns need a rebuild; only the data in compatibleColumns is
			// copied into the new table.
			String [] rebuildSqls = buildRebuildSqls(compatibleColumns, newTable);
			for(String sql : rebuildSqls) {
				if(!DatabaseUtils.execSql(sql, db)) {
					return false;
				}
			}
			
		}
		
		return true;
	}

	private static String[] buildAddColumnSqls(Collection<String> newColumns,
			TableDefinition newTable) {
		List<String> sqls = new ArrayList<String>();
		String tableName = newTable.getName();
		
		for(String colName : newColumns) {
			String colType = newTable.getColumn(colName)
			        .getType();
			sqls.add(addColumnSql(tableName, colName, colType));
		}
		
		return sqls.toArray(new String[0]);
	}

	private static String[] buildRebuildSqls(Collection<String> compatibleColumns,
			TableDefinition newTable) {
		
		String tableName = newTable.getName();
		// The order matters: the rename frees the name for the create, the copy reads from the
		// renamed table, and the drop comes last once the data is copied.
		String sql = renameTableSql(tableName);
		String createSql = createTableSql(newTable);
		String copySql = copyColumnsSql(compatibleColumns, tableName);
		String dropSql = dropTempSql(tableName);
		
		return new String [] {sql, createSql, copySql, dropSql};
	}

	private static String renameTableSql(String tableName) {
		StringBuilder builder = new StringBuilder();
		builder.append("alter table ").append(tableName)
				.append(" ").append("rename to ").append(tempTableName(tableName));	
		return builder.toString();
	}

	private static String tempTableName(String tableName) {
		return tableName + "_temp";
	}

	private static String createTableSql(TableDefinition newTable) {
		String sql = buildCreateTableSql(newTable, true);
		return sql;
	}

	private static String copyColumnsSql(Collection<String> compatibleColumns,
			String tableName) {
		// For columns [name, age] and table t this builds "insert into t(name, age) select name,
		// age from t_temp"; with no compatible columns it returns null.
		if(!compatibleColumns.isEmpty()) {
			
			StringBuilder builder = new StringBuilder();
			builder.append("insert into ").append(tableName).append("(");
			// flag stays false until the first name is written, so a comma goes before every name
			// but the first.
			boolean flag = false;
			for(String colName : compatibleColumns) {
				if(flag)
					builder.append(", ");
				else
					flag = true;
				
				builder.append(colName);
			}
			
			builder.append(") ");
			
			builder.append("select ");
			flag = false;
			for(String colName : compatibleColumns) {
				if(flag)
					builder.append(", ");
				else
					flag = true;
				
				builder.append(colName);
			}
			
			builder.append(" from ").append(tempTableName(tableName));
			return builder.toString();
		}
		
		return null;
	}

	private static String dropTempSql(String tableName) {
		return dropTableSql(tempTableName(tableName));
	}

	/**
	 * For a table user with columns id and name of type text, this gives "create table user (id
	 * integer primary key autoincrement, name text)". Each column is written after a ", ", so the
	 * text starts correctly only when withId is true, which is what every caller passes.
	 */
	private static String buildCreateTableSql(TableDefinition info,
			boolean withId) {
		
		String tableName = info.getName();
		String[] columns = info.getColumnNames();
		
		StringBuilder builder = new StringBuilder("create table ");
		
		builder.append(tableName).append(" (");
		
		if(withId) {
			builder.append("id integer primary key autoincrement");
		}
		
		for(String colName : columns) {
			// Schema columns named id or _id are skipped because the id column is already written
			// above.
			if(isIdColumn(colName)) {
				continue;
			}
			
			builder.append(", ");
			builder.append(colName).append(" ").append(info.getColumn(colName)
					.getType());
		}
		
		builder.append(")");
		
		return builder.toString();
	}
	
	/**
	 * WriteQueue also uses this check to leave id columns out of the values it writes.
	 */
	public static boolean isIdColumn(String colName) {
		return "_id".equalsIgnoreCase(colName) 
				|| "id".equalsIgnoreCase(colName);
	}

	private static String dropTableSql(String tableName) {
		// With "if exists", dropping a table that is already gone does not raise an error.
		return "drop table if exists " + tableName;
	}

	private static String addColumnSql(String tableName, String colName, String colType) {
		StringBuilder builder = new StringBuilder();
		
		builder.append("alter table ").append(tableName).append(" add column ")
				.append(colName).append(" ").append(colType);
		
		return builder.toString();
	}
	
}
