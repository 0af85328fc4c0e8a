/*
 * Adds a boolean is_top_cuisine and a text seo_name to cuisine_types. Rows already present get
 * NULL in both columns until they are next written.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV37 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		database.execSQL("alter table cuisine_types add column is_top_cuisine boolean ");
		database.execSQL("alter table cuisine_types add column seo_name text ");
	}

}
