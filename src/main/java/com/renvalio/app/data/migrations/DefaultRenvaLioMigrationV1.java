/*
 * Creates the first local schema in a single up call. It makes twelve tables for restaurants,
 * cuisine types, menus, product data and baskets, four views that each return one constant row,
 * and four triggers that keep products.quantity_in_basket equal to a count of matching
 * basket_items. The before and after hooks do nothing. Rows are linked by *_jeid integer values
 * with no foreign keys. Nine of the tables turn a repeat of their unique key into a delete
 * followed by an insert. Each trigger's target table must exist before the trigger is created, so
 * this statement order matters.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.norterex.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV1 extends SQLiteMigration {

	/**
	 * Left empty, as is onAfterUp, so every schema change in this class happens in up.
	 */
	@Override
	public void onBeforeUp(SQLiteDatabase database) {
			
	}

	@Override
	public void onAfterUp(SQLiteDatabase database) {
			
	}
			
	@Override
	public void up(SQLiteDatabase database) {
		// With unique (jeid) on conflict replace, a second insert with the same jeid deletes the
		// earlier row and stores the new one under a fresh _id. Rows whose jeid is NULL never
		// conflict with each other, because SQLite treats NULLs as distinct in unique keys.
		database.execSQL("create table restaurants ( _id integer primary key autoincrement, jeid integer, name text, address text, city text, postcode text, search_query text, cuisines text, deals text, default_display_rank integer, is_halal boolean, is_new boolean, is_open_now_for_delivery boolean, is_open_now_for_collection boolean, is_open_now boolean, is_sponsored boolean, is_temporarily_offline boolean, logo_standard_res_url text, rating real, reason_why_temporarily_offline text, unique (jeid) on conflict replace ) ");
		database.execSQL("create table cuisine_types ( _id integer primary key autoincrement, jeid integer, name text, unique (jeid) on conflict replace ) ");
		database.execSQL("create table menus ( _id integer primary key autoincrement, jeid integer, restaurant_jeid integer, title text, delivery_cost_above_threshold real, delivery_cost_below_threshold real, delivery_threshold_order_amount real, is_delivery boolean, description text, menutype_jeid integer, menutype_name text, menutype_description text, unique (jeid) on conflict replace ) ");
		// This table has no unique constraint, so inserting the same category twice keeps both
		// rows.
		database.execSQL("create table product_categories ( _id integer primary key autoincrement, jeid integer, restaurant_jeid integer, menu_jeid integer, name text, sort_order integer, has_bogof_offer boolean, notes text ) ");
		// The key spans restaurant, menu, category and product jeid, so one product jeid may
		// appear once per category and menu. The flag columns default to 0, so an insert that
		// leaves them out stores false, not NULL. quantity_in_basket is filled in by the triggers
		// below.
		database.execSQL("create table products ( _id integer primary key autoincrement, jeid integer, restaurant_jeid integer, menu_jeid integer, category_jeid integer, name text, synonym text, description text, price real, quantity_in_basket integer, has_accessories boolean default(0), has_combo_options boolean default(0), has_required_accessories boolean default(0), contains_nuts boolean default(0), is_spicy boolean default(0), is_vegetarian boolean default(0), is_complex boolean default(0), is_synonym boolean default(0), menu_number text, menu_number_code text, group_key text, menu_sort_key text, created integer, unique (restaurant_jeid, menu_jeid, category_jeid, jeid) on conflict replace ) ");
		// required and selection_id are part of the key, so the same accessory can be stored once
		// as required and once as optional for one product.
		database.execSQL("create table product_accessories ( _id integer primary key autoincrement, jeid integer, restaurant_jeid integer, product_jeid integer, name text, required boolean default(0), price real default(0), selection_id integer, created integer, unique (jeid, restaurant_jeid, product_jeid, required, selection_id) on conflict replace ) ");
		database.execSQL("create table product_combo_options ( _id integer primary key autoincrement, restaurant_jeid integer, product_jeid integer, has_accessory boolean, display_rank integer, created integer, unique (restaurant_jeid, product_jeid, display_rank) on conflict replace ) ");
		database.execSQL("create table product_combo_option_choices ( _id integer primary key autoincrement, display_rank integer, restaurant_jeid integer, product_jeid integer, option_jeid integer, name text, description text, has_accessories boolean, has_required_accessories boolean, contains_nuts boolean, is_spicy boolean, is_vegetarian boolean, created integer, unique (display_rank, restaurant_jeid, product_jeid, option_jeid) on conflict replace ) ");
		// The key allows at most one basket per restaurant and menu pair. Unless the insert
		// supplies _id, a replaced basket gets a new _id. basket_items.basket_id is a plain
		// integer and is not changed by that replacement.
		database.execSQL("create table baskets ( _id integer primary key autoincrement, restaurant_jeid integer, menu_jeid integer, basket_jeid text, delivery_charge real, sub_total real, to_spend real, discount real, multibuy_discount real, total real, orderable boolean, user_prompt text, status integer, result integer, unique (restaurant_jeid, menu_jeid) on conflict replace ) ");
		// This table has no unique constraint, so each added item is its own row. The quantity
		// triggers count these rows.
		database.execSQL("create table basket_items ( _id integer primary key autoincrement, basket_id integer, basket_item_jeid text, restaurant_jeid integer, menu_jeid integer, category_jeid integer, product_jeid integer, is_complex boolean, product_name text, description text, product_price real, total_price real, menu_sort_key text, status integer, result integer ) ");
		database.execSQL("create table basket_item_mealparts ( _id integer primary key autoincrement, basket_item_id integer, mealpart_jeid integer, mealpart_name text, mealpart_group_jeid integer, has_accessories boolean, has_required_accessories boolean ) ");
		// mealpart_jeid and mealpart_group_jeid default to 0 rather than NULL. An accessory
		// inserted without a meal part therefore still matches an earlier identical row and
		// replaces it, because a NULL in any key column would stop the match.
		database.execSQL("create table basket_item_accessories ( _id integer primary key autoincrement, basket_item_id integer, product_jeid integer, accessory_jeid integer, accessory_group_jeid integer, accessory_name text, accessory_required integer default(0), mealpart_jeid integer default(0), mealpart_group_jeid integer default(0), unit_price real, quantity integer, unique ( basket_item_id, product_jeid, accessory_jeid, accessory_group_jeid, accessory_required, mealpart_jeid, mealpart_group_jeid ) on conflict replace ) ");
		// This view, like the other three, returns one constant row and reads no table. Putting a
		// real query under one of these names later needs a drop view first, because create view
		// fails when the name already exists.
		database.execSQL("create view products_in_basket as select \"I am legacy\" ");
		database.execSQL("create view product_categories_with_count as select \"I am legacy\" ");
		database.execSQL("create view product_accessory_types as select \"I am legacy\" ");
		// Runs after a products insert, including the insert half of an on-conflict replace. It
		// sets the new row's quantity to the number of basket_items with the same restaurant, menu
		// and product jeid whose status is not 3. Example: three matching items with statuses 1, 3
		// and 1 give 2. An item with a NULL status is not counted, because NULL != 3 is NULL, not
		// true.
		database.execSQL("create trigger update_product_basket_quantity_on_products_inserted after insert on products begin update products set quantity_in_basket=( select count(_id) from basket_items as b where b.restaurant_jeid = new.restaurant_jeid and b.menu_jeid = new.menu_jeid and b.product_jeid = new.jeid and b.status != 3) where _id = new._id; end ");
		// Because it runs after the insert, the new item is already counted. The recount is
		// written to the products row whose jeid equals the item's product_jeid within the same
		// restaurant and menu.
		database.execSQL("create trigger update_product_basket_quantity_on_basket_items_inserted after insert on basket_items begin update products set quantity_in_basket=( select count(_id) from basket_items as b where new.restaurant_jeid = b.restaurant_jeid and b.menu_jeid = new.menu_jeid and b.product_jeid = new.product_jeid and b.status != 3) where restaurant_jeid = new.restaurant_jeid and menu_jeid = new.menu_jeid and jeid = new.product_jeid; end ");
		// After a delete, the removed item is gone from basket_items, so the recount uses old.*
		// values and no longer includes it.
		database.execSQL("create trigger update_product_basket_quantity_on_basket_items_deleted after delete on basket_items begin update products set quantity_in_basket=( select count(_id) from basket_items as b where old.restaurant_jeid = b.restaurant_jeid and b.menu_jeid = old.menu_jeid and b.product_jeid = old.product_jeid and b.status != 3) where restaurant_jeid = old.restaurant_jeid and menu_jeid = old.menu_jeid and jeid = old.product_jeid; end ");
		// After any update, such as a status changing to 3, this recounts for the product named by
		// the updated row's menu and product jeid.
		database.execSQL("create trigger update_product_basket_quantity_on_basket_items_updated after update on basket_items begin update products set quantity_in_basket=( select count(_id) from basket_items as b where old.restaurant_jeid = b.restaurant_jeid and b.menu_jeid = new.menu_jeid and b.product_jeid = new.product_jeid and b.status != 3) where restaurant_jeid = new.restaurant_jeid and menu_jeid = new.menu_jeid and jeid = new.product_jeid; end ");
		database.execSQL("create view order_summary as select \"I am legacy\" ");
	}

}
