/*
 * Resolves content URIs under one authority to database actions for a Mechanoid-based content
 * provider. createUriMatcher turns a URI path into an integer code. createContentTypes lists a
 * MIME type at the array position equal to each code, and createActions switches on that code to
 * build the actions object for one table or view, through one protected factory method per route.
 * The codes run from 0 to 61 with no gaps, mostly in pairs of a whole-table route and a numeric-id
 * route, and NUM_URI_MATCHERS holds that count. createOpenHelper and getRelatedUris give the base
 * class its database helper and the extra URIs tied to a URI.
 */
package com.renvalio.app.data;

import android.content.Context;
import android.content.UriMatcher;
import android.net.Uri;

import com.norterex.mechanoid.db.ContentProviderActions;
import com.norterex.mechanoid.db.DefaultContentProviderActions;
import com.norterex.mechanoid.db.MechanoidContentProvider;
import com.norterex.mechanoid.db.MechanoidSQLiteOpenHelper;

import java.util.Set;

/**
 * Content provider base that maps each URI path under RenvaLioContract.CONTENT_AUTHORITY to an
 * integer match code, and each code to a MIME type and a set of actions. The code constants, the
 * MIME type array, the matcher routes and the createActions switch must all be changed together,
 * or a URI will resolve to the wrong table or type.
 */
public abstract class AbstractRenvaLioContentProvider extends MechanoidContentProvider {
    /**
     * Codes come in pairs: the whole-table path first, then the same path with a numeric id, so
     * PRODUCTS is 2 and PRODUCTS_ID is 3. Each value is used three times: as a matcher route, as a
     * case label in createActions and as a position in the MIME type array. Renumbering a constant
     * without updating the other two sends that URI to the wrong actions or type.
     */
    public static final int CUISINE_TYPES = 0;
    public static final int CUISINE_TYPES_ID = 1;
    
    public static final int PRODUCTS = 2;
    public static final int PRODUCTS_ID = 3;
    
    public static final int PRODUCT_ACCESSORIES = 4;
    public static final int PRODUCT_ACCESSORIES_ID = 5;
    
    public static final int PRODUCT_COMBO_OPTIONS = 6;
    public static final int PRODUCT_COMBO_OPTIONS_ID = 7;
    
    public static final int PRODUCT_COMBO_OPTION_CHOICES = 8;
    public static final int PRODUCT_COMBO_OPTION_CHOICES_ID = 9;
    
    public static final int BASKETS = 10;
    public static final int BASKETS_ID = 11;
    
    public static final int BASKET_ITEMS = 12;
    public static final int BASKET_ITEMS_ID = 13;
    
    public static final int BASKET_ITEM_MEALPARTS = 14;
    public static final int BASKET_ITEM_MEALPARTS_ID = 15;
    
    public static final int BASKET_ITEM_ACCESSORIES = 16;
    public static final int BASKET_ITEM_ACCESSORIES_ID = 17;
    
    public static final int BASKET_TAXES = 18;
    public static final int BASKET_TAXES_ID = 19;
    
    public static final int ORDERS = 20;
    public static final int ORDERS_ID = 21;
    
    public static final int RECENTLY_VIEWED_RESTAURANTS = 22;
    public static final int RECENTLY_VIEWED_RESTAURANTS_ID = 23;
    
    public static final int SYS_EVENTS = 24;
    public static final int SYS_EVENTS_ID = 25;
    
    public static final int RESTAURANT_DEALS = 26;
    public static final int RESTAURANT_DEALS_ID = 27;
    
    public static final int RECENT_LOCATION_SEARCHES = 28;
    public static final int RECENT_LOCATION_SEARCHES_ID = 29;
    
    public static final int RESTAURANTS = 30;
    public static final int RESTAURANTS_ID = 31;
    
    public static final int ORDER_HISTORY_ITEMS = 32;
    public static final int ORDER_HISTORY_ITEMS_ID = 33;
    
    public static final int ORDER_HISTORY_ITEM_MEALPARTS = 34;
    public static final int ORDER_HISTORY_ITEM_MEALPARTS_ID = 35;
    
    public static final int ORDER_HISTORY_ITEM_ACCESSORIES = 36;
    public static final int ORDER_HISTORY_ITEM_ACCESSORIES_ID = 37;
    
    public static final int ORDER_HISTORY_ITEM_TAXES = 38;
    public static final int ORDER_HISTORY_ITEM_TAXES_ID = 39;
    
    public static final int MENUS = 40;
    public static final int MENUS_ID = 41;
    
    public static final int PRODUCT_CATEGORIES = 42;
    public static final int PRODUCT_CATEGORIES_ID = 43;
    
    public static final int ADDRESS_SEARCH_RESULT = 44;
    public static final int ADDRESS_SEARCH_RESULT_ID = 45;
    
    public static final int RESTAURANT_PAYMENT_METHODS = 46;
    public static final int RESTAURANT_PAYMENT_METHODS_ID = 47;
    
    public static final int RECENT_SEARCH = 48;
    public static final int RECENT_SEARCH_ID = 49;
    
