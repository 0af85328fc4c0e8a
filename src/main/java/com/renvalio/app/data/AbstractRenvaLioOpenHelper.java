/*
 * Opens the app's SQLite database and builds its schema from a numbered chain of migrations, then
 * adds per-connection temporary views on top of the stored tables. VERSION sets the schema version
 * given to the superclass, and createMigration maps a zero-based index to one of the protected
 * factory methods. A subclass can override any one of those factories to swap in its own migration
 * for that single step. onCreate asks for the whole range from 0 to VERSION on a fresh file.
 * onOpen rebuilds six temp views every time the database opens, and the Sources constants give
 * callers one name for each table or view.
 */
package com.renvalio.app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV1;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV10;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV11;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV12;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV13;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV14;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV15;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV16;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV17;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV18;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV19;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV2;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV20;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV21;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV22;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV23;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV24;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV25;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV26;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV27;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV28;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV29;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV3;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV30;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV31;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV32;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV33;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV34;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV35;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV36;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV37;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV38;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV39;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV4;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV40;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV41;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV42;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV43;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV44;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV45;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV46;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV47;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV48;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV49;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV5;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV50;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV51;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV52;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV53;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV54;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV55;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV56;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV57;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV58;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV59;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV6;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV60;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV61;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV7;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV8;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV9;
import com.norterex.mechanoid.db.MechanoidSQLiteOpenHelper;
import com.norterex.mechanoid.db.SQLiteMigration;

/**
 * Abstract, so a concrete subclass is what gets instantiated. That subclass inherits the switch in
 * createMigration and can replace any single step by overriding its createRenvaLioMigrationVn
 * method, without editing the switch.
 */
public abstract class AbstractRenvaLioOpenHelper extends MechanoidSQLiteOpenHelper {
	/**
	 * Must match the migrations the switch can return: 61 means indexes 0 through 60, one per
	 * step. If this is raised to 62 without adding a createRenvaLioMigrationV62 method and a case
	 * 61, createMigration throws for the new index.
	 */
	public static final int VERSION = 61;

	/**
	 * Names for the tables and views that callers query. Six of them (PRODUCTS_IN_BASKET,
	 * PRODUCT_CATEGORIES_WITH_COUNT, PRODUCT_ACCESSORY_TYPES, ORDER_SUMMARY,
	 * ORDER_HISTORY_SUMMARY, RESTAURANTS_AND_BASKET) name the temp views created in onOpen rather
	 * than stored tables. Those exist only on a connection that has gone through onOpen.
	 */
	public interface Sources {
		String CUISINE_TYPES = "cuisine_types";
		String RESTAURANTS = "restaurants";
		String ADDRESS_SEARCH_RESULT = "address_search_result";
		String MENUS = "menus";
		String PRODUCT_CATEGORIES = "product_categories";
		/**
		 * products is read by products_in_basket, product_categories_with_count and order_summary.
		 * Its quantity_in_basket column feeds both the category totals and the product rows of
		 * products_in_basket.
		 */
		String PRODUCTS = "products";
		/**
		 * Each view constant must equal the name in the matching create temp view statement in
		 * onOpen. Renaming only one side breaks every query made through the constant.
		 */
		String PRODUCT_CATEGORIES_WITH_COUNT = "product_categories_with_count";
		String PRODUCTS_IN_BASKET = "products_in_basket";
		String BASKETS = "baskets";
		/**
		 * basket_items supplies rows to products_in_basket, order_summary and
		 * restaurants_and_basket. In all three, items with status 3 are filtered out.
		 */
		String BASKET_ITEMS = "basket_items";
		String BASKET_ITEM_ACCESSORIES = "basket_item_accessories";
		String BASKET_ITEM_MEALPARTS = "basket_item_mealparts";
		String ORDERS = "orders";
		String SYS_EVENTS = "sys_events";
		String BASKET_TAXES = "basket_taxes";
		String RECENT_SEARCH = "recent_search";
		String RESTAURANT_DEALS = "restaurant_deals";
		/**
		 * A view, not a table. Its rows are product_accessories grouped in onOpen, and it has no
		 * _id column, unlike the other five views.
		 */
		String PRODUCT_ACCESSORY_TYPES = "product_accessory_types";
		String PRODUCT_ACCESSORIES = "product_accessories";
		String PRODUCT_COMBO_OPTIONS = "product_combo_options";
		String PRODUCT_COMBO_OPTION_CHOICES = "product_combo_option_choices";
		String ORDER_SUMMARY = "order_summary";
		/**
		 * Among the views here, the ORDER_HISTORY_* sources feed only order_history_summary. Items
		 * link to their accessories and meal parts through basket_item_jeid.
		 */
		String ORDER_HISTORY_ITEMS = "order_history_items";
		String ORDER_HISTORY_ITEM_MEALPARTS = "order_history_item_mealparts";
		String ORDER_HISTORY_ITEM_ACCESSORIES = "order_history_item_accessories";
		String ORDER_HISTORY_ITEM_TAXES = "order_history_item_taxes";
		String ORDER_HISTORY_SUMMARY = "order_history_summary";
		/**
		 * Joined into restaurants_and_basket on restaurant_jeid. It supplies the
		 * recently_viewed_id and recently_viewed_last_accessed columns.
		 */
		String RECENTLY_VIEWED_RESTAURANTS = "recently_viewed_restaurants";
		String RECENT_LOCATION_SEARCHES = "recent_location_searches";
		String RESTAURANTS_AND_BASKET = "restaurants_and_basket";
		String RESTAURANT_PAYMENT_METHODS = "restaurant_payment_methods";
	}

	
	/**
	 * Opens the default file "RenvaLio.db" at the current VERSION and passes null as the cursor
	 * factory argument.
	 */
	public AbstractRenvaLioOpenHelper(Context context) {
		super(context, "RenvaLio.db", null, VERSION);
	}
	
