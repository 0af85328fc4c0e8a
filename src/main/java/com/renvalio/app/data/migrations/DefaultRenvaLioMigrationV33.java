/*
 * Creates restaurant_payment_methods with an autoincrement _id, an integer method_id, a text
 * method_name and an integer restaurant_jeid for the owning restaurant.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV33 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		database.execSQL("create table restaurant_payment_methods ( _id integer primary key autoincrement, method_id integer, method_name text, restaurant_jeid integer ) ");
	}

}
