/*
 * Creates address_search_result with one row per zipcode. Because of on conflict ignore, inserting
 * a zipcode already present does nothing and leaves its access_count and last_time_accessed
 * unchanged.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV14 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		database.execSQL("create table address_search_result ( _id integer primary key autoincrement, zipcode text, city text, access_count integer, last_time_accessed text, unique ( zipcode ) on conflict ignore ) ");
	}

}
