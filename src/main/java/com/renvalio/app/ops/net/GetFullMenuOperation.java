/*
 * Fetches a restaurant's full menu, flattens it into ContentValues rows and writes them to the
 * local menu tables. It returns a Bundle holding the restaurant id, the menu card id and whether
 * the menu has favourites. onExecute drives one blocking Rx chain: fetchMenu requests the menu,
 * processMenuResponse walks categories, items and products through the callback methods, and a
 * later step stores categories and saves the card. The callbacks share buffer fields that depend
 * on that walk order. Product, accessory and combo rows are written and cleared as each category
 * ends, while category rows wait for the whole menu.
 */
package com.renvalio.app.ops.net;

import android.app.Application;
import android.content.ContentValues;
import android.os.Bundle;
import android.os.SystemClock;

import com.renvalio.api.GetMenu;
import com.renvalio.api.data.menu.Category;
import com.renvalio.api.data.menu.MenuItem;
import com.renvalio.api.data.menu.MenuResponse;
import com.renvalio.api.data.menu.Product;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.data.JEProviderUtils;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.mapper.MenuDaoModelMapper;
import com.renvalio.app.net.FullMenuMealPart;
import com.renvalio.app.net.FullMenuProduct;
import com.renvalio.app.net.FullMenuProductAccessory;
import com.renvalio.app.net.FullMenuProductCategory;
import com.renvalio.app.net.GetFullMenuJEServiceClient;
import com.renvalio.app.net.MenuCardDetails;
import com.renvalio.app.net.mock.MockRequestMapper;
import com.renvalio.app.net.model.AdaptedFullMenuItem;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.logging.Logger;
import com.renvalio.network.AuthStateProvider;
import com.renvalio.utilities.formatting.HtmlSanitizer;
import com.renvalio.utilities.formatting.Strings;
import com.norterex.mechanoid.net.ServiceException;
import com.norterex.mechanoid.ops.OperationContext;
import com.norterex.mechanoid.ops.OperationResult;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import rx.Observable;

public class GetFullMenuOperation extends AbstractGetFullMenuOperation implements GetFullMenuJEServiceClient.Callbacks {

    @Inject Application application;

    @Inject HtmlSanitizer htmlSanitizer;

    @Inject OkHttpClient okHttpClient;

    @Inject Lazy<MockRequestMapper> mockRequestMapper;

    @Inject
    AuthStateProvider authStateProvider;

    @Inject
    GetMenu getMenu;

    @Inject
    MenuDaoModelMapper menuDaoModelMapper;

    @Inject
    NetworkConfiguration networkConfiguration;

    @Inject
    FeatureFlagManager featureFlagManager;

    /**
     * Product rows of the current category. onCategoryRead stamps category fields on them, inserts
     * them and then clears the list.
     */
    private ArrayList<ContentValues> productValues = new ArrayList<>();

    /**
     * Holds the same ContentValues objects as productValues, but only for the current item.
     * Changes made in onItemRead therefore show up in the rows later inserted for the category.
     */
    private ArrayList<ContentValues> itemProductValues = new ArrayList<>();

    /**
     * A set, so identical accessory rows collapse into one. addComboOptions adds a meal part's
     * accessories once per group id, which would otherwise repeat them.
     */
    private HashSet<ContentValues> accessoryValues = new HashSet<>();

    private ArrayList<ContentValues> comboOptionValues = new ArrayList<>();

    private ArrayList<ContentValues> comboOptionChoiceValues = new ArrayList<>();

    /**
     * Not emptied by clearBuffers. It fills across every category and is written once, in
     * onExecute, after the whole response is read.
     */
    private ArrayList<ContentValues> categoryValues = new ArrayList<>();

    private long restaurantJeId;

    private String menuCode;

    /**
     * One stamp written as created on every row of this run and passed to deleteStale and
     * insertCategories, so rows from earlier runs can be told apart.
     */
    private long startedAt;