	/**
	 * This constructor takes a database file name in place of the default "RenvaLio.db", so that a
	 * separate file can be opened with the same schema and migrations.
	 */
	public AbstractRenvaLioOpenHelper(Context context, String name) {
		super(context, name, null, VERSION);
	}
	
	
	/**
	 * Each factory returns a new default migration for one step. They are protected and non-final,
	 * so a subclass may override any one of them. createMigration then picks up the override,
	 * because it calls these methods instead of the constructors directly.
	 */
	protected SQLiteMigration createRenvaLioMigrationV1() {
		return new DefaultRenvaLioMigrationV1();
	}

	protected SQLiteMigration createRenvaLioMigrationV2() {
		return new DefaultRenvaLioMigrationV2();
	}

	protected SQLiteMigration createRenvaLioMigrationV3() {
		return new DefaultRenvaLioMigrationV3();
	}

	protected SQLiteMigration createRenvaLioMigrationV4() {
		return new DefaultRenvaLioMigrationV4();
	}

	protected SQLiteMigration createRenvaLioMigrationV5() {
		return new DefaultRenvaLioMigrationV5();
	}

	protected SQLiteMigration createRenvaLioMigrationV6() {
		return new DefaultRenvaLioMigrationV6();
	}

	protected SQLiteMigration createRenvaLioMigrationV7() {
		return new DefaultRenvaLioMigrationV7();
	}

	protected SQLiteMigration createRenvaLioMigrationV8() {
		return new DefaultRenvaLioMigrationV8();
	}

	protected SQLiteMigration createRenvaLioMigrationV9() {
		return new DefaultRenvaLioMigrationV9();
	}

	protected SQLiteMigration createRenvaLioMigrationV10() {
		return new DefaultRenvaLioMigrationV10();
	}

	protected SQLiteMigration createRenvaLioMigrationV11() {
		return new DefaultRenvaLioMigrationV11();
	}

	protected SQLiteMigration createRenvaLioMigrationV12() {
		return new DefaultRenvaLioMigrationV12();
	}

	protected SQLiteMigration createRenvaLioMigrationV13() {
		return new DefaultRenvaLioMigrationV13();
	}

	protected SQLiteMigration createRenvaLioMigrationV14() {
		return new DefaultRenvaLioMigrationV14();
	}

	protected SQLiteMigration createRenvaLioMigrationV15() {
		return new DefaultRenvaLioMigrationV15();
	}

	protected SQLiteMigration createRenvaLioMigrationV16() {
		return new DefaultRenvaLioMigrationV16();
	}

	protected SQLiteMigration createRenvaLioMigrationV17() {
		return new DefaultRenvaLioMigrationV17();
	}

	protected SQLiteMigration createRenvaLioMigrationV18() {
		return new DefaultRenvaLioMigrationV18();
	}

	protected SQLiteMigration createRenvaLioMigrationV19() {
		return new DefaultRenvaLioMigrationV19();
	}