    /**
     * Codes 50 to 53 still follow the even-collection, odd-id pattern of the pairs above; the
     * pattern breaks at the next constant.
     */
    public static final int PRODUCTS_IN_BASKET = 50;
    public static final int PRODUCTS_IN_BASKET_ID = 51;
    
    public static final int PRODUCT_CATEGORIES_WITH_COUNT = 52;
    public static final int PRODUCT_CATEGORIES_WITH_COUNT_ID = 53;
    
    /**
     * Has no id form, so the pairing shifts by one after it and later collection codes are odd:
     * ORDER_SUMMARY is 55 and ORDER_SUMMARY_ID is 56. A new pair inserted above this point would
     * have to renumber every later constant and move its MIME types to match.
     */
    public static final int PRODUCT_ACCESSORY_TYPES = 54;
    
    public static final int ORDER_SUMMARY = 55;
    public static final int ORDER_SUMMARY_ID = 56;
    
    public static final int ORDER_HISTORY_SUMMARY = 57;
    public static final int ORDER_HISTORY_SUMMARY_ID = 58;
    
    public static final int RESTAURANTS_AND_BASKET = 59;
    public static final int RESTAURANTS_AND_BASKET_ID = 60;
    
    /**
     * The last code, 61, routed only from the bare path accessories_selected, so a URI such as
     * accessories_selected/5 matches no route.
     */
    public static final int ACCESSORIES_SELECTED_ACCESSORIES_SELECTED = 61;
    
    /**
     * Equals the number of codes, 0 through 61, and the length of the array built by
     * createContentTypes. That is 54 entries for the first 27 pairs, 1 for product accessory
     * types, 6 for the next three pairs and 1 for accessories selected. A new code must raise this
     * by one.
     */
    public static final int NUM_URI_MATCHERS = 62;
    

	/**
	 * Supplies the SQLite helper that opens this provider's database. A new RenvaLioOpenHelper is
	 * created on each call.
	 */
	@Override
	protected MechanoidSQLiteOpenHelper createOpenHelper(Context context) {
		return new RenvaLioOpenHelper(context);
	}

    /**
     * Each string sits at the index equal to its code. Index 3 is the item type for products,
     * matching PRODUCTS_ID, and index 54 is the dir type for product accessory types, matching
     * PRODUCT_ACCESSORY_TYPES. Collection codes get a vnd.android.cursor.dir type and id codes a
     * vnd.android.cursor.item type, the Android convention for many-row and single-row results.
     * Inserting or dropping one string shifts every later code onto the wrong type.
     */
    @Override
    protected String[] createContentTypes() {
        // A new array is built on each call. The last entry, at index 61, is a dir type because
        // accessories_selected has only a collection route.
        return new String[] {
        	"vnd.android.cursor.dir/vnd.renvalio.cuisine_types",
        	"vnd.android.cursor.item/vnd.renvalio.cuisine_types",
        	"vnd.android.cursor.dir/vnd.renvalio.products",
        	"vnd.android.cursor.item/vnd.renvalio.products",
        	"vnd.android.cursor.dir/vnd.renvalio.product_accessories",
        	"vnd.android.cursor.item/vnd.renvalio.product_accessories",
        	"vnd.android.cursor.dir/vnd.renvalio.product_combo_options",
        	"vnd.android.cursor.item/vnd.renvalio.product_combo_options",
        	"vnd.android.cursor.dir/vnd.renvalio.product_combo_option_choices",
        	"vnd.android.cursor.item/vnd.renvalio.product_combo_option_choices",
        	"vnd.android.cursor.dir/vnd.renvalio.baskets",
        	"vnd.android.cursor.item/vnd.renvalio.baskets",
        	"vnd.android.cursor.dir/vnd.renvalio.basket_items",
        	"vnd.android.cursor.item/vnd.renvalio.basket_items",
        	"vnd.android.cursor.dir/vnd.renvalio.basket_item_mealparts",
        	"vnd.android.cursor.item/vnd.renvalio.basket_item_mealparts",
        	"vnd.android.cursor.dir/vnd.renvalio.basket_item_accessories",
        	"vnd.android.cursor.item/vnd.renvalio.basket_item_accessories",
        	"vnd.android.cursor.dir/vnd.renvalio.basket_taxes",
        	"vnd.android.cursor.item/vnd.renvalio.basket_taxes",
        	"vnd.android.cursor.dir/vnd.renvalio.orders",
        	"vnd.android.cursor.item/vnd.renvalio.orders",
        	"vnd.android.cursor.dir/vnd.renvalio.recently_viewed_restaurants",
        	"vnd.android.cursor.item/vnd.renvalio.recently_viewed_restaurants",
        	"vnd.android.cursor.dir/vnd.renvalio.sys_events",
        	"vnd.android.cursor.item/vnd.renvalio.sys_events",
        	"vnd.android.cursor.dir/vnd.renvalio.restaurant_deals",
        	"vnd.android.cursor.item/vnd.renvalio.restaurant_deals",
        	"vnd.android.cursor.dir/vnd.renvalio.recent_location_searches",
        	"vnd.android.cursor.item/vnd.renvalio.recent_location_searches",
        	"vnd.android.cursor.dir/vnd.renvalio.restaurants",
        	"vnd.android.cursor.item/vnd.renvalio.restaurants",
        	"vnd.android.cursor.dir/vnd.renvalio.order_history_items",
        	"vnd.android.cursor.item/vnd.renvalio.order_history_items",
        	"vnd.android.cursor.dir/vnd.renvalio.order_history_item_mealparts",
        	"vnd.android.cursor.item/vnd.renvalio.order_history_item_mealparts",
        	"vnd.android.cursor.dir/vnd.renvalio.order_history_item_accessories",
        	"vnd.android.cursor.item/vnd.renvalio.order_history_item_accessories",
        	"vnd.android.cursor.dir/vnd.renvalio.order_history_item_taxes",
        	"vnd.android.cursor.item/vnd.renvalio.order_history_item_taxes",
        	"vnd.android.cursor.dir/vnd.renvalio.menus",
        	"vnd.android.cursor.item/vnd.renvalio.menus",
        	"vnd.android.cursor.dir/vnd.renvalio.product_categories",
        	"vnd.android.cursor.item/vnd.renvalio.product_categories",
        	"vnd.android.cursor.dir/vnd.renvalio.address_search_result",
        	"vnd.android.cursor.item/vnd.renvalio.address_search_result",
        	"vnd.android.cursor.dir/vnd.renvalio.restaurant_payment_methods",
        	"vnd.android.cursor.item/vnd.renvalio.restaurant_payment_methods",
        	"vnd.android.cursor.dir/vnd.renvalio.recent_search",
        	"vnd.android.cursor.item/vnd.renvalio.recent_search",
        	"vnd.android.cursor.dir/vnd.renvalio.products_in_basket",
        	"vnd.android.cursor.item/vnd.renvalio.products_in_basket",
        	"vnd.android.cursor.dir/vnd.renvalio.product_categories_with_count",
        	"vnd.android.cursor.item/vnd.renvalio.product_categories_with_count",
        	"vnd.android.cursor.dir/vnd.renvalio.product_accessory_types",
        	"vnd.android.cursor.dir/vnd.renvalio.order_summary",
        	"vnd.android.cursor.item/vnd.renvalio.order_summary",
        	"vnd.android.cursor.dir/vnd.renvalio.order_history_summary",
        	"vnd.android.cursor.item/vnd.renvalio.order_history_summary",
        	"vnd.android.cursor.dir/vnd.renvalio.restaurants_and_basket",
        	"vnd.android.cursor.item/vnd.renvalio.restaurants_and_basket",
        	"vnd.android.cursor.dir/vnd.renvalio.accessories_selected"
        };
    }

