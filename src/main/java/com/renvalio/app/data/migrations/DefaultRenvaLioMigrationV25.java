/*
 * Creates recent_location_searches with no unique constraint, so the same postcode, city, street
 * and building can be stored more than once. click_number is an integer.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV25 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		database.execSQL("create table recent_location_searches ( _id integer primary key autoincrement, postcode text, city text, street text, building text, click_number integer ) ");
	}

}