	protected SQLiteMigration createRenvaLioMigrationV20() {
		return new DefaultRenvaLioMigrationV20();
	}

	protected SQLiteMigration createRenvaLioMigrationV21() {
		return new DefaultRenvaLioMigrationV21();
	}

	protected SQLiteMigration createRenvaLioMigrationV22() {
		return new DefaultRenvaLioMigrationV22();
	}

	protected SQLiteMigration createRenvaLioMigrationV23() {
		return new DefaultRenvaLioMigrationV23();
	}

	protected SQLiteMigration createRenvaLioMigrationV24() {
		return new DefaultRenvaLioMigrationV24();
	}

	protected SQLiteMigration createRenvaLioMigrationV25() {
		return new DefaultRenvaLioMigrationV25();
	}

	protected SQLiteMigration createRenvaLioMigrationV26() {
		return new DefaultRenvaLioMigrationV26();
	}

	protected SQLiteMigration createRenvaLioMigrationV27() {
		return new DefaultRenvaLioMigrationV27();
	}

	protected SQLiteMigration createRenvaLioMigrationV28() {
		return new DefaultRenvaLioMigrationV28();
	}

	protected SQLiteMigration createRenvaLioMigrationV29() {
		return new DefaultRenvaLioMigrationV29();
	}

	protected SQLiteMigration createRenvaLioMigrationV30() {
		return new DefaultRenvaLioMigrationV30();
	}

	protected SQLiteMigration createRenvaLioMigrationV31() {
		return new DefaultRenvaLioMigrationV31();
	}

	protected SQLiteMigration createRenvaLioMigrationV32() {
		return new DefaultRenvaLioMigrationV32();
	}

	protected SQLiteMigration createRenvaLioMigrationV33() {
		return new DefaultRenvaLioMigrationV33();
	}

	protected SQLiteMigration createRenvaLioMigrationV34() {
		return new DefaultRenvaLioMigrationV34();
	}

	protected SQLiteMigration createRenvaLioMigrationV35() {
		return new DefaultRenvaLioMigrationV35();
	}

	protected SQLiteMigration createRenvaLioMigrationV36() {
		return new DefaultRenvaLioMigrationV36();
	}

	protected SQLiteMigration createRenvaLioMigrationV37() {
		return new DefaultRenvaLioMigrationV37();
	}

	protected SQLiteMigration createRenvaLioMigrationV38() {
		return new DefaultRenvaLioMigrationV38();
	}

	protected SQLiteMigration createRenvaLioMigrationV39() {
		return new DefaultRenvaLioMigrationV39();
	}

	protected SQLiteMigration createRenvaLioMigrationV40() {
		return new DefaultRenvaLioMigrationV40();
	}

	protected SQLiteMigration createRenvaLioMigrationV41() {
		return new DefaultRenvaLioMigrationV41();
	}

	protected SQLiteMigration createRenvaLioMigrationV42() {
		return new DefaultRenvaLioMigrationV42();
	}

	protected SQLiteMigration createRenvaLioMigrationV43() {
		return new DefaultRenvaLioMigrationV43();
	}

	protected SQLiteMigration createRenvaLioMigrationV44() {
		return new DefaultRenvaLioMigrationV44();
	}

	protected SQLiteMigration createRenvaLioMigrationV45() {
		return new DefaultRenvaLioMigrationV45();
	}

	protected SQLiteMigration createRenvaLioMigrationV46() {
		return new DefaultRenvaLioMigrationV46();
	}

	protected SQLiteMigration createRenvaLioMigrationV47() {
		return new DefaultRenvaLioMigrationV47();
	}

	protected SQLiteMigration createRenvaLioMigrationV48() {
		return new DefaultRenvaLioMigrationV48();
	}

	protected SQLiteMigration createRenvaLioMigrationV49() {
		return new DefaultRenvaLioMigrationV49();
	}

	protected SQLiteMigration createRenvaLioMigrationV50() {
		return new DefaultRenvaLioMigrationV50();
	}

	protected SQLiteMigration createRenvaLioMigrationV51() {
		return new DefaultRenvaLioMigrationV51();
	}

	protected SQLiteMigration createRenvaLioMigrationV52() {
		return new DefaultRenvaLioMigrationV52();
	}

	protected SQLiteMigration createRenvaLioMigrationV53() {
		return new DefaultRenvaLioMigrationV53();
	}

	protected SQLiteMigration createRenvaLioMigrationV54() {
		return new DefaultRenvaLioMigrationV54();
	}

