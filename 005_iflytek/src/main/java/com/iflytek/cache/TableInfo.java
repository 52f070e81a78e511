/*
 * Holds a table's name and a map from column name to declared type, which migrateTable compares
 * with the schema; getColumns returns the map itself.
 */
package com.iflytek.cache;

import java.util.HashMap;
import java.util.Map;

public class TableInfo {
	private String name;
	private Map<String, String> columns;
	
	public TableInfo() {
		this.columns = new HashMap<String, String>();
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void putColumn(String name, String type) {
		this.columns.put(name, type);
	}
	
	public Map<String, String> getColumns() {
		return columns;
	}
}
