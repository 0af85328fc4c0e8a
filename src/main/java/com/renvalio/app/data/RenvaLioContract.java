package com.renvalio.app.data;

import android.net.Uri;
import android.provider.BaseColumns;

import com.norterex.mechanoid.Mechanoid;
import com.norterex.mechanoid.db.AbstractValuesBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RenvaLioContract {
  /**
   * The authority is read before baseUri because static fields initialise in textual order.
   * baseUri and every CONTENT_URI built from it would otherwise see a null authority.
   */
  public static final String CONTENT_AUTHORITY = loadContentAuthority();
  private static final Uri baseUri = Uri.parse("content://" + CONTENT_AUTHORITY);

  private RenvaLioContract() {}

  /**
   * Returns the CONTENT_AUTHORITY field of RenvaLioContentProviderAuthority when that class can be
   * loaded by reflection. Otherwise it keeps the built-in default, so the contract still works
   * when that class is absent.
   */
  private static String loadContentAuthority() {
    String authority = "com.renvalio.app.data.renvalio";
    try {
      // The class is looked up by name rather than referenced directly, so this file compiles
      // whether or not that class exists.
      java.lang.Class<?> klass = RenvaLioContract.class.getClassLoader().loadClass("com.renvalio.app.data.RenvaLioContentProviderAuthority");
      java.lang.reflect.Field field = klass.getDeclaredField("CONTENT_AUTHORITY");
      // Passing null as the target only works for a static field, so CONTENT_AUTHORITY there must
      // be static.
      authority = field.get(null).toString();
    } catch (ClassNotFoundException e) {
      // Class not found, fall through, use default authority
    } catch (NoSuchFieldException e) {
      // Field not found, fall through, use default authority
    } catch (IllegalArgumentException e) {
      // Argument was invalid, fall through, use default authority
    } catch (IllegalAccessException e) {
      // Field not accessible, fall through, use default authority
    }

    // Callers get either the loaded value or the default; no exception from the four caught kinds
    // escapes.
    return authority;
  }

  /**
   * Maps each resource URI to the URIs whose contents are derived from it, so a change to one can
   * also be reported for the others. It is read-only once the static block below has run.
   */
  static Map<Uri, Set<Uri>> relatedUrisByUri;

  static {
    // This block runs after baseUri is set, because it follows those fields in the source.
    // Touching each nested class's relatedUris here forces that class to initialise, and its
    // CONTENT_URI needs baseUri.
    Map<Uri, Set<Uri>> tmp = new HashMap<Uri, Set<Uri>>();
    // Every resource with a CONTENT_URI is listed, including the summary and combined views. A
    // resource left out here would have no related-URI entry at all.
    tmp.put(AddressSearchResult.CONTENT_URI, AddressSearchResult.relatedUris);
    tmp.put(BasketItemAccessories.CONTENT_URI, BasketItemAccessories.relatedUris);
    tmp.put(BasketItemMealparts.CONTENT_URI, BasketItemMealparts.relatedUris);
    tmp.put(BasketItems.CONTENT_URI, BasketItems.relatedUris);
    tmp.put(BasketTaxes.CONTENT_URI, BasketTaxes.relatedUris);
    tmp.put(Baskets.CONTENT_URI, Baskets.relatedUris);
    tmp.put(CuisineTypes.CONTENT_URI, CuisineTypes.relatedUris);
    tmp.put(Menus.CONTENT_URI, Menus.relatedUris);
    tmp.put(OrderHistoryItemAccessories.CONTENT_URI, OrderHistoryItemAccessories.relatedUris);
    tmp.put(OrderHistoryItemMealparts.CONTENT_URI, OrderHistoryItemMealparts.relatedUris);
    tmp.put(OrderHistoryItemTaxes.CONTENT_URI, OrderHistoryItemTaxes.relatedUris);
    tmp.put(OrderHistoryItems.CONTENT_URI, OrderHistoryItems.relatedUris);
    tmp.put(Orders.CONTENT_URI, Orders.relatedUris);
    tmp.put(ProductAccessories.CONTENT_URI, ProductAccessories.relatedUris);
    tmp.put(ProductCategories.CONTENT_URI, ProductCategories.relatedUris);
    tmp.put(ProductComboOptionChoices.CONTENT_URI, ProductComboOptionChoices.relatedUris);
    tmp.put(ProductComboOptions.CONTENT_URI, ProductComboOptions.relatedUris);
    tmp.put(Products.CONTENT_URI, Products.relatedUris);
    tmp.put(RecentLocationSearches.CONTENT_URI, RecentLocationSearches.relatedUris);
    tmp.put(RecentSearch.CONTENT_URI, RecentSearch.relatedUris);
    tmp.put(RecentlyViewedRestaurants.CONTENT_URI, RecentlyViewedRestaurants.relatedUris);
    tmp.put(RestaurantDeals.CONTENT_URI, RestaurantDeals.relatedUris);
    tmp.put(RestaurantPaymentMethods.CONTENT_URI, RestaurantPaymentMethods.relatedUris);
    tmp.put(Restaurants.CONTENT_URI, Restaurants.relatedUris);
    tmp.put(SysEvents.CONTENT_URI, SysEvents.relatedUris);
    tmp.put(OrderHistorySummary.CONTENT_URI, OrderHistorySummary.relatedUris);
    tmp.put(OrderSummary.CONTENT_URI, OrderSummary.relatedUris);
    tmp.put(ProductAccessoryTypes.CONTENT_URI, ProductAccessoryTypes.relatedUris);
    tmp.put(ProductCategoriesWithCount.CONTENT_URI, ProductCategoriesWithCount.relatedUris);
    tmp.put(ProductsInBasket.CONTENT_URI, ProductsInBasket.relatedUris);
    tmp.put(RestaurantsAndBasket.CONTENT_URI, RestaurantsAndBasket.relatedUris);
    // Wrapped as unmodifiable so that no caller can add or drop relations after start-up.
    relatedUrisByUri = Collections.unmodifiableMap(tmp);
  }

  /**
   * Empties every table resource by deleting with no selection. The derived views
   * (OrderHistorySummary, OrderSummary, ProductAccessoryTypes, ProductCategoriesWithCount,
   * ProductsInBasket, RestaurantsAndBasket) are not called here. AccessoriesSelected is not called
   * either.
   */
  public static void deleteAll() {
    // Each call deletes all rows of its resource. The returned row counts are discarded.
    AddressSearchResult.delete();
    BasketItemAccessories.delete();
    BasketItemMealparts.delete();
    BasketItems.delete();
    BasketTaxes.delete();
    Baskets.delete();
    CuisineTypes.delete();
    Menus.delete();
    OrderHistoryItemAccessories.delete();
    OrderHistoryItemMealparts.delete();
    OrderHistoryItemTaxes.delete();
    OrderHistoryItems.delete();
    Orders.delete();
    ProductAccessories.delete();
    ProductCategories.delete();
    ProductComboOptionChoices.delete();
    ProductComboOptions.delete();
    Products.delete();
    RecentLocationSearches.delete();
    RecentSearch.delete();
    RecentlyViewedRestaurants.delete();
    RestaurantDeals.delete();
    RestaurantPaymentMethods.delete();
    Restaurants.delete();
    SysEvents.delete();
  }

    /**
     * The column interfaces are empty, so implementing them adds no constants. Only BaseColumns
     * contributes _ID and _COUNT.
     */
    interface AddressSearchResultColumns {
    }

    interface BasketItemAccessoriesColumns {
    }

    interface BasketItemMealpartsColumns {
    }

    interface BasketItemsColumns {
    }

    interface BasketTaxesColumns {
    }

    interface BasketsColumns {
    }

    interface CuisineTypesColumns {
    }

    interface MenusColumns {
    }

    interface OrderHistoryItemAccessoriesColumns {
    }

    interface OrderHistoryItemMealpartsColumns {
    }

    interface OrderHistoryItemTaxesColumns {
    }

    interface OrderHistoryItemsColumns {
    }

    interface OrdersColumns {
    }

    interface ProductAccessoriesColumns {
    }

    interface ProductCategoriesColumns {
    }

    interface ProductComboOptionChoicesColumns {
    }

    interface ProductComboOptionsColumns {
    }

    interface ProductsColumns {
    }

    interface RecentLocationSearchesColumns {
    }

    interface RecentSearchColumns {
    }

    interface RecentlyViewedRestaurantsColumns {
    }

    interface RestaurantDealsColumns {
    }

    interface RestaurantPaymentMethodsColumns {
    }

    interface RestaurantsColumns {
    }

    interface SysEventsColumns {
    }

    interface OrderHistorySummaryColumns {
    }

    interface OrderSummaryColumns {
    }

    interface ProductAccessoryTypesColumns {
    }

    interface ProductCategoriesWithCountColumns {
    }

    interface ProductsInBasketColumns {
    }

    interface RestaurantsAndBasketColumns {
    }

    /**
     * Exposes only a directory content type and a URI builder. It has no item type, builder,
     * delete or related URIs, and it is absent from relatedUrisByUri and deleteAll.
     */
    public static class AccessoriesSelected {
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.accessories_selected";

        public static Uri buildAccessoriesSelectedUri() {
            return baseUri.buildUpon().appendPath("accessories_selected").build();
        }
    }

    /**
     * Address search results
     */
    public static class AddressSearchResult implements AddressSearchResultColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("address_search_result").build();

        /**
         * The "dir" type describes a multi-row result and the "item" type a single row at
         * buildUriWithId.
         */
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.address_search_result";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.address_search_result";

        /**
         * Assigned only in this class's static block, after CONTENT_URI.
         */
        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        /**
         * The only way to get a Builder, because its constructor is private.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * A null selection deletes every row of this resource. The result is the number of rows
         * removed.
         */
        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        /**
         * With a null selectionClause this behaves like delete(). The selectionArgs fill "?"
         * placeholders in the clause in order.
         */
        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of address_search_result column values
         */
        public static class Builder extends AbstractValuesBuilder {
            /**
             * Binds the builder to the application context and this resource's CONTENT_URI, so the
             * values always target this resource.
             */
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set access_count column to the given value.
             */
            public Builder setAccessCount(long accessCount) {
                // Each setter stores under the literal column name and returns this, so calls
                // chain. Setting the same column twice keeps the last value.
                mValues.put("access_count", accessCount);
                return this;
            }

            /**
             * Set city column to the given value.
             */
            public Builder setCity(String city) {
                mValues.put("city", city);
                return this;
            }

            /**
             * Set delivery_area column to the given value.
             */
            public Builder setDeliveryArea(long deliveryArea) {
                mValues.put("delivery_area", deliveryArea);
                return this;
            }

            /**
             * Set last_time_accessed column to the given value.
             */
            public Builder setLastTimeAccessed(long lastTimeAccessed) {
                mValues.put("last_time_accessed", lastTimeAccessed);
                return this;
            }

            /**
             * Set normalized_city column to the given value.
             */
            public Builder setNormalizedCity(String normalizedCity) {
                mValues.put("normalized_city", normalizedCity);
                return this;
            }

            /**
             * Set zipcode column to the given value.
             */
            public Builder setZipcode(String zipcode) {
                mValues.put("zipcode", zipcode);
                return this;
            }

        }

        static {
            // Empty: no other URI is listed as depending on this resource.
            Set<Uri> tmp = new HashSet<Uri>();
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * Accessories added to a basket item
     */
    public static class BasketItemAccessories implements BasketItemAccessoriesColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("basket_item_accessories").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.basket_item_accessories";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.basket_item_accessories";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of basket_item_accessories column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set accessory_group_jeid column to the given value.
             */
            public Builder setAccessoryGroupJeid(long accessoryGroupJeid) {
                mValues.put("accessory_group_jeid", accessoryGroupJeid);
                return this;
            }

            /**
             * Set accessory_jeid column to the given value.
             */
            public Builder setAccessoryJeid(long accessoryJeid) {
                mValues.put("accessory_jeid", accessoryJeid);
                return this;
            }

            /**
             * Set accessory_name column to the given value.
             */
            public Builder setAccessoryName(String accessoryName) {
                mValues.put("accessory_name", accessoryName);
                return this;
            }

            /**
             * Set accessory_required column to the given value.
             */
            public Builder setAccessoryRequired(long accessoryRequired) {
                mValues.put("accessory_required", accessoryRequired);
                return this;
            }

            /**
             * Set basket_item_id column to the given value.
             */
            public Builder setBasketItemId(long basketItemId) {
                mValues.put("basket_item_id", basketItemId);
                return this;
            }

            /**
             * Set mealpart_group_jeid column to the given value.
             */
            public Builder setMealpartGroupJeid(long mealpartGroupJeid) {
                mValues.put("mealpart_group_jeid", mealpartGroupJeid);
                return this;
            }

            /**
             * Set mealpart_jeid column to the given value.
             */
            public Builder setMealpartJeid(long mealpartJeid) {
                mValues.put("mealpart_jeid", mealpartJeid);
                return this;
            }

            /**
             * Set product_jeid column to the given value.
             */
            public Builder setProductJeid(long productJeid) {
                mValues.put("product_jeid", productJeid);
                return this;
            }

            /**
             * Set quantity column to the given value.
             */
            public Builder setQuantity(long quantity) {
                mValues.put("quantity", quantity);
                return this;
            }

            /**
             * Set unit_price column to the given value.
             */
            public Builder setUnitPrice(double unitPrice) {
                mValues.put("unit_price", unitPrice);
                return this;
            }

        }

        static {
            // Changes here are related to OrderSummary, which is built from basket item data.
            Set<Uri> tmp = new HashSet<Uri>();
            tmp.add(OrderSummary.CONTENT_URI);
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * Mealparts added to a basket item
     */
    public static class BasketItemMealparts implements BasketItemMealpartsColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("basket_item_mealparts").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.basket_item_mealparts";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.basket_item_mealparts";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of basket_item_mealparts column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set basket_item_id column to the given value.
             */
            public Builder setBasketItemId(long basketItemId) {
                mValues.put("basket_item_id", basketItemId);
                return this;
            }

            /**
             * Set has_accessories column to the given value.
             */
            public Builder setHasAccessories(boolean hasAccessories) {
                mValues.put("has_accessories", hasAccessories);
                return this;
            }

            /**
             * Set has_required_accessories column to the given value.
             */
            public Builder setHasRequiredAccessories(boolean hasRequiredAccessories) {
                mValues.put("has_required_accessories", hasRequiredAccessories);
                return this;
            }

            /**
             * Set mealpart_group_jeid column to the given value.
             */
            public Builder setMealpartGroupJeid(long mealpartGroupJeid) {
                mValues.put("mealpart_group_jeid", mealpartGroupJeid);
                return this;
            }

            /**
             * Set mealpart_jeid column to the given value.
             */
            public Builder setMealpartJeid(long mealpartJeid) {
                mValues.put("mealpart_jeid", mealpartJeid);
                return this;
            }

            /**
             * Set mealpart_name column to the given value.
             */
            public Builder setMealpartName(String mealpartName) {
                mValues.put("mealpart_name", mealpartName);
                return this;
            }

        }

        static {
            // Changes here are related to OrderSummary as well.
            Set<Uri> tmp = new HashSet<Uri>();
            tmp.add(OrderSummary.CONTENT_URI);
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * The items contained in the users current basket
     */
    public static class BasketItems implements BasketItemsColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("basket_items").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.basket_items";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.basket_items";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of basket_items column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set basket_id column to the given value.
             */
            public Builder setBasketId(long basketId) {
                mValues.put("basket_id", basketId);
                return this;
            }

            /**
             * Set basket_item_jeid column to the given value.
             */
            public Builder setBasketItemJeid(String basketItemJeid) {
                mValues.put("basket_item_jeid", basketItemJeid);
                return this;
            }

            /**
             * Set category_jeid column to the given value.
             */
            public Builder setCategoryJeid(long categoryJeid) {
                mValues.put("category_jeid", categoryJeid);
                return this;
            }

            /**
             * Set description column to the given value.
             */
            public Builder setDescription(String description) {
                mValues.put("description", description);
                return this;
            }

            /**
             * Set group_key column to the given value.
             */
            public Builder setGroupKey(String groupKey) {
                mValues.put("group_key", groupKey);
                return this;
            }

            /**
             * Set has_removable_ingredients column to the given value.
             */
            public Builder setHasRemovableIngredients(boolean hasRemovableIngredients) {
                mValues.put("has_removable_ingredients", hasRemovableIngredients);
                return this;
            }

            /**
             * Set is_complex column to the given value.
             */
            public Builder setIsComplex(boolean isComplex) {
                mValues.put("is_complex", isComplex);
                return this;
            }

            /**
             * Set is_tips column to the given value.
             */
            public Builder setIsTips(boolean isTips) {
                mValues.put("is_tips", isTips);
                return this;
            }

            /**
             * Set menu_jeid column to the given value.
             */
            public Builder setMenuJeid(long menuJeid) {
                mValues.put("menu_jeid", menuJeid);
                return this;
            }

            /**
             * Set menu_sort_key column to the given value.
             */
            public Builder setMenuSortKey(String menuSortKey) {
                mValues.put("menu_sort_key", menuSortKey);
                return this;
            }

            /**
             * Set product_has_accessories column to the given value.
             */
            public Builder setProductHasAccessories(boolean productHasAccessories) {
                mValues.put("product_has_accessories", productHasAccessories);
                return this;
            }

            /**
             * Set product_has_combo_options column to the given value.
             */
            public Builder setProductHasComboOptions(boolean productHasComboOptions) {
                mValues.put("product_has_combo_options", productHasComboOptions);
                return this;
            }

            /**
             * Set product_jeid column to the given value.
             */
            public Builder setProductJeid(long productJeid) {
                mValues.put("product_jeid", productJeid);
                return this;
            }

            /**
             * Set product_name column to the given value.
             */
            public Builder setProductName(String productName) {
                mValues.put("product_name", productName);
                return this;
            }

            /**
             * Set product_price column to the given value.
             */
            public Builder setProductPrice(double productPrice) {
                mValues.put("product_price", productPrice);
                return this;
            }

            /**
             * Set product_synonym column to the given value.
             */
            public Builder setProductSynonym(String productSynonym) {
                mValues.put("product_synonym", productSynonym);
                return this;
            }

            /**
             * Set removed_ingredients column to the given value.
             */
            public Builder setRemovedIngredients(String removedIngredients) {
                mValues.put("removed_ingredients", removedIngredients);
                return this;
            }

            /**
             * Set restaurant_jeid column to the given value.
             */
            public Builder setRestaurantJeid(long restaurantJeid) {
                mValues.put("restaurant_jeid", restaurantJeid);
                return this;
            }

            /**
             * Set result column to the given value.
             */
            public Builder setResult(long result) {
                mValues.put("result", result);
                return this;
            }

            /**
             * Set status column to the given value.
             */
            public Builder setStatus(long status) {
                mValues.put("status", status);
                return this;
            }

            /**
             * Set total_price column to the given value.
             */
            public Builder setTotalPrice(double totalPrice) {
                mValues.put("total_price", totalPrice);
                return this;
            }

        }

        static {
            // Basket items feed three combined resources, and all three are listed as related.
            Set<Uri> tmp = new HashSet<Uri>();
            tmp.add(OrderSummary.CONTENT_URI);
            // ProductsInBasket is also related to ProductCategories and Products.
            tmp.add(ProductsInBasket.CONTENT_URI);
            tmp.add(RestaurantsAndBasket.CONTENT_URI);
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * List of basket taxes
     */
    public static class BasketTaxes implements BasketTaxesColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("basket_taxes").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.basket_taxes";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.basket_taxes";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of basket_taxes column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set basket_jeid column to the given value.
             */
            public Builder setBasketJeid(String basketJeid) {
                mValues.put("basket_jeid", basketJeid);
                return this;
            }

            /**
             * Set tax_name column to the given value.
             */
            public Builder setTaxName(String taxName) {
                mValues.put("tax_name", taxName);
                return this;
            }

            /**
             * Set tax_rate column to the given value.
             */
            public Builder setTaxRate(double taxRate) {
                mValues.put("tax_rate", taxRate);
                return this;
            }

            /**
             * Set tax_rate_amount column to the given value.
             */
            public Builder setTaxRateAmount(double taxRateAmount) {
                mValues.put("tax_rate_amount", taxRateAmount);
                return this;
            }

        }

        static {
            // Empty: no resource is related to basket taxes.
            Set<Uri> tmp = new HashSet<Uri>();
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * Users current basket
     */
    public static class Baskets implements BasketsColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("baskets").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.baskets";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.baskets";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of baskets column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set basket_jeid column to the given value.
             */
            public Builder setBasketJeid(String basketJeid) {
                mValues.put("basket_jeid", basketJeid);
                return this;
            }

            /**
             * Set delivery_charge column to the given value.
             */
            public Builder setDeliveryCharge(double deliveryCharge) {
                mValues.put("delivery_charge", deliveryCharge);
                return this;
            }

            /**
             * Set discount column to the given value.
             */
            public Builder setDiscount(double discount) {
                mValues.put("discount", discount);
                return this;
            }

            /**
             * Set menu_jeid column to the given value.
             */
            public Builder setMenuJeid(long menuJeid) {
                mValues.put("menu_jeid", menuJeid);
                return this;
            }

            /**
             * Set multibuy_discount column to the given value.
             */
            public Builder setMultibuyDiscount(double multibuyDiscount) {
                mValues.put("multibuy_discount", multibuyDiscount);
                return this;
            }

            /**
             * Set orderable column to the given value.
             */
            public Builder setOrderable(boolean orderable) {
                mValues.put("orderable", orderable);
                return this;
            }

            /**
             * Set requires_customer_id_update column to the given value.
             */
            public Builder setRequiresCustomerIdUpdate(boolean requiresCustomerIdUpdate) {
                mValues.put("requires_customer_id_update", requiresCustomerIdUpdate);
                return this;
            }

            /**
             * Set restaurant_jeid column to the given value.
             */
            public Builder setRestaurantJeid(long restaurantJeid) {
                mValues.put("restaurant_jeid", restaurantJeid);
                return this;
            }

            /**
             * Set result column to the given value.
             */
            public Builder setResult(long result) {
                mValues.put("result", result);
                return this;
            }

            /**
             * Set status column to the given value.
             */
            public Builder setStatus(long status) {
                mValues.put("status", status);
                return this;
            }

            /**
             * Set sub_total column to the given value.
             */
            public Builder setSubTotal(double subTotal) {
                mValues.put("sub_total", subTotal);
                return this;
            }

            /**
             * Set to_spend column to the given value.
             */
            public Builder setToSpend(double toSpend) {
                mValues.put("to_spend", toSpend);
                return this;
            }

            /**
             * Set total column to the given value.
             */
            public Builder setTotal(double total) {
                mValues.put("total", total);
                return this;
            }

            /**
             * Set total_tips_amount column to the given value.
             */
            public Builder setTotalTipsAmount(double totalTipsAmount) {
                mValues.put("total_tips_amount", totalTipsAmount);
                return this;
            }

            /**
             * Set user_prompt column to the given value.
             */
            public Builder setUserPrompt(String userPrompt) {
                mValues.put("user_prompt", userPrompt);
                return this;
            }

            /**
             * Set user_prompt_status column to the given value.
             */
            public Builder setUserPromptStatus(String userPromptStatus) {
                mValues.put("user_prompt_status", userPromptStatus);
                return this;
            }

        }

        static {
            // Only RestaurantsAndBasket depends on baskets.
            Set<Uri> tmp = new HashSet<Uri>();
            tmp.add(RestaurantsAndBasket.CONTENT_URI);
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * Cuisines types available
     */
    public static class CuisineTypes implements CuisineTypesColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("cuisine_types").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.cuisine_types";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.cuisine_types";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of cuisine_types column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set count column to the given value.
             */
            public Builder setCount(long count) {
                mValues.put("count", count);
                return this;
            }

            /**
             * Set is_top_cuisine column to the given value.
             */
            public Builder setIsTopCuisine(boolean isTopCuisine) {
                mValues.put("is_top_cuisine", isTopCuisine);
                return this;
            }

            /**
             * Set jeid column to the given value.
             */
            public Builder setJeid(long jeid) {
                mValues.put("jeid", jeid);
                return this;
            }

            /**
             * Set name column to the given value.
             */
            public Builder setName(String name) {
                mValues.put("name", name);
                return this;
            }

            /**
             * Set seo_name column to the given value.
             */
            public Builder setSeoName(String seoName) {
                mValues.put("seo_name", seoName);
                return this;
            }

        }

        static {
            Set<Uri> tmp = new HashSet<Uri>();
            // Empty: no resource is related to cuisine types.
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * Restaurant menus
     */
    public static class Menus implements MenusColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("menus").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.menus";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.menus";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of menus column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set delivery_cost_above_threshold column to the given value.
             */
            public Builder setDeliveryCostAboveThreshold(double deliveryCostAboveThreshold) {
                mValues.put("delivery_cost_above_threshold", deliveryCostAboveThreshold);
                return this;
            }

            /**
             * Set delivery_cost_below_threshold column to the given value.
             */
            public Builder setDeliveryCostBelowThreshold(double deliveryCostBelowThreshold) {
                mValues.put("delivery_cost_below_threshold", deliveryCostBelowThreshold);
                return this;
            }

            /**
             * Set delivery_threshold_order_amount column to the given value.
             */
            public Builder setDeliveryThresholdOrderAmount(double deliveryThresholdOrderAmount) {
                mValues.put("delivery_threshold_order_amount", deliveryThresholdOrderAmount);
                return this;
            }

            /**
             * Set delivery_time column to the given value.
             */
            public Builder setDeliveryTime(String deliveryTime) {
                mValues.put("delivery_time", deliveryTime);
                return this;
            }

            /**
             * Set delivery_time_info column to the given value.
             */
            public Builder setDeliveryTimeInfo(long deliveryTimeInfo) {
                mValues.put("delivery_time_info", deliveryTimeInfo);
                return this;
            }

            /**
             * Set description column to the given value.
             */
            public Builder setDescription(String description) {
                mValues.put("description", description);
                return this;
            }

            /**
             * Set is_branded_delivery column to the given value.
             */
            public Builder setIsBrandedDelivery(boolean isBrandedDelivery) {
                mValues.put("is_branded_delivery", isBrandedDelivery);
                return this;
            }

            /**
             * Set is_delivery column to the given value.
             */
            public Builder setIsDelivery(boolean isDelivery) {
                mValues.put("is_delivery", isDelivery);
                return this;
            }

            /**
             * Set jeid column to the given value.
             */
            public Builder setJeid(long jeid) {
                mValues.put("jeid", jeid);
                return this;
            }

            /**
             * Set menu_type column to the given value.
             */
            public Builder setMenuType(String menuType) {
                mValues.put("menu_type", menuType);
                return this;
            }

            /**
             * Set restaurant_jeid column to the given value.
             */
            public Builder setRestaurantJeid(long restaurantJeid) {
                mValues.put("restaurant_jeid", restaurantJeid);
                return this;
            }

            /**
             * Set title column to the given value.
             */
            public Builder setTitle(String title) {
                mValues.put("title", title);
                return this;
            }

            /**
             * Set working_time column to the given value.
             */
            public Builder setWorkingTime(long workingTime) {
                mValues.put("working_time", workingTime);
                return this;
            }

        }

        static {
            Set<Uri> tmp = new HashSet<Uri>();
            // Empty: no resource is related to menus.
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * Accessories added to an order history item
     */
    public static class OrderHistoryItemAccessories implements OrderHistoryItemAccessoriesColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("order_history_item_accessories").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.order_history_item_accessories";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.order_history_item_accessories";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of order_history_item_accessories column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set accessory_group_jeid column to the given value.
             */
            public Builder setAccessoryGroupJeid(long accessoryGroupJeid) {
                mValues.put("accessory_group_jeid", accessoryGroupJeid);
                return this;
            }

            /**
             * Set accessory_jeid column to the given value.
             */
            public Builder setAccessoryJeid(long accessoryJeid) {
                mValues.put("accessory_jeid", accessoryJeid);
                return this;
            }

            /**
             * Set accessory_name column to the given value.
             */
            public Builder setAccessoryName(String accessoryName) {
                mValues.put("accessory_name", accessoryName);
                return this;
            }

            /**
             * Set accessory_required column to the given value.
             */
            public Builder setAccessoryRequired(long accessoryRequired) {
                mValues.put("accessory_required", accessoryRequired);
                return this;
            }

            /**
             * Set basket_item_jeid column to the given value.
             */
            public Builder setBasketItemJeid(String basketItemJeid) {
                mValues.put("basket_item_jeid", basketItemJeid);
                return this;
            }

            /**
             * Set basket_jeid column to the given value.
             */
            public Builder setBasketJeid(String basketJeid) {
                mValues.put("basket_jeid", basketJeid);
                return this;
            }

            /**
             * Set mealpart_group_jeid column to the given value.
             */
            public Builder setMealpartGroupJeid(long mealpartGroupJeid) {
                mValues.put("mealpart_group_jeid", mealpartGroupJeid);
                return this;
            }

            /**
             * Set mealpart_jeid column to the given value.
             */
            public Builder setMealpartJeid(long mealpartJeid) {
                mValues.put("mealpart_jeid", mealpartJeid);
                return this;
            }

            /**
             * Set product_jeid column to the given value.
             */
            public Builder setProductJeid(long productJeid) {
                mValues.put("product_jeid", productJeid);
                return this;
            }

            /**
             * Set quantity column to the given value.
             */
            public Builder setQuantity(long quantity) {
                mValues.put("quantity", quantity);
                return this;
            }

            /**
             * Set unit_price column to the given value.
             */
            public Builder setUnitPrice(double unitPrice) {
                mValues.put("unit_price", unitPrice);
                return this;
            }

        }

        static {
            // Order history items feed OrderHistorySummary. The mealpart and item resources below
            // list it too.
            Set<Uri> tmp = new HashSet<Uri>();
            tmp.add(OrderHistorySummary.CONTENT_URI);
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * Mealparts added to a order history item
     */
    public static class OrderHistoryItemMealparts implements OrderHistoryItemMealpartsColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("order_history_item_mealparts").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.order_history_item_mealparts";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.order_history_item_mealparts";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of order_history_item_mealparts column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set basket_item_jeid column to the given value.
             */
            public Builder setBasketItemJeid(String basketItemJeid) {
                mValues.put("basket_item_jeid", basketItemJeid);
                return this;
            }

            /**
             * Set basket_jeid column to the given value.
             */
            public Builder setBasketJeid(String basketJeid) {
                mValues.put("basket_jeid", basketJeid);
                return this;
            }

            /**
             * Set has_accessories column to the given value.
             */
            public Builder setHasAccessories(boolean hasAccessories) {
                mValues.put("has_accessories", hasAccessories);
                return this;
            }

            /**
             * Set has_required_accessories column to the given value.
             */
            public Builder setHasRequiredAccessories(boolean hasRequiredAccessories) {
                mValues.put("has_required_accessories", hasRequiredAccessories);
                return this;
            }

            /**
             * Set mealpart_group_jeid column to the given value.
             */
            public Builder setMealpartGroupJeid(long mealpartGroupJeid) {
                mValues.put("mealpart_group_jeid", mealpartGroupJeid);
                return this;
            }

            /**
             * Set mealpart_jeid column to the given value.
             */
            public Builder setMealpartJeid(long mealpartJeid) {
                mValues.put("mealpart_jeid", mealpartJeid);
                return this;
            }

            /**
             * Set mealpart_name column to the given value.
             */
            public Builder setMealpartName(String mealpartName) {
                mValues.put("mealpart_name", mealpartName);
                return this;
            }

        }

        static {
            Set<Uri> tmp = new HashSet<Uri>();
            tmp.add(OrderHistorySummary.CONTENT_URI);
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * Taxes associated with order history item
     */
    public static class OrderHistoryItemTaxes implements OrderHistoryItemTaxesColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("order_history_item_taxes").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.order_history_item_taxes";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.order_history_item_taxes";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of order_history_item_taxes column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set basket_jeid column to the given value.
             */
            public Builder setBasketJeid(String basketJeid) {
                mValues.put("basket_jeid", basketJeid);
                return this;
            }

            /**
             * Set tax_name column to the given value.
             */
            public Builder setTaxName(String taxName) {
                mValues.put("tax_name", taxName);
                return this;
            }

            /**
             * Set tax_rate column to the given value.
             */
            public Builder setTaxRate(double taxRate) {
                mValues.put("tax_rate", taxRate);
                return this;
            }

            /**
             * Set tax_rate_amount column to the given value.
             */
            public Builder setTaxRateAmount(double taxRateAmount) {
                mValues.put("tax_rate_amount", taxRateAmount);
                return this;
            }

        }

        static {
            Set<Uri> tmp = new HashSet<Uri>();
            // Empty even though OrderHistoryItemAccessories, OrderHistoryItemMealparts and
            // OrderHistoryItems list OrderHistorySummary.
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * Users order history items
     */
    public static class OrderHistoryItems implements OrderHistoryItemsColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("order_history_items").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.order_history_items";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.order_history_items";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of order_history_items column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set basket_item_jeid column to the given value.
             */
            public Builder setBasketItemJeid(String basketItemJeid) {
                mValues.put("basket_item_jeid", basketItemJeid);
                return this;
            }

            /**
             * Set basket_jeid column to the given value.
             */
            public Builder setBasketJeid(String basketJeid) {
                mValues.put("basket_jeid", basketJeid);
                return this;
            }

            /**
             * Set category_jeid column to the given value.
             */
            public Builder setCategoryJeid(long categoryJeid) {
                mValues.put("category_jeid", categoryJeid);
                return this;
            }

            /**
             * Set description column to the given value.
             */
            public Builder setDescription(String description) {
                mValues.put("description", description);
                return this;
            }

            /**
             * Set group_key column to the given value.
             */
            public Builder setGroupKey(String groupKey) {
                mValues.put("group_key", groupKey);
                return this;
            }

            /**
             * Set is_complex column to the given value.
             */
            public Builder setIsComplex(boolean isComplex) {
                mValues.put("is_complex", isComplex);
                return this;
            }

            /**
             * Set is_tips column to the given value.
             */
            public Builder setIsTips(boolean isTips) {
                mValues.put("is_tips", isTips);
                return this;
            }

            /**
             * Set menu_jeid column to the given value.
             */
            public Builder setMenuJeid(long menuJeid) {
                mValues.put("menu_jeid", menuJeid);
                return this;
            }

            /**
             * Set menu_sort_key column to the given value.
             */
            public Builder setMenuSortKey(String menuSortKey) {
                mValues.put("menu_sort_key", menuSortKey);
                return this;
            }

            /**
             * Set product_has_accessories column to the given value.
             */
            public Builder setProductHasAccessories(boolean productHasAccessories) {
                mValues.put("product_has_accessories", productHasAccessories);
                return this;
            }

            /**
             * Set product_has_combo_options column to the given value.
             */
            public Builder setProductHasComboOptions(boolean productHasComboOptions) {
                mValues.put("product_has_combo_options", productHasComboOptions);
                return this;
            }

            /**
             * Set product_jeid column to the given value.
             */
            public Builder setProductJeid(long productJeid) {
                mValues.put("product_jeid", productJeid);
                return this;
            }

            /**
             * Set product_name column to the given value.
             */
            public Builder setProductName(String productName) {
                mValues.put("product_name", productName);
                return this;
            }

            /**
             * Set product_price column to the given value.
             */
            public Builder setProductPrice(double productPrice) {
                mValues.put("product_price", productPrice);
                return this;
            }

            /**
             * Set product_synonym column to the given value.
             */
            public Builder setProductSynonym(String productSynonym) {
                mValues.put("product_synonym", productSynonym);
                return this;
            }

            /**
             * Set restaurant_jeid column to the given value.
             */
            public Builder setRestaurantJeid(long restaurantJeid) {
                mValues.put("restaurant_jeid", restaurantJeid);
                return this;
            }

            /**
             * Set total_price column to the given value.
             */
            public Builder setTotalPrice(double totalPrice) {
                mValues.put("total_price", totalPrice);
                return this;
            }

        }

        static {
            Set<Uri> tmp = new HashSet<Uri>();
            tmp.add(OrderHistorySummary.CONTENT_URI);
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * Users order history
     */
    public static class Orders implements OrdersColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("orders").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.orders";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.orders";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of orders column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set basket_jeid column to the given value.
             */
            public Builder setBasketJeid(String basketJeid) {
                mValues.put("basket_jeid", basketJeid);
                return this;
            }

            /**
             * Set created column to the given value.
             */
            public Builder setCreated(long created) {
                mValues.put("created", created);
                return this;
            }

            /**
             * Set delivery_charge column to the given value.
             */
            public Builder setDeliveryCharge(double deliveryCharge) {
                mValues.put("delivery_charge", deliveryCharge);
                return this;
            }

            /**
             * Set discount column to the given value.
             */
            public Builder setDiscount(double discount) {
                mValues.put("discount", discount);
                return this;
            }

            /**
             * Set estimated_delivery_time column to the given value.
             */
            public Builder setEstimatedDeliveryTime(String estimatedDeliveryTime) {
                mValues.put("estimated_delivery_time", estimatedDeliveryTime);
                return this;
            }

            /**
             * Set fee_text column to the given value.
             */
            public Builder setFeeText(String feeText) {
                mValues.put("fee_text", feeText);
                return this;
            }

            /**
             * Set is_delivery column to the given value.
             */
            public Builder setIsDelivery(boolean isDelivery) {
                mValues.put("is_delivery", isDelivery);
                return this;
            }

            /**
             * Set is_rateable column to the given value.
             */
            public Builder setIsRateable(boolean isRateable) {
                mValues.put("is_rateable", isRateable);
                return this;
            }

            /**
             * Set is_rated column to the given value.
             */
            public Builder setIsRated(boolean isRated) {
                mValues.put("is_rated", isRated);
                return this;
            }

            /**
             * Set is_reorderable column to the given value.
             */
            public Builder setIsReorderable(boolean isReorderable) {
                mValues.put("is_reorderable", isReorderable);
                return this;
            }

            /**
             * Set menu_jeid column to the given value.
             */
            public Builder setMenuJeid(long menuJeid) {
                mValues.put("menu_jeid", menuJeid);
                return this;
            }

            /**
             * Set multibuy_discount column to the given value.
             */
            public Builder setMultibuyDiscount(double multibuyDiscount) {
                mValues.put("multibuy_discount", multibuyDiscount);
                return this;
            }

            /**
             * Set order_id column to the given value.
             */
            public Builder setOrderId(String orderId) {
                mValues.put("order_id", orderId);
                return this;
            }

            /**
             * Set order_number column to the given value.
             */
            public Builder setOrderNumber(String orderNumber) {
                mValues.put("order_number", orderNumber);
                return this;
            }

            /**
             * Set order_rated column to the given value.
             */
            public Builder setOrderRated(boolean orderRated) {
                mValues.put("order_rated", orderRated);
                return this;
            }

            /**
             * Set orderable column to the given value.
             */
            public Builder setOrderable(boolean orderable) {
                mValues.put("orderable", orderable);
                return this;
            }

            /**
             * Set payment_fee column to the given value.
             */
            public Builder setPaymentFee(double paymentFee) {
                mValues.put("payment_fee", paymentFee);
                return this;
            }

            /**
             * Set quantity column to the given value.
             */
            public Builder setQuantity(long quantity) {
                mValues.put("quantity", quantity);
                return this;
            }

            /**
             * Set restaurant_address column to the given value.
             */
            public Builder setRestaurantAddress(String restaurantAddress) {
                mValues.put("restaurant_address", restaurantAddress);
                return this;
            }

            /**
             * Set restaurant_city column to the given value.
             */
            public Builder setRestaurantCity(String restaurantCity) {
                mValues.put("restaurant_city", restaurantCity);
                return this;
            }

            /**
             * Set restaurant_jeid column to the given value.
             */
            public Builder setRestaurantJeid(long restaurantJeid) {
                mValues.put("restaurant_jeid", restaurantJeid);
                return this;
            }

            /**
             * Set restaurant_logo_standard_res_url column to the given value.
             */
            public Builder setRestaurantLogoStandardResUrl(String restaurantLogoStandardResUrl) {
                mValues.put("restaurant_logo_standard_res_url", restaurantLogoStandardResUrl);
                return this;
            }

            /**
             * Set restaurant_name column to the given value.
             */
            public Builder setRestaurantName(String restaurantName) {
                mValues.put("restaurant_name", restaurantName);
                return this;
            }

            /**
             * Set restaurant_phone column to the given value.
             */
            public Builder setRestaurantPhone(String restaurantPhone) {
                mValues.put("restaurant_phone", restaurantPhone);
                return this;
            }

            /**
             * Set restaurant_postcode column to the given value.
             */
            public Builder setRestaurantPostcode(String restaurantPostcode) {
                mValues.put("restaurant_postcode", restaurantPostcode);
                return this;
            }

            /**
             * Set sub_total column to the given value.
             */
            public Builder setSubTotal(double subTotal) {
                mValues.put("sub_total", subTotal);
                return this;
            }

            /**
             * Set total column to the given value.
             */
            public Builder setTotal(double total) {
                mValues.put("total", total);
                return this;
            }

            /**
             * Set total_tips_amount column to the given value.
             */
            public Builder setTotalTipsAmount(double totalTipsAmount) {
                mValues.put("total_tips_amount", totalTipsAmount);
                return this;
            }

        }

        static {
            Set<Uri> tmp = new HashSet<Uri>();
            // Empty: no resource is related to orders.
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * Accessories which are available for products
     */
    public static class ProductAccessories implements ProductAccessoriesColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("product_accessories").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.product_accessories";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.product_accessories";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of product_accessories column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set created column to the given value.
             */
            public Builder setCreated(long created) {
                mValues.put("created", created);
                return this;
            }

            /**
             * Set jeid column to the given value.
             */
            public Builder setJeid(long jeid) {
                mValues.put("jeid", jeid);
                return this;
            }

            /**
             * Set name column to the given value.
             */
            public Builder setName(String name) {
                mValues.put("name", name);
                return this;
            }

            /**
             * Set price column to the given value.
             */
            public Builder setPrice(double price) {
                mValues.put("price", price);
                return this;
            }

            /**
             * Set product_jeid column to the given value.
             */
            public Builder setProductJeid(long productJeid) {
                mValues.put("product_jeid", productJeid);
                return this;
            }

            /**
             * Set required column to the given value.
             */
            public Builder setRequired(boolean required) {
                mValues.put("required", required);
                return this;
            }

            /**
             * Set restaurant_jeid column to the given value.
             */
            public Builder setRestaurantJeid(long restaurantJeid) {
                mValues.put("restaurant_jeid", restaurantJeid);
                return this;
            }

            /**
             * Set selection_id column to the given value.
             */
            public Builder setSelectionId(long selectionId) {
                mValues.put("selection_id", selectionId);
                return this;
            }

        }

        static {
            Set<Uri> tmp = new HashSet<Uri>();
            // Product accessories feed ProductAccessoryTypes.
            tmp.add(ProductAccessoryTypes.CONTENT_URI);
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * Categories of products that are available
     */
    public static class ProductCategories implements ProductCategoriesColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("product_categories").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.product_categories";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.product_categories";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of product_categories column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set created column to the given value.
             */
            public Builder setCreated(long created) {
                mValues.put("created", created);
                return this;
            }

            /**
             * Set description column to the given value.
             */
            public Builder setDescription(String description) {
                mValues.put("description", description);
                return this;
            }

            /**
             * Set jeid column to the given value.
             */
            public Builder setJeid(long jeid) {
                mValues.put("jeid", jeid);
                return this;
            }

            /**
             * Set menu_jeid column to the given value.
             */
            public Builder setMenuJeid(long menuJeid) {
                mValues.put("menu_jeid", menuJeid);
                return this;
            }

            /**
             * Set name column to the given value.
             */
            public Builder setName(String name) {
                mValues.put("name", name);
                return this;
            }

            /**
             * Set restaurant_jeid column to the given value.
             */
            public Builder setRestaurantJeid(long restaurantJeid) {
                mValues.put("restaurant_jeid", restaurantJeid);
                return this;
            }

            /**
             * Set sort_order column to the given value.
             */
            public Builder setSortOrder(long sortOrder) {
                mValues.put("sort_order", sortOrder);
                return this;
            }

            /**
             * Set special_offer column to the given value.
             */
            public Builder setSpecialOffer(String specialOffer) {
                mValues.put("special_offer", specialOffer);
                return this;
            }

        }

        static {
            Set<Uri> tmp = new HashSet<Uri>();
            // Categories feed both the counted-category view and ProductsInBasket.
            tmp.add(ProductCategoriesWithCount.CONTENT_URI);
            tmp.add(ProductsInBasket.CONTENT_URI);
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * Product combo option choices
     */
    public static class ProductComboOptionChoices implements ProductComboOptionChoicesColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("product_combo_option_choices").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.product_combo_option_choices";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.product_combo_option_choices";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of product_combo_option_choices column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set contains_alcohol column to the given value.
             */
            public Builder setContainsAlcohol(boolean containsAlcohol) {
                mValues.put("contains_alcohol", containsAlcohol);
                return this;
            }

            /**
             * Set contains_nuts column to the given value.
             */
            public Builder setContainsNuts(boolean containsNuts) {
                mValues.put("contains_nuts", containsNuts);
                return this;
            }

            /**
             * Set created column to the given value.
             */
            public Builder setCreated(long created) {
                mValues.put("created", created);
                return this;
            }

            /**
             * Set description column to the given value.
             */
            public Builder setDescription(String description) {
                mValues.put("description", description);
                return this;
            }

            /**
             * Set display_rank column to the given value.
             */
            public Builder setDisplayRank(long displayRank) {
                mValues.put("display_rank", displayRank);
                return this;
            }

            /**
             * Set has_accessories column to the given value.
             */
            public Builder setHasAccessories(boolean hasAccessories) {
                mValues.put("has_accessories", hasAccessories);
                return this;
            }

            /**
             * Set has_required_accessories column to the given value.
             */
            public Builder setHasRequiredAccessories(boolean hasRequiredAccessories) {
                mValues.put("has_required_accessories", hasRequiredAccessories);
                return this;
            }

            /**
             * Set is_offline column to the given value.
             */
            public Builder setIsOffline(boolean isOffline) {
                mValues.put("is_offline", isOffline);
                return this;
            }

            /**
             * Set is_spicy column to the given value.
             */
            public Builder setIsSpicy(boolean isSpicy) {
                mValues.put("is_spicy", isSpicy);
                return this;
            }

            /**
             * Set is_vegetarian column to the given value.
             */
            public Builder setIsVegetarian(boolean isVegetarian) {
                mValues.put("is_vegetarian", isVegetarian);
                return this;
            }

            /**
             * Set name column to the given value.
             */
            public Builder setName(String name) {
                mValues.put("name", name);
                return this;
            }

            /**
             * Set option_jeid column to the given value.
             */
            public Builder setOptionJeid(long optionJeid) {
                mValues.put("option_jeid", optionJeid);
                return this;
            }

            /**
             * Set product_jeid column to the given value.
             */
            public Builder setProductJeid(long productJeid) {
                mValues.put("product_jeid", productJeid);
                return this;
            }

            /**
             * Set restaurant_jeid column to the given value.
             */
            public Builder setRestaurantJeid(long restaurantJeid) {
                mValues.put("restaurant_jeid", restaurantJeid);
                return this;
            }

        }

        static {
            Set<Uri> tmp = new HashSet<Uri>();
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * Combo options for products
     */
    public static class ProductComboOptions implements ProductComboOptionsColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("product_combo_options").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.product_combo_options";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.product_combo_options";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of product_combo_options column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set created column to the given value.
             */
            public Builder setCreated(long created) {
                mValues.put("created", created);
                return this;
            }

            /**
             * Set display_rank column to the given value.
             */
            public Builder setDisplayRank(long displayRank) {
                mValues.put("display_rank", displayRank);
                return this;
            }

            /**
             * Set has_accessory column to the given value.
             */
            public Builder setHasAccessory(boolean hasAccessory) {
                mValues.put("has_accessory", hasAccessory);
                return this;
            }

            /**
             * Set product_jeid column to the given value.
             */
            public Builder setProductJeid(long productJeid) {
                mValues.put("product_jeid", productJeid);
                return this;
            }

            /**
             * Set restaurant_jeid column to the given value.
             */
            public Builder setRestaurantJeid(long restaurantJeid) {
                mValues.put("restaurant_jeid", restaurantJeid);
                return this;
            }

        }

        static {
            Set<Uri> tmp = new HashSet<Uri>();
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * The products that are available
     */
    public static class Products implements ProductsColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("products").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.products";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.products";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of products column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set category_jeid column to the given value.
             */
            public Builder setCategoryJeid(long categoryJeid) {
                mValues.put("category_jeid", categoryJeid);
                return this;
            }

            /**
             * Set contains_alcohol column to the given value.
             */
            public Builder setContainsAlcohol(boolean containsAlcohol) {
                mValues.put("contains_alcohol", containsAlcohol);
                return this;
            }

            /**
             * Set contains_nuts column to the given value.
             */
            public Builder setContainsNuts(boolean containsNuts) {
                mValues.put("contains_nuts", containsNuts);
                return this;
            }

            /**
             * Set created column to the given value.
             */
            public Builder setCreated(long created) {
                mValues.put("created", created);
                return this;
            }

            /**
             * Set description column to the given value.
             */
            public Builder setDescription(String description) {
                mValues.put("description", description);
                return this;
            }

            /**
             * Set group_key column to the given value.
             */
            public Builder setGroupKey(String groupKey) {
                mValues.put("group_key", groupKey);
                return this;
            }

            /**
             * Set has_accessories column to the given value.
             */
            public Builder setHasAccessories(boolean hasAccessories) {
                mValues.put("has_accessories", hasAccessories);
                return this;
            }

            /**
             * Set has_combo_options column to the given value.
             */
            public Builder setHasComboOptions(boolean hasComboOptions) {
                mValues.put("has_combo_options", hasComboOptions);
                return this;
            }

            /**
             * Set has_required_accessories column to the given value.
             */
            public Builder setHasRequiredAccessories(boolean hasRequiredAccessories) {
                mValues.put("has_required_accessories", hasRequiredAccessories);
                return this;
            }

            /**
             * Set is_complex column to the given value.
             */
            public Builder setIsComplex(boolean isComplex) {
                mValues.put("is_complex", isComplex);
                return this;
            }

            /**
             * Set is_favourite column to the given value.
             */
            public Builder setIsFavourite(boolean isFavourite) {
                mValues.put("is_favourite", isFavourite);
                return this;
            }

            /**
             * Set is_offline column to the given value.
             */
            public Builder setIsOffline(boolean isOffline) {
                mValues.put("is_offline", isOffline);
                return this;
            }

            /**
             * Set is_spicy column to the given value.
             */
            public Builder setIsSpicy(boolean isSpicy) {
                mValues.put("is_spicy", isSpicy);
                return this;
            }

            /**
             * Set is_synonym column to the given value.
             */
            public Builder setIsSynonym(boolean isSynonym) {
                mValues.put("is_synonym", isSynonym);
                return this;
            }

            /**
             * Set is_tips column to the given value.
             */
            public Builder setIsTips(boolean isTips) {
                mValues.put("is_tips", isTips);
                return this;
            }

            /**
             * Set is_vegetarian column to the given value.
             */
            public Builder setIsVegetarian(boolean isVegetarian) {
                mValues.put("is_vegetarian", isVegetarian);
                return this;
            }

            /**
             * Set jeid column to the given value.
             */
            public Builder setJeid(long jeid) {
                mValues.put("jeid", jeid);
                return this;
            }

            /**
             * Set menu_jeid column to the given value.
             */
            public Builder setMenuJeid(long menuJeid) {
                mValues.put("menu_jeid", menuJeid);
                return this;
            }

            /**
             * Set menu_number column to the given value.
             */
            public Builder setMenuNumber(String menuNumber) {
                mValues.put("menu_number", menuNumber);
                return this;
            }

            /**
             * Set menu_number_code column to the given value.
             */
            public Builder setMenuNumberCode(String menuNumberCode) {
                mValues.put("menu_number_code", menuNumberCode);
                return this;
            }

            /**
             * Set menu_sort_key column to the given value.
             */
            public Builder setMenuSortKey(String menuSortKey) {
                mValues.put("menu_sort_key", menuSortKey);
                return this;
            }

            /**
             * Set name column to the given value.
             */
            public Builder setName(String name) {
                mValues.put("name", name);
                return this;
            }

            /**
             * Set previously_ordered column to the given value.
             */
            public Builder setPreviouslyOrdered(boolean previouslyOrdered) {
                mValues.put("previously_ordered", previouslyOrdered);
                return this;
            }

            /**
             * Set price column to the given value.
             */
            public Builder setPrice(double price) {
                mValues.put("price", price);
                return this;
            }

            /**
             * Set quantity_in_basket column to the given value.
             */
            public Builder setQuantityInBasket(long quantityInBasket) {
                mValues.put("quantity_in_basket", quantityInBasket);
                return this;
            }

            /**
             * Set restaurant_jeid column to the given value.
             */
            public Builder setRestaurantJeid(long restaurantJeid) {
                mValues.put("restaurant_jeid", restaurantJeid);
                return this;
            }

            /**
             * Set synonym column to the given value.
             */
            public Builder setSynonym(String synonym) {
                mValues.put("synonym", synonym);
                return this;
            }

        }

        static {
            Set<Uri> tmp = new HashSet<Uri>();
            // Products relate to three combined resources: OrderSummary,
            // ProductCategoriesWithCount and ProductsInBasket.
            tmp.add(OrderSummary.CONTENT_URI);
            tmp.add(ProductCategoriesWithCount.CONTENT_URI);
            tmp.add(ProductsInBasket.CONTENT_URI);
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * This resource follows the same layout as the others; only its path and columns differ.
     */
    public static class RecentLocationSearches implements RecentLocationSearchesColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("recent_location_searches").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.recent_location_searches";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.recent_location_searches";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of recent_location_searches column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set building column to the given value.
             */
            public Builder setBuilding(String building) {
                mValues.put("building", building);
                return this;
            }

            /**
             * Set city column to the given value.
             */
            public Builder setCity(String city) {
                mValues.put("city", city);
                return this;
            }

            /**
             * Set click_number column to the given value.
             */
            public Builder setClickNumber(long clickNumber) {
                mValues.put("click_number", clickNumber);
                return this;
            }

            /**
             * Set postcode column to the given value.
             */
            public Builder setPostcode(String postcode) {
                mValues.put("postcode", postcode);
                return this;
            }

            /**
             * Set street column to the given value.
             */
            public Builder setStreet(String street) {
                mValues.put("street", street);
                return this;
            }

        }

        static {
            Set<Uri> tmp = new HashSet<Uri>();
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * Recent searches entered by the user
     */
    public static class RecentSearch implements RecentSearchColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("recent_search").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.recent_search";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.recent_search";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of recent_search column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set admin_area column to the given value.
             */
            public Builder setAdminArea(String adminArea) {
                mValues.put("admin_area", adminArea);
                return this;
            }

            /**
             * Set city column to the given value.
             */
            public Builder setCity(String city) {
                mValues.put("city", city);
                return this;
            }

            /**
             * Set latitude column to the given value.
             */
            public Builder setLatitude(double latitude) {
                mValues.put("latitude", latitude);
                return this;
            }

            /**
             * Set longitude column to the given value.
             */
            public Builder setLongitude(double longitude) {
                mValues.put("longitude", longitude);
                return this;
            }

            /**
             * Set postcode column to the given value.
             */
            public Builder setPostcode(String postcode) {
                mValues.put("postcode", postcode);
                return this;
            }

            /**
             * Set street column to the given value.
             */
            public Builder setStreet(String street) {
                mValues.put("street", street);
                return this;
            }

            /**
             * Set street_number column to the given value.
             */
            public Builder setStreetNumber(String streetNumber) {
                mValues.put("street_number", streetNumber);
                return this;
            }

        }

        static {
            Set<Uri> tmp = new HashSet<Uri>();
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * Recently viewed restaurants
     */
    public static class RecentlyViewedRestaurants implements RecentlyViewedRestaurantsColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("recently_viewed_restaurants").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.recently_viewed_restaurants";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.recently_viewed_restaurants";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of recently_viewed_restaurants column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set last_accessed column to the given value.
             */
            public Builder setLastAccessed(long lastAccessed) {
                mValues.put("last_accessed", lastAccessed);
                return this;
            }

            /**
             * Set restaurant_jeid column to the given value.
             */
            public Builder setRestaurantJeid(long restaurantJeid) {
                mValues.put("restaurant_jeid", restaurantJeid);
                return this;
            }

        }

        static {
            Set<Uri> tmp = new HashSet<Uri>();
            // Recently viewed rows feed RestaurantsAndBasket.
            tmp.add(RestaurantsAndBasket.CONTENT_URI);
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * Restaurant deals
     */
    public static class RestaurantDeals implements RestaurantDealsColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("restaurant_deals").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.restaurant_deals";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.restaurant_deals";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of restaurant_deals column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set deal_type column to the given value.
             */
            public Builder setDealType(String dealType) {
                mValues.put("deal_type", dealType);
                return this;
            }

            /**
             * Set discount_percent column to the given value.
             */
            public Builder setDiscountPercent(double discountPercent) {
                mValues.put("discount_percent", discountPercent);
                return this;
            }

            /**
             * Set display_text column to the given value.
             */
            public Builder setDisplayText(String displayText) {
                mValues.put("display_text", displayText);
                return this;
            }

            /**
             * Set qualifying_price column to the given value.
             */
            public Builder setQualifyingPrice(double qualifyingPrice) {
                mValues.put("qualifying_price", qualifyingPrice);
                return this;
            }

            /**
             * Set restaurant_jeid column to the given value.
             */
            public Builder setRestaurantJeid(long restaurantJeid) {
                mValues.put("restaurant_jeid", restaurantJeid);
                return this;
            }

        }

        static {
            Set<Uri> tmp = new HashSet<Uri>();
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * Payment methods available for restaurants
     */
    public static class RestaurantPaymentMethods implements RestaurantPaymentMethodsColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("restaurant_payment_methods").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.restaurant_payment_methods";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.restaurant_payment_methods";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of restaurant_payment_methods column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set method_id column to the given value.
             */
            public Builder setMethodId(long methodId) {
                mValues.put("method_id", methodId);
                return this;
            }

            /**
             * Set method_name column to the given value.
             */
            public Builder setMethodName(String methodName) {
                mValues.put("method_name", methodName);
                return this;
            }

            /**
             * Set restaurant_jeid column to the given value.
             */
            public Builder setRestaurantJeid(long restaurantJeid) {
                mValues.put("restaurant_jeid", restaurantJeid);
                return this;
            }

        }

        static {
            Set<Uri> tmp = new HashSet<Uri>();
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * Restaurants that are available
     */
    public static class Restaurants implements RestaurantsColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("restaurants").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.restaurants";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.restaurants";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of restaurants column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set address column to the given value.
             */
            public Builder setAddress(String address) {
                mValues.put("address", address);
                return this;
            }

            /**
             * Set alcohol_id column to the given value.
             */
            public Builder setAlcoholId(String alcoholId) {
                mValues.put("alcohol_id", alcoholId);
                return this;
            }

            /**
             * Set alcohol_region column to the given value.
             */
            public Builder setAlcoholRegion(String alcoholRegion) {
                mValues.put("alcohol_region", alcoholRegion);
                return this;
            }

            /**
             * Set city column to the given value.
             */
            public Builder setCity(String city) {
                mValues.put("city", city);
                return this;
            }

            /**
             * Set collection_opening_time column to the given value.
             */
            public Builder setCollectionOpeningTime(long collectionOpeningTime) {
                mValues.put("collection_opening_time", collectionOpeningTime);
                return this;
            }

            /**
             * Set confidence_score column to the given value.
             */
            public Builder setConfidenceScore(double confidenceScore) {
                mValues.put("confidence_score", confidenceScore);
                return this;
            }

            /**
             * Set cuisines column to the given value.
             */
            public Builder setCuisines(String cuisines) {
                mValues.put("cuisines", cuisines);
                return this;
            }

            /**
             * Set cuisines_seo column to the given value.
             */
            public Builder setCuisinesSeo(String cuisinesSeo) {
                mValues.put("cuisines_seo", cuisinesSeo);
                return this;
            }

            /**
             * Set deal_display_rank column to the given value.
             */
            public Builder setDealDisplayRank(long dealDisplayRank) {
                mValues.put("deal_display_rank", dealDisplayRank);
                return this;
            }

            /**
             * Set deals column to the given value.
             */
            public Builder setDeals(String deals) {
                mValues.put("deals", deals);
                return this;
            }

            /**
             * Set default_display_rank column to the given value.
             */
            public Builder setDefaultDisplayRank(long defaultDisplayRank) {
                mValues.put("default_display_rank", defaultDisplayRank);
                return this;
            }

            /**
             * Set delivery_opening_time column to the given value.
             */
            public Builder setDeliveryOpeningTime(long deliveryOpeningTime) {
                mValues.put("delivery_opening_time", deliveryOpeningTime);
                return this;
            }

            /**
             * Set delivery_zipcode column to the given value.
             */
            public Builder setDeliveryZipcode(String deliveryZipcode) {
                mValues.put("delivery_zipcode", deliveryZipcode);
                return this;
            }

            /**
             * Set description column to the given value.
             */
            public Builder setDescription(String description) {
                mValues.put("description", description);
                return this;
            }

            /**
             * Set discount_fixed column to the given value.
             */
            public Builder setDiscountFixed(double discountFixed) {
                mValues.put("discount_fixed", discountFixed);
                return this;
            }

            /**
             * Set drive_distance column to the given value.
             */
            public Builder setDriveDistance(double driveDistance) {
                mValues.put("drive_distance", driveDistance);
                return this;
            }

            /**
             * Set has_deals column to the given value.
             */
            public Builder setHasDeals(boolean hasDeals) {
                mValues.put("has_deals", hasDeals);
                return this;
            }

            /**
             * Set is_collection column to the given value.
             */
            public Builder setIsCollection(boolean isCollection) {
                mValues.put("is_collection", isCollection);
                return this;
            }

            /**
             * Set is_collection_only column to the given value.
             */
            public Builder setIsCollectionOnly(boolean isCollectionOnly) {
                mValues.put("is_collection_only", isCollectionOnly);
                return this;
            }

            /**
             * Set is_delivery column to the given value.
             */
            public Builder setIsDelivery(boolean isDelivery) {
                mValues.put("is_delivery", isDelivery);
                return this;
            }

            /**
             * Set is_free_delivery column to the given value.
             */
            public Builder setIsFreeDelivery(boolean isFreeDelivery) {
                mValues.put("is_free_delivery", isFreeDelivery);
                return this;
            }

            /**
             * Set is_halal column to the given value.
             */
            public Builder setIsHalal(boolean isHalal) {
                mValues.put("is_halal", isHalal);
                return this;
            }

            /**
             * Set is_menu_del_dia column to the given value.
             */
            public Builder setIsMenuDelDia(boolean isMenuDelDia) {
                mValues.put("is_menu_del_dia", isMenuDelDia);
                return this;
            }

            /**
             * Set is_new column to the given value.
             */
            public Builder setIsNew(boolean isNew) {
                mValues.put("is_new", isNew);
                return this;
            }

            /**
             * Set is_open_now column to the given value.
             */
            public Builder setIsOpenNow(boolean isOpenNow) {
                mValues.put("is_open_now", isOpenNow);
                return this;
            }

            /**
             * Set is_open_now_for_collection column to the given value.
             */
            public Builder setIsOpenNowForCollection(boolean isOpenNowForCollection) {
                mValues.put("is_open_now_for_collection", isOpenNowForCollection);
                return this;
            }

            /**
             * Set is_open_now_for_delivery column to the given value.
             */
            public Builder setIsOpenNowForDelivery(boolean isOpenNowForDelivery) {
                mValues.put("is_open_now_for_delivery", isOpenNowForDelivery);
                return this;
            }

            /**
             * Set is_open_now_for_preorder column to the given value.
             */
            public Builder setIsOpenNowForPreorder(boolean isOpenNowForPreorder) {
                mValues.put("is_open_now_for_preorder", isOpenNowForPreorder);
                return this;
            }

            /**
             * Set is_sponsored column to the given value.
             */
            public Builder setIsSponsored(boolean isSponsored) {
                mValues.put("is_sponsored", isSponsored);
                return this;
            }

            /**
             * Set is_temporarily_offline column to the given value.
             */
            public Builder setIsTemporarilyOffline(boolean isTemporarilyOffline) {
                mValues.put("is_temporarily_offline", isTemporarilyOffline);
                return this;
            }

            /**
             * Set jeid column to the given value.
             */
            public Builder setJeid(long jeid) {
                mValues.put("jeid", jeid);
                return this;
            }

            /**
             * Set latitude column to the given value.
             */
            public Builder setLatitude(double latitude) {
                mValues.put("latitude", latitude);
                return this;
            }

            /**
             * Set logo_standard_res_url column to the given value.
             */
            public Builder setLogoStandardResUrl(String logoStandardResUrl) {
                mValues.put("logo_standard_res_url", logoStandardResUrl);
                return this;
            }

            /**
             * Set longitude column to the given value.
             */
            public Builder setLongitude(double longitude) {
                mValues.put("longitude", longitude);
                return this;
            }

            /**
             * Set max_discount_percent column to the given value.
             */
            public Builder setMaxDiscountPercent(long maxDiscountPercent) {
                mValues.put("max_discount_percent", maxDiscountPercent);
                return this;
            }

            /**
             * Set maximum_delivery_charge column to the given value.
             */
            public Builder setMaximumDeliveryCharge(double maximumDeliveryCharge) {
                mValues.put("maximum_delivery_charge", maximumDeliveryCharge);
                return this;
            }

            /**
             * Set menu_id_collection column to the given value.
             */
            public Builder setMenuIdCollection(long menuIdCollection) {
                mValues.put("menu_id_collection", menuIdCollection);
                return this;
            }

            /**
             * Set menu_id_delivery column to the given value.
             */
            public Builder setMenuIdDelivery(long menuIdDelivery) {
                mValues.put("menu_id_delivery", menuIdDelivery);
                return this;
            }

            /**
             * Set minimum_delivery_charge column to the given value.
             */
            public Builder setMinimumDeliveryCharge(double minimumDeliveryCharge) {
                mValues.put("minimum_delivery_charge", minimumDeliveryCharge);
                return this;
            }

            /**
             * Set minimum_order_display_rank column to the given value.
             */
            public Builder setMinimumOrderDisplayRank(double minimumOrderDisplayRank) {
                mValues.put("minimum_order_display_rank", minimumOrderDisplayRank);
                return this;
            }

            /**
             * Set name column to the given value.
             */
            public Builder setName(String name) {
                mValues.put("name", name);
                return this;
            }

            /**
             * Set newness_date column to the given value.
             */
            public Builder setNewnessDate(long newnessDate) {
                mValues.put("newness_date", newnessDate);
                return this;
            }

            /**
             * Set num_ratings column to the given value.
             */
            public Builder setNumRatings(long numRatings) {
                mValues.put("num_ratings", numRatings);
                return this;
            }

            /**
             * Set offer_type column to the given value.
             */
            public Builder setOfferType(String offerType) {
                mValues.put("offer_type", offerType);
                return this;
            }

            /**
             * Set opening_time column to the given value.
             */
            public Builder setOpeningTime(long openingTime) {
                mValues.put("opening_time", openingTime);
                return this;
            }

            /**
             * Set postcode column to the given value.
             */
            public Builder setPostcode(String postcode) {
                mValues.put("postcode", postcode);
                return this;
            }

            /**
             * Set priority column to the given value.
             */
            public Builder setPriority(long priority) {
                mValues.put("priority", priority);
                return this;
            }

            /**
             * Set rating column to the given value.
             */
            public Builder setRating(double rating) {
                mValues.put("rating", rating);
                return this;
            }

            /**
             * Set reason_why_temporarily_offline column to the given value.
             */
            public Builder setReasonWhyTemporarilyOffline(String reasonWhyTemporarilyOffline) {
                mValues.put("reason_why_temporarily_offline", reasonWhyTemporarilyOffline);
                return this;
            }

            /**
             * Set search_query column to the given value.
             */
            public Builder setSearchQuery(String searchQuery) {
                mValues.put("search_query", searchQuery);
                return this;
            }

            /**
             * Set show_smiley column to the given value.
             */
            public Builder setShowSmiley(boolean showSmiley) {
                mValues.put("show_smiley", showSmiley);
                return this;
            }

            /**
             * Set smiley_date column to the given value.
             */
            public Builder setSmileyDate(long smileyDate) {
                mValues.put("smiley_date", smileyDate);
                return this;
            }

            /**
             * Set smiley_elite column to the given value.
             */
            public Builder setSmileyElite(boolean smileyElite) {
                mValues.put("smiley_elite", smileyElite);
                return this;
            }

            /**
             * Set smiley_result column to the given value.
             */
            public Builder setSmileyResult(long smileyResult) {
                mValues.put("smiley_result", smileyResult);
                return this;
            }

            /**
             * Set smiley_url column to the given value.
             */
            public Builder setSmileyUrl(String smileyUrl) {
                mValues.put("smiley_url", smileyUrl);
                return this;
            }

            /**
             * Set unique_name column to the given value.
             */
            public Builder setUniqueName(String uniqueName) {
                mValues.put("unique_name", uniqueName);
                return this;
            }

            /**
             * Set working_time_range_minutes column to the given value.
             */
            public Builder setWorkingTimeRangeMinutes(long workingTimeRangeMinutes) {
                mValues.put("working_time_range_minutes", workingTimeRangeMinutes);
                return this;
            }

        }

        static {
            Set<Uri> tmp = new HashSet<Uri>();
            // Restaurants feed RestaurantsAndBasket.
            tmp.add(RestaurantsAndBasket.CONTENT_URI);
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * System / Application events
     */
    public static class SysEvents implements SysEventsColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("sys_events").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.sys_events";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.sys_events";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of sys_events column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set content column to the given value.
             */
            public Builder setContent(String content) {
                mValues.put("content", content);
                return this;
            }

            /**
             * Set event_type column to the given value.
             */
            public Builder setEventType(long eventType) {
                mValues.put("event_type", eventType);
                return this;
            }

            /**
             * Set session_id column to the given value.
             */
            public Builder setSessionId(long sessionId) {
                mValues.put("session_id", sessionId);
                return this;
            }

            /**
             * Set timestamp column to the given value.
             */
            public Builder setTimestamp(long timestamp) {
                mValues.put("timestamp", timestamp);
                return this;
            }

        }

        static {
            Set<Uri> tmp = new HashSet<Uri>();
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * Order History items depending on the selected order history item
     */
    public static class OrderHistorySummary implements OrderHistorySummaryColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("order_history_summary").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.order_history_summary";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.order_history_summary";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of order_history_summary column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set basket_jeid column to the given value.
             */
            public Builder setBasketJeid(String basketJeid) {
                mValues.put("basket_jeid", basketJeid);
                return this;
            }

            /**
             * Set descriptor column to the given value.
             */
            public Builder setDescriptor(String descriptor) {
                mValues.put("descriptor", descriptor);
                return this;
            }

            /**
             * Set is_tips column to the given value.
             */
            public Builder setIsTips(boolean isTips) {
                mValues.put("is_tips", isTips);
                return this;
            }

            /**
             * Set item_name column to the given value.
             */
            public Builder setItemName(String itemName) {
                mValues.put("item_name", itemName);
                return this;
            }

            /**
             * Set product_jeid column to the given value.
             */
            public Builder setProductJeid(String productJeid) {
                // Here product_jeid is a String, whereas table resources such as Products take a
                // long.
                mValues.put("product_jeid", productJeid);
                return this;
            }

            /**
             * Set quantity column to the given value.
             */
            public Builder setQuantity(long quantity) {
                mValues.put("quantity", quantity);
                return this;
            }

            /**
             * Set sort_key column to the given value.
             */
            public Builder setSortKey(String sortKey) {
                mValues.put("sort_key", sortKey);
                return this;
            }

            /**
             * Set unit_price column to the given value.
             */
            public Builder setUnitPrice(double unitPrice) {
                mValues.put("unit_price", unitPrice);
                return this;
            }

        }

        static {
            // The summary and combined resources below all have empty related sets; none lists a
            // further dependent.
            Set<Uri> tmp = new HashSet<Uri>();
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * Users order items depending on the selected order item
     */
    public static class OrderSummary implements OrderSummaryColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("order_summary").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.order_summary";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.order_summary";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of order_summary column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set descriptor column to the given value.
             */
            public Builder setDescriptor(String descriptor) {
                mValues.put("descriptor", descriptor);
                return this;
            }

            /**
             * Set is_tips column to the given value.
             */
            public Builder setIsTips(boolean isTips) {
                mValues.put("is_tips", isTips);
                return this;
            }

            /**
             * Set item_name column to the given value.
             */
            public Builder setItemName(String itemName) {
                mValues.put("item_name", itemName);
                return this;
            }

            /**
             * Set product_jeid column to the given value.
             */
            public Builder setProductJeid(String productJeid) {
                mValues.put("product_jeid", productJeid);
                return this;
            }

            /**
             * Set quantity column to the given value.
             */
            public Builder setQuantity(long quantity) {
                mValues.put("quantity", quantity);
                return this;
            }

            /**
             * Set sort_key column to the given value.
             */
            public Builder setSortKey(String sortKey) {
                mValues.put("sort_key", sortKey);
                return this;
            }

            /**
             * Set unit_price column to the given value.
             */
            public Builder setUnitPrice(double unitPrice) {
                mValues.put("unit_price", unitPrice);
                return this;
            }

        }

        static {
            Set<Uri> tmp = new HashSet<Uri>();
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    /**
     * This class does not implement BaseColumns and has no ITEM_CONTENT_TYPE, unlike the other
     * resources.
     */
    public static class ProductAccessoryTypes implements ProductAccessoryTypesColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("product_accessory_types").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.product_accessory_types";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of product_accessory_types column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set product_jeid column to the given value.
             */
            public Builder setProductJeid(long productJeid) {
                mValues.put("product_jeid", productJeid);
                return this;
            }

            /**
             * Set required column to the given value.
             */
            public Builder setRequired(boolean required) {
                mValues.put("required", required);
                return this;
            }

            /**
             * Set restaurant_jeid column to the given value.
             */
            public Builder setRestaurantJeid(long restaurantJeid) {
                mValues.put("restaurant_jeid", restaurantJeid);
                return this;
            }

            /**
             * Set selection_id column to the given value.
             */
            public Builder setSelectionId(long selectionId) {
                mValues.put("selection_id", selectionId);
                return this;
            }

        }

        static {
            Set<Uri> tmp = new HashSet<Uri>();
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    public static class ProductCategoriesWithCount implements ProductCategoriesWithCountColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("product_categories_with_count").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.product_categories_with_count";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.product_categories_with_count";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of product_categories_with_count column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set description column to the given value.
             */
            public Builder setDescription(String description) {
                mValues.put("description", description);
                return this;
            }

            /**
             * Set jeid column to the given value.
             */
            public Builder setJeid(long jeid) {
                mValues.put("jeid", jeid);
                return this;
            }

            /**
             * Set menu_jeid column to the given value.
             */
            public Builder setMenuJeid(long menuJeid) {
                mValues.put("menu_jeid", menuJeid);
                return this;
            }

            /**
             * Set name column to the given value.
             */
            public Builder setName(String name) {
                mValues.put("name", name);
                return this;
            }

            /**
             * Set quantity_in_basket column to the given value.
             */
            public Builder setQuantityInBasket(String quantityInBasket) {
                // quantity_in_basket is a String here but a long in Products.Builder.
                mValues.put("quantity_in_basket", quantityInBasket);
                return this;
            }

            /**
             * Set restaurant_jeid column to the given value.
             */
            public Builder setRestaurantJeid(long restaurantJeid) {
                mValues.put("restaurant_jeid", restaurantJeid);
                return this;
            }

            /**
             * Set sort_order column to the given value.
             */
            public Builder setSortOrder(long sortOrder) {
                mValues.put("sort_order", sortOrder);
                return this;
            }

            /**
             * Set special_offer column to the given value.
             */
            public Builder setSpecialOffer(String specialOffer) {
                mValues.put("special_offer", specialOffer);
                return this;
            }

        }

        static {
            Set<Uri> tmp = new HashSet<Uri>();
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    public static class ProductsInBasket implements ProductsInBasketColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("products_in_basket").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.products_in_basket";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.products_in_basket";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of products_in_basket column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set all_descriptions column to the given value.
             */
            public Builder setAllDescriptions(String allDescriptions) {
                mValues.put("all_descriptions", allDescriptions);
                return this;
            }

            /**
             * Set category_jeid column to the given value.
             */
            public Builder setCategoryJeid(long categoryJeid) {
                mValues.put("category_jeid", categoryJeid);
                return this;
            }

            /**
             * Set category_sort_order column to the given value.
             */
            public Builder setCategorySortOrder(long categorySortOrder) {
                mValues.put("category_sort_order", categorySortOrder);
                return this;
            }

            /**
             * Set contains_alcohol column to the given value.
             */
            public Builder setContainsAlcohol(String containsAlcohol) {
                // Several flags in this builder take Strings, whereas Products takes booleans for
                // the same column names.
                mValues.put("contains_alcohol", containsAlcohol);
                return this;
            }

            /**
             * Set contains_nuts column to the given value.
             */
            public Builder setContainsNuts(String containsNuts) {
                mValues.put("contains_nuts", containsNuts);
                return this;
            }

            /**
             * Set description column to the given value.
             */
            public Builder setDescription(String description) {
                mValues.put("description", description);
                return this;
            }

            /**
             * Set descriptor column to the given value.
             */
            public Builder setDescriptor(long descriptor) {
                // descriptor is a long here but a String in the summary builders.
                mValues.put("descriptor", descriptor);
                return this;
            }

            /**
             * Set group_key column to the given value.
             */
            public Builder setGroupKey(String groupKey) {
                mValues.put("group_key", groupKey);
                return this;
            }

            /**
             * Set has_removable_ingredients column to the given value.
             */
            public Builder setHasRemovableIngredients(boolean hasRemovableIngredients) {
                mValues.put("has_removable_ingredients", hasRemovableIngredients);
                return this;
            }

            /**
             * Set has_synonyms column to the given value.
             */
            public Builder setHasSynonyms(String hasSynonyms) {
                mValues.put("has_synonyms", hasSynonyms);
                return this;
            }

            /**
             * Set is_complex column to the given value.
             */
            public Builder setIsComplex(boolean isComplex) {
                mValues.put("is_complex", isComplex);
                return this;
            }

            /**
             * Set is_favourite column to the given value.
             */
            public Builder setIsFavourite(String isFavourite) {
                mValues.put("is_favourite", isFavourite);
                return this;
            }

            /**
             * Set is_offline column to the given value.
             */
            public Builder setIsOffline(String isOffline) {
                mValues.put("is_offline", isOffline);
                return this;
            }

            /**
             * Set is_spicy column to the given value.
             */
            public Builder setIsSpicy(String isSpicy) {
                mValues.put("is_spicy", isSpicy);
                return this;
            }

            /**
             * Set is_vegetarian column to the given value.
             */
            public Builder setIsVegetarian(String isVegetarian) {
                mValues.put("is_vegetarian", isVegetarian);
                return this;
            }

            /**
             * Set menu_jeid column to the given value.
             */
            public Builder setMenuJeid(long menuJeid) {
                mValues.put("menu_jeid", menuJeid);
                return this;
            }

            /**
             * Set menu_sort_key column to the given value.
             */
            public Builder setMenuSortKey(String menuSortKey) {
                mValues.put("menu_sort_key", menuSortKey);
                return this;
            }

            /**
             * Set name column to the given value.
             */
            public Builder setName(String name) {
                mValues.put("name", name);
                return this;
            }

            /**
             * Set previously_ordered column to the given value.
             */
            public Builder setPreviouslyOrdered(String previouslyOrdered) {
                mValues.put("previously_ordered", previouslyOrdered);
                return this;
            }

            /**
             * Set price column to the given value.
             */
            public Builder setPrice(double price) {
                mValues.put("price", price);
                return this;
            }

            /**
             * Set product_jeid column to the given value.
             */
            public Builder setProductJeid(long productJeid) {
                mValues.put("product_jeid", productJeid);
                return this;
            }

            /**
             * Set quantity column to the given value.
             */
            public Builder setQuantity(long quantity) {
                mValues.put("quantity", quantity);
                return this;
            }

            /**
             * Set removed_ingredients column to the given value.
             */
            public Builder setRemovedIngredients(String removedIngredients) {
                mValues.put("removed_ingredients", removedIngredients);
                return this;
            }

            /**
             * Set restaurant_jeid column to the given value.
             */
            public Builder setRestaurantJeid(long restaurantJeid) {
                mValues.put("restaurant_jeid", restaurantJeid);
                return this;
            }

            /**
             * Set result column to the given value.
             */
            public Builder setResult(long result) {
                mValues.put("result", result);
                return this;
            }

            /**
             * Set status column to the given value.
             */
            public Builder setStatus(long status) {
                mValues.put("status", status);
                return this;
            }

            /**
             * Set synonyms column to the given value.
             */
            public Builder setSynonyms(String synonyms) {
                mValues.put("synonyms", synonyms);
                return this;
            }

        }

        static {
            Set<Uri> tmp = new HashSet<Uri>();
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }

    public static class RestaurantsAndBasket implements RestaurantsAndBasketColumns, BaseColumns {
        public static final Uri CONTENT_URI = baseUri.buildUpon().appendPath("restaurants_and_basket").build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.renvalio.restaurants_and_basket";
        public static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.item/vnd.renvalio.restaurants_and_basket";

        static final Set<Uri> relatedUris;

        public static Uri buildUriWithId(long id) {
            return CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static int delete() {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, null, null);
        }

        public static int delete(String selectionClause, String[] selectionArgs) {
            return Mechanoid.getContentResolver().delete(CONTENT_URI, selectionClause, selectionArgs);
        }

        /**
         * Builder of restaurants_and_basket column values
         */
        public static class Builder extends AbstractValuesBuilder {
            private Builder() {
                super(Mechanoid.getApplicationContext(), CONTENT_URI);
            }

            /**
             * Set address column to the given value.
             */
            public Builder setAddress(String address) {
                mValues.put("address", address);
                return this;
            }

            /**
             * Set basket_delivery_charge column to the given value.
             */
            public Builder setBasketDeliveryCharge(double basketDeliveryCharge) {
                mValues.put("basket_delivery_charge", basketDeliveryCharge);
                return this;
            }

            /**
             * Set basket_discount column to the given value.
             */
            public Builder setBasketDiscount(double basketDiscount) {
                mValues.put("basket_discount", basketDiscount);
                return this;
            }

            /**
             * Set basket_id column to the given value.
             */
            public Builder setBasketId(long basketId) {
                mValues.put("basket_id", basketId);
                return this;
            }

            /**
             * Set basket_item_count column to the given value.
             */
            public Builder setBasketItemCount(long basketItemCount) {
                mValues.put("basket_item_count", basketItemCount);
                return this;
            }

            /**
             * Set basket_jeid column to the given value.
             */
            public Builder setBasketJeid(String basketJeid) {
                mValues.put("basket_jeid", basketJeid);
                return this;
            }

            /**
             * Set basket_multibuy_discount column to the given value.
             */
            public Builder setBasketMultibuyDiscount(double basketMultibuyDiscount) {
                mValues.put("basket_multibuy_discount", basketMultibuyDiscount);
                return this;
            }

            /**
             * Set basket_orderable column to the given value.
             */
            public Builder setBasketOrderable(boolean basketOrderable) {
                mValues.put("basket_orderable", basketOrderable);
                return this;
            }

            /**
             * Set basket_sub_total column to the given value.
             */
            public Builder setBasketSubTotal(double basketSubTotal) {
                mValues.put("basket_sub_total", basketSubTotal);
                return this;
            }

            /**
             * Set basket_total column to the given value.
             */
            public Builder setBasketTotal(double basketTotal) {
                mValues.put("basket_total", basketTotal);
                return this;
            }

            /**
             * Set city column to the given value.
             */
            public Builder setCity(String city) {
                mValues.put("city", city);
                return this;
            }

            /**
             * Set confidence_score column to the given value.
             */
            public Builder setConfidenceScore(double confidenceScore) {
                mValues.put("confidence_score", confidenceScore);
                return this;
            }

            /**
             * Set cuisines column to the given value.
             */
            public Builder setCuisines(String cuisines) {
                mValues.put("cuisines", cuisines);
                return this;
            }

            /**
             * Set deal_display_rank column to the given value.
             */
            public Builder setDealDisplayRank(long dealDisplayRank) {
                mValues.put("deal_display_rank", dealDisplayRank);
                return this;
            }

            /**
             * Set deals column to the given value.
             */
            public Builder setDeals(String deals) {
                mValues.put("deals", deals);
                return this;
            }

            /**
             * Set default_display_rank column to the given value.
             */
            public Builder setDefaultDisplayRank(long defaultDisplayRank) {
                mValues.put("default_display_rank", defaultDisplayRank);
                return this;
            }

            /**
             * Set description column to the given value.
             */
            public Builder setDescription(String description) {
                mValues.put("description", description);
                return this;
            }

            /**
             * Set discount_fixed column to the given value.
             */
            public Builder setDiscountFixed(double discountFixed) {
                mValues.put("discount_fixed", discountFixed);
                return this;
            }

            /**
             * Set drive_distance column to the given value.
             */
            public Builder setDriveDistance(double driveDistance) {
                mValues.put("drive_distance", driveDistance);
                return this;
            }

            /**
             * Set has_deals column to the given value.
             */
            public Builder setHasDeals(boolean hasDeals) {
                mValues.put("has_deals", hasDeals);
                return this;
            }

            /**
             * Set is_collection_only column to the given value.
             */
            public Builder setIsCollectionOnly(boolean isCollectionOnly) {
                mValues.put("is_collection_only", isCollectionOnly);
                return this;
            }

            /**
             * Set is_free_delivery column to the given value.
             */
            public Builder setIsFreeDelivery(boolean isFreeDelivery) {
                mValues.put("is_free_delivery", isFreeDelivery);
                return this;
            }

            /**
             * Set is_halal column to the given value.
             */
            public Builder setIsHalal(boolean isHalal) {
                mValues.put("is_halal", isHalal);
                return this;
            }

            /**
             * Set is_menu_del_dia column to the given value.
             */
            public Builder setIsMenuDelDia(boolean isMenuDelDia) {
                mValues.put("is_menu_del_dia", isMenuDelDia);
                return this;
            }

            /**
             * Set is_new column to the given value.
             */
            public Builder setIsNew(boolean isNew) {
                mValues.put("is_new", isNew);
                return this;
            }

            /**
             * Set is_open_now column to the given value.
             */
            public Builder setIsOpenNow(boolean isOpenNow) {
                mValues.put("is_open_now", isOpenNow);
                return this;
            }

            /**
             * Set is_open_now_for_collection column to the given value.
             */
            public Builder setIsOpenNowForCollection(boolean isOpenNowForCollection) {
                mValues.put("is_open_now_for_collection", isOpenNowForCollection);
                return this;
            }

            /**
             * Set is_open_now_for_delivery column to the given value.
             */
            public Builder setIsOpenNowForDelivery(boolean isOpenNowForDelivery) {
                mValues.put("is_open_now_for_delivery", isOpenNowForDelivery);
                return this;
            }

            /**
             * Set is_open_now_for_preorder column to the given value.
             */
            public Builder setIsOpenNowForPreorder(boolean isOpenNowForPreorder) {
                mValues.put("is_open_now_for_preorder", isOpenNowForPreorder);
                return this;
            }

            /**
             * Set is_sponsored column to the given value.
             */
            public Builder setIsSponsored(boolean isSponsored) {
                mValues.put("is_sponsored", isSponsored);
                return this;
            }

            /**
             * Set is_temporarily_offline column to the given value.
             */
            public Builder setIsTemporarilyOffline(boolean isTemporarilyOffline) {
                mValues.put("is_temporarily_offline", isTemporarilyOffline);
                return this;
            }

            /**
             * Set jeid column to the given value.
             */
            public Builder setJeid(long jeid) {
                mValues.put("jeid", jeid);
                return this;
            }

            /**
             * Set latitude column to the given value.
             */
            public Builder setLatitude(double latitude) {
                mValues.put("latitude", latitude);
                return this;
            }

            /**
             * Set logo_standard_res_url column to the given value.
             */
            public Builder setLogoStandardResUrl(String logoStandardResUrl) {
                mValues.put("logo_standard_res_url", logoStandardResUrl);
                return this;
            }

            /**
             * Set longitude column to the given value.
             */
            public Builder setLongitude(double longitude) {
                mValues.put("longitude", longitude);
                return this;
            }

            /**
             * Set max_discount column to the given value.
             */
            public Builder setMaxDiscount(long maxDiscount) {
                mValues.put("max_discount", maxDiscount);
                return this;
            }

            /**
             * Set maximum_delivery_charge column to the given value.
             */
            public Builder setMaximumDeliveryCharge(double maximumDeliveryCharge) {
                mValues.put("maximum_delivery_charge", maximumDeliveryCharge);
                return this;
            }

            /**
             * Set minimum_delivery_charge column to the given value.
             */
            public Builder setMinimumDeliveryCharge(double minimumDeliveryCharge) {
                mValues.put("minimum_delivery_charge", minimumDeliveryCharge);
                return this;
            }

            /**
             * Set minimum_order_display_rank column to the given value.
             */
            public Builder setMinimumOrderDisplayRank(double minimumOrderDisplayRank) {
                mValues.put("minimum_order_display_rank", minimumOrderDisplayRank);
                return this;
            }

            /**
             * Set name column to the given value.
             */
            public Builder setName(String name) {
                mValues.put("name", name);
                return this;
            }

            /**
             * Set newness_date column to the given value.
             */
            public Builder setNewnessDate(long newnessDate) {
                mValues.put("newness_date", newnessDate);
                return this;
            }

            /**
             * Set num_ratings column to the given value.
             */
            public Builder setNumRatings(long numRatings) {
                mValues.put("num_ratings", numRatings);
                return this;
            }

            /**
             * Set offer_type column to the given value.
             */
            public Builder setOfferType(String offerType) {
                mValues.put("offer_type", offerType);
                return this;
            }

            /**
             * Set opening_time column to the given value.
             */
            public Builder setOpeningTime(long openingTime) {
                mValues.put("opening_time", openingTime);
                return this;
            }

            /**
             * Set postcode column to the given value.
             */
            public Builder setPostcode(String postcode) {
                mValues.put("postcode", postcode);
                return this;
            }

            /**
             * Set rating column to the given value.
             */
            public Builder setRating(double rating) {
                mValues.put("rating", rating);
                return this;
            }

            /**
             * Set reason_why_temporarily_offline column to the given value.
             */
            public Builder setReasonWhyTemporarilyOffline(String reasonWhyTemporarilyOffline) {
                mValues.put("reason_why_temporarily_offline", reasonWhyTemporarilyOffline);
                return this;
            }

            /**
             * Set recently_viewed_id column to the given value.
             */
            public Builder setRecentlyViewedId(long recentlyViewedId) {
                mValues.put("recently_viewed_id", recentlyViewedId);
                return this;
            }

            /**
             * Set recently_viewed_last_accessed column to the given value.
             */
            public Builder setRecentlyViewedLastAccessed(long recentlyViewedLastAccessed) {
                mValues.put("recently_viewed_last_accessed", recentlyViewedLastAccessed);
                return this;
            }

            /**
             * Set search_query column to the given value.
             */
            public Builder setSearchQuery(String searchQuery) {
                mValues.put("search_query", searchQuery);
                return this;
            }

            /**
             * Set unique_name column to the given value.
             */
            public Builder setUniqueName(String uniqueName) {
                mValues.put("unique_name", uniqueName);
                return this;
            }

        }

        static {
            Set<Uri> tmp = new HashSet<Uri>();
            relatedUris = Collections.unmodifiableSet(tmp);
        }
    }
}
