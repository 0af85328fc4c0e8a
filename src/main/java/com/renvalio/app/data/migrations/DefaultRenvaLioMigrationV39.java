/*
 * Adds thirteen columns to orders, one ALTER TABLE statement each. The real amounts cover delivery
 * charge, discount, multibuy discount, payment fee, sub total and total tips.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV39 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		// Flags (is_rateable, is_rated, is_reorderable, order_rated, orderable) are boolean, while
		// order_id and fee_text are text. Existing orders read NULL in every new column until
		// rewritten, so readers must handle NULL as well as 0 or 1.
		database.execSQL("alter table orders add column delivery_charge real ");
		database.execSQL("alter table orders add column discount real ");
		database.execSQL("alter table orders add column fee_text text ");
		database.execSQL("alter table orders add column is_rateable boolean ");
		database.execSQL("alter table orders add column is_rated boolean ");
		database.execSQL("alter table orders add column is_reorderable boolean ");
		database.execSQL("alter table orders add column multibuy_discount real ");
		database.execSQL("alter table orders add column order_id text ");
		database.execSQL("alter table orders add column order_rated boolean ");
		database.execSQL("alter table orders add column orderable boolean ");
		database.execSQL("alter table orders add column payment_fee real ");
		database.execSQL("alter table orders add column sub_total real ");
		database.execSQL("alter table orders add column total_tips_amount real ");
	}

}