	protected SQLiteMigration createRenvaLioMigrationV55() {
		return new DefaultRenvaLioMigrationV55();
	}

	protected SQLiteMigration createRenvaLioMigrationV56() {
		return new DefaultRenvaLioMigrationV56();
	}

	protected SQLiteMigration createRenvaLioMigrationV57() {
		return new DefaultRenvaLioMigrationV57();
	}

	protected SQLiteMigration createRenvaLioMigrationV58() {
		return new DefaultRenvaLioMigrationV58();
	}

	protected SQLiteMigration createRenvaLioMigrationV59() {
		return new DefaultRenvaLioMigrationV59();
	}

	protected SQLiteMigration createRenvaLioMigrationV60() {
		return new DefaultRenvaLioMigrationV60();
	}

	/**
	 * The last step, reached only from index 60. Its number equals VERSION, and a new step must
	 * follow the same pattern with the next number.
	 */
	protected SQLiteMigration createRenvaLioMigrationV61() {
		return new DefaultRenvaLioMigrationV61();
	}


	// Migration at index n upgrades the schema to version n + 1
	@Override
	protected SQLiteMigration createMigration(int index) {
		// Maps each index to the factory numbered index + 1; for example, index 0 gives V1 and
		// index 59 gives V60. The cases must stay contiguous from 0 to VERSION - 1, or the missing
		// index falls through to the throw.
		switch(index) {
			case 0:
				return createRenvaLioMigrationV1();
			case 1:
				return createRenvaLioMigrationV2();
			case 2:
				return createRenvaLioMigrationV3();
			case 3:
				return createRenvaLioMigrationV4();
			case 4:
				return createRenvaLioMigrationV5();
			case 5:
				return createRenvaLioMigrationV6();
			case 6:
				return createRenvaLioMigrationV7();
			case 7:
				return createRenvaLioMigrationV8();
			case 8:
				return createRenvaLioMigrationV9();
			case 9:
				return createRenvaLioMigrationV10();
			case 10:
				return createRenvaLioMigrationV11();
			case 11:
				return createRenvaLioMigrationV12();
			case 12:
				return createRenvaLioMigrationV13();
			case 13:
				return createRenvaLioMigrationV14();
			case 14:
				return createRenvaLioMigrationV15();
			case 15:
				return createRenvaLioMigrationV16();
			case 16:
				return createRenvaLioMigrationV17();
			case 17:
				return createRenvaLioMigrationV18();
			case 18:
				return createRenvaLioMigrationV19();
			case 19:
				return createRenvaLioMigrationV20();
			case 20:
				return createRenvaLioMigrationV21();
			case 21:
				return createRenvaLioMigrationV22();
			case 22:
				return createRenvaLioMigrationV23();
			case 23:
				return createRenvaLioMigrationV24();
			case 24:
				return createRenvaLioMigrationV25();
			case 25:
				return createRenvaLioMigrationV26();
			case 26:
				return createRenvaLioMigrationV27();
			case 27:
				return createRenvaLioMigrationV28();
			case 28:
				return createRenvaLioMigrationV29();
			case 29:
				return createRenvaLioMigrationV30();
			case 30:
				return createRenvaLioMigrationV31();
			case 31:
				return createRenvaLioMigrationV32();
			case 32:
				return createRenvaLioMigrationV33();
			case 33:
				return createRenvaLioMigrationV34();
			case 34:
				return createRenvaLioMigrationV35();
			case 35:
				return createRenvaLioMigrationV36();
			case 36:
				return createRenvaLioMigrationV37();
			case 37:
				return createRenvaLioMigrationV38();
			case 38:
				return createRenvaLioMigrationV39();
			case 39:
				return createRenvaLioMigrationV40();
			case 40:
				return createRenvaLioMigrationV41();
			case 41:
				return createRenvaLioMigrationV42();
			case 42:
				return createRenvaLioMigrationV43();
			case 43:
				return createRenvaLioMigrationV44();
			case 44:
				return createRenvaLioMigrationV45();
			case 45:
				return createRenvaLioMigrationV46();
			case 46:
				return createRenvaLioMigrationV47();
			case 47:
				return createRenvaLioMigrationV48();
			case 48:
				return createRenvaLioMigrationV49();
			case 49:
				return createRenvaLioMigrationV50();
			case 50:
				return createRenvaLioMigrationV51();
			case 51:
				return createRenvaLioMigrationV52();
			case 52:
				return createRenvaLioMigrationV53();
			case 53:
				return createRenvaLioMigrationV54();
			case 54:
				return createRenvaLioMigrationV55();
			case 55:
				return createRenvaLioMigrationV56();
			case 56:
				return createRenvaLioMigrationV57();
			case 57:
				return createRenvaLioMigrationV58();
			case 58:
				return createRenvaLioMigrationV59();
			case 59:
				return createRenvaLioMigrationV60();
			// The top index, VERSION - 1 = 60. Adding a migration needs a new case 61 here
			// together with VERSION = 62.
			case 60:
				return createRenvaLioMigrationV61();
		}
		
		// Any index outside 0 to 60, negative ones included, ends here. The message prints the
		// index, which is one less than the version that step would produce.
		throw new IllegalStateException("No migration for version " + index);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Passes 0 as the start and VERSION as the target. A fresh file therefore gets its schema
		// only from the migrations in that range; there is no separate create script here. Each
		// migration has to work on whatever the step before it left behind.
		applyMigrations(db, 0, VERSION);
	}

