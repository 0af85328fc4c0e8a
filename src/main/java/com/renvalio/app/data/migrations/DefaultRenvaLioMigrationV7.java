/*
 * Migration step whose up and before/after hooks all have empty bodies, so applying it leaves the
 * schema unchanged.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV7 extends SQLiteMigration {

	@Override
	public void up(SQLiteDatabase db) {
	}

	@Override
	public void onBeforeUp(SQLiteDatabase db) {

	}

	@Override
	public void onAfterUp(SQLiteDatabase db) {

	}

}