    /**
     * Set from the card details before any product is read. addProduct and the sort key built in
     * onCategoryRead both use it.
     */
    private long menuCardId;

    private MenuResponseData toMenuResponseData(MenuResponse menuResponse) {
        // Favourites count only when the list is non-null and non-empty; a null list gives false.
        boolean hasFavourites = !(menuResponse.getFavourites() == null || menuResponse.getFavourites().isEmpty());
        return new MenuResponseData(menuResponse.getMenuCardDetails().getMenuCardId(), menuDaoModelMapper.convertMenuCardDetails(menuResponse.getMenuCardDetails()), hasFavourites);
    }

    private Observable<MenuResponseData> fetchMenu(Args args) {
        String apiKey = networkConfiguration.getApiAuthorizationHeader();
        // Uses the held bearer token when there is one: a token abc gives "Bearer abc". Otherwise
        // it falls back to the configured API authorization header.
        String authorizationHeader = (authStateProvider.peekAuthToken() != null) ? String.format("Bearer %s", authStateProvider.peekAuthToken()) : apiKey;
        // The menu card id to request is looked up locally, from the delivery or the collection
        // value depending on args.delivery.
        long menuCardId = getRestaurantMenuId(args.restaurantId, args.delivery);
        // doOnNext fills the buffers and writes products as a side effect. map then reduces the
        // response to the card id, the card details and the favourites flag.
        return getMenu.getMenu(authorizationHeader, Long.toString(menuCardId), menuCode, false)
                .doOnNext(this::processMenuResponse)
                .map(menuResponse -> toMenuResponseData(menuResponse));
    }

    @Override
    protected OperationResult onExecute(OperationContext context, Args args) {
        // Injection happens here rather than in a constructor, so every injected field is null
        // until onExecute runs.
        JEBaseApplication.get(context.getApplicationContext()).getApplicationComponent().inject(this);
        this.restaurantJeId = args.restaurantId;
        this.startedAt = SystemClock.elapsedRealtime();
        // The menu code passed to the request and to the repositories is taken from the zipcode
        // argument.
        this.menuCode = args.zipcode;
        try {
            // toBlocking().first() blocks the calling thread until the chain emits. An empty
            // stream or a stream error surfaces as an exception and ends in one of the catches
            // below.
            return loadMenu(args)
                    .doOnNext(get -> {
                        long menuCardId = get.getMenuCardId();
                        MenuCardDetails menuCardDetails = get.getMenuCardDetails();
                        // This local menuCardId comes from the response data and shadows the
                        // field. A value of 0 skips all persistence, yet the bundle is still built
                        // and returned as success.
                        if (menuCardId != 0) {
                            FullMenuRepository persistentMenu = new FullMenuRepository(restaurantJeId, menuCode, menuCardDetails);
                            // Stale rows are removed before the new categories go in.
                            // clearCategories then empties the buffer so the category rows are not
                            // kept for a later run.
                            persistentMenu.deleteStale(startedAt);
                            persistentMenu.insertCategories(application, categoryValues, menuCardId, startedAt);
                            clearCategories();
                            persistentMenu.save(htmlSanitizer);
                        }
                    })
                    .map(get -> {
                        long menuCardId = get.getMenuCardId();
                        boolean hasFavourites = get.isFavourite();
                        Bundle result = createResultBundle(restaurantJeId, menuCardId, hasFavourites);
                        return OperationResult.ok(result);
                    })
                    .toBlocking().first();
        } catch (ServiceException e) {
            Logger.e(e);
            return OperationResult.error(e);
        } catch (RuntimeException e) {
            // Runtime failures from the chain, including ones thrown inside the Rx callbacks, are
            // logged and returned as error results instead of propagating.
            Logger.e(e);
            return OperationResult.error(e);
        }
    }

    private long getRestaurantMenuId(long restaurantId, boolean delivery) {
        return delivery ? JEProviderUtils.getRestaurantMenuIdDelivery(restaurantId)
                        : JEProviderUtils.getRestaurantMenuIdCollection(restaurantId);
    }

