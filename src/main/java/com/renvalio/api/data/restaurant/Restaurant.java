/*
 * Holds one restaurant record as Gson reads it from a JSON object whose keys are the capitalised
 * strings in each @SerializedName. Each field has one getter and one setter that only read or
 * assign it, with no checks and no derived values. Gson writes the fields directly by reflection,
 * so the setters matter only to code that builds or edits instances itself. Any key missing from
 * the JSON leaves the Java default: 0 or false for primitives and null for strings, lists and the
 * boxed rating.
 */
package com.renvalio.api.data.restaurant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *
 * Restaurant Data Bean
 *
 */

@SuppressWarnings({"CanBeFinal", "unused"})
public class Restaurant {

    // The quoted strings, not the Java names, are what Gson matches against the JSON. Renaming a
    // field is safe for parsing. Editing a key string that no longer matches the payload raises no
    // error; the field simply keeps its default.
    @SerializedName("Address")
    private String address;
    @SerializedName("AlcoholId")
    private String alcoholId;
    @SerializedName("AlcoholRegion")
    private String alcoholRegion;
    @SerializedName("City")
    private String city;
    // Primitive doubles such as this one read 0.0 when the key is absent, so an absent value and a
    // real zero look the same to callers.
    @SerializedName("ConfidenceScore")
    private double confidenceScore;
    @SerializedName("DealDisplayRank")
    private double dealDisplayRank;
    @SerializedName("CollectionOpeningTime")
    private String collectionOpeningTime;
    // Null when the key is absent or JSON null, and an empty list for an empty JSON array, so
    // callers must handle both before iterating.
    @SerializedName("CuisineTypes")
    private List<CuisineType> cuisineTypes;
    @SerializedName("Deals")
    private List<Deal> deals;
    @SerializedName("DefaultDisplayRank")
    private int defaultDisplayRank;
    @SerializedName("DeliveryChargeBands")
    private List<DeliveryChargeBand> deliveryChargeBands;
    @SerializedName("DeliveryOpeningTime")
    private String deliveryOpeningTime;
    @SerializedName("DeliveryZipcode")
    private String deliveryZipcode;
    @SerializedName("DriveDistance")
    private double driveDistance;
    // A primitive long, so a response without "Id" yields 0 rather than null.
    @SerializedName("Id")
    private long id;
    @SerializedName("Latitude")
    private double latitude;
    @SerializedName("Logo")
    private List<Logo> logo;
    @SerializedName("Longitude")
    private double longitude;
    @SerializedName("MaxDiscountPercent")
    private int maxDiscountPercent;
    // The Java name puts the words in the opposite order to the key: "CollectionMenuId" fills
    // menuIdCollection, and "DeliveryMenuId" below fills menuIdDelivery.
    @SerializedName("CollectionMenuId")
    private long menuIdCollection;
    @SerializedName("DeliveryMenuId")
    private long menuIdDelivery;
    @SerializedName("Name")
    private String name;
    @SerializedName("NewnessDate")
    private String newnessDate;
    @SerializedName("NumberOfRatings")
    private int numberOfRatings;
    @SerializedName("OpeningTime")
    private String openingTime;
    @SerializedName("Postcode")
    private String postcode;
    // Unlike ratingStars, this is a boxed Double, so it stays null when the key is missing or JSON
    // null. For example, assigning getRatingAverage() to a double with no "RatingAverage" in the
    // payload throws NullPointerException on unboxing.
    @SerializedName("RatingAverage")
    private Double ratingAverage;
    @SerializedName("RatingStars")
    private double ratingStars;
    @SerializedName("ReasonWhyTemporarilyOffline")
    private String reasonWhyTemporarilyOffline;
    @SerializedName("SmileyDate")
    private String smileyDate;
    @SerializedName("SmileyElite")
    private String smileyElite;
    @SerializedName("SmileyResult")
    private int smileyResult;
    @SerializedName("SmileyUrl")
    private String smileyUrl;
    @SerializedName("UniqueName")
    private String uniqueName;
    @SerializedName("WorkingTimeRangeMinutes")
    private long workingTimeRangeMinutes;
    @SerializedName("IsCollection")
    private boolean isCollection;
    @SerializedName("IsDelivery")
    private boolean isDelivery;
    @SerializedName("IsHalal")
    private boolean isHalal;
    @SerializedName("IsNew")
    private boolean isNew;
    @SerializedName("IsOpenNow")
    private boolean isOpenNow;
    @SerializedName("IsOpenNowForCollection")
    private boolean isOpenNowForCollection;
    @SerializedName("IsOpenNowForDelivery")
    private boolean isOpenNowForDelivery;
    @SerializedName("IsOpenNowForPreorder")
    private boolean isOpenNowForPreorder;
    @SerializedName("IsSponsored")
    private boolean isSponsored;
    @SerializedName("IsTemporarilyOffline")
    private boolean isTemporarilyOffline;
    // The field drops the "Is" that the key carries, so its accessors are isFreeDelivery and
    // setFreeDelivery rather than following the setIs pattern used by most other flags.
    @SerializedName("IsFreeDelivery")
    private boolean freeDelivery;
    // Its setter is setMenuDelDia, without the "Is" that the other flag setters such as setIsHalal
    // use, although it writes this isMenuDelDia field.
    @SerializedName("IsMenuDelDia")
    private boolean isMenuDelDia;
    @SerializedName("ShowSmiley")
    private boolean showSmiley;
    // Stays false unless the JSON sets it; nothing in this class sets it true from the drive
    // distance.
    @SerializedName("DriveInfoCalculated")
    private boolean driveInfoCalculated;

