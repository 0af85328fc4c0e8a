/*
 * Adds a basket_taxes table plus tip columns on baskets and basket_items during upgrade; the hooks
 * that run before and after up are empty.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV9 extends SQLiteMigration {

	@Override
	public void up(SQLiteDatabase db) {
		db.execSQL("create table basket_taxes ( _id integer primary key autoincrement, basket_jeid text, tax_name text, tax_rate real, tax_rate_amount real ) ");
		// Rows that already exist get NULL in both new columns, since neither ALTER gives a
		// default.
		db.execSQL("alter table baskets add column total_tips_amount real ");
		db.execSQL("alter table basket_items add column is_tips boolean ");
	}

	@Override
	public void onBeforeUp(SQLiteDatabase db) {
	}

	@Override
	public void onAfterUp(SQLiteDatabase db) {
	}

}