    private Observable<MenuResponseData> loadMenu(Args args) throws ServiceException {
        return fetchMenu(args);
    }

    /**
     * The buffers rely on this order. Card details are read first, so menuCardId is set before any
     * product. Each item's products reach onProductRead before onItemRead flags them.
     * onCategoryRead runs only after all items of its category, so its insert covers exactly that
     * category's products.
     */
    private void processMenuResponse(MenuResponse menuResponse) {
        MenuCardDetails menuCardDetails = menuDaoModelMapper.convertMenuCardDetails(menuResponse.getMenuCardDetails());
        onMenuCardDetailsRead(menuCardDetails);
        for (Category category : menuResponse.getCategories()) {
            for (MenuItem menuItem : category.getMenuItems()) {
                for (Product product : menuItem.getProducts()) {
                    onProductRead(menuDaoModelMapper.convertProduct(product));
                }
                onItemRead(menuDaoModelMapper.convertMenuItemToAdapted(menuItem));
            }
            onCategoryRead(menuDaoModelMapper.convertCategory(category));
        }
    }

    private static final String RESULT_EXTRA_MENU_JEID = "RESULT_EXTRA_MENU_JEID";

    private static final String RESULT_EXTRA_RESTAURANT_JEID = "RESULT_EXTRA_RESTAURANT_JEID";

    private static final String RESULT_EXTRA_MENU_CONTAINS_FAVOURITES = "RESULT_EXTRA_MENU_CONTAINS_FAVOURITES";

    /**
     * The static readers below use the same keys. A bundle missing a key reads as 0 or false.
     */
    private Bundle createResultBundle(long restaurantJeId, long menuJeId, boolean hasFavourites) {
        final Bundle bundle = new Bundle();
        bundle.putLong(RESULT_EXTRA_RESTAURANT_JEID, restaurantJeId);
        bundle.putLong(RESULT_EXTRA_MENU_JEID, menuJeId);
        bundle.putBoolean(RESULT_EXTRA_MENU_CONTAINS_FAVOURITES, hasFavourites);
        return bundle;
    }

    public static boolean doesMenuContainFavourites(Bundle bundle) {
        return bundle.getBoolean(RESULT_EXTRA_MENU_CONTAINS_FAVOURITES);
    }

    public static long getMenuJeId(Bundle bundle) {
        return bundle.getLong(RESULT_EXTRA_MENU_JEID);
    }

    public static long getRestaurantJeId(Bundle bundle) {
        return bundle.getLong(RESULT_EXTRA_RESTAURANT_JEID);
    }

    @Override
    public void onMenuCardDetailsRead(MenuCardDetails menuCardDetails) {
        menuCardId = menuCardDetails.getMenuCardId();
    }

    @Override
    public void onCategoryRead(FullMenuProductCategory category) {
        // The category name is trimmed and its description passed through the sanitizer before the
        // row is buffered.
        ContentValues values = RenvaLioContract.ProductCategories.newBuilder()
                .setJeid(category.getId())
                .setRestaurantJeid(restaurantJeId)
                .setName(category.getName().trim())
                .setDescription(htmlSanitizer.sanitize(category.getDescription()))
                .setSpecialOffer(category.getOffer().getValue())
                .getValues();

        categoryValues.add(values);

        // Every product buffered since the last category belongs to this one. Each row gets this
        // category id and a sort key built from the restaurant, the menu card, the category and
        // the row's group_key.
        for (ContentValues value : productValues) {
            value.put("category_jeid", category.getId());

            value.put("menu_sort_key", JEProviderUtils.createMenuSortKey(restaurantJeId,
                    menuCardId,
                    category.getId(),
                    value.getAsString("group_key"),
                    false));
        }

        // Products are written per category with no card details. onExecute later saves the card
        // with its details.
        FullMenuRepository persistentMenu = new FullMenuRepository(restaurantJeId, menuCode, null);
        persistentMenu.insertProducts(application, productValues, accessoryValues, comboOptionValues, comboOptionChoiceValues);

        // Clearing here stops one category's products, accessories and combo rows from being
        // inserted again with the next category.
        clearBuffers();
    }