    /**
     * Gives the base class the extra URIs tied to a given URI, taken straight from
     * RenvaLioContract.relatedUrisByUri. A URI that is not a key there gets whatever that lookup
     * returns for a missing key. The URI must equal the stored key exactly to be found.
     */
    @Override
	protected Set<Uri> getRelatedUris(Uri uri) {
		return RenvaLioContract.relatedUrisByUri.get(uri);
	}
	
	/**
	 * Builds the path-to-code table. A match needs the URI authority to equal
	 * RenvaLioContract.CONTENT_AUTHORITY and the path to be one of the literal names below,
	 * optionally followed by one segment. The '#' wildcard in UriMatcher accepts only a segment
	 * made of digits. So products/42 yields PRODUCTS_ID (3), while products/abc and products/42/x
	 * yield NO_MATCH.
	 */
	@Override
    protected UriMatcher createUriMatcher() {
        // NO_MATCH (-1) is what match returns for a URI that fits no route. There is no case for
        // -1 in createActions, so that value would fall to its default branch.
        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        // Read once and used for every route, so all paths share this single authority; a URI
        // under any other authority never matches.
        String authority = RenvaLioContract.CONTENT_AUTHORITY;
        
        // Every literal path here is distinct, so the order of these calls does not change which
        // code a URI gets. What matters is that each path is registered with its own constant.
        matcher.addURI(authority, "cuisine_types", CUISINE_TYPES);
        // A '/#' route only fixes the code and does not return the number. The id stays in the
        // URI's last path segment for whatever reads it later.
        matcher.addURI(authority, "cuisine_types/#", CUISINE_TYPES_ID);
        matcher.addURI(authority, "products", PRODUCTS);
        matcher.addURI(authority, "products/#", PRODUCTS_ID);
        matcher.addURI(authority, "product_accessories", PRODUCT_ACCESSORIES);
        matcher.addURI(authority, "product_accessories/#", PRODUCT_ACCESSORIES_ID);
        matcher.addURI(authority, "product_combo_options", PRODUCT_COMBO_OPTIONS);
        matcher.addURI(authority, "product_combo_options/#", PRODUCT_COMBO_OPTIONS_ID);
        matcher.addURI(authority, "product_combo_option_choices", PRODUCT_COMBO_OPTION_CHOICES);
        matcher.addURI(authority, "product_combo_option_choices/#", PRODUCT_COMBO_OPTION_CHOICES_ID);
        matcher.addURI(authority, "baskets", BASKETS);
        matcher.addURI(authority, "baskets/#", BASKETS_ID);
        matcher.addURI(authority, "basket_items", BASKET_ITEMS);
        matcher.addURI(authority, "basket_items/#", BASKET_ITEMS_ID);
        matcher.addURI(authority, "basket_item_mealparts", BASKET_ITEM_MEALPARTS);
        matcher.addURI(authority, "basket_item_mealparts/#", BASKET_ITEM_MEALPARTS_ID);
        matcher.addURI(authority, "basket_item_accessories", BASKET_ITEM_ACCESSORIES);
        matcher.addURI(authority, "basket_item_accessories/#", BASKET_ITEM_ACCESSORIES_ID);
        matcher.addURI(authority, "basket_taxes", BASKET_TAXES);
        matcher.addURI(authority, "basket_taxes/#", BASKET_TAXES_ID);
        matcher.addURI(authority, "orders", ORDERS);
        matcher.addURI(authority, "orders/#", ORDERS_ID);
        matcher.addURI(authority, "recently_viewed_restaurants", RECENTLY_VIEWED_RESTAURANTS);
        matcher.addURI(authority, "recently_viewed_restaurants/#", RECENTLY_VIEWED_RESTAURANTS_ID);
        matcher.addURI(authority, "sys_events", SYS_EVENTS);
        matcher.addURI(authority, "sys_events/#", SYS_EVENTS_ID);
        matcher.addURI(authority, "restaurant_deals", RESTAURANT_DEALS);
        matcher.addURI(authority, "restaurant_deals/#", RESTAURANT_DEALS_ID);
        matcher.addURI(authority, "recent_location_searches", RECENT_LOCATION_SEARCHES);
        matcher.addURI(authority, "recent_location_searches/#", RECENT_LOCATION_SEARCHES_ID);
        matcher.addURI(authority, "restaurants", RESTAURANTS);
        matcher.addURI(authority, "restaurants/#", RESTAURANTS_ID);
        matcher.addURI(authority, "order_history_items", ORDER_HISTORY_ITEMS);
        matcher.addURI(authority, "order_history_items/#", ORDER_HISTORY_ITEMS_ID);
        matcher.addURI(authority, "order_history_item_mealparts", ORDER_HISTORY_ITEM_MEALPARTS);
        matcher.addURI(authority, "order_history_item_mealparts/#", ORDER_HISTORY_ITEM_MEALPARTS_ID);
        matcher.addURI(authority, "order_history_item_accessories", ORDER_HISTORY_ITEM_ACCESSORIES);
        matcher.addURI(authority, "order_history_item_accessories/#", ORDER_HISTORY_ITEM_ACCESSORIES_ID);
        matcher.addURI(authority, "order_history_item_taxes", ORDER_HISTORY_ITEM_TAXES);
        matcher.addURI(authority, "order_history_item_taxes/#", ORDER_HISTORY_ITEM_TAXES_ID);
        matcher.addURI(authority, "menus", MENUS);
        matcher.addURI(authority, "menus/#", MENUS_ID);
        matcher.addURI(authority, "product_categories", PRODUCT_CATEGORIES);
        matcher.addURI(authority, "product_categories/#", PRODUCT_CATEGORIES_ID);
        matcher.addURI(authority, "address_search_result", ADDRESS_SEARCH_RESULT);
        matcher.addURI(authority, "address_search_result/#", ADDRESS_SEARCH_RESULT_ID);
        matcher.addURI(authority, "restaurant_payment_methods", RESTAURANT_PAYMENT_METHODS);
        matcher.addURI(authority, "restaurant_payment_methods/#", RESTAURANT_PAYMENT_METHODS_ID);
        matcher.addURI(authority, "recent_search", RECENT_SEARCH);
        matcher.addURI(authority, "recent_search/#", RECENT_SEARCH_ID);
        matcher.addURI(authority, "products_in_basket", PRODUCTS_IN_BASKET);
        matcher.addURI(authority, "products_in_basket/#", PRODUCTS_IN_BASKET_ID);
        matcher.addURI(authority, "product_categories_with_count", PRODUCT_CATEGORIES_WITH_COUNT);
        matcher.addURI(authority, "product_categories_with_count/#", PRODUCT_CATEGORIES_WITH_COUNT_ID);
        // Only the bare path is registered, so product_accessory_types/7 returns NO_MATCH.
        matcher.addURI(authority, "product_accessory_types", PRODUCT_ACCESSORY_TYPES);
        matcher.addURI(authority, "order_summary", ORDER_SUMMARY);
        matcher.addURI(authority, "order_summary/#", ORDER_SUMMARY_ID);
        matcher.addURI(authority, "order_history_summary", ORDER_HISTORY_SUMMARY);
        matcher.addURI(authority, "order_history_summary/#", ORDER_HISTORY_SUMMARY_ID);
        matcher.addURI(authority, "restaurants_and_basket", RESTAURANTS_AND_BASKET);
        matcher.addURI(authority, "restaurants_and_basket/#", RESTAURANTS_AND_BASKET_ID);
        // The last and highest route, code 61, one below NUM_URI_MATCHERS.
        matcher.addURI(authority, "accessories_selected", ACCESSORIES_SELECTED_ACCESSORIES_SELECTED);
        
	    return matcher;
	}
	
