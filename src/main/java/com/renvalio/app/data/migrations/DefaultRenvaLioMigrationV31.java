/*
 * Creates order_history_item_taxes with an autoincrement _id, a text basket_jeid linking each row
 * to a basket, and a tax name with real rate and rate amount.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV31 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		database.execSQL("create table order_history_item_taxes ( _id integer primary key autoincrement, basket_jeid text, tax_name text, tax_rate real, tax_rate_amount real ) ");
	}

}
