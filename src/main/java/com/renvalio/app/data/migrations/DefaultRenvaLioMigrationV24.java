/*
 * Creates restaurant_deals with no unique constraint, so one restaurant_jeid can have several
 * deals and inserting the same deal again duplicates it. It then adds deal_display_rank, has_deals
 * and max_discount_percent to restaurants. Note that max_discount_percent is an integer, while the
 * per-deal discount_percent is real.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV24 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		database.execSQL("create table restaurant_deals ( _id integer primary key autoincrement, restaurant_jeid integer, display_text text, deal_type text, discount_percent real, qualifying_price real ) ");
		database.execSQL("alter table restaurants add column deal_display_rank integer ");
		database.execSQL("alter table restaurants add column has_deals boolean ");
		database.execSQL("alter table restaurants add column max_discount_percent integer ");
	}

}
