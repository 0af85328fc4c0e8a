/*
 * Adds an integer created, a text description and a text special_offer to product_categories.
 * Existing categories hold NULL in all three until written again.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV40 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		database.execSQL("alter table product_categories add column created integer ");
		database.execSQL("alter table product_categories add column description text ");
		database.execSQL("alter table product_categories add column special_offer text ");
	}

}
