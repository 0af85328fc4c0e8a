/*
 * Adds twenty-two columns to restaurants, one ALTER TABLE each, run in the listed order. They
 * cover alcohol details, collection and delivery opening times, delivery charge bounds, menu ids
 * for collection and delivery, ranking and priority values, offer type, and service flags.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV43 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		// Text columns here are alcohol_id, alcohol_region, cuisines_seo and offer_type. The
		// opening times, menu ids, newness_date, priority and working_time_range_minutes columns
		// are integer.
		database.execSQL("alter table restaurants add column alcohol_id text ");
		database.execSQL("alter table restaurants add column alcohol_region text ");
		database.execSQL("alter table restaurants add column collection_opening_time integer ");
		database.execSQL("alter table restaurants add column confidence_score real ");
		database.execSQL("alter table restaurants add column cuisines_seo text ");
		database.execSQL("alter table restaurants add column delivery_opening_time integer ");
		database.execSQL("alter table restaurants add column discount_fixed real ");
		// Service flags such as is_collection, is_delivery and is_free_delivery are boolean,
		// stored with numeric affinity as 0 or 1. Charges, discount_fixed, confidence_score and
		// minimum_order_display_rank are real. Every existing restaurant reads NULL in all
		// twenty-two columns until rewritten.
		database.execSQL("alter table restaurants add column is_collection boolean ");
		database.execSQL("alter table restaurants add column is_collection_only boolean ");
		database.execSQL("alter table restaurants add column is_delivery boolean ");
		database.execSQL("alter table restaurants add column is_free_delivery boolean ");
		database.execSQL("alter table restaurants add column is_menu_del_dia boolean ");
		database.execSQL("alter table restaurants add column is_open_now_for_preorder boolean ");
		database.execSQL("alter table restaurants add column maximum_delivery_charge real ");
		database.execSQL("alter table restaurants add column menu_id_collection integer ");
		database.execSQL("alter table restaurants add column menu_id_delivery integer ");
		database.execSQL("alter table restaurants add column minimum_delivery_charge real ");
		database.execSQL("alter table restaurants add column minimum_order_display_rank real ");
		database.execSQL("alter table restaurants add column newness_date integer ");
		database.execSQL("alter table restaurants add column offer_type text ");
		database.execSQL("alter table restaurants add column priority integer ");
		database.execSQL("alter table restaurants add column working_time_range_minutes integer ");
	}

}
