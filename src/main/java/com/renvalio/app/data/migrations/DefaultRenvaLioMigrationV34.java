/*
 * Adds an integer delivery_area and a text normalized_city to address_search_result. Existing rows
 * get NULL in both new columns until they are rewritten.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV34 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		database.execSQL("alter table address_search_result add column delivery_area integer ");
		database.execSQL("alter table address_search_result add column normalized_city text ");
	}

}