    @Override
    public void onItemRead(AdaptedFullMenuItem item) {
        // Flags are set per item. previously_ordered and is_favourite become true on every product
        // row of the item if any one of its products has them.
        Iterator<ContentValues> iterator = itemProductValues.iterator();
        while(iterator.hasNext()) {
            ContentValues value = iterator.next();
            value.put("is_complex", isComplex(item, value));
            value.put("is_synonym", isSynonym(item, value));
            value.put("previously_ordered", hasPreviouslyOrdered(item));
            value.put("is_favourite", hasFavourite(item));
        }
        // Only this item's references are dropped; productValues still holds the rows for the
        // category insert.
        itemProductValues.clear();
    }

    @Override
    public void onProductRead(FullMenuProduct product) {
        addProduct(product);

        // Optional accessories are stored with required false and required ones with true, both
        // keyed to this product's id.
        addAccessories(product.getProductId(), product.getOptionalAccessories(), false);

        addAccessories(product.getProductId(), product.getRequiredAccessories(), true);

        addComboOptions(product);
    }

    private void addProduct(FullMenuProduct product) {
        // A product has accessories if either accessory list is non-empty, and has combo options
        // if it has any meal parts. Every row carries startedAt as its created stamp.
        ContentValues values = RenvaLioContract.Products.newBuilder()
                .setJeid(product.getProductId())
                .setRestaurantJeid(restaurantJeId)
                .setMenuJeid(menuCardId)
                .setName(product.getName())
                .setSynonym(product.getSynonym())
                .setDescription(htmlSanitizer.sanitize(product.getDescription()))
                .setPrice(product.getPrice())
                .setHasAccessories(product.getOptionalAccessories().size() > 0 ||
                              product.getRequiredAccessories().size() > 0)
                .setHasComboOptions(product.getMealParts().size() > 0)
                .setHasRequiredAccessories(product.getRequiredAccessories().size() > 0)
                .setContainsNuts(ParseUtil.isProductNuts(product.getTags()))
                .setIsSpicy(ParseUtil.isProductSpicy(product.getTags()))
                .setIsVegetarian(ParseUtil.isProductVegetarian(product.getTags()))
                .setContainsAlcohol(ParseUtil.isProductAlcohol(product.getTags()))
                .setPreviouslyOrdered(product.isPreviouslyOrdered())
                .setIsFavourite(product.isFavourite())
                .setIsOffline(product.isOffline())
                .setMenuNumber(String.valueOf(product.getMenuNumber()))
                .setGroupKey(ParseUtil.formatProductGroupKey(product))
                .setCreated(startedAt)
                .getValues();

        productValues.add(values);

        // The same object goes into both lists, so flags set through itemProductValues reach the
        // row held in productValues.
        itemProductValues.add(values);
    }

