package com.iflytek.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.iflytek.db.model.DatabaseSchema;

/**
 * Opens the database named and versioned by the schema; creation and every version change both go
 * through SchemaUpdater.
 */
class DatabaseHelper extends SQLiteOpenHelper {

	private DatabaseSchema config;
	
	DatabaseHelper(Context context, DatabaseSchema config) {
		super(context, config.getName(), null, config.getVersion());
		this.config = config;
	}
	
	/**
	 * A failed table throws, so the database is not marked created and the next open tries again.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		if(!SchemaUpdater.createTables(db, config)) {
			throw new SQLiteException("creating the tables of " + config.getName() + " failed");
		}
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// oldVersion and newVersion are not used; live tables are compared against the current
		// schema instead.
		SchemaUpdater.upgradeTables(db, config);
	}
	
}
