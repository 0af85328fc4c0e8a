/*
 * Adds six columns to basket_items: group_key, product_synonym and removed_ingredients as text,
 * plus three boolean flags. SQLite has no boolean storage class, so "boolean" columns get numeric
 * affinity and hold 0 or 1.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV35 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		// Each column is added by its own statement because SQLite's ALTER TABLE adds one column
		// at a time. A column that already exists makes execSQL throw.
		database.execSQL("alter table basket_items add column group_key text ");
		database.execSQL("alter table basket_items add column has_removable_ingredients boolean ");
		database.execSQL("alter table basket_items add column product_has_accessories boolean ");
		database.execSQL("alter table basket_items add column product_has_combo_options boolean ");
		database.execSQL("alter table basket_items add column product_synonym text ");
		database.execSQL("alter table basket_items add column removed_ingredients text ");
	}

}