	/**
	 * Called with a code from the matcher. Each case delegates to a protected factory method, so a
	 * subclass can change the actions for one route by overriding that method alone, without
	 * copying this switch. For example, PRODUCTS_ID (3) calls createProductsByIdActions, which
	 * builds actions on products with the flag set to true.
	 */
	@Override
	protected ContentProviderActions createActions(int type) {
		switch(type) {
        // The case labels follow the constant order. A route added to createUriMatcher without a
        // case here would reach the default branch and throw.
        case CUISINE_TYPES:
            return createCuisineTypesActions();
        case CUISINE_TYPES_ID:
            return createCuisineTypesByIdActions();
        case PRODUCTS:
            return createProductsActions();
        case PRODUCTS_ID:
            return createProductsByIdActions();
        case PRODUCT_ACCESSORIES:
            return createProductAccessoriesActions();
        case PRODUCT_ACCESSORIES_ID:
            return createProductAccessoriesByIdActions();
        case PRODUCT_COMBO_OPTIONS:
            return createProductComboOptionsActions();
        case PRODUCT_COMBO_OPTIONS_ID:
            return createProductComboOptionsByIdActions();
        case PRODUCT_COMBO_OPTION_CHOICES:
            return createProductComboOptionChoicesActions();
        case PRODUCT_COMBO_OPTION_CHOICES_ID:
            return createProductComboOptionChoicesByIdActions();
        case BASKETS:
            return createBasketsActions();
        case BASKETS_ID:
            return createBasketsByIdActions();
        case BASKET_ITEMS:
            return createBasketItemsActions();
        case BASKET_ITEMS_ID:
            return createBasketItemsByIdActions();
        case BASKET_ITEM_MEALPARTS:
            return createBasketItemMealpartsActions();
        case BASKET_ITEM_MEALPARTS_ID:
            return createBasketItemMealpartsByIdActions();
        case BASKET_ITEM_ACCESSORIES:
            return createBasketItemAccessoriesActions();
        case BASKET_ITEM_ACCESSORIES_ID:
            return createBasketItemAccessoriesByIdActions();
        case BASKET_TAXES:
            return createBasketTaxesActions();
        case BASKET_TAXES_ID:
            return createBasketTaxesByIdActions();
        case ORDERS:
            return createOrdersActions();
        case ORDERS_ID:
            return createOrdersByIdActions();
        case RECENTLY_VIEWED_RESTAURANTS:
            return createRecentlyViewedRestaurantsActions();
        case RECENTLY_VIEWED_RESTAURANTS_ID:
            return createRecentlyViewedRestaurantsByIdActions();
        case SYS_EVENTS:
            return createSysEventsActions();
        case SYS_EVENTS_ID:
            return createSysEventsByIdActions();
        case RESTAURANT_DEALS:
            return createRestaurantDealsActions();
        case RESTAURANT_DEALS_ID:
            return createRestaurantDealsByIdActions();
        case RECENT_LOCATION_SEARCHES:
            return createRecentLocationSearchesActions();
        case RECENT_LOCATION_SEARCHES_ID:
            return createRecentLocationSearchesByIdActions();
        case RESTAURANTS:
            return createRestaurantsActions();
        case RESTAURANTS_ID:
            return createRestaurantsByIdActions();
        case ORDER_HISTORY_ITEMS:
            return createOrderHistoryItemsActions();
        case ORDER_HISTORY_ITEMS_ID:
            return createOrderHistoryItemsByIdActions();
        case ORDER_HISTORY_ITEM_MEALPARTS:
            return createOrderHistoryItemMealpartsActions();
        case ORDER_HISTORY_ITEM_MEALPARTS_ID:
            return createOrderHistoryItemMealpartsByIdActions();
        case ORDER_HISTORY_ITEM_ACCESSORIES:
            return createOrderHistoryItemAccessoriesActions();
        case ORDER_HISTORY_ITEM_ACCESSORIES_ID:
            return createOrderHistoryItemAccessoriesByIdActions();
        case ORDER_HISTORY_ITEM_TAXES:
            return createOrderHistoryItemTaxesActions();
        case ORDER_HISTORY_ITEM_TAXES_ID:
            return createOrderHistoryItemTaxesByIdActions();
        case MENUS:
            return createMenusActions();
        case MENUS_ID:
            return createMenusByIdActions();
        case PRODUCT_CATEGORIES:
            return createProductCategoriesActions();
        case PRODUCT_CATEGORIES_ID:
            return createProductCategoriesByIdActions();
        case ADDRESS_SEARCH_RESULT:
            return createAddressSearchResultActions();
        case ADDRESS_SEARCH_RESULT_ID:
            return createAddressSearchResultByIdActions();
        case RESTAURANT_PAYMENT_METHODS:
            return createRestaurantPaymentMethodsActions();
        case RESTAURANT_PAYMENT_METHODS_ID:
            return createRestaurantPaymentMethodsByIdActions();
        case RECENT_SEARCH:
            return createRecentSearchActions();
        case RECENT_SEARCH_ID:
            return createRecentSearchByIdActions();
        case PRODUCTS_IN_BASKET:
            return createProductsInBasketActions();
        case PRODUCTS_IN_BASKET_ID:
            return createProductsInBasketByIdActions();
        case PRODUCT_CATEGORIES_WITH_COUNT:
            return createProductCategoriesWithCountActions();
        case PRODUCT_CATEGORIES_WITH_COUNT_ID:
            return createProductCategoriesWithCountByIdActions();
        case PRODUCT_ACCESSORY_TYPES:
            return createProductAccessoryTypesActions();
        case ORDER_SUMMARY:
            return createOrderSummaryActions();
        case ORDER_SUMMARY_ID:
            return createOrderSummaryByIdActions();
        case ORDER_HISTORY_SUMMARY:
            return createOrderHistorySummaryActions();
        case ORDER_HISTORY_SUMMARY_ID:
            return createOrderHistorySummaryByIdActions();
        case RESTAURANTS_AND_BASKET:
            return createRestaurantsAndBasketActions();
        case RESTAURANTS_AND_BASKET_ID:
            return createRestaurantsAndBasketByIdActions();
        case ACCESSORIES_SELECTED_ACCESSORIES_SELECTED:
            return createAccessoriesSelectedActions();
		// Reached by any code outside 0 to 61, such as NO_MATCH (-1), or NUM_URI_MATCHERS (62),
		// which gives the message "Unknown id: 62". A new constant added at the top without a case
		// here also ends up in this branch.
		default:
			throw new UnsupportedOperationException("Unknown id: " +type);
		}
	}
	