    public String getAddress() {
        return address;
    }

    public String getAlcoholId() {
        return alcoholId;
    }

    public String getAlcoholRegion() {
        return alcoholRegion;
    }

    public String getCity() {
        return city;
    }

    public String getCollectionOpeningTime() {
        return collectionOpeningTime;
    }

    public double getConfidenceScore() {
        return confidenceScore;
    }

    // Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
    // every other holder of this Restaurant. The same holds for getDeals, getDeliveryChargeBands
    // and getLogo.
    public List<CuisineType> getCuisineTypes() {
        return cuisineTypes;
    }

    public double getDealDisplayRank() {
        return dealDisplayRank;
    }

    public List<Deal> getDeals() {
        return deals;
    }

    public int getDefaultDisplayRank() {
        return defaultDisplayRank;
    }

    public List<DeliveryChargeBand> getDeliveryChargeBands() {
        return deliveryChargeBands;
    }

    public String getDeliveryOpeningTime() {
        return deliveryOpeningTime;
    }

    public String getDeliveryZipcode() {
        return deliveryZipcode;
    }

    public double getDriveDistance() {
        return driveDistance;
    }

    public long getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public List<Logo> getLogo() {
        return logo;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMaxDiscountPercent() {
        return maxDiscountPercent;
    }

    public long getMenuIdCollection() {
        return menuIdCollection;
    }

    public long getMenuIdDelivery() {
        return menuIdDelivery;
    }

    public String getName() {
        return name;
    }

    public String getNewnessDate() {
        return newnessDate;
    }

    public int getNumberOfRatings() {
        return numberOfRatings;
    }

    public String getOpeningTime() {
        return openingTime;
    }

    public String getPostcode() {
        return postcode;
    }

    // May return null, as described on the field; check before unboxing or comparing numerically.
    public Double getRatingAverage() {
        return ratingAverage;
    }

    public double getRatingStars() {
        return ratingStars;
    }

    public String getReasonWhyTemporarilyOffline() {
        return reasonWhyTemporarilyOffline;
    }

    public String getSmileyDate() {
        return smileyDate;
    }

    public String getSmileyElite() {
        return smileyElite;
    }

    public int getSmileyResult() {
        return smileyResult;
    }

    public String getSmileyUrl() {
        return smileyUrl;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public long getWorkingTimeRangeMinutes() {
        return workingTimeRangeMinutes;
    }

    // The boolean getters use the isX form of the field name and simply return the parsed flag.
    // The default is false when the JSON omits it.
    public boolean isCollection() {
        return isCollection;
    }

    public boolean isDelivery() {
        return isDelivery;
    }

    public boolean isDriveInfoCalculated() {
        return driveInfoCalculated;
    }

    public boolean isFreeDelivery() {
        return freeDelivery;
    }

    public boolean isHalal() {
        return isHalal;
    }

    public boolean isMenuDelDia() {
        return isMenuDelDia;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isOpenNow() {
        return isOpenNow;
    }

    public boolean isOpenNowForCollection() {
        return isOpenNowForCollection;
    }

    public boolean isOpenNowForDelivery() {
        return isOpenNowForDelivery;
    }

    public boolean isOpenNowForPreorder() {
        return isOpenNowForPreorder;
    }

    public boolean isShowSmiley() {
        return showSmiley;
    }

    public boolean isSponsored() {
        return isSponsored;
    }

    public boolean isTemporarilyOffline() {
        return isTemporarilyOffline;
    }

    // Setters overwrite the field as given, accepting null for strings and lists. Parsing does not
    // go through them, so logic added here would not run for Gson-built objects.
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlcoholId(String alcoholId) {
        this.alcoholId = alcoholId;
    }

    public void setAlcoholRegion(String alcoholRegion) {
        this.alcoholRegion = alcoholRegion;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCollectionOpeningTime(String collectionOpeningTime) {
        this.collectionOpeningTime = collectionOpeningTime;
    }

    public void setConfidenceScore(double confidenceScore) {
        this.confidenceScore = confidenceScore;
    }

    // Stores the caller's list reference, so later changes to that list show through
    // getCuisineTypes.
    public void setCuisineTypes(List<CuisineType> cuisineTypes) {
        this.cuisineTypes = cuisineTypes;
    }

    public void setDealDisplayRank(double dealDisplayRank) {
        this.dealDisplayRank = dealDisplayRank;
    }

    public void setDeals(List<Deal> deals) {
        this.deals = deals;
    }

    public void setDefaultDisplayRank(int defaultDisplayRank) {
        this.defaultDisplayRank = defaultDisplayRank;
    }

    public void setDeliveryChargeBands(List<DeliveryChargeBand> deliveryChargeBands) {
        this.deliveryChargeBands = deliveryChargeBands;
    }

    public void setDeliveryOpeningTime(String deliveryOpeningTime) {
        this.deliveryOpeningTime = deliveryOpeningTime;
    }

    public void setDeliveryZipcode(String deliveryZipcode) {
        this.deliveryZipcode = deliveryZipcode;
    }

    public void setDriveDistance(double driveDistance) {
        this.driveDistance = driveDistance;
    }

    public void setDriveInfoCalculated(boolean driveInfoCalculated) {
        this.driveInfoCalculated = driveInfoCalculated;
    }

    public void setFreeDelivery(boolean freeDelivery) {
        this.freeDelivery = freeDelivery;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }

    public void setIsDelivery(boolean isDelivery) {
        this.isDelivery = isDelivery;
    }

    public void setIsHalal(boolean isHalal) {
        this.isHalal = isHalal;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public void setIsOpenNow(boolean isOpenNow) {
        this.isOpenNow = isOpenNow;
    }

    public void setIsOpenNowForCollection(boolean isOpenNowForCollection) {
        this.isOpenNowForCollection = isOpenNowForCollection;
    }

    public void setIsOpenNowForDelivery(boolean isOpenNowForDelivery) {
        this.isOpenNowForDelivery = isOpenNowForDelivery;
    }

    public void setIsOpenNowForPreorder(boolean isOpenNowForPreorder) {
        this.isOpenNowForPreorder = isOpenNowForPreorder;
    }

    public void setIsSponsored(boolean isSponsored) {
        this.isSponsored = isSponsored;
    }

    public void setIsTemporarilyOffline(boolean isTemporarilyOffline) {
        this.isTemporarilyOffline = isTemporarilyOffline;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLogo(List<Logo> logo) {
        this.logo = logo;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMaxDiscountPercent(int maxDiscountPercent) {
        this.maxDiscountPercent = maxDiscountPercent;
    }

    // Writes the isMenuDelDia field, and isMenuDelDia() reads the value back.
    public void setMenuDelDia(boolean isMenuDelDia) {
        this.isMenuDelDia = isMenuDelDia;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewnessDate(String newnessDate) {
        this.newnessDate = newnessDate;
    }

    public void setNumberOfRatings(int numberOfRatings) {
        this.numberOfRatings = numberOfRatings;
    }

    public void setOpeningTime(String openingTime) {
        this.openingTime = openingTime;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    // Accepts null, which getRatingAverage then hands back unchanged.
    public void setRatingAverage(Double ratingAverage) {
        this.ratingAverage = ratingAverage;
    }

    public void setRatingStars(double ratingStars) {
        this.ratingStars = ratingStars;
    }

    public void setReasonWhyTemporarilyOffline(String reasonWhyTemporarilyOffline) {
        this.reasonWhyTemporarilyOffline = reasonWhyTemporarilyOffline;
    }

    public void setShowSmiley(boolean showSmiley) {
        this.showSmiley = showSmiley;
    }

    public void setSmileyDate(String smileyDate) {
        this.smileyDate = smileyDate;
    }

    public void setSmileyElite(String smileyElite) {
        this.smileyElite = smileyElite;
    }

    public void setSmileyResult(int smileyResult) {
        this.smileyResult = smileyResult;
    }

    public void setSmileyUrl(String smileyUrl) {
        this.smileyUrl = smileyUrl;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    // Stores the raw minute count as given, with no range check and no conversion.
    public void setWorkingTimeRangeMinutes(long workingTimeRangeMinutes) {
        this.workingTimeRangeMinutes = workingTimeRangeMinutes;
    }

}
