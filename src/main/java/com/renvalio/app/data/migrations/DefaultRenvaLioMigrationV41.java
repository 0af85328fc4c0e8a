/*
 * Adds boolean contains_alcohol and is_offline columns to product_combo_option_choices. Rows
 * already stored read NULL in both until they are rewritten.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV41 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		database.execSQL("alter table product_combo_option_choices add column contains_alcohol boolean ");
		database.execSQL("alter table product_combo_option_choices add column is_offline boolean ");
	}

}