    /**
     * Whole-table actions for cuisine_types. The first argument repeats the URI path verbatim. The
     * second is false for each collection code and true for each _ID code in this class, so the
     * flag follows whether the route was registered with a trailing '/#'.
     */
    protected ContentProviderActions createCuisineTypesActions() {
        return new DefaultContentProviderActions("cuisine_types", false, CuisineTypesRecord.getFactory());
    }
    
    /**
     * Same path string and record factory as createCuisineTypesActions, but with the flag true. It
     * is reached only through CUISINE_TYPES_ID, from a URI such as cuisine_types/7.
     */
    protected ContentProviderActions createCuisineTypesByIdActions() {
        return new DefaultContentProviderActions("cuisine_types", true, CuisineTypesRecord.getFactory());
    }
    
    protected ContentProviderActions createProductsActions() {
        return new DefaultContentProviderActions("products", false, ProductsRecord.getFactory());
    }
    
    /**
     * End point of the worked example: products/42 matches code 3, and createActions calls this
     * method, which returns actions on products with the id flag set.
     */
    protected ContentProviderActions createProductsByIdActions() {
        return new DefaultContentProviderActions("products", true, ProductsRecord.getFactory());
    }
    
    protected ContentProviderActions createProductAccessoriesActions() {
        return new DefaultContentProviderActions("product_accessories", false, ProductAccessoriesRecord.getFactory());
    }
    