    private void addComboOptions(FullMenuProduct product) {
        List<FullMenuMealPart> mealParts = product.getMealParts();
        // Each group id of a meal part yields one combo option row and one choice row, both ranked
        // by that group id. A meal part with group ids 1 and 2 yields two of each.
        for (FullMenuMealPart mealPart : mealParts) {
            List<Long> mealPartGroupIds = mealPart.getGroupIds();
            for (long groupId : mealPartGroupIds) {
                ContentValues comboOptionContent = RenvaLioContract.ProductComboOptions.newBuilder()
                        .setRestaurantJeid(restaurantJeId)
                        .setProductJeid(product.getProductId())
                        .setDisplayRank(groupId)
                        .setCreated(startedAt)
                        .getValues();
                comboOptionValues.add(comboOptionContent);

                // The description joins name and synonym with a space: "Fries" and "Large" give
                // "Fries Large".
                ContentValues comboOptionChoiceContent = RenvaLioContract.ProductComboOptionChoices.newBuilder()
                        .setDisplayRank(groupId)
                        .setRestaurantJeid(restaurantJeId)
                        .setProductJeid(product.getProductId())
                        .setOptionJeid(mealPart.getProductId())
                        .setName(mealPart.getName())
                        .setHasAccessories(mealPart.getOptionalAccessories().size() > 0||
                                  mealPart.getRequiredAccessories().size() > 0)
                        .setHasRequiredAccessories(mealPart.getRequiredAccessories().size() > 0)
                        .setCreated(startedAt)
                        .setDescription(String.format("%1$s %2$s", mealPart.getName(), mealPart.getSynonym()))
                        .setIsOffline(mealPart.isOffline())
                        .getValues();

                comboOptionChoiceValues.add(comboOptionChoiceContent);

                // These accessories are keyed to the meal part's product id, not to the parent
                // product.
                addAccessories(mealPart.getProductId(), mealPart.getOptionalAccessories(), false);

                addAccessories(mealPart.getProductId(), mealPart.getRequiredAccessories(), true);
            }
        }
    }

    private void addAccessories(long productId, List<FullMenuProductAccessory> accessories, boolean required) {
        Iterator<FullMenuProductAccessory> iterator = accessories.iterator();
        while(iterator.hasNext()) {
            FullMenuProductAccessory accessory = iterator.next();
            ContentValues values = RenvaLioContract.ProductAccessories.newBuilder()
                    .setRestaurantJeid(restaurantJeId)
                    .setProductJeid(productId)
                    .setJeid(accessory.getId())
                    .setName(accessory.getName())
                    .setRequired(required)
                    .setPrice(accessory.getPrice())
                    .setSelectionId(accessory.getGroupId())
                    .setCreated(startedAt)
                    .getValues();
            accessoryValues.add(values);
        }
    }

    private boolean isComplex(AdaptedFullMenuItem item, ContentValues values) {
        // hasExtraOptions is consulted only when isSynonym is false.
        return isSynonym(item, values) || ParseUtil.hasExtraOptions(values);
    }

    private boolean isSynonym(AdaptedFullMenuItem item, ContentValues values) {
        // True only for a non-empty synonym on an item with more than one product. A synonym on a
        // single-product item gives false.
        return !Strings.isNullOrEmpty(values.getAsString("synonym")) && item.mNumProducts > 1;
    }

    private boolean hasPreviouslyOrdered(AdaptedFullMenuItem item) {
        for(FullMenuProduct product : item.getProducts()) {
            if (product.isPreviouslyOrdered()) {
                return true;
            }
        }
        return false;
    }

    private boolean hasFavourite(AdaptedFullMenuItem item) {
        for(FullMenuProduct product : item.getProducts()) {
            if (product.isFavourite()) {
                return true;
            }
        }
        return false;
    }

    private void clearBuffers() {
        productValues.clear();
        accessoryValues.clear();
        comboOptionValues.clear();
        comboOptionChoiceValues.clear();
    }

    private void clearCategories() {
        categoryValues.clear();
    }

    /**
     * Carries what onExecute needs after the response is consumed: the card id from the raw
     * response, the mapped card details and the favourites flag, which isFavourite returns.
     */
    private class MenuResponseData {
        long menuCardId;
        MenuCardDetails menuCardDetails;
        boolean hasFavourites;

        MenuResponseData(long menuCardId, MenuCardDetails menuCardDetails, boolean hasFavourites) {
            this.menuCardId = menuCardId;
            this.menuCardDetails = menuCardDetails;
            this.hasFavourites = hasFavourites;
        }

        boolean isFavourite() {
            return this.hasFavourites;
        }

        MenuCardDetails getMenuCardDetails() {
            return this.menuCardDetails;
        }

        long getMenuCardId() {
            return this.menuCardId;
        }
    }
}
