/*
 * Turns network Restaurant objects into content-provider rows: insert stores one restaurant row
 * per item through the base helper, then stores one row per deal in the restaurant-deals table.
 * The overridden createValues builds each restaurant row with toRestaurantBuilder, which changes
 * the Restaurant before reading it. It works out deal stats from all deals, filters the cuisines
 * and appends the halal entry, and then cuts the deal list down to the best deals. Deal rows are
 * collected only after super.insert returns, so they come from whatever deal lists the restaurants
 * hold at that point. The search query lives in a field and is written onto every row, so it must
 * be set before rows are built.
 */
package com.renvalio.app.data;

import android.content.ContentValues;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.renvalio.app.R;
import com.renvalio.app.data.util.DealFormatter;
import com.renvalio.app.net.CuisineType;
import com.renvalio.app.net.Deal;
import com.renvalio.app.net.Logo;
import com.renvalio.app.net.Restaurant;
import com.renvalio.app.net.SpecialOffer;
import com.renvalio.logging.Logger;
import com.renvalio.utilities.formatting.Strings;
import com.renvalio.utilities.time.Dates;
import com.norterex.mechanoid.db.BulkInsertHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance can be reused across inserts, because insert overwrites searchQuery on each call.
 */
public class RestaurantInsertHelper extends BulkInsertHelper<Restaurant> {
    public static final String DEAL_TYPE_PERCENT = "Percent";
    public static final String DEAL_TYPE_FTC     = "FirstTimeCustomer";

    /**
     * Shared by every instance and created only once, so its label comes from whichever Resources
     * the first constructor received; the same object is appended to the cuisine list of every
     * halal restaurant.
     */
    private static CuisineType halalCuisine;
    /**
     * Stays null unless it is passed to the constructor, setSearchQuery or insert; a null value is
     * written as the search query of every row built while it is unset.
     */
    private String searchQuery;
    private DealFormatter dealFormatter;
    private Resources resources;

    public RestaurantInsertHelper(Resources resources, DealFormatter dealFormatter) {
        this.resources = resources;
        this.dealFormatter = dealFormatter;
        if (halalCuisine == null) {
            halalCuisine = createHalalCuisine(resources);
        }
    }

    public RestaurantInsertHelper(String searchQuery, Resources resources, DealFormatter dealFormatter) {
        this(resources, dealFormatter);
        this.searchQuery = searchQuery;
    }

    /**
     * Picks deals by priority and always returns a new list, never the restaurant's own list. Zero
     * or one deal is returned as is, and a null deal list gives an empty list. Otherwise the first
     * FirstTimeCustomer deal is returned alone, else the first Percent deal alone, else all deals.
     * For example, [Percent 10, FTC, Percent 20] gives [FTC], and [Percent 10, Percent 20] gives
     * [Percent 10], not the larger discount.
     */
    protected static List<Deal> getBestDeal(Restaurant r) {
        List<Deal> bestDeal = new ArrayList<Deal>();
        List<Deal> allDeals = new ArrayList<Deal>();

        if (r.getDeals() != null) allDeals.addAll(r.getDeals());
        if (allDeals.isEmpty()) return allDeals;
        if (allDeals.size() == 1) return allDeals;

        for (Deal deal : allDeals) {
            if (deal.getDiscountType() != null && deal.getDiscountType().equals(DEAL_TYPE_FTC)) {
                bestDeal.add(deal);
                return bestDeal;
            }
        }

        for (Deal deal : allDeals) {
            if (deal.getDiscountType() != null && deal.getDiscountType().equals(DEAL_TYPE_PERCENT)) {
                bestDeal.add(deal);
                return bestDeal;
            }
        }

        return allDeals;
    }

    /**
     * Returns the standard-resolution URL of the first logo only, and null when the logo list is
     * null or empty.
     */
    public static String getRestaurantLogoUrl(Restaurant restaurant) {
        List<Logo> logo = restaurant.getLogo();

        if (logo == null) return null;

        return restaurant.getLogo().size() > 0 ? restaurant.getLogo().get(0).getStandardResolutionURL() : null;
    }