    protected ContentProviderActions createProductAccessoriesByIdActions() {
        return new DefaultContentProviderActions("product_accessories", true, ProductAccessoriesRecord.getFactory());
    }
    
    protected ContentProviderActions createProductComboOptionsActions() {
        return new DefaultContentProviderActions("product_combo_options", false, ProductComboOptionsRecord.getFactory());
    }
    
    protected ContentProviderActions createProductComboOptionsByIdActions() {
        return new DefaultContentProviderActions("product_combo_options", true, ProductComboOptionsRecord.getFactory());
    }
    
    protected ContentProviderActions createProductComboOptionChoicesActions() {
        return new DefaultContentProviderActions("product_combo_option_choices", false, ProductComboOptionChoicesRecord.getFactory());
    }
    
    protected ContentProviderActions createProductComboOptionChoicesByIdActions() {
        return new DefaultContentProviderActions("product_combo_option_choices", true, ProductComboOptionChoicesRecord.getFactory());
    }
    
    /**
     * Each table from baskets through basket_taxes has its own route pair. Each method passes the
     * record factory of its own type, so swapping a factory between two methods would pair a table
     * with another table's factory.
     */
    protected ContentProviderActions createBasketsActions() {
        return new DefaultContentProviderActions("baskets", false, BasketsRecord.getFactory());
    }
    
    protected ContentProviderActions createBasketsByIdActions() {
        return new DefaultContentProviderActions("baskets", true, BasketsRecord.getFactory());
    }
    
    protected ContentProviderActions createBasketItemsActions() {
        return new DefaultContentProviderActions("basket_items", false, BasketItemsRecord.getFactory());
    }
    
    protected ContentProviderActions createBasketItemsByIdActions() {
        return new DefaultContentProviderActions("basket_items", true, BasketItemsRecord.getFactory());
    }
    
