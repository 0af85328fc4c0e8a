/*
 * Rebuilds address_search_result so that last_time_accessed becomes an integer instead of text.
 * The drop must come first because create table fails on an existing name, and it discards every
 * stored search row. The zipcode ignore rule stays the same.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV15 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		database.execSQL("drop table address_search_result ");
		database.execSQL("create table address_search_result ( _id integer primary key autoincrement, zipcode text, city text, access_count integer, last_time_accessed integer, unique ( zipcode ) on conflict ignore ) ");
	}

}
