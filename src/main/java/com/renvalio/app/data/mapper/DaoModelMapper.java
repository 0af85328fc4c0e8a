/*
 * Converts restaurant data from the API model types into the app's own model types.
 * transformRestaurant copies most fields one to one and hands nested logo, cuisine and deal lists
 * to list helpers, which map each element through the matching single-item method. It also derives
 * a few values: the rating, a minimum-order rank from the first charge band, a collection-only
 * flag, and delivery-charge bounds via DeliveryChargeCalculator. The mapper keeps no state, so one
 * instance can serve any number of calls.
 */
package com.renvalio.app.data.mapper;

import androidx.annotation.NonNull;

import com.renvalio.api.data.restaurant.DeliveryChargeBand;
import com.renvalio.app.net.CuisineType;
import com.renvalio.app.net.Deal;
import com.renvalio.app.net.Logo;
import com.renvalio.app.net.Restaurant;
import com.renvalio.app.net.SpecialOffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DaoModelMapper {

    /**
     * Reads only the first band. It returns that band's basket threshold when the band has no
     * below-threshold charge, and 0 otherwise; a null or empty list also gives 0. Example: charge
     * 2.5 with threshold 10 gives 0, while charge null with threshold 10 gives 10. The band order
     * supplied by the caller therefore decides the result.
     */
    private double getFirstBandThreshold(List<DeliveryChargeBand> deliveryChargeBands) {
        if (deliveryChargeBands == null || deliveryChargeBands.isEmpty()) {
            return 0;
        }

        DeliveryChargeBand band = deliveryChargeBands.get(0);
        final Double deliveryChargeBelowThreshold = band.getDeliveryChargeBelowThreshold();
        return (deliveryChargeBelowThreshold == null) ? band.getBasketThresholdPrice() : 0;
    }

    public CuisineType transformCuisineType(@NonNull com.renvalio.api.data.restaurant.CuisineType cuisineType) {
        CuisineType result = new CuisineType();
        result.setId(cuisineType.getId());
        result.setName(cuisineType.getName());
        result.setSeoName(cuisineType.getSeoName());
        result.setIsTopCuisine(cuisineType.getIsTopCuisine());
        return result;
    }

    /**
     * Builds a new list in input order, and an empty input gives an empty list. A null list is not
     * handled here; transformRestaurant checks for null before calling.
     */
    public List<CuisineType> transformCuisineTypesList(@NonNull List<com.renvalio.api.data.restaurant.CuisineType>
                                                               cuisineTypes) {
        List<CuisineType> result = new ArrayList<>();
        for (com.renvalio.api.data.restaurant.CuisineType cuisineType : cuisineTypes) {
            result.add(transformCuisineType(cuisineType));
        }
        return result;
    }

    public Deal transformDeal(@NonNull com.renvalio.api.data.restaurant.Deal deal) {
        Deal result = new Deal();
        result.setDescription(deal.getDescription());
        result.setDiscountFixed(deal.getDiscountFixed());
        result.setDiscountPercent(deal.getDiscountPercent());
        result.setQualifyingPrice(deal.getQualifyingPrice());
        result.setRestaurantId(deal.getRestaurantId());
        // A null offer falls back to the NO_OFFER value before fromValue runs, so fromValue is
        // never given null from this path.
        result.setOffer(SpecialOffer.fromValue(deal.getOffer() != null ? deal.getOffer() :
                SpecialOffer.NO_OFFER.getValue()));
        result.setDiscountType(deal.getDiscountType());
        return result;
    }

    public List<Deal> transformDealsList(@NonNull List<com.renvalio.api.data.restaurant.Deal>
                                                 deals) {
        List<Deal> result = new ArrayList<>();
        for (com.renvalio.api.data.restaurant.Deal deal : deals) {
            result.add(transformDeal(deal));
        }

        return result;
    }

    public Logo transformLogo(@NonNull com.renvalio.api.data.restaurant.Logo logo) {
        Logo result = new Logo();
        result.setStandardResolutionURL(logo.getStandardResolutionURL());
        return result;
    }

    public List<Logo> transformLogosList(@NonNull List<com.renvalio.api.data.restaurant.Logo>
                                                 logos) {
        List<Logo> result = new ArrayList<>();
        for (com.renvalio.api.data.restaurant.Logo logo : logos) {
            result.add(transformLogo(logo));
        }
        return result;
    }

    public Restaurant transformRestaurant(@NonNull com.renvalio.api.data.restaurant.Restaurant restaurant) {
        Restaurant result = new Restaurant();
        result.setAddress(restaurant.getAddress());
        result.setLatitude(restaurant.getLatitude());
        result.setCity(restaurant.getCity());
        result.setDealDisplayRank(restaurant.getDealDisplayRank());
        result.setDefaultDisplayRank(restaurant.getDefaultDisplayRank());
        result.setDeliveryZipcode(restaurant.getDeliveryZipcode());
        result.setDriveDistance(restaurant.getDriveDistance());
        result.setDriveInfoCalculated(restaurant.isDriveInfoCalculated());
        result.setId(restaurant.getId());
        result.setIsHalal(restaurant.isHalal());
        result.setIsNew(restaurant.isNew());
        result.setIsOpenNow(restaurant.isOpenNow());
        result.setIsOpenNowForCollection(restaurant.isOpenNowForCollection());
        result.setIsOpenNowForDelivery(restaurant.isOpenNowForDelivery());
        result.setIsDelivery(restaurant.isDelivery());
        result.setIsCollection(restaurant.isCollection());
        result.setIsOpenNowForPreorder(restaurant.isOpenNowForPreorder());
        result.setIsSponsored(restaurant.isSponsored());
        result.setIsMenuDelDia(restaurant.isMenuDelDia());
        result.setIsTemporarilyOffline(restaurant.isTemporarilyOffline());
        result.setLongitude(restaurant.getLongitude());
        result.setMaxDiscountPercent(restaurant.getMaxDiscountPercent());
        result.setName(restaurant.getName());
        result.setUniqueName(restaurant.getUniqueName());
        result.setNumberOfRatings(restaurant.getNumberOfRatings());
        result.setOpeningTime(restaurant.getOpeningTime());
        result.setPostcode(restaurant.getPostcode());
        // Takes the rating average when present and falls back to the star rating otherwise (see
        // resolveRating).
        result.setRatingStars(resolveRating(restaurant));
        result.setReasonWhyTemporarilyOffline(restaurant.getReasonWhyTemporarilyOffline());
        result.setShowSmiley(restaurant.isShowSmiley());
        result.setSmileyDate(restaurant.getSmileyDate());
        result.setSmileyElite(restaurant.getSmileyElite());
        result.setSmileyUrl(restaurant.getSmileyUrl());
        result.setSmileyResult(restaurant.getSmileyResult());
        // Null nested lists from the API become empty lists, so logos, cuisine types and deals are
        // never set to null here.
        result.setLogo(restaurant.getLogo() != null ? transformLogosList(restaurant.getLogo()) :
                Collections.<Logo>emptyList());
        result.setCuisineTypes(restaurant.getCuisineTypes() != null ? transformCuisineTypesList(restaurant.getCuisineTypes()) :
                Collections.<CuisineType>emptyList());
        result.setDeals(restaurant.getDeals() != null ? transformDealsList(restaurant.getDeals()) :
                Collections.<Deal>emptyList());
        result.setDeliveryOpeningTime(restaurant.getDeliveryOpeningTime());
        result.setCollectionOpeningTime(restaurant.getCollectionOpeningTime());
        result.setConfidenceScore(restaurant.getConfidenceScore());
        result.setNewnessDate(restaurant.getNewnessDate());
        // The minimum-order display rank comes from the first band's threshold rather than from
        // any rank field of the API restaurant.
        result.setMinimumOrderDisplayRank(getFirstBandThreshold(restaurant.getDeliveryChargeBands()));
        // True only when the restaurant is open now for collection and not for delivery. For
        // example, collection true with delivery false gives true, while both true gives false.
        result.setIsCollectionOnly(restaurant.isOpenNowForCollection() && !restaurant.isOpenNowForDelivery());
        result.setMenuIdDelivery(restaurant.getMenuIdDelivery());
        result.setMenuIdCollection(restaurant.getMenuIdCollection());
        result.setAlcoholId(restaurant.getAlcoholId());
        result.setAlcoholRegion(restaurant.getAlcoholRegion());
        result.setWorkingTimeRangeMinutes(restaurant.getWorkingTimeRangeMinutes());

        // A fresh calculator is used per restaurant, and calculateChargeBounds must run before the
        // getters. If it does not run, or no band carries a below-threshold charge, both bounds
        // stay at the calculator's unset value of -1.0.
        DeliveryChargeCalculator deliveryChargeCalculator = new DeliveryChargeCalculator(restaurant.
                getDeliveryChargeBands());
        deliveryChargeCalculator.calculateChargeBounds();
        result.setMinimumDeliveryCharge(deliveryChargeCalculator.getMinimumCharge());
        result.setMaximumDeliveryCharge(deliveryChargeCalculator.getMaximumCharge());

        return result;
    }

    /**
     * Maps each restaurant in input order, so the output lines up index for index with the input.
     */
    public List<Restaurant> transformRestaurantsList(@NonNull List<com.renvalio.api.data.restaurant.Restaurant> restaurants) {
        List<Restaurant> result = new ArrayList<>();
        for (com.renvalio.api.data.restaurant.Restaurant restaurant : restaurants) {
            result.add(transformRestaurant(restaurant));
        }

        return result;
    }

    /**
     * Example: an average of 4.3 with 4 stars gives 4.3; a null average with 4 stars gives 4.0.
     */
    private double resolveRating(@NonNull com.renvalio.api.data.restaurant.Restaurant restaurant) {
        return (restaurant.getRatingAverage() != null) ? restaurant.getRatingAverage() :
                restaurant.getRatingStars();
    }
}