    protected ContentProviderActions createBasketItemMealpartsActions() {
        return new DefaultContentProviderActions("basket_item_mealparts", false, BasketItemMealpartsRecord.getFactory());
    }
    
    protected ContentProviderActions createBasketItemMealpartsByIdActions() {
        return new DefaultContentProviderActions("basket_item_mealparts", true, BasketItemMealpartsRecord.getFactory());
    }
    
    protected ContentProviderActions createBasketItemAccessoriesActions() {
        return new DefaultContentProviderActions("basket_item_accessories", false, BasketItemAccessoriesRecord.getFactory());
    }
    
    protected ContentProviderActions createBasketItemAccessoriesByIdActions() {
        return new DefaultContentProviderActions("basket_item_accessories", true, BasketItemAccessoriesRecord.getFactory());
    }
    
    protected ContentProviderActions createBasketTaxesActions() {
        return new DefaultContentProviderActions("basket_taxes", false, BasketTaxesRecord.getFactory());
    }
    
    protected ContentProviderActions createBasketTaxesByIdActions() {
        return new DefaultContentProviderActions("basket_taxes", true, BasketTaxesRecord.getFactory());
    }
    
    /**
     * Orders get a plain collection and id pair. The order summary routes further down use a
     * different path string and factory, so changes to one do not touch the other.
     */
    protected ContentProviderActions createOrdersActions() {
        return new DefaultContentProviderActions("orders", false, OrdersRecord.getFactory());
    }
    
    protected ContentProviderActions createOrdersByIdActions() {
        return new DefaultContentProviderActions("orders", true, OrdersRecord.getFactory());
    }
    
    protected ContentProviderActions createRecentlyViewedRestaurantsActions() {
        return new DefaultContentProviderActions("recently_viewed_restaurants", false, RecentlyViewedRestaurantsRecord.getFactory());
    }
    
    protected ContentProviderActions createRecentlyViewedRestaurantsByIdActions() {
        return new DefaultContentProviderActions("recently_viewed_restaurants", true, RecentlyViewedRestaurantsRecord.getFactory());
    }
    
    protected ContentProviderActions createSysEventsActions() {
        return new DefaultContentProviderActions("sys_events", false, SysEventsRecord.getFactory());
    }
    
    protected ContentProviderActions createSysEventsByIdActions() {
        return new DefaultContentProviderActions("sys_events", true, SysEventsRecord.getFactory());
    }
    
    protected ContentProviderActions createRestaurantDealsActions() {
        return new DefaultContentProviderActions("restaurant_deals", false, RestaurantDealsRecord.getFactory());
    }
    
    protected ContentProviderActions createRestaurantDealsByIdActions() {
        return new DefaultContentProviderActions("restaurant_deals", true, RestaurantDealsRecord.getFactory());
    }
    
    protected ContentProviderActions createRecentLocationSearchesActions() {
        return new DefaultContentProviderActions("recent_location_searches", false, RecentLocationSearchesRecord.getFactory());
    }
    
    protected ContentProviderActions createRecentLocationSearchesByIdActions() {
        return new DefaultContentProviderActions("recent_location_searches", true, RecentLocationSearchesRecord.getFactory());
    }
    
    protected ContentProviderActions createRestaurantsActions() {
        return new DefaultContentProviderActions("restaurants", false, RestaurantsRecord.getFactory());
    }
    
    protected ContentProviderActions createRestaurantsByIdActions() {
        return new DefaultContentProviderActions("restaurants", true, RestaurantsRecord.getFactory());
    }
    
    /**
     * The order history tables mirror the basket tables above (items, meal parts, accessories,
     * taxes), each with its own path, codes and record factory.
     */
    protected ContentProviderActions createOrderHistoryItemsActions() {
        return new DefaultContentProviderActions("order_history_items", false, OrderHistoryItemsRecord.getFactory());
    }
    
    protected ContentProviderActions createOrderHistoryItemsByIdActions() {
        return new DefaultContentProviderActions("order_history_items", true, OrderHistoryItemsRecord.getFactory());
    }
    
    protected ContentProviderActions createOrderHistoryItemMealpartsActions() {
        return new DefaultContentProviderActions("order_history_item_mealparts", false, OrderHistoryItemMealpartsRecord.getFactory());
    }
    
    protected ContentProviderActions createOrderHistoryItemMealpartsByIdActions() {
        return new DefaultContentProviderActions("order_history_item_mealparts", true, OrderHistoryItemMealpartsRecord.getFactory());
    }
    
    protected ContentProviderActions createOrderHistoryItemAccessoriesActions() {
        return new DefaultContentProviderActions("order_history_item_accessories", false, OrderHistoryItemAccessoriesRecord.getFactory());
    }
    
    protected ContentProviderActions createOrderHistoryItemAccessoriesByIdActions() {
        return new DefaultContentProviderActions("order_history_item_accessories", true, OrderHistoryItemAccessoriesRecord.getFactory());
    }
    
    protected ContentProviderActions createOrderHistoryItemTaxesActions() {
        return new DefaultContentProviderActions("order_history_item_taxes", false, OrderHistoryItemTaxesRecord.getFactory());
    }
    
