/*
 * Creates order_history_item_mealparts with an autoincrement _id, text basket item and basket ids,
 * two boolean accessory flags, and integer meal part and meal part group ids with a text name.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV29 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		database.execSQL("create table order_history_item_mealparts ( _id integer primary key autoincrement, basket_item_jeid text, basket_jeid text, has_accessories boolean, has_required_accessories boolean, mealpart_group_jeid integer, mealpart_jeid integer, mealpart_name text ) ");
	}

}
