/*
 * Adds five columns to menus: delivery_time and menu_type as text, delivery_time_info and
 * working_time as integer, and an is_branded_delivery boolean. Existing rows read NULL in all
 * five.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV38 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		database.execSQL("alter table menus add column delivery_time text ");
		database.execSQL("alter table menus add column delivery_time_info integer ");
		database.execSQL("alter table menus add column is_branded_delivery boolean ");
		database.execSQL("alter table menus add column menu_type text ");
		database.execSQL("alter table menus add column working_time integer ");
	}

}