    protected ContentProviderActions createOrderHistoryItemTaxesByIdActions() {
        return new DefaultContentProviderActions("order_history_item_taxes", true, OrderHistoryItemTaxesRecord.getFactory());
    }
    
    protected ContentProviderActions createMenusActions() {
        return new DefaultContentProviderActions("menus", false, MenusRecord.getFactory());
    }
    
    protected ContentProviderActions createMenusByIdActions() {
        return new DefaultContentProviderActions("menus", true, MenusRecord.getFactory());
    }
    
    protected ContentProviderActions createProductCategoriesActions() {
        return new DefaultContentProviderActions("product_categories", false, ProductCategoriesRecord.getFactory());
    }
    
    protected ContentProviderActions createProductCategoriesByIdActions() {
        return new DefaultContentProviderActions("product_categories", true, ProductCategoriesRecord.getFactory());
    }
    
    protected ContentProviderActions createAddressSearchResultActions() {
        return new DefaultContentProviderActions("address_search_result", false, AddressSearchResultRecord.getFactory());
    }
    
    protected ContentProviderActions createAddressSearchResultByIdActions() {
        return new DefaultContentProviderActions("address_search_result", true, AddressSearchResultRecord.getFactory());
    }
    
    protected ContentProviderActions createRestaurantPaymentMethodsActions() {
        return new DefaultContentProviderActions("restaurant_payment_methods", false, RestaurantPaymentMethodsRecord.getFactory());
    }
    
    protected ContentProviderActions createRestaurantPaymentMethodsByIdActions() {
        return new DefaultContentProviderActions("restaurant_payment_methods", true, RestaurantPaymentMethodsRecord.getFactory());
    }
    
    protected ContentProviderActions createRecentSearchActions() {
        return new DefaultContentProviderActions("recent_search", false, RecentSearchRecord.getFactory());
    }
    
    protected ContentProviderActions createRecentSearchByIdActions() {
        return new DefaultContentProviderActions("recent_search", true, RecentSearchRecord.getFactory());
    }
    
    /**
     * products_in_basket, product_categories_with_count, the two summary paths and
     * restaurants_and_basket are set up here exactly like the plain tables above: a path string,
     * the id flag and their own record factory.
     */
    protected ContentProviderActions createProductsInBasketActions() {
        return new DefaultContentProviderActions("products_in_basket", false, ProductsInBasketRecord.getFactory());
    }
    
    protected ContentProviderActions createProductsInBasketByIdActions() {
        return new DefaultContentProviderActions("products_in_basket", true, ProductsInBasketRecord.getFactory());
    }
    
    protected ContentProviderActions createProductCategoriesWithCountActions() {
        return new DefaultContentProviderActions("product_categories_with_count", false, ProductCategoriesWithCountRecord.getFactory());
    }
    
    protected ContentProviderActions createProductCategoriesWithCountByIdActions() {
        return new DefaultContentProviderActions("product_categories_with_count", true, ProductCategoriesWithCountRecord.getFactory());
    }
    
    /**
     * The only DefaultContentProviderActions in this class built with a null record factory, and
     * only in a collection form, matching its single route and single dir MIME type.
     */
    protected ContentProviderActions createProductAccessoryTypesActions() {
        return new DefaultContentProviderActions("product_accessory_types", false, null);
    }
    
    /**
     * Codes 55 to 58 cover order_summary and order_history_summary, each with a collection and an
     * id form, shifted by one from the earlier even/odd pattern.
     */
    protected ContentProviderActions createOrderSummaryActions() {
        return new DefaultContentProviderActions("order_summary", false, OrderSummaryRecord.getFactory());
    }
    
    protected ContentProviderActions createOrderSummaryByIdActions() {
        return new DefaultContentProviderActions("order_summary", true, OrderSummaryRecord.getFactory());
    }
    
    protected ContentProviderActions createOrderHistorySummaryActions() {
        return new DefaultContentProviderActions("order_history_summary", false, OrderHistorySummaryRecord.getFactory());
    }
    
    protected ContentProviderActions createOrderHistorySummaryByIdActions() {
        return new DefaultContentProviderActions("order_history_summary", true, OrderHistorySummaryRecord.getFactory());
    }
    
    /**
     * Codes 59 and 60, the last pair; the id form comes from restaurants_and_basket/#.
     */
    protected ContentProviderActions createRestaurantsAndBasketActions() {
        return new DefaultContentProviderActions("restaurants_and_basket", false, RestaurantsAndBasketRecord.getFactory());
    }
    
    protected ContentProviderActions createRestaurantsAndBasketByIdActions() {
        return new DefaultContentProviderActions("restaurants_and_basket", true, RestaurantsAndBasketRecord.getFactory());
    }
    
	/**
	 * Unlike every other route, this returns a bare ContentProviderActions created with no
	 * arguments. It carries no path string, id flag or record factory, so its behaviour is
	 * whatever that class provides by default.
	 */
	protected ContentProviderActions createAccessoriesSelectedActions() {
        return new ContentProviderActions();
    }
	
}
