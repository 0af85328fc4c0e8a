/*
 * Creates recently_viewed_restaurants with one row per restaurant_jeid. Inserting the same
 * restaurant again replaces its row, so last_accessed keeps only the latest value and the row gets
 * a new _id.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV19 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		database.execSQL("create table recently_viewed_restaurants ( _id integer primary key autoincrement, restaurant_jeid integer, last_accessed integer, unique(restaurant_jeid) on conflict replace ) ");
	}

}
