/*
 * Replaces the orders table outright. The drop deletes every saved order and fails if orders does
 * not exist. The new definition includes quantity and restaurant_phone directly.
 * unique(order_number) on conflict replace keeps one row per order number: a later insert with
 * that number deletes the earlier row and gets a new _id.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV17 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		database.execSQL("drop table orders ");
		database.execSQL("create table orders ( _id integer primary key autoincrement, restaurant_jeid integer, restaurant_name text, restaurant_address text, restaurant_city text, restaurant_postcode text, restaurant_logo_standard_res_url text, menu_jeid integer, is_delivery boolean, basket_jeid text, order_number text, estimated_delivery_time text, total real, created integer, quantity integer, restaurant_phone text, unique(order_number) on conflict replace ) ");
	}

}