    /**
     * Returns -1 for an empty or null string and for text neither parser accepts, so -1 is the "no
     * date" value stored in every date column. The ISO 8601 parse is tried first, and its failure
     * is silent; only a failure of the JSON-date fallback is logged.
     */
    protected static long parseDate(String isoDateString) {
        if (TextUtils.isEmpty(isoDateString))
            return -1;

        try {
            return Dates.parseISO8601Date(isoDateString);
        } catch (Exception e1) {
            try {
                return Dates.parseJsonDate(isoDateString);
            } catch (Exception e2) {
                Logger.e(e2);
                return -1;
            }
        }
    }

    public String formatDealDescription(Resources resources, Deal deal) {
        return dealFormatter.formatDealDescription(resources, deal);
    }

    /**
     * Only the first deal's offer counts, which matches the single-deal lists that getBestDeal
     * usually produces. The NO_OFFER value is returned when the list is null or empty or when that
     * offer is null.
     */
    protected String getOfferType(List<Deal> dealList) {

        String val = SpecialOffer.NO_OFFER.getValue();

        if (dealList == null || dealList.size() == 0) return val;
        if (dealList.get(0).getOffer() == null) return val;

        return dealList.get(0).getOffer().getValue();
    }

    /**
     * The query is stored before super.insert so that every restaurant row built in this call
     * carries it. The returned count covers restaurant rows only, not deal rows.
     */
    public int insert(String query, Uri contentUri, List<Restaurant> data) {
        searchQuery = query;

        int inserted = super.insert(contentUri, data);

        insertRestaurantDeals(data);

        return inserted;
    }

    @Override
    protected ContentValues createValues(Restaurant restaurant) {
        // Builds the values through toRestaurantBuilder, which also changes the restaurant's
        // deals, cuisines and rank fields as a side effect.
        return toRestaurantBuilder(restaurant).getValues();
    }

    protected void setNewnessDate(RenvaLioContract.Restaurants.Builder builder,
                                  Restaurant restaurant) {
        builder.setNewnessDate(parseDate(restaurant.getNewnessDate()));
    }

