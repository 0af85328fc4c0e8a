/*
 * Creates order_history_item_accessories with an autoincrement _id and accessory, group, meal part
 * and product ids. It also adds text basket and basket item ids, an integer required marker, an
 * integer quantity and a real unit_price.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV30 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		database.execSQL("create table order_history_item_accessories ( _id integer primary key autoincrement, accessory_group_jeid integer, accessory_jeid integer, accessory_name text, accessory_required integer, basket_item_jeid text, basket_jeid text, mealpart_group_jeid integer, mealpart_jeid integer, product_jeid integer, quantity integer, unit_price real ) ");
	}

}
