/*
 * Static helpers over the app's content provider tables: they build SQL fragments and sort keys,
 * delete rows that other tables do not refer to, and read single restaurant or product values by
 * jeid. Most reads and deletes go through SQuery, which collects column conditions and then runs
 * them against one content URI. deleteRestaurantDealsWithoutBaskets instead passes a raw selection
 * to the ContentResolver. No state is kept between calls.
 */
package com.renvalio.app.data;

import android.content.Context;

import com.renvalio.utilities.formatting.Strings;
import com.renvalio.utilities.functional.Function;
import com.norterex.mechanoid.db.SQuery;

public final class JEProviderUtils {

	private JEProviderUtils() {}

    /**
     * Converts each id to text with String.valueOf and wraps the joined result in parentheses. For
     * example, {3, 7} joined with ", " gives "(3, 7)", ready to follow an in operator.
     */
    public static String createInExpression(long[] jeids) {
        return "(" + Strings.join(jeids, ", ", new Function<String, Long>() {
            @Override
            public String apply(Long value) {
                return String.valueOf(value);
            }
        }) + ")";
    }

	/**
	 * Joins the five parts with hyphens; for example, (12, 4, 99, "A1", true) gives
	 * "12-4-99-A1-1". A multi-buy item ends in 1 and any other item in 0. StringBuilder appends a
	 * null productNumber as the text null.
	 */
	public static String createMenuSortKey(long restaurantJeId, long categoryJeId, long productJeId, String productNumber, boolean isMultiBuy) {
		StringBuilder sortKeyBuilder = new StringBuilder();
		sortKeyBuilder.append(restaurantJeId);
		sortKeyBuilder.append("-");
		sortKeyBuilder.append(categoryJeId);
		sortKeyBuilder.append("-");
		sortKeyBuilder.append(productJeId);
		sortKeyBuilder.append("-");
		sortKeyBuilder.append(productNumber);
		sortKeyBuilder.append("-");
		sortKeyBuilder.append((isMultiBuy ? "1" : "0"));
		return sortKeyBuilder.toString();
	}

	public static void deleteRecentlyViewedRestaurantsByJeIds(long[] restaurantJeIds) {
        String inClause = JEProviderUtils.createInExpression(restaurantJeIds);

        // The given values are matched against restaurant row ids and mapped to their jeids
        String idsExpr = "_id in " + inClause;
        // This is a subquery rather than a list of values, so restaurant_jeid is compared against
        // whatever jeids the matched restaurant rows hold. Ids with no restaurant row add nothing
        // to the result and delete nothing.
        String jeidsExpr = "(SELECT jeid FROM restaurants WHERE " + idsExpr + ")";

        SQuery.newQuery()
                .expr("restaurant_jeid", " in ", new SQuery.Literal(jeidsExpr))
                .delete(RenvaLioContract.RecentlyViewedRestaurants.CONTENT_URI);
    }

    /**
     * Deletes restaurant rows whose jeid appears in none of basket_items,
     * recently_viewed_restaurants or orders, with each table checked by its own subquery
     * condition. Returns the count reported by SQuery's delete.
     */
    public static int deleteRestaurantsWithoutReferences(Context context) {
            return SQuery.newQuery()
                    .expr("jeid", " not in ", new SQuery.Literal("(select restaurant_jeid from basket_items)"))
                    .expr("jeid", " not in ", new SQuery.Literal("(select restaurant_jeid from recently_viewed_restaurants)"))
                    .expr("jeid", " not in ", new SQuery.Literal("(select restaurant_jeid from orders)"))
                    .delete(RenvaLioContract.Restaurants.CONTENT_URI);
    }

	/**
	 * Deletes deal rows whose restaurant_jeid has no matching basket item, and returns the number
	 * of rows the ContentResolver reports as deleted.
	 */
	public static int deleteRestaurantDealsWithoutBaskets(Context context) {
		return context.getContentResolver()
                    .delete(RenvaLioContract.RestaurantDeals.CONTENT_URI, "restaurant_jeid not in (select restaurant_jeid from basket_items)", null);
	}

    /**
     * Returns true only when a restaurant row with this jeid has both open-now flags true. A
     * missing row gives false, because exists finds no match.
     */
    public static boolean isRestaurantOpenForDeliveryAndCollection(long jeid) {
        return SQuery.newQuery()
                .expr("jeid", " = ", jeid)
                .expr("is_open_now_for_collection", " = ", true)
                .expr("is_open_now_for_delivery", " = ", true)
                .exists(RenvaLioContract.Restaurants.CONTENT_URI);
    }

    /**
     * Reads one flag column from the first restaurant row matching the jeid. The methods up to
     * getRestaurantMenuIdDelivery follow the same pattern with other columns, except the two
     * multi-column exists checks.
     */
    public static boolean isRestaurantOpenForCollection(long jeid) {
        return SQuery.newQuery()
                        .expr("jeid", " = ", jeid)
                        .firstBoolean(RenvaLioContract.Restaurants.CONTENT_URI, "is_open_now_for_collection");
    }

    public static boolean isRestaurantOpenForDelivery(long jeid) {
        return SQuery.newQuery()
                .expr("jeid", " = ", jeid)
                .firstBoolean(RenvaLioContract.Restaurants.CONTENT_URI, "is_open_now_for_delivery");
    }

    public static boolean isRestaurantOpened(long jeid) {
        return SQuery.newQuery()
            .expr("jeid", " = ", jeid)
            .firstBoolean(RenvaLioContract.Restaurants.CONTENT_URI, "is_open_now");
    }

    /**
     * Follows the same pattern as the open-now check but uses the is_collection and is_delivery
     * columns: true only if a row matching the jeid has both set.
     */
    public static boolean isRestaurantSupportingDeliveryAndCollection(long jeid) {
        return SQuery.newQuery()
                .expr("jeid", " = ", jeid)
                .expr("is_collection", " = ", true)
                .expr("is_delivery", " = ", true)
                .exists(RenvaLioContract.Restaurants.CONTENT_URI);
    }

    public static boolean isRestaurantSupportingCollection(long jeid) {
		return SQuery.newQuery()
                .expr("jeid", " = ", jeid)
                .firstBoolean(RenvaLioContract.Restaurants.CONTENT_URI, "is_collection");
	}

	public static boolean isRestaurantSupportingDelivery(long jeid) {
		return SQuery.newQuery()
                .expr("jeid", " = ", jeid)
                .firstBoolean(RenvaLioContract.Restaurants.CONTENT_URI, "is_delivery");
	}

	/**
	 * Reads the menu_id_collection column of the first restaurant row matching the jeid; the next
	 * method does the same for menu_id_delivery.
	 */
	public static long getRestaurantMenuIdCollection(long jeid) {
		return  SQuery.newQuery()
                .expr("jeid", " = ", jeid)
                .firstLong(RenvaLioContract.Restaurants.CONTENT_URI, "menu_id_collection");
	}

	public static long getRestaurantMenuIdDelivery(long jeid) {
		return  SQuery.newQuery()
                .expr("jeid", " = ", jeid)
                .firstLong(RenvaLioContract.Restaurants.CONTENT_URI, "menu_id_delivery");
	}

	/**
	 * Reads the group_key column of the first product row matching both the menu jeid and the
	 * product jeid.
	 */
	public static String getRestaurantMenuNumber(Context context, long menuJeid, long productJeid) {
        return  SQuery.newQuery()
            .expr("menu_jeid", " = ", menuJeid)
            .expr("jeid", " = ", productJeid)
            .firstString(RenvaLioContract.Products.CONTENT_URI, "group_key");
    }
}