    protected void setOpeningTime(RenvaLioContract.Restaurants.Builder builder,
                                  Restaurant restaurant) {
        builder.setOpeningTime(parseDate(restaurant.getOpeningTime()));
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    /**
     * The order matters: deal stats are computed before getBestDeal replaces the deal list, so the
     * max discount and rank reflect every deal, not just the chosen ones. A null deal list throws
     * in updateDealStats before getBestDeal could turn it into an empty list.
     */
    public RenvaLioContract.Restaurants.Builder toRestaurantBuilder(Restaurant restaurant) {

        String logoUrl = getRestaurantLogoUrl(restaurant);

        RenvaLioContract.Restaurants.Builder builder = RenvaLioContract.Restaurants.newBuilder();

        updateDealStats(restaurant);

        // Replaces the restaurant's cuisine list with a filtered copy, so the joined cuisine
        // columns below include the halal entry.
        addHalalCuisine(restaurant);

        // After this line getDeals is never null, so the deal columns below can read it without a
        // null check.
        restaurant.setDeals(getBestDeal(restaurant));
        // The fixed discount comes from the first best deal, or 0 when there is none. Drive
        // distance is -1 unless the drive info was calculated. The smiley date uses parseDate, so
        // it is -1 when missing.
        builder
                .setJeid(restaurant.getId())
                .setName(restaurant.getName())
                .setAddress(restaurant.getAddress())
                .setCity(restaurant.getCity())
                .setPostcode(restaurant.getPostcode())
                .setSearchQuery(searchQuery)
                .setCuisines(Strings.join(restaurant.getCuisineTypes(), ", ", new Strings.FieldProjector<CuisineType>() {
                    @Override
                    public String getStringValue(CuisineType value) {
                        return value.getName();
                    }
                }))
                .setCuisinesSeo(Strings.join(restaurant.getCuisineTypes(), ", ", new Strings.FieldProjector<CuisineType>() {
                    // The appended halal entry has only its name set, so its SEO value here is
                    // whatever an unset CuisineType returns.
                    @Override
                    public String getStringValue(CuisineType value) {
                        return value.getSeoName();
                    }
                }))
                .setDeals(Strings.join(restaurant.getDeals(), "|", new Strings.FieldProjector<Deal>() {
                    // Each kept deal is rendered by the DealFormatter with this helper's
                    // Resources, and the results are joined with "|".
                    @Override
                    public String getStringValue(Deal deal) {
                        return formatDealDescription(resources, deal);
                    }
                }))
                .setMaxDiscountPercent(restaurant.getMaxDiscountPercent())
                .setDiscountFixed(restaurant.getDeals().isEmpty() ? 0 : restaurant.getDeals().get(0).getDiscountFixed())
                .setDefaultDisplayRank(restaurant.getDefaultDisplayRank())
                .setIsHalal(restaurant.isHalal())
                .setIsNew(restaurant.isNew())
                .setIsOpenNowForDelivery(restaurant.isOpenNowForDelivery())
                .setIsOpenNowForCollection(restaurant.isOpenNowForCollection())
                .setIsOpenNow(restaurant.isOpenNow())
                .setIsSponsored(restaurant.isSponsored())
                .setIsMenuDelDia(restaurant.isMenuDelDia())
                .setIsTemporarilyOffline(restaurant.isTemporarilyOffline())
                .setLogoStandardResUrl(logoUrl)
                .setRating(restaurant.getRatingStars())
                .setNumRatings(restaurant.getNumberOfRatings())
                .setLatitude(restaurant.getLatitude())
                .setLongitude(restaurant.getLongitude())
                .setReasonWhyTemporarilyOffline(restaurant.getReasonWhyTemporarilyOffline())
                .setDriveDistance(restaurant.isDriveInfoCalculated() ? restaurant.getDriveDistance() : -1)
                .setUniqueName(restaurant.getUniqueName())
                .setShowSmiley(restaurant.isShowSmiley())
                .setSmileyDate(parseDate(restaurant.getSmileyDate()))
                .setSmileyResult(restaurant.getSmileyResult())
                .setDealDisplayRank((long) restaurant.getDealDisplayRank())
                .setHasDeals(restaurant.getDeals() != null && restaurant.getDeals().size() > 0)
                .setSmileyUrl(restaurant.getSmileyUrl())
                .setDeliveryZipcode(restaurant.getDeliveryZipcode())
                .setOfferType(getOfferType(restaurant.getDeals())
                )
                .setIsDelivery(restaurant.isDelivery())
                .setIsCollection(restaurant.isCollection())
                .setIsOpenNowForPreorder(restaurant.isOpenNowForPreorder())
                .setConfidenceScore(restaurant.getConfidenceScore())
                .setMinimumOrderDisplayRank(restaurant.getMinimumOrderDisplayRank())
                .setMinimumDeliveryCharge(restaurant.getMinimumDeliveryCharge())
                .setMaximumDeliveryCharge(restaurant.getMaximumDeliveryCharge())
                .setIsCollectionOnly(restaurant.isCollectionOnly())
                .setIsFreeDelivery(restaurant.isFreeDelivery())
                .setMenuIdDelivery(restaurant.getMenuIdDelivery())
                .setMenuIdCollection(restaurant.getMenuIdCollection())
                .setAlcoholId(restaurant.getAlcoholId())
                .setAlcoholRegion(restaurant.getAlcoholRegion())
                .setWorkingTimeRangeMinutes(restaurant.getWorkingTimeRangeMinutes());

        // These four date columns go through parseDate, so a missing or unparseable value is
        // stored as -1.
        setOpeningTime(builder, restaurant);
        setNewnessDate(builder, restaurant);
        applyDeliveryOpeningTime(builder, restaurant);
        applyCollectionOpeningTime(builder, restaurant);

        // A null or blank value leaves the smiley-elite column unset. Otherwise a trimmed integer
        // maps to true when it is non-zero, so " 1 " gives true and "0" gives false, and
        // non-numeric text such as "yes" gives false.
        String smileyElite = restaurant.getSmileyElite();

        if (Strings.isNullOrEmptyTrimmed(smileyElite)) {
            return builder;
        }

        try {
            int value = Integer.parseInt(smileyElite.trim());
            builder.setSmileyElite(value != 0);
        } catch (NumberFormatException e) {
            builder.setSmileyElite(false);
        }

        return builder;
    }

    private static void addHalalCuisine(Restaurant restaurant) {
        List<CuisineType> cuisineTypes = filterValidCuisines(restaurant.getCuisineTypes());
        restaurant.setCuisineTypes(cuisineTypes);

        if (restaurant.isHalal()) {
            cuisineTypes.add(halalCuisine);
        }
    }

    /**
     * Finds the deal with the highest discount percent; ties keep the first one because the
     * comparison is strict. It takes that deal's qualifying price and sets rank = 1000 * (percent
     * + 1) - price. For example, 20% with price 10 gives 20990, and no deals give 1000. The max
     * percent is truncated, so 12.5 is stored as 12.
     */
    private static void updateDealStats(Restaurant restaurant) {
        double discountPercent = 0;
        double qualifyingPrice = 0;
        for (Deal deal : restaurant.getDeals()) {
            if (deal.getDiscountPercent() > discountPercent) {
                discountPercent = deal.getDiscountPercent();
                qualifyingPrice = deal.getQualifyingPrice();
            }
        }

        double rankingScore = 1000 * (discountPercent + 1) - qualifyingPrice;
        restaurant.setDealDisplayRank(rankingScore);
        restaurant.setMaxDiscountPercent((int) discountPercent);
    }

    /**
     * Flattens the current deal lists and tags each deal with its restaurant id. It inserts one
     * row per deal, and every row gets the Percent type whatever the deal's own discount type is.
     */
    private void insertRestaurantDeals(List<Restaurant> data) {
        List<Deal> deals = assignRestaurantIds(data);

        new BulkInsertHelper<Deal>() {
            protected ContentValues createValues(Deal deal) {
                RenvaLioContract.RestaurantDeals.Builder builder = RenvaLioContract.RestaurantDeals.newBuilder();

                return builder
                        .setRestaurantJeid(deal.getRestaurantId())
                        .setDealType(DEAL_TYPE_PERCENT)
                        .setDisplayText(formatDealDescription(resources, deal))
                        .setDiscountPercent(deal.getDiscountPercent())
                        .setQualifyingPrice(deal.getQualifyingPrice()).getValues();

            }
        }.insert(RenvaLioContract.RestaurantDeals.CONTENT_URI, deals);
    }

    /**
     * Returns a new list holding only cuisines with a positive id; a null input gives an empty
     * list that addHalalCuisine can still append to.
     */
    private static List<CuisineType> filterValidCuisines(List<CuisineType> cuisineTypes) {
        List<CuisineType> result = new ArrayList<CuisineType>();

        if (cuisineTypes != null) {
            for (CuisineType cuisineType : cuisineTypes) {
                if (cuisineType.getId() > 0) {
                    result.add(cuisineType);
                }
            }
        }

        return result;
    }

    /**
     * Only the name is set, from the localized halal label.
     */
    private static CuisineType createHalalCuisine(Resources resources) {
        String halalLabel = resources.getString(R.string.label_halal);
        CuisineType cuisineType = new CuisineType();
        cuisineType.setName(halalLabel);
        return cuisineType;
    }

    /**
     * Changes each deal by setting its restaurant id, so the deal rows can point back to their
     * restaurant. Restaurants with a null deal list are skipped.
     */
    private ArrayList<Deal> assignRestaurantIds(List<Restaurant> restaurants) {
        ArrayList<Deal> deals = new ArrayList<Deal>();
        for (Restaurant restaurant : restaurants) {
            if (restaurant.getDeals() == null) {
                continue;
            }
            for (Deal deal : restaurant.getDeals()) {
                deal.setRestaurantId(restaurant.getId());
                deals.add(deal);
            }
        }
        return deals;
    }

    private void applyDeliveryOpeningTime(RenvaLioContract.Restaurants.Builder builder,
                                          Restaurant from) {
        builder.setDeliveryOpeningTime(parseDate(from.getDeliveryOpeningTime()));
    }

    private void applyCollectionOpeningTime(RenvaLioContract.Restaurants.Builder builder,
                                            Restaurant from) {
        builder.setCollectionOpeningTime(parseDate(from.getCollectionOpeningTime()));
    }

}
