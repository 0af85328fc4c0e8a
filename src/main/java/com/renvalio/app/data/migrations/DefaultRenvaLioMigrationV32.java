/*
 * Creates recent_search with an autoincrement _id, text address parts (street, street number,
 * postcode, city, admin area) and real latitude and longitude.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV32 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		database.execSQL("create table recent_search ( _id integer primary key autoincrement, admin_area text, city text, latitude real, longitude real, postcode text, street text, street_number text ) ");
	}

}
