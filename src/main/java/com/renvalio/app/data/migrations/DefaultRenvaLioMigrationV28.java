/*
 * Creates order_history_items with an autoincrement _id and text basket and basket item ids. It
 * adds integer category, menu, product and restaurant ids, product name, price and synonym,
 * boolean product flags, and a real total_price.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV28 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		// The statement has no IF NOT EXISTS, so execSQL throws if order_history_items already
		// exists.
		database.execSQL("create table order_history_items ( _id integer primary key autoincrement, basket_item_jeid text, basket_jeid text, category_jeid integer, description text, group_key text, is_complex boolean, is_tips boolean, menu_jeid integer, menu_sort_key text, product_has_accessories boolean, product_has_combo_options boolean, product_jeid integer, product_name text, product_price real, product_synonym text, restaurant_jeid integer, total_price real ) ");
	}

}