	/**
	 * Temp views belong to the connection's temp schema and disappear when the connection closes.
	 * That is why they are created here on every open rather than in a migration. The statements
	 * have no "if not exists", so each one assumes the view is not yet present on this connection.
	 */
	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		// Merges four kinds of row into one list ordered by menu_sort_key, with descriptor telling
		// them apart: 0 is a category header, 1 a product group, 2 one row per complex basket
		// item, and 3 non-complex basket items collapsed per product_jeid. Products are grouped by
		// restaurant, menu, category and group_key. For example, synonyms priced 3, 4 and 5 give
		// price 3 and has_synonyms 3. Two non-complex items at 4.50 become quantity 2, price 9.00.
		// Padding makes category jeid 42 read 0000000042, so text order follows numeric order.
		db.execSQL("create temp view products_in_basket as select c._id as _id, c.restaurant_jeid as restaurant_jeid, c.menu_jeid as menu_jeid, c.jeid as category_jeid, null as product_jeid, null as group_key, c.name as name, c.description as description, null as price, null as is_complex, null as has_synonyms, null as contains_nuts, null as is_spicy, null as is_vegetarian, cast(0 as integer) as quantity, null as synonyms, null as all_descriptions, null as result, null as status, substr('0000000000'||c.jeid, -10, 10) || \"-\" || c.restaurant_jeid || \"--\" || c.jeid as menu_sort_key, cast(0 as integer) as descriptor, null as has_removable_ingredients, null as removed_ingredients, null as previously_ordered, null as is_favourite, c.sort_order as category_sort_order, null as is_offline, null as contains_alcohol from product_categories as c union select p._id as _id, p.restaurant_jeid as restaurant_jeid, p.menu_jeid as menu_jeid, p.category_jeid as category_jeid, p.jeid as product_jeid, p.group_key as group_key, p.name as name, max(p.description) as description, min(p.price) as price, p.is_complex as is_complex, count(p._id) as has_synonyms, max(p.contains_nuts) as contains_nuts, max(p.is_spicy) as is_spicy, max(p.is_vegetarian) as is_vegetarian, cast(sum(p.quantity_in_basket) as integer) as quantity, group_concat(p.synonym) as synonyms, group_concat(p.description) as all_descriptions, null as result, null as status, substr('0000000000'||c.jeid, -10, 10) || \"-\" || p.menu_sort_key as menu_sort_key, cast(1 as integer) as descriptor, null as has_removable_ingredients, null as removed_ingredients, p.previously_ordered as previously_ordered, p.is_favourite as is_favourite, c.sort_order as category_sort_order, p.is_offline as is_offline, max(p.contains_alcohol) as contains_alcohol from products as p left outer join product_categories as c on p.category_jeid = c.jeid and p.menu_jeid = c.menu_jeid group by p.restaurant_jeid, p.menu_jeid, p.category_jeid, group_key union select b._id as _id, b.restaurant_jeid as restaurant_jeid, b.menu_jeid as menu_jeid, b.category_jeid as category_jeid, b.product_jeid as product_jeid, b.group_key as group_key, b.product_name as name, b.description as description, b.total_price as price, b.is_complex as is_complex, null as has_synonyms, null as contains_nuts, null as is_spicy, null as is_vegetarian, cast(1 as integer) as quantity, (select group_concat(synonym) from products where b.restaurant_jeid = restaurant_jeid and b.menu_jeid = menu_jeid and b.group_key = group_key group by group_key) as synonyms, (select group_concat(description) from products where b.restaurant_jeid = restaurant_jeid and b.menu_jeid = menu_jeid and b.group_key = group_key group by group_key) as all_descriptions, b.result as result, b.status as status, substr('0000000000'||c.jeid, -10, 10) || \"-\" || b.menu_sort_key as menu_sort_key, cast(2 as integer) as descriptor, b.has_removable_ingredients as has_removable_ingredients, b.removed_ingredients as removed_ingredients, null as previously_ordered, null as is_favourite, c.sort_order as category_sort_order, null as is_offline, null as contains_alcohol from basket_items as b left outer join product_categories as c on b.category_jeid = c.jeid and b.menu_jeid = c.menu_jeid where b.is_complex = 1 and b.status != 3 union select b._id as _id, b.restaurant_jeid as restaurant_jeid, b.menu_jeid as menu_jeid, b.category_jeid as category_jeid, b.product_jeid as product_jeid, b.group_key as group_key, b.product_name as name, b.description as description, sum( b.total_price ) as price, b.is_complex as is_complex, null as has_synonyms, null as contains_nuts, null as is_spicy, null as is_vegetarian, cast(count( b._id ) as integer) as quantity, (select group_concat(synonym) from products where b.restaurant_jeid = restaurant_jeid and b.menu_jeid = menu_jeid and b.group_key = group_key group by group_key) as synonyms, (select group_concat(description) from products where b.restaurant_jeid = restaurant_jeid and b.menu_jeid = menu_jeid and b.group_key = group_key group by group_key) as all_descriptions, b.result as result, b.status as status, substr('0000000000'||c.jeid, -10, 10) || \"-\" || b.menu_sort_key as menu_sort_key, cast(3 as integer) as descriptor, b.has_removable_ingredients as has_removable_ingredients, b.removed_ingredients as removed_ingredients, null as previously_ordered, null as is_favourite, c.sort_order as category_sort_order, null as is_offline, null as contains_alcohol from basket_items as b left outer join product_categories as c on b.category_jeid = c.jeid and b.menu_jeid = c.menu_jeid where is_complex = 0 and b.status != 3 group by b.product_jeid order by menu_sort_key ");
		// Adds to each category the total quantity_in_basket of its products, matched on
		// restaurant, menu and category. In SQLite, sum over no rows gives null, so the case turns
		// that into 0. A category with no matching products therefore shows 0, not null.
		db.execSQL("create temp view product_categories_with_count as select pc._id as _id, pc.jeid as jeid, pc.restaurant_jeid as restaurant_jeid, pc.menu_jeid as menu_jeid, pc.name as name, pc.sort_order as sort_order, pc.special_offer as special_offer, pc.description as description, ( select case when sum(p.quantity_in_basket) is null then 0 else sum(p.quantity_in_basket) end from products as p where p.restaurant_jeid = pc.restaurant_jeid and p.category_jeid = pc.jeid and p.menu_jeid = pc.menu_jeid ) as quantity_in_basket from product_categories as pc ");
		// Collapses product_accessories into one row per distinct combination of restaurant,
		// product, required and selection_id. For example, five accessories sharing one selection
		// and required flag give one row. Required groups come first (required desc), then groups
		// are ordered by selection_id.
		db.execSQL("create temp view product_accessory_types as select restaurant_jeid as restaurant_jeid, product_jeid as product_jeid, required as required, selection_id as selection_id from product_accessories group by restaurant_jeid, product_jeid, required, selection_id order by required desc, selection_id asc ");
		// Builds the checkout line list from basket rows, skipping status 3 and accessories with
		// quantity 0. Descriptor 1 covers products in three forms: non-complex ones counted per
		// product; complex ones without accessories or combo options counted the same way, with
		// the synonym added to the name; and other complex ones, one row per item. Descriptors 2,
		// 3 and 4 are an accessory, a meal part, and a meal-part accessory. With base key k-7,
		// these rows get keys k-7-1, k-7-2-1, k-7-3-5-2 and k-7-3-5-2-0, so each child sorts after
		// its item.
		db.execSQL("create temp view order_summary as select bi._id as _id, p.jeid as product_jeid, bi.product_name as item_name, bi.product_price as unit_price, count(bi._id) as quantity, bi.menu_sort_key || '-' || bi._id as sort_key, 1 as descriptor, bi.is_tips as is_tips from basket_items as bi left join products as p on p.jeid = bi.product_jeid where p.is_complex=0 and bi.status !=3 and bi.menu_jeid = p.menu_jeid group by p.jeid union select bi._id as _id, p.jeid as product_jeid, bi.product_name || ' ' || p.synonym as item_name, bi.product_price as unit_price, count(p._id) as quantity, bi.menu_sort_key || '-' || bi._id || '-1' as sort_key, 1 as descriptor, bi.is_tips as is_tips from basket_items as bi left join products as p on p.jeid = bi.product_jeid where p.is_complex=1 and bi.status !=3 and bi.menu_jeid = p.menu_jeid group by p.jeid having p.has_accessories=0 and p.has_combo_options=0 union select bi._id as _id, p.jeid as product_jeid, bi.product_name || ' ' ||  p.synonym as item_name, bi.product_price as unit_price, 1 as quantity, bi.menu_sort_key || '-' || bi._id || '-1' as sort_key, 1 as descriptor, bi.is_tips as is_tips from basket_items as bi left join products as p on p.jeid = bi.product_jeid where p.is_complex=1 and (p.has_accessories > 0 or p.has_combo_options > 0) and bi.status !=3 and bi.menu_jeid = p.menu_jeid union select null as _id, null as product_jeid, a.accessory_name as item_name, a.unit_price as unit_price, a.quantity as quantity, bi.menu_sort_key || '-' || bi._id || '-2-' || a.accessory_required as sort_key, 2 as descriptor, bi.is_tips as is_tips from basket_item_accessories as a left join basket_items as bi on bi._id = a.basket_item_id where a.mealpart_jeid = 0 and bi.status !=3 and a.quantity > 0 union select null as _id, null as product_jeid, a.mealpart_name as item_name, null as unit_price, null as quantity, bi.menu_sort_key || '-' || bi._id || '-3-' || a.mealpart_jeid || '-' || a.mealpart_group_jeid as sort_key, 3 as descriptor, bi.is_tips as is_tips from basket_item_mealparts as a left join basket_items as bi on bi._id = a.basket_item_id where bi.status !=3 union select null as _id, null as product_jeid, a.accessory_name as item_name, a.unit_price as unit_price, a.quantity as quantity, bi.menu_sort_key || '-' || bi._id || '-3-' || a.mealpart_jeid || '-' || a.mealpart_group_jeid || '-' || (1-a.accessory_required) as sort_key, 4 as descriptor, bi.is_tips as is_tips from basket_item_accessories as a left join basket_items as bi on bi._id = a.basket_item_id where a.mealpart_jeid > 1 and bi.status !=3 and a.quantity > 0 order by sort_key ");
		// Mirrors order_summary for past orders. It reads the order_history tables and keys rows
		// by basket_item_jeid instead of the local _id. Grouping includes basket_jeid as well as
		// product_jeid, so the same product in two orders stays on two rows. Every row carries
		// basket_jeid, so one order can be selected. Unlike order_summary, no status filter
		// applies.
		db.execSQL("create temp view order_history_summary as select ohi._id as _id, ohi.basket_jeid as basket_jeid, ohi.product_jeid as product_jeid, ohi.product_name as item_name, ohi.product_price as unit_price, count(ohi._id) as quantity, ohi.menu_sort_key || '-' || ohi.basket_item_jeid as sort_key, 1 as descriptor, ohi.is_tips as is_tips from order_history_items as ohi where ohi.is_complex=0 group by basket_jeid, product_jeid union select ohi._id as _id, ohi.basket_jeid as basket_jeid, ohi.product_jeid as product_jeid, ohi.product_name || ' ' || ohi.product_synonym as item_name, ohi.product_price as unit_price, count(ohi._id) as quantity, ohi.menu_sort_key || '-' || ohi.basket_item_jeid || '-1' as sort_key, 1 as descriptor, ohi.is_tips as is_tips from order_history_items as ohi where ohi.is_complex=1 group by basket_jeid, product_jeid having ohi.product_has_accessories=0 and ohi.product_has_combo_options=0 union select ohi._id as _id, ohi.basket_jeid as basket_jeid, ohi.product_jeid as product_jeid, ohi.product_name || ' ' ||  ohi.product_synonym as item_name, ohi.product_price as unit_price, 1 as quantity, ohi.menu_sort_key || '-' || ohi.basket_item_jeid || '-1' as sort_key, 1 as descriptor, ohi.is_tips as is_tips from order_history_items as ohi where ohi.is_complex=1 and ohi.product_has_accessories > 0 or ohi.product_has_combo_options > 0 union select null as _id, a.basket_jeid as basket_jeid, null as product_jeid, a.accessory_name as item_name, a.unit_price as unit_price, a.quantity as quantity, ohi.menu_sort_key || '-' || ohi.basket_item_jeid || '-2-' || a.accessory_required as sort_key, 2 as descriptor, ohi.is_tips as is_tips from order_history_item_accessories as a left join order_history_items as ohi on ohi.basket_item_jeid = a.basket_item_jeid where a.mealpart_jeid = 0 and a.quantity > 0 union select null as _id, a.basket_jeid as basket_jeid, null as product_jeid, a.mealpart_name as item_name, null as unit_price, null as quantity, ohi.menu_sort_key || '-' || ohi.basket_item_jeid || '-3-' || a.mealpart_jeid || '-' || a.mealpart_group_jeid as sort_key, 3 as descriptor, ohi.is_tips as is_tips from order_history_item_mealparts as a left join order_history_items as ohi on ohi.basket_item_jeid = a.basket_item_jeid union select null as _id, a.basket_jeid as basket_jeid, null as product_jeid, a.accessory_name as item_name, a.unit_price as unit_price, a.quantity as quantity, ohi.menu_sort_key || '-' || ohi.basket_item_jeid || '-3-' || a.mealpart_jeid || '-' || a.mealpart_group_jeid || '-' || (1-a.accessory_required) as sort_key, 4 as descriptor, ohi.is_tips as is_tips from order_history_item_accessories as a left join order_history_items as ohi on ohi.basket_item_jeid = a.basket_item_jeid where a.mealpart_jeid > 1 and a.quantity > 0 order by sort_key ");
		// Gives each restaurant its basket totals and recently-viewed columns through left joins.
		// A restaurant with no basket or no view record still appears, with those columns null; a
		// restaurant matching two baskets appears twice. basket_item_count counts that basket's
		// items except status 3, cast to integer. max_discount_percent is exposed under the name
		// max_discount.
		db.execSQL("create temp view restaurants_and_basket as select r._id as _id, r.jeid as jeid, r.name as name, r.unique_name as unique_name, r.description as description, r.address as address, r.city as city, r.postcode as postcode, r.latitude as latitude, r.longitude as longitude, r.logo_standard_res_url as logo_standard_res_url, r.cuisines as cuisines, r.deals as deals, r.offer_type as offer_type, r.max_discount_percent as max_discount, r.discount_fixed as discount_fixed, r.default_display_rank as default_display_rank, r.drive_distance as drive_distance, r.is_halal as is_halal, r.is_new as is_new, r.is_open_now as is_open_now, r.is_open_now_for_collection as is_open_now_for_collection, r.is_open_now_for_delivery as is_open_now_for_delivery, r.is_sponsored as is_sponsored, r.is_menu_del_dia as is_menu_del_dia, r.is_temporarily_offline as is_temporarily_offline, r.rating as rating, r.num_ratings as num_ratings, r.opening_time as opening_time, r.reason_why_temporarily_offline as reason_why_temporarily_offline, r.search_query as search_query, r.has_deals as has_deals, r.deal_display_rank as deal_display_rank, r.is_open_now_for_preorder as is_open_now_for_preorder, r.confidence_score as confidence_score, r.newness_date as newness_date, r.minimum_order_display_rank as minimum_order_display_rank, r.minimum_delivery_charge as minimum_delivery_charge, r.maximum_delivery_charge as maximum_delivery_charge, r.is_collection_only as is_collection_only, r.is_free_delivery as is_free_delivery, b._id as basket_id, b.basket_jeid as basket_jeid, b.total as basket_total, b.sub_total as basket_sub_total, b.discount as basket_discount, b.multibuy_discount as basket_multibuy_discount, b.delivery_charge as basket_delivery_charge, b.orderable as basket_orderable, cast( (select count(bi._id) from basket_items  as bi where bi.basket_id=b._id and bi.status !=3 ) as integer) as basket_item_count, rv._id as recently_viewed_id, rv.last_accessed as recently_viewed_last_accessed from restaurants as r left join baskets as b on b.restaurant_jeid = r.jeid left join recently_viewed_restaurants as rv on rv.restaurant_jeid = r.jeid ");
	}
}
