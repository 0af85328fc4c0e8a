/*
 * Creates sys_events with no unique constraint, so each insert adds a new row. session_id,
 * event_type and timestamp are integers, and content is free text.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV23 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		database.execSQL("create table sys_events ( _id integer primary key autoincrement, session_id integer, event_type integer, content text, timestamp integer ) ");
	}

}
