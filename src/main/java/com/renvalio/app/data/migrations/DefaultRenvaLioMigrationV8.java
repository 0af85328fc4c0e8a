/*
 * Creates the orders table during upgrade, with restaurant details, basket and menu ids, delivery
 * flag, order number, estimated time, total and creation time. The before and after hooks do
 * nothing.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV8 extends SQLiteMigration {

	@Override
	public void up(SQLiteDatabase db) {
        // SQLite gives the boolean-declared column numeric affinity, so is_delivery holds 0 or 1;
        // created is an integer and total is a real.
        db.execSQL("create table orders ( _id integer primary key autoincrement, restaurant_jeid integer, restaurant_name text, restaurant_address text, restaurant_city text, restaurant_postcode text, restaurant_logo_standard_res_url text, menu_jeid integer, is_delivery boolean, basket_jeid text, order_number text, estimated_delivery_time text, total real, created integer ) ");
	}

	@Override
	public void onBeforeUp(SQLiteDatabase db) {

	}

	@Override
	public void onAfterUp(SQLiteDatabase db) {

	}

}
