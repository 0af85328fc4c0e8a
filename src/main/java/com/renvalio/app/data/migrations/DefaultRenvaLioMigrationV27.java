/*
 * Rebuilds restaurants from scratch, and the drop removes every stored restaurant. The new
 * definition lists the version-1 columns, then num_ratings, description, latitude and longitude,
 * then the columns added by later alter table steps. rating_average is not in this definition, so
 * it no longer exists afterwards. The unique jeid replace rule is kept. The drop must come first
 * because create table fails on an existing name.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV27 extends SQLiteMigration {

	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		database.execSQL("drop table restaurants ");
		database.execSQL("create table restaurants ( _id integer primary key autoincrement, jeid integer, name text, address text, city text, postcode text, search_query text, cuisines text, deals text, default_display_rank integer, is_halal boolean, is_new boolean, is_open_now_for_delivery boolean, is_open_now_for_collection boolean, is_open_now boolean, is_sponsored boolean, is_temporarily_offline boolean, logo_standard_res_url text, rating real, reason_why_temporarily_offline text, num_ratings integer, description text, latitude real, longitude real, opening_time integer, unique_name text, drive_distance real, show_smiley boolean, smiley_date integer, smiley_result integer, smiley_elite boolean, smiley_url text, deal_display_rank integer, has_deals boolean, max_discount_percent integer, delivery_zipcode text, unique (jeid) on conflict replace ) ");
	}

}
