/*
 * Carries one restaurant's listing data as plain mutable fields with getters and setters, and
 * flattens it into Android ContentValues for storage. Each field has a matching KEY_ constant
 * whose string is the exact key toContentValues passes for it, together with an optional column
 * map. No setter validates or copies its argument, so an instance holds whatever was last set.
 * Unset fields keep Java defaults: null for strings and lists, zero for numbers, false for flags.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.List;
import java.util.Map;

public class Restaurant{
    /**
     * The 52 KEY_ constants pair one to one with the 52 fields and the 52 putMapped calls;
     * toContentValues repeats the literal strings rather than using these constants, so renaming a
     * key means editing both places.
     */
    public static final String KEY_ADDRESS = "Address";
    public static final String KEY_ALCOHOLID = "AlcoholId";
    public static final String KEY_ALCOHOLREGION = "AlcoholRegion";
    public static final String KEY_CITY = "City";
    public static final String KEY_COLLECTIONOPENINGTIME = "CollectionOpeningTime";
    public static final String KEY_CONFIDENCESCORE = "ConfidenceScore";
    public static final String KEY_CUISINETYPES = "CuisineTypes";
    public static final String KEY_DEALDISPLAYRANK = "DealDisplayRank";
    public static final String KEY_DEALS = "Deals";
    public static final String KEY_DEFAULTDISPLAYRANK = "DefaultDisplayRank";
    public static final String KEY_DELIVERYCHARGEBANDS = "DeliveryChargeBands";
    public static final String KEY_DELIVERYOPENINGTIME = "DeliveryOpeningTime";
    public static final String KEY_DELIVERYZIPCODE = "DeliveryZipcode";
    public static final String KEY_DRIVEDISTANCE = "DriveDistance";
    public static final String KEY_DRIVEINFOCALCULATED = "DriveInfoCalculated";
    /**
     * KEY_ID is the key for the restaurantId field, which the accessors expose as getId and setId.
     */
    public static final String KEY_ID = "Id";
    public static final String KEY_ISCOLLECTION = "IsCollection";
    public static final String KEY_ISCOLLECTIONONLY = "IsCollectionOnly";
    public static final String KEY_ISDELIVERY = "IsDelivery";
    public static final String KEY_ISFREEDELIVERY = "IsFreeDelivery";
    public static final String KEY_ISHALAL = "IsHalal";
    public static final String KEY_ISMENUDELDIA = "IsMenuDelDia";
    public static final String KEY_ISNEW = "IsNew";
    public static final String KEY_ISOPENNOW = "IsOpenNow";
    public static final String KEY_ISOPENNOWFORCOLLECTION = "IsOpenNowForCollection";
    public static final String KEY_ISOPENNOWFORDELIVERY = "IsOpenNowForDelivery";
    public static final String KEY_ISOPENNOWFORPREORDER = "IsOpenNowForPreorder";
    public static final String KEY_ISSPONSORED = "IsSponsored";
    public static final String KEY_ISTEMPORARILYOFFLINE = "IsTemporarilyOffline";
    public static final String KEY_LATITUDE = "Latitude";
    public static final String KEY_LOGO = "Logo";
    public static final String KEY_LONGITUDE = "Longitude";
    public static final String KEY_MAXDISCOUNTPERCENT = "MaxDiscountPercent";
    public static final String KEY_MAXIMUMDELIVERYCHARGE = "MaximumDeliveryCharge";
    public static final String KEY_MENUIDCOLLECTION = "MenuIdCollection";
    public static final String KEY_MENUIDDELIVERY = "MenuIdDelivery";
    public static final String KEY_MINIMUMDELIVERYCHARGE = "MinimumDeliveryCharge";
    public static final String KEY_MINIMUMORDERDISPLAYRANK = "MinimumOrderDisplayRank";
    public static final String KEY_NAME = "Name";
    public static final String KEY_NEWNESSDATE = "NewnessDate";
    public static final String KEY_NUMBEROFRATINGS = "NumberOfRatings";
    public static final String KEY_OPENINGTIME = "OpeningTime";
    public static final String KEY_POSTCODE = "Postcode";
    public static final String KEY_RATINGSTARS = "RatingStars";
    public static final String KEY_REASONWHYTEMPORARILYOFFLINE = "ReasonWhyTemporarilyOffline";
    public static final String KEY_SHOWSMILEY = "ShowSmiley";
    public static final String KEY_SMILEYDATE = "SmileyDate";
    public static final String KEY_SMILEYELITE = "SmileyElite";
    public static final String KEY_SMILEYRESULT = "SmileyResult";
    public static final String KEY_SMILEYURL = "SmileyUrl";
    public static final String KEY_UNIQUENAME = "UniqueName";
    public static final String KEY_WORKINGTIMERANGEMINUTES = "WorkingTimeRangeMinutes";


	/**
	 * Fields are ordered by their key names. Each flag is set on its own and none is derived from
	 * another, so for example setIsOpenNow does not touch isOpenNowForDelivery or
	 * isOpenNowForCollection.
	 */
	private String address;
	private String alcoholId;
	private String alcoholRegion;
	private String city;
	/**
	 * Opening times and dates in this class are kept as raw strings; nothing here parses or
	 * compares them, so their format is whatever the caller set.
	 */
	private String collectionOpeningTime;
	private double confidenceScore;
	/**
	 * The four list fields (cuisineTypes, deals, deliveryChargeBands, logo) hold the caller's list
	 * reference as given, so later changes to that list show through the getter; they stay null
	 * until set.
	 */
	private List<CuisineType> cuisineTypes;
	/**
	 * Ranks and scores are doubles except defaultDisplayRank, which is an int; with no setter call
	 * they read as 0.
	 */
	private double dealDisplayRank;
	private List<Deal> deals;
	private int defaultDisplayRank;
	private List<DeliveryChargeBand> deliveryChargeBands;
	private String deliveryOpeningTime;
	private String deliveryZipcode;
	private double driveDistance;
	/**
	 * driveInfoCalculated and showSmiley lack the is prefix in their field names, yet their
	 * getters are isDriveInfoCalculated and isShowSmiley.
	 */
	private boolean driveInfoCalculated;
	/**
	 * Backing field for getId/setId and the Id key; it is named differently from its accessors, so
	 * search for restaurantId when tracing writes.
	 */
	private long restaurantId;
	/**
	 * Boolean fields carry an is prefix; setters are named setIsX while getters reuse the field
	 * name, e.g. setIsHalal(true) makes isHalal() return true.
	 */
	private boolean isCollection;
	private boolean isCollectionOnly;
	private boolean isDelivery;
	private boolean isFreeDelivery;
	private boolean isHalal;
	private boolean isMenuDelDia;
	private boolean isNew;
	private boolean isOpenNow;
	private boolean isOpenNowForCollection;
	private boolean isOpenNowForDelivery;
	private boolean isOpenNowForPreorder;
	private boolean isSponsored;
	private boolean isTemporarilyOffline;
	private double latitude;
	/**
	 * Despite the singular name, logo holds a list of Logo objects and is null until setLogo is
	 * called.
	 */
	private List<Logo> logo;
	private double longitude;
	/**
	 * Held as an int; the setter accepts any value, including negatives or values over 100.
	 */
	private int maxDiscountPercent;
	/**
	 * The minimum and maximum delivery charges are independent doubles; nothing checks one against
	 * the other.
	 */
	private double maximumDeliveryCharge;
	/**
	 * Menu ids for collection and delivery are held separately; both read as 0 until set.
	 */
	private long menuIdCollection;
	private long menuIdDelivery;
	private double minimumDeliveryCharge;
	private double minimumOrderDisplayRank;
	private String name;
	private String newnessDate;
	private int numberOfRatings;
	private String openingTime;
	private String postcode;
	/**
	 * Stored as given with no rounding or range check; numberOfRatings is a separate int and is
	 * not derived from it.
	 */
	private double ratingStars;
	private String reasonWhyTemporarilyOffline;
	private boolean showSmiley;
	private String smileyDate;
	private String smileyElite;
	/**
	 * The only smiley value held as an int; the other smiley values are strings and showSmiley is
	 * a flag.
	 */
	private int smileyResult;
	private String smileyUrl;
	private String uniqueName;
	/**
	 * A long count of minutes; zero until set.
	 */
	private long workingTimeRangeMinutes;



	/**
	 * Getters return the stored reference or primitive directly with no copying or defaulting, so
	 * a String or List getter returns null for a field never set.
	 */
	public String getAddress(){
		return this.address;
	}


	public String getAlcoholId(){
		return this.alcoholId;
	}


	public String getAlcoholRegion(){
		return this.alcoholRegion;
	}


	public String getCity(){
		return this.city;
	}


	public String getCollectionOpeningTime(){
		return this.collectionOpeningTime;
	}


	public double getConfidenceScore(){
		return this.confidenceScore;
	}


	/**
	 * Returns the live list, so adding to it changes this restaurant's data and anything else
	 * sharing that list.
	 */
	public List<CuisineType> getCuisineTypes(){
		return this.cuisineTypes;
	}


	public double getDealDisplayRank(){
		return this.dealDisplayRank;
	}


	public List<Deal> getDeals(){
		return this.deals;
	}


	public int getDefaultDisplayRank(){
		return this.defaultDisplayRank;
	}


	public List<DeliveryChargeBand> getDeliveryChargeBands(){
		return this.deliveryChargeBands;
	}


	public String getDeliveryOpeningTime(){
		return this.deliveryOpeningTime;
	}


	public String getDeliveryZipcode(){
		return this.deliveryZipcode;
	}


	public double getDriveDistance(){
		return this.driveDistance;
	}


	/**
	 * Returns restaurantId, the value written under the Id key.
	 */
	public long getId(){
		return this.restaurantId;
	}


	public double getLatitude(){
		return this.latitude;
	}


	/**
	 * Returns the stored list of Logo objects, or null if setLogo was never called.
	 */
	public List<Logo> getLogo(){
		return this.logo;
	}


	public double getLongitude(){
		return this.longitude;
	}


	public int getMaxDiscountPercent(){
		return this.maxDiscountPercent;
	}


	public double getMaximumDeliveryCharge(){
		return this.maximumDeliveryCharge;
	}


	public long getMenuIdCollection(){
		return this.menuIdCollection;
	}


	public long getMenuIdDelivery(){
		return this.menuIdDelivery;
	}


	public double getMinimumDeliveryCharge(){
		return this.minimumDeliveryCharge;
	}


	public double getMinimumOrderDisplayRank(){
		return this.minimumOrderDisplayRank;
	}


	public String getName(){
		return this.name;
	}


	public String getNewnessDate(){
		return this.newnessDate;
	}


	public int getNumberOfRatings(){
		return this.numberOfRatings;
	}


	public String getOpeningTime(){
		return this.openingTime;
	}


	public String getPostcode(){
		return this.postcode;
	}


	public double getRatingStars(){
		return this.ratingStars;
	}


	public String getReasonWhyTemporarilyOffline(){
		return this.reasonWhyTemporarilyOffline;
	}


	public String getSmileyDate(){
		return this.smileyDate;
	}


	public String getSmileyElite(){
		return this.smileyElite;
	}


	public int getSmileyResult(){
		return this.smileyResult;
	}


	public String getSmileyUrl(){
		return this.smileyUrl;
	}


	public String getUniqueName(){
		return this.uniqueName;
	}


	public long getWorkingTimeRangeMinutes(){
		return this.workingTimeRangeMinutes;
	}


	/**
	 * Flag getters follow the boolean field names; for a never-set flag they return false.
	 */
	public boolean isCollection(){
		return this.isCollection;
	}


	public boolean isCollectionOnly(){
		return this.isCollectionOnly;
	}


	public boolean isDelivery(){
		return this.isDelivery;
	}


	/**
	 * Reads driveInfoCalculated; driveDistance is stored separately and is neither cleared nor
	 * checked against this flag.
	 */
	public boolean isDriveInfoCalculated(){
		return this.driveInfoCalculated;
	}


	public boolean isFreeDelivery(){
		return this.isFreeDelivery;
	}


	public boolean isHalal(){
		return this.isHalal;
	}


	public boolean isMenuDelDia(){
		return this.isMenuDelDia;
	}


	public boolean isNew(){
		return this.isNew;
	}


	public boolean isOpenNow(){
		return this.isOpenNow;
	}


	public boolean isOpenNowForCollection(){
		return this.isOpenNowForCollection;
	}


	public boolean isOpenNowForDelivery(){
		return this.isOpenNowForDelivery;
	}


	public boolean isOpenNowForPreorder(){
		return this.isOpenNowForPreorder;
	}


	/**
	 * Reads showSmiley; the smiley date, result, url and elite values are kept whether or not this
	 * flag is true.
	 */
	public boolean isShowSmiley(){
		return this.showSmiley;
	}


	public boolean isSponsored(){
		return this.isSponsored;
	}


	public boolean isTemporarilyOffline(){
		return this.isTemporarilyOffline;
	}


	/**
	 * Setters assign directly, with no null checks, trimming or validation, so setAddress(null)
	 * simply clears the address.
	 */
	public void setAddress(String address){
		this.address = address;
	}


	public void setAlcoholId(String alcoholId){
		this.alcoholId = alcoholId;
	}


	public void setAlcoholRegion(String alcoholRegion){
		this.alcoholRegion = alcoholRegion;
	}


	public void setCity(String city){
		this.city = city;
	}


	public void setCollectionOpeningTime(String collectionOpeningTime){
		this.collectionOpeningTime = collectionOpeningTime;
	}


	public void setConfidenceScore(double confidenceScore){
		this.confidenceScore = confidenceScore;
	}


	/**
	 * Stores the list reference itself; passing null removes the list, and toContentValues then
	 * passes null on for this key.
	 */
	public void setCuisineTypes(List<CuisineType> cuisineTypes){
		this.cuisineTypes = cuisineTypes;
	}


	public void setDealDisplayRank(double dealDisplayRank){
		this.dealDisplayRank = dealDisplayRank;
	}


	public void setDeals(List<Deal> deals){
		this.deals = deals;
	}


	public void setDefaultDisplayRank(int defaultDisplayRank){
		this.defaultDisplayRank = defaultDisplayRank;
	}


	public void setDeliveryChargeBands(List<DeliveryChargeBand> deliveryChargeBands){
		this.deliveryChargeBands = deliveryChargeBands;
	}


	public void setDeliveryOpeningTime(String deliveryOpeningTime){
		this.deliveryOpeningTime = deliveryOpeningTime;
	}


	public void setDeliveryZipcode(String deliveryZipcode){
		this.deliveryZipcode = deliveryZipcode;
	}


	public void setDriveDistance(double driveDistance){
		this.driveDistance = driveDistance;
	}


	/**
	 * Unlike the other flag setters, this one has no Is in its name, matching the
	 * DriveInfoCalculated key.
	 */
	public void setDriveInfoCalculated(boolean driveInfoCalculated){
		this.driveInfoCalculated = driveInfoCalculated;
	}


	/**
	 * Sets restaurantId; the setter name follows the Id key rather than the field name.
	 */
	public void setId(long id){
		this.restaurantId = id;
	}


	/**
	 * Boolean setters carry the Is prefix from the key, e.g. setIsCollection for the isCollection
	 * field and key IsCollection.
	 */
	public void setIsCollection(boolean isCollection){
		this.isCollection = isCollection;
	}


	public void setIsCollectionOnly(boolean isCollectionOnly){
		this.isCollectionOnly = isCollectionOnly;
	}


	public void setIsDelivery(boolean isDelivery){
		this.isDelivery = isDelivery;
	}


	public void setIsFreeDelivery(boolean isFreeDelivery){
		this.isFreeDelivery = isFreeDelivery;
	}


	public void setIsHalal(boolean isHalal){
		this.isHalal = isHalal;
	}


	public void setIsMenuDelDia(boolean isMenuDelDia){
		this.isMenuDelDia = isMenuDelDia;
	}


	public void setIsNew(boolean isNew){
		this.isNew = isNew;
	}


	public void setIsOpenNow(boolean isOpenNow){
		this.isOpenNow = isOpenNow;
	}


	public void setIsOpenNowForCollection(boolean isOpenNowForCollection){
		this.isOpenNowForCollection = isOpenNowForCollection;
	}


	public void setIsOpenNowForDelivery(boolean isOpenNowForDelivery){
		this.isOpenNowForDelivery = isOpenNowForDelivery;
	}


	public void setIsOpenNowForPreorder(boolean isOpenNowForPreorder){
		this.isOpenNowForPreorder = isOpenNowForPreorder;
	}


	public void setIsSponsored(boolean isSponsored){
		this.isSponsored = isSponsored;
	}


	public void setIsTemporarilyOffline(boolean isTemporarilyOffline){
		this.isTemporarilyOffline = isTemporarilyOffline;
	}


	public void setLatitude(double latitude){
		this.latitude = latitude;
	}


	/**
	 * Stores the caller's list as is; an empty list and null are kept distinct.
	 */
	public void setLogo(List<Logo> logo){
		this.logo = logo;
	}


	public void setLongitude(double longitude){
		this.longitude = longitude;
	}


	public void setMaxDiscountPercent(int maxDiscountPercent){
		this.maxDiscountPercent = maxDiscountPercent;
	}


	public void setMaximumDeliveryCharge(double maximumDeliveryCharge){
		this.maximumDeliveryCharge = maximumDeliveryCharge;
	}


	public void setMenuIdCollection(long menuIdCollection){
		this.menuIdCollection = menuIdCollection;
	}


	public void setMenuIdDelivery(long menuIdDelivery){
		this.menuIdDelivery = menuIdDelivery;
	}


	public void setMinimumDeliveryCharge(double minimumDeliveryCharge){
		this.minimumDeliveryCharge = minimumDeliveryCharge;
	}


	public void setMinimumOrderDisplayRank(double minimumOrderDisplayRank){
		this.minimumOrderDisplayRank = minimumOrderDisplayRank;
	}


	public void setName(String name){
		this.name = name;
	}


	public void setNewnessDate(String newnessDate){
		this.newnessDate = newnessDate;
	}


	public void setNumberOfRatings(int numberOfRatings){
		this.numberOfRatings = numberOfRatings;
	}


	public void setOpeningTime(String openingTime){
		this.openingTime = openingTime;
	}


	public void setPostcode(String postcode){
		this.postcode = postcode;
	}


	public void setRatingStars(double ratingStars){
		this.ratingStars = ratingStars;
	}


	public void setReasonWhyTemporarilyOffline(String reasonWhyTemporarilyOffline){
		this.reasonWhyTemporarilyOffline = reasonWhyTemporarilyOffline;
	}


	/**
	 * Same naming as setDriveInfoCalculated: no Is prefix, matching the ShowSmiley key.
	 */
	public void setShowSmiley(boolean showSmiley){
		this.showSmiley = showSmiley;
	}


	public void setSmileyDate(String smileyDate){
		this.smileyDate = smileyDate;
	}


	public void setSmileyElite(String smileyElite){
		this.smileyElite = smileyElite;
	}


	public void setSmileyResult(int smileyResult){
		this.smileyResult = smileyResult;
	}


	public void setSmileyUrl(String smileyUrl){
		this.smileyUrl = smileyUrl;
	}


	public void setUniqueName(String uniqueName){
		this.uniqueName = uniqueName;
	}


	/**
	 * Accepts any long, including negatives; nothing converts units.
	 */
	public void setWorkingTimeRangeMinutes(long workingTimeRangeMinutes){
		this.workingTimeRangeMinutes = workingTimeRangeMinutes;
	}


	/**
	 * Equivalent to toContentValues(null); the null map is handed to each putMapped call.
	 */
	public ContentValues toContentValues() {
		return toContentValues(null);
	}

	/**
	 * Builds a new ContentValues on each call and passes every field to
	 * ContentValuesUtil.putMapped with its key, the optional column map and the value; the
	 * restaurant itself is not changed.
	 */
	public ContentValues toContentValues(Map<String, String> columnMappings) {
		ContentValues values = new ContentValues();

		// Each of the 52 keys is written exactly once; a new field needs a constant, a field,
		// accessors and a line here, or it never reaches the ContentValues.
		ContentValuesUtil.putMapped("Address", columnMappings, values, address);
		ContentValuesUtil.putMapped("City", columnMappings, values, city);
		// List fields are passed to putMapped as List objects; how they end up stored depends on
		// putMapped, not on this class.
		ContentValuesUtil.putMapped("CuisineTypes", columnMappings, values, cuisineTypes);
		ContentValuesUtil.putMapped("Deals", columnMappings, values, deals);
		ContentValuesUtil.putMapped("DealDisplayRank", columnMappings, values, dealDisplayRank);
		ContentValuesUtil.putMapped("MaxDiscountPercent", columnMappings, values, maxDiscountPercent);
		ContentValuesUtil.putMapped("DefaultDisplayRank", columnMappings, values, defaultDisplayRank);
		// The id goes under Id, the same string as KEY_ID.
		ContentValuesUtil.putMapped("Id", columnMappings, values, restaurantId);
		ContentValuesUtil.putMapped("IsHalal", columnMappings, values, isHalal);
		ContentValuesUtil.putMapped("IsNew", columnMappings, values, isNew);
		ContentValuesUtil.putMapped("IsOpenNow", columnMappings, values, isOpenNow);
		ContentValuesUtil.putMapped("IsOpenNowForCollection", columnMappings, values, isOpenNowForCollection);
		ContentValuesUtil.putMapped("IsOpenNowForDelivery", columnMappings, values, isOpenNowForDelivery);
		ContentValuesUtil.putMapped("IsSponsored", columnMappings, values, isSponsored);
		ContentValuesUtil.putMapped("IsMenuDelDia", columnMappings, values, isMenuDelDia);
		ContentValuesUtil.putMapped("IsTemporarilyOffline", columnMappings, values, isTemporarilyOffline);
		ContentValuesUtil.putMapped("Logo", columnMappings, values, logo);
		ContentValuesUtil.putMapped("Name", columnMappings, values, name);
		ContentValuesUtil.putMapped("Postcode", columnMappings, values, postcode);
		ContentValuesUtil.putMapped("RatingStars", columnMappings, values, ratingStars);
		ContentValuesUtil.putMapped("NumberOfRatings", columnMappings, values, numberOfRatings);
		ContentValuesUtil.putMapped("ReasonWhyTemporarilyOffline", columnMappings, values, reasonWhyTemporarilyOffline);
		ContentValuesUtil.putMapped("Latitude", columnMappings, values, latitude);
		ContentValuesUtil.putMapped("Longitude", columnMappings, values, longitude);
		ContentValuesUtil.putMapped("OpeningTime", columnMappings, values, openingTime);
		ContentValuesUtil.putMapped("UniqueName", columnMappings, values, uniqueName);
		ContentValuesUtil.putMapped("DriveDistance", columnMappings, values, driveDistance);
		// Booleans, including driveInfoCalculated and showSmiley, are passed even when never set,
		// so a fresh instance passes false rather than a missing value.
		ContentValuesUtil.putMapped("DriveInfoCalculated", columnMappings, values, driveInfoCalculated);
		ContentValuesUtil.putMapped("ShowSmiley", columnMappings, values, showSmiley);
		ContentValuesUtil.putMapped("SmileyDate", columnMappings, values, smileyDate);
		ContentValuesUtil.putMapped("SmileyResult", columnMappings, values, smileyResult);
		ContentValuesUtil.putMapped("SmileyUrl", columnMappings, values, smileyUrl);
		ContentValuesUtil.putMapped("SmileyElite", columnMappings, values, smileyElite);
		ContentValuesUtil.putMapped("DeliveryZipcode", columnMappings, values, deliveryZipcode);
		ContentValuesUtil.putMapped("DeliveryOpeningTime", columnMappings, values, deliveryOpeningTime);
		ContentValuesUtil.putMapped("CollectionOpeningTime", columnMappings, values, collectionOpeningTime);
		ContentValuesUtil.putMapped("IsDelivery", columnMappings, values, isDelivery);
		ContentValuesUtil.putMapped("IsCollection", columnMappings, values, isCollection);
		ContentValuesUtil.putMapped("IsOpenNowForPreorder", columnMappings, values, isOpenNowForPreorder);
		ContentValuesUtil.putMapped("ConfidenceScore", columnMappings, values, confidenceScore);
		ContentValuesUtil.putMapped("NewnessDate", columnMappings, values, newnessDate);
		ContentValuesUtil.putMapped("MinimumOrderDisplayRank", columnMappings, values, minimumOrderDisplayRank);
		ContentValuesUtil.putMapped("DeliveryChargeBands", columnMappings, values, deliveryChargeBands);
		ContentValuesUtil.putMapped("IsCollectionOnly", columnMappings, values, isCollectionOnly);
		ContentValuesUtil.putMapped("MinimumDeliveryCharge", columnMappings, values, minimumDeliveryCharge);
		ContentValuesUtil.putMapped("MaximumDeliveryCharge", columnMappings, values, maximumDeliveryCharge);
		ContentValuesUtil.putMapped("IsFreeDelivery", columnMappings, values, isFreeDelivery);
		ContentValuesUtil.putMapped("MenuIdDelivery", columnMappings, values, menuIdDelivery);
		ContentValuesUtil.putMapped("MenuIdCollection", columnMappings, values, menuIdCollection);
		ContentValuesUtil.putMapped("AlcoholId", columnMappings, values, alcoholId);
		ContentValuesUtil.putMapped("AlcoholRegion", columnMappings, values, alcoholRegion);
		// Last key written; a field added to this class should get its putMapped call here too.
		ContentValuesUtil.putMapped("WorkingTimeRangeMinutes", columnMappings, values, workingTimeRangeMinutes);

		// A new object per call, so later setter calls on this restaurant do not alter values
		// already returned.
		return values;
	}

}
