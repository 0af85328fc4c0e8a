/*
 * Maps one row of the restaurants content table to a Java object that can be loaded, edited,
 * written back and passed between Android components. Each of the 57 data columns after _id is
 * held as a value plus a boolean flag. Setters raise a flag, makeDirty sets or clears all flags at
 * once, and createBuilder copies only flagged columns into a values builder. Loading runs from get
 * or the factory through fromCursor into setPropertiesFromCursor, then makeDirty(false), so a
 * freshly read record reports no pending changes. writeToParcel and the private Parcel constructor
 * move every value and flag in one fixed order, and PROJECTION, Indices and the cursor reader all
 * share one column order.
 */
package com.renvalio.app.data;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.norterex.mechanoid.Mechanoid;
import com.norterex.mechanoid.db.AbstractValuesBuilder;
import com.norterex.mechanoid.db.ActiveRecord;
import com.norterex.mechanoid.db.ActiveRecordFactory;
import com.norterex.mechanoid.util.Closeables;

/**
 * One instance holds one restaurant row; the row id lives in ActiveRecord through setId and getId,
 * while every other column is a field of this class with its own change flag.
 */
public class RestaurantsRecord extends ActiveRecord implements Parcelable {
	/**
	 * Single shared factory handed out by getFactory, so code that does not know this class can
	 * still query the right URI with the right projection. Its create method goes through
	 * fromCursor, so records it builds start with all change flags cleared, the same as records
	 * returned by get.
	 */
	private static ActiveRecordFactory<RestaurantsRecord> recordFactory = new ActiveRecordFactory<RestaurantsRecord>() {
		public Uri getContentUri() {
			return RenvaLioContract.Restaurants.CONTENT_URI;
		}

		public String[] getProjection() {
			return PROJECTION;
		}

		public RestaurantsRecord create(Cursor cursor) {
			return RestaurantsRecord.fromCursor(cursor);
		}
	};

	// Parcelable Creator
	public static final Parcelable.Creator<RestaurantsRecord> CREATOR = new Parcelable.Creator<RestaurantsRecord>() {
		// Rebuilds a record through the private Parcel constructor, which reads values and flags
		// back in exactly the order writeToParcel wrote them.
		public RestaurantsRecord createFromParcel(Parcel parcel) {
			return new RestaurantsRecord(parcel);
		}

		// Returns an array of the requested length whose slots are all null; the Parcel framework
		// fills them itself.
		public RestaurantsRecord[] newArray(int size) {
			return new RestaurantsRecord[size];
		}
	};

	/**
	 * Column order here is a contract: setPropertiesFromCursor reads by these numeric positions
	 * and Indices repeats the same numbers. Inserting or reordering a name shifts every later
	 * position, so all three must change together, or values land in the wrong fields. Position 0
	 * is the row id, and positions 1 to 57 match the 57 flagged fields.
	 */
	public static String[] PROJECTION = { "_id", // 0
			"jeid", // 1
			"name", // 2
			"address", // 3
			"city", // 4
			"postcode", // 5
			"search_query", // 6
			"cuisines", // 7
			"deals", // 8
			"default_display_rank", // 9
			"is_halal", // 10
			"is_new", // 11
			"is_open_now_for_delivery", // 12
			"is_open_now_for_collection", // 13
			"is_open_now", // 14
			"is_sponsored", // 15
			"is_temporarily_offline", // 16
			"logo_standard_res_url", // 17
			"rating", // 18
			"reason_why_temporarily_offline", // 19
			"num_ratings", // 20
			"description", // 21
			"latitude", // 22
			"longitude", // 23
			"opening_time", // 24
			"unique_name", // 25
			"drive_distance", // 26
			"show_smiley", // 27
			"smiley_date", // 28
			"smiley_result", // 29
			"smiley_elite", // 30
			"smiley_url", // 31
			"deal_display_rank", // 32
			"has_deals", // 33
			"max_discount_percent", // 34
			"delivery_zipcode", // 35
			"discount_fixed", // 36
			"priority", // 37
			"is_delivery", // 38
			"is_collection", // 39
			"is_open_now_for_preorder", // 40
			"confidence_score", // 41
			"offer_type", // 42
			"newness_date", // 43
			"minimum_order_display_rank", // 44
			"minimum_delivery_charge", // 45
			"maximum_delivery_charge", // 46
			"is_collection_only", // 47
			"is_free_delivery", // 48
			"menu_id_delivery", // 49
			"menu_id_collection", // 50
			"is_menu_del_dia", // 51
			"alcohol_id", // 52
			"alcohol_region", // 53
			"delivery_opening_time", // 54
			"working_time_range_minutes", // 55
			"collection_opening_time", // 56
			"cuisines_seo", // 57
	};

	/**
	 * Gives ActiveRecord the same column list that get and the factory query with, so every read
	 * path sees the same positions.
	 */
	protected String[] _getProjection() {
		return PROJECTION;
	}

	/**
	 * Builds the values to write by copying only the columns whose flag is true. For example, a
	 * record loaded through fromCursor and then given setName("X") has only nameSet true, so the
	 * returned builder carries just the name and leaves the other 56 columns out. The row id is
	 * never copied here, because it has no flag and lives in ActiveRecord.
	 */
	protected AbstractValuesBuilder createBuilder() {
		RenvaLioContract.Restaurants.Builder cb = RenvaLioContract.Restaurants.newBuilder();
		// Each check reads the flag, not the value, so a column set to 0, false or null on purpose
		// is still copied, while an untouched column holding the same value is skipped.
		if (this.jeidSet)
			cb.setJeid(getJeid());
		if (this.nameSet)
			cb.setName(getName());
		if (this.addressSet)
			cb.setAddress(getAddress());
		if (this.citySet)
			cb.setCity(getCity());
		if (this.postcodeSet)
			cb.setPostcode(getPostcode());
		if (this.searchQuerySet)
			cb.setSearchQuery(getSearchQuery());
		if (this.cuisinesSet)
			cb.setCuisines(getCuisines());
		if (this.dealsSet)
			cb.setDeals(getDeals());
		if (this.defaultDisplayRankSet)
			cb.setDefaultDisplayRank(getDefaultDisplayRank());
		if (this.isHalalSet)
			cb.setIsHalal(getIsHalal());
		if (this.isNewSet)
			cb.setIsNew(getIsNew());
		if (this.isOpenNowForDeliverySet)
			cb.setIsOpenNowForDelivery(getIsOpenNowForDelivery());
		if (this.isOpenNowForCollectionSet)
			cb.setIsOpenNowForCollection(getIsOpenNowForCollection());
		if (this.isOpenNowSet)
			cb.setIsOpenNow(getIsOpenNow());
		if (this.isSponsoredSet)
			cb.setIsSponsored(getIsSponsored());
		if (this.isTemporarilyOfflineSet)
			cb.setIsTemporarilyOffline(getIsTemporarilyOffline());
		if (this.logoStandardResUrlSet)
			cb.setLogoStandardResUrl(getLogoStandardResUrl());
		if (this.ratingSet)
			cb.setRating(getRating());
		if (this.reasonWhyTemporarilyOfflineSet)
			cb.setReasonWhyTemporarilyOffline(getReasonWhyTemporarilyOffline());
		if (this.numRatingsSet)
			cb.setNumRatings(getNumRatings());
		if (this.descriptionSet)
			cb.setDescription(getDescription());
		if (this.latitudeSet)
			cb.setLatitude(getLatitude());
		if (this.longitudeSet)
			cb.setLongitude(getLongitude());
		if (this.openingTimeSet)
			cb.setOpeningTime(getOpeningTime());
		if (this.uniqueNameSet)
			cb.setUniqueName(getUniqueName());
		if (this.driveDistanceSet)
			cb.setDriveDistance(getDriveDistance());
		if (this.showSmileySet)
			cb.setShowSmiley(getShowSmiley());
		if (this.smileyDateSet)
			cb.setSmileyDate(getSmileyDate());
		if (this.smileyResultSet)
			cb.setSmileyResult(getSmileyResult());
		if (this.smileyEliteSet)
			cb.setSmileyElite(getSmileyElite());
		if (this.smileyUrlSet)
			cb.setSmileyUrl(getSmileyUrl());
		if (this.dealDisplayRankSet)
			cb.setDealDisplayRank(getDealDisplayRank());
		if (this.hasDealsSet)
			cb.setHasDeals(getHasDeals());
		if (this.maxDiscountPercentSet)
			cb.setMaxDiscountPercent(getMaxDiscountPercent());
		if (this.deliveryZipcodeSet)
			cb.setDeliveryZipcode(getDeliveryZipcode());
		if (this.discountFixedSet)
			cb.setDiscountFixed(getDiscountFixed());
		if (this.prioritySet)
			cb.setPriority(getPriority());
		if (this.isDeliverySet)
			cb.setIsDelivery(getIsDelivery());
		if (this.isCollectionSet)
			cb.setIsCollection(getIsCollection());
		if (this.isOpenNowForPreorderSet)
			cb.setIsOpenNowForPreorder(getIsOpenNowForPreorder());
		if (this.confidenceScoreSet)
			cb.setConfidenceScore(getConfidenceScore());
		if (this.offerTypeSet)
			cb.setOfferType(getOfferType());
		if (this.newnessDateSet)
			cb.setNewnessDate(getNewnessDate());
		if (this.minimumOrderDisplayRankSet)
			cb.setMinimumOrderDisplayRank(getMinimumOrderDisplayRank());
		if (this.minimumDeliveryChargeSet)
			cb.setMinimumDeliveryCharge(getMinimumDeliveryCharge());
		if (this.maximumDeliveryChargeSet)
			cb.setMaximumDeliveryCharge(getMaximumDeliveryCharge());
		if (this.isCollectionOnlySet)
			cb.setIsCollectionOnly(getIsCollectionOnly());
		if (this.isFreeDeliverySet)
			cb.setIsFreeDelivery(getIsFreeDelivery());
		if (this.menuIdDeliverySet)
			cb.setMenuIdDelivery(getMenuIdDelivery());
		if (this.menuIdCollectionSet)
			cb.setMenuIdCollection(getMenuIdCollection());
		if (this.isMenuDelDiaSet)
			cb.setIsMenuDelDia(getIsMenuDelDia());
		if (this.alcoholIdSet)
			cb.setAlcoholId(getAlcoholId());
		if (this.alcoholRegionSet)
			cb.setAlcoholRegion(getAlcoholRegion());
		if (this.deliveryOpeningTimeSet)
			cb.setDeliveryOpeningTime(getDeliveryOpeningTime());
		if (this.workingTimeRangeMinutesSet)
			cb.setWorkingTimeRangeMinutes(getWorkingTimeRangeMinutes());
		if (this.collectionOpeningTimeSet)
			cb.setCollectionOpeningTime(getCollectionOpeningTime());
		if (this.cuisinesSeoSet)
			cb.setCuisinesSeo(getCuisinesSeo());
		// The builder is returned as its AbstractValuesBuilder supertype; nothing here writes to
		// the provider.
		return cb;
	}

	/**
	 * Loads one restaurant by row id, returning null when no row matches. The returned record has
	 * every change flag cleared.
	 */
	public static RestaurantsRecord get(long id) {
		ContentResolver resolver = Mechanoid.getContentResolver();
		Cursor cursor = null;
		try {
			// The id is appended as a path segment, so id 42 queries CONTENT_URI followed by
			// "/42", with no selection or sort arguments.
			cursor = resolver.query(RenvaLioContract.Restaurants.CONTENT_URI
					.buildUpon().appendPath(String.valueOf(id)).build(),
					PROJECTION, null, null, null);
			// moveToFirst returns false on an empty result, so a missing row yields null instead
			// of an exception.
			if (!cursor.moveToFirst()) {
				return null;
			}
			// Only the first row is read; any further rows the query returned are ignored.
			return fromCursor(cursor);
		} finally {
			// Runs on every exit, including the early null return and an exception thrown while
			// reading, so the cursor is handed back for closing on each path.
			Closeables.closeSilently(cursor);
		}
	}

	/**
	 * The cursor must already sit on a row and use the PROJECTION column order, because values are
	 * read by numeric position.
	 */
	public static RestaurantsRecord fromCursor(Cursor cursor) {
		RestaurantsRecord result = new RestaurantsRecord();
		// Every setter used inside raises its flag, so right after this call all 57 flags are
		// true.
		result.setPropertiesFromCursor(cursor);
		// Clears those flags again; without this step a loaded record would look fully edited, and
		// createBuilder would copy every column even when nothing changed.
		result.makeDirty(false);
		return result;
	}

	/**
	 * Returns the one static factory shared by all callers, not a fresh instance.
	 */
	public static ActiveRecordFactory<RestaurantsRecord> getFactory() {
		return recordFactory;
	}

	/**
	 * Reads a record that was put into a Bundle as a Parcelable. getParcelable returns null when
	 * nothing is stored under the key, and the cast throws ClassCastException when the entry is
	 * some other Parcelable type.
	 */
	public static RestaurantsRecord fromBundle(Bundle extras, String key) {
		// The Bundle unmarshals with its own class loader. Setting this class's loader first lets
		// it find CREATOR when the Bundle came from an Intent or another process.
		extras.setClassLoader(RestaurantsRecord.class.getClassLoader());
		return (RestaurantsRecord) extras.getParcelable(key);
	}

	/**
	 * Each data column has a value field followed by a boolean flag named after it with a Set
	 * suffix. The flag turns true when the setter runs or when makeDirty(true) is called, and only
	 * flagged columns reach createBuilder. Until a value is assigned, numbers read 0, booleans
	 * false and strings null.
	 */
	private long jeid;
	private boolean jeidSet;
	private String name;
	private boolean nameSet;
	private String address;
	private boolean addressSet;
	private String city;
	private boolean citySet;
	private String postcode;
	private boolean postcodeSet;
	private String searchQuery;
	private boolean searchQuerySet;
	private String cuisines;
	private boolean cuisinesSet;
	private String deals;
	private boolean dealsSet;
	private long defaultDisplayRank;
	private boolean defaultDisplayRankSet;
	/**
	 * Boolean columns are stored in the provider and in a Parcel as integers, and are turned back
	 * into booleans by a greater-than-zero test.
	 */
	private boolean isHalal;
	private boolean isHalalSet;
	private boolean isNew;
	private boolean isNewSet;
	private boolean isOpenNowForDelivery;
	private boolean isOpenNowForDeliverySet;
	private boolean isOpenNowForCollection;
	private boolean isOpenNowForCollectionSet;
	private boolean isOpenNow;
	private boolean isOpenNowSet;
	private boolean isSponsored;
	private boolean isSponsoredSet;
	private boolean isTemporarilyOffline;
	private boolean isTemporarilyOfflineSet;
	private String logoStandardResUrl;
	private boolean logoStandardResUrlSet;
	private double rating;
	private boolean ratingSet;
	private String reasonWhyTemporarilyOffline;
	private boolean reasonWhyTemporarilyOfflineSet;
	private long numRatings;
	private boolean numRatingsSet;
	private String description;
	private boolean descriptionSet;
	private double latitude;
	private boolean latitudeSet;
	private double longitude;
	private boolean longitudeSet;
	private long openingTime;
	private boolean openingTimeSet;
	private String uniqueName;
	private boolean uniqueNameSet;
	private double driveDistance;
	private boolean driveDistanceSet;
	private boolean showSmiley;
	private boolean showSmileySet;
	private long smileyDate;
	private boolean smileyDateSet;
	private long smileyResult;
	private boolean smileyResultSet;
	private boolean smileyElite;
	private boolean smileyEliteSet;
	private String smileyUrl;
	private boolean smileyUrlSet;
	private long dealDisplayRank;
	private boolean dealDisplayRankSet;
	private boolean hasDeals;
	private boolean hasDealsSet;
	private long maxDiscountPercent;
	private boolean maxDiscountPercentSet;
	private String deliveryZipcode;
	private boolean deliveryZipcodeSet;
	private double discountFixed;
	private boolean discountFixedSet;
	private long priority;
	private boolean prioritySet;
	private boolean isDelivery;
	private boolean isDeliverySet;
	private boolean isCollection;
	private boolean isCollectionSet;
	private boolean isOpenNowForPreorder;
	private boolean isOpenNowForPreorderSet;
	private double confidenceScore;
	private boolean confidenceScoreSet;
	private String offerType;
	private boolean offerTypeSet;
	private long newnessDate;
	private boolean newnessDateSet;
	private double minimumOrderDisplayRank;
	private boolean minimumOrderDisplayRankSet;
	private double minimumDeliveryCharge;
	private boolean minimumDeliveryChargeSet;
	private double maximumDeliveryCharge;
	private boolean maximumDeliveryChargeSet;
	private boolean isCollectionOnly;
	private boolean isCollectionOnlySet;
	private boolean isFreeDelivery;
	private boolean isFreeDeliverySet;
	private long menuIdDelivery;
	private boolean menuIdDeliverySet;
	private long menuIdCollection;
	private boolean menuIdCollectionSet;
	private boolean isMenuDelDia;
	private boolean isMenuDelDiaSet;
	private String alcoholId;
	private boolean alcoholIdSet;
	private String alcoholRegion;
	private boolean alcoholRegionSet;
	private long deliveryOpeningTime;
	private boolean deliveryOpeningTimeSet;
	private long workingTimeRangeMinutes;
	private boolean workingTimeRangeMinutesSet;
	private long collectionOpeningTime;
	private boolean collectionOpeningTimeSet;
	private String cuisinesSeo;
	private boolean cuisinesSeoSet;

	/**
	 * Each getter returns the stored value whatever its flag says, so a never-assigned field reads
	 * as 0, false or null and can't be told apart from a stored zero, false or null.
	 */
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

	public long getCollectionOpeningTime() {
		return collectionOpeningTime;
	}

	public double getConfidenceScore() {
		return confidenceScore;
	}

	public String getCuisines() {
		return cuisines;
	}

	public String getCuisinesSeo() {
		return cuisinesSeo;
	}

	public long getDealDisplayRank() {
		return dealDisplayRank;
	}

	public String getDeals() {
		return deals;
	}

	public long getDefaultDisplayRank() {
		return defaultDisplayRank;
	}

	public long getDeliveryOpeningTime() {
		return deliveryOpeningTime;
	}

	public String getDeliveryZipcode() {
		return deliveryZipcode;
	}

	public String getDescription() {
		return description;
	}

	public double getDiscountFixed() {
		return discountFixed;
	}

	public double getDriveDistance() {
		return driveDistance;
	}

	public boolean getHasDeals() {
		return hasDeals;
	}

	public boolean getIsCollection() {
		return isCollection;
	}

	public boolean getIsCollectionOnly() {
		return isCollectionOnly;
	}

	public boolean getIsDelivery() {
		return isDelivery;
	}

	public boolean getIsFreeDelivery() {
		return isFreeDelivery;
	}

	public boolean getIsHalal() {
		return isHalal;
	}

	public boolean getIsMenuDelDia() {
		return isMenuDelDia;
	}

	public boolean getIsNew() {
		return isNew;
	}

	public boolean getIsOpenNow() {
		return isOpenNow;
	}

	public boolean getIsOpenNowForCollection() {
		return isOpenNowForCollection;
	}

	public boolean getIsOpenNowForDelivery() {
		return isOpenNowForDelivery;
	}

	public boolean getIsOpenNowForPreorder() {
		return isOpenNowForPreorder;
	}

	public boolean getIsSponsored() {
		return isSponsored;
	}

	public boolean getIsTemporarilyOffline() {
		return isTemporarilyOffline;
	}

	public long getJeid() {
		return jeid;
	}

	public double getLatitude() {
		return latitude;
	}

	public String getLogoStandardResUrl() {
		return logoStandardResUrl;
	}

	public double getLongitude() {
		return longitude;
	}

	public long getMaxDiscountPercent() {
		return maxDiscountPercent;
	}

	public double getMaximumDeliveryCharge() {
		return maximumDeliveryCharge;
	}

	public long getMenuIdCollection() {
		return menuIdCollection;
	}

	public long getMenuIdDelivery() {
		return menuIdDelivery;
	}

	public double getMinimumDeliveryCharge() {
		return minimumDeliveryCharge;
	}

	public double getMinimumOrderDisplayRank() {
		return minimumOrderDisplayRank;
	}

	public String getName() {
		return name;
	}

	public long getNewnessDate() {
		return newnessDate;
	}

	public long getNumRatings() {
		return numRatings;
	}

	public String getOfferType() {
		return offerType;
	}

	public long getOpeningTime() {
		return openingTime;
	}

	public String getPostcode() {
		return postcode;
	}

	public long getPriority() {
		return priority;
	}

	public double getRating() {
		return rating;
	}

	public String getReasonWhyTemporarilyOffline() {
		return reasonWhyTemporarilyOffline;
	}

	public String getSearchQuery() {
		return searchQuery;
	}

	public boolean getShowSmiley() {
		return showSmiley;
	}

	public long getSmileyDate() {
		return smileyDate;
	}

	public boolean getSmileyElite() {
		return smileyElite;
	}

	public long getSmileyResult() {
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

	/**
	 * Sets all 57 column flags to the same value. Passing true marks every column for
	 * createBuilder, defaults included, and passing false discards the record of which columns
	 * were edited. The row id is not touched, since it has no flag.
	 */
	public void makeDirty(boolean dirty) {
		// The flags are listed in PROJECTION order; a column added to the class needs a line here
		// too, or makeDirty will leave its flag unchanged.
		jeidSet = dirty;
		nameSet = dirty;
		addressSet = dirty;
		citySet = dirty;
		postcodeSet = dirty;
		searchQuerySet = dirty;
		cuisinesSet = dirty;
		dealsSet = dirty;
		defaultDisplayRankSet = dirty;
		isHalalSet = dirty;
		isNewSet = dirty;
		isOpenNowForDeliverySet = dirty;
		isOpenNowForCollectionSet = dirty;
		isOpenNowSet = dirty;
		isSponsoredSet = dirty;
		isTemporarilyOfflineSet = dirty;
		logoStandardResUrlSet = dirty;
		ratingSet = dirty;
		reasonWhyTemporarilyOfflineSet = dirty;
		numRatingsSet = dirty;
		descriptionSet = dirty;
		latitudeSet = dirty;
		longitudeSet = dirty;
		openingTimeSet = dirty;
		uniqueNameSet = dirty;
		driveDistanceSet = dirty;
		showSmileySet = dirty;
		smileyDateSet = dirty;
		smileyResultSet = dirty;
		smileyEliteSet = dirty;
		smileyUrlSet = dirty;
		dealDisplayRankSet = dirty;
		hasDealsSet = dirty;
		maxDiscountPercentSet = dirty;
		deliveryZipcodeSet = dirty;
		discountFixedSet = dirty;
		prioritySet = dirty;
		isDeliverySet = dirty;
		isCollectionSet = dirty;
		isOpenNowForPreorderSet = dirty;
		confidenceScoreSet = dirty;
		offerTypeSet = dirty;
		newnessDateSet = dirty;
		minimumOrderDisplayRankSet = dirty;
		minimumDeliveryChargeSet = dirty;
		maximumDeliveryChargeSet = dirty;
		isCollectionOnlySet = dirty;
		isFreeDeliverySet = dirty;
		menuIdDeliverySet = dirty;
		menuIdCollectionSet = dirty;
		isMenuDelDiaSet = dirty;
		alcoholIdSet = dirty;
		alcoholRegionSet = dirty;
		deliveryOpeningTimeSet = dirty;
		workingTimeRangeMinutesSet = dirty;
		collectionOpeningTimeSet = dirty;
		cuisinesSeoSet = dirty;
	}

	/**
	 * Each setter stores the value and raises the flag, even when the new value equals the old
	 * one, so reassigning an unchanged value still marks that column for writing.
	 */
	public void setAddress(String address) {
		this.address = address;
		addressSet = true;
	}

	public void setAlcoholId(String alcoholId) {
		this.alcoholId = alcoholId;
		alcoholIdSet = true;
	}

	public void setAlcoholRegion(String alcoholRegion) {
		this.alcoholRegion = alcoholRegion;
		alcoholRegionSet = true;
	}

	public void setCity(String city) {
		this.city = city;
		citySet = true;
	}

	public void setCollectionOpeningTime(long collectionOpeningTime) {
		this.collectionOpeningTime = collectionOpeningTime;
		collectionOpeningTimeSet = true;
	}

	public void setConfidenceScore(double confidenceScore) {
		this.confidenceScore = confidenceScore;
		confidenceScoreSet = true;
	}

	public void setCuisines(String cuisines) {
		this.cuisines = cuisines;
		cuisinesSet = true;
	}

	public void setCuisinesSeo(String cuisinesSeo) {
		this.cuisinesSeo = cuisinesSeo;
		cuisinesSeoSet = true;
	}

	public void setDealDisplayRank(long dealDisplayRank) {
		this.dealDisplayRank = dealDisplayRank;
		dealDisplayRankSet = true;
	}

	public void setDeals(String deals) {
		this.deals = deals;
		dealsSet = true;
	}

	public void setDefaultDisplayRank(long defaultDisplayRank) {
		this.defaultDisplayRank = defaultDisplayRank;
		defaultDisplayRankSet = true;
	}

	public void setDeliveryOpeningTime(long deliveryOpeningTime) {
		this.deliveryOpeningTime = deliveryOpeningTime;
		deliveryOpeningTimeSet = true;
	}

	public void setDeliveryZipcode(String deliveryZipcode) {
		this.deliveryZipcode = deliveryZipcode;
		deliveryZipcodeSet = true;
	}

	public void setDescription(String description) {
		this.description = description;
		descriptionSet = true;
	}

	public void setDiscountFixed(double discountFixed) {
		this.discountFixed = discountFixed;
		discountFixedSet = true;
	}

	public void setDriveDistance(double driveDistance) {
		this.driveDistance = driveDistance;
		driveDistanceSet = true;
	}

	public void setHasDeals(boolean hasDeals) {
		this.hasDeals = hasDeals;
		hasDealsSet = true;
	}

	public void setIsCollection(boolean isCollection) {
		this.isCollection = isCollection;
		isCollectionSet = true;
	}

	public void setIsCollectionOnly(boolean isCollectionOnly) {
		this.isCollectionOnly = isCollectionOnly;
		isCollectionOnlySet = true;
	}

	public void setIsDelivery(boolean isDelivery) {
		this.isDelivery = isDelivery;
		isDeliverySet = true;
	}

	public void setIsFreeDelivery(boolean isFreeDelivery) {
		this.isFreeDelivery = isFreeDelivery;
		isFreeDeliverySet = true;
	}

	public void setIsHalal(boolean isHalal) {
		this.isHalal = isHalal;
		isHalalSet = true;
	}

	public void setIsMenuDelDia(boolean isMenuDelDia) {
		this.isMenuDelDia = isMenuDelDia;
		isMenuDelDiaSet = true;
	}

	public void setIsNew(boolean isNew) {
		this.isNew = isNew;
		isNewSet = true;
	}

	public void setIsOpenNow(boolean isOpenNow) {
		this.isOpenNow = isOpenNow;
		isOpenNowSet = true;
	}

	public void setIsOpenNowForCollection(boolean isOpenNowForCollection) {
		this.isOpenNowForCollection = isOpenNowForCollection;
		isOpenNowForCollectionSet = true;
	}

	public void setIsOpenNowForDelivery(boolean isOpenNowForDelivery) {
		this.isOpenNowForDelivery = isOpenNowForDelivery;
		isOpenNowForDeliverySet = true;
	}

	public void setIsOpenNowForPreorder(boolean isOpenNowForPreorder) {
		this.isOpenNowForPreorder = isOpenNowForPreorder;
		isOpenNowForPreorderSet = true;
	}

	public void setIsSponsored(boolean isSponsored) {
		this.isSponsored = isSponsored;
		isSponsoredSet = true;
	}

	public void setIsTemporarilyOffline(boolean isTemporarilyOffline) {
		this.isTemporarilyOffline = isTemporarilyOffline;
		isTemporarilyOfflineSet = true;
	}

	/**
	 * Setting jeid marks it like any other column; it is separate from the row id held in
	 * ActiveRecord.
	 */
	public void setJeid(long jeid) {
		this.jeid = jeid;
		jeidSet = true;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
		latitudeSet = true;
	}

	public void setLogoStandardResUrl(String logoStandardResUrl) {
		this.logoStandardResUrl = logoStandardResUrl;
		logoStandardResUrlSet = true;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
		longitudeSet = true;
	}

	public void setMaxDiscountPercent(long maxDiscountPercent) {
		this.maxDiscountPercent = maxDiscountPercent;
		maxDiscountPercentSet = true;
	}

	public void setMaximumDeliveryCharge(double maximumDeliveryCharge) {
		this.maximumDeliveryCharge = maximumDeliveryCharge;
		maximumDeliveryChargeSet = true;
	}

	public void setMenuIdCollection(long menuIdCollection) {
		this.menuIdCollection = menuIdCollection;
		menuIdCollectionSet = true;
	}

	public void setMenuIdDelivery(long menuIdDelivery) {
		this.menuIdDelivery = menuIdDelivery;
		menuIdDeliverySet = true;
	}

	public void setMinimumDeliveryCharge(double minimumDeliveryCharge) {
		this.minimumDeliveryCharge = minimumDeliveryCharge;
		minimumDeliveryChargeSet = true;
	}

	public void setMinimumOrderDisplayRank(double minimumOrderDisplayRank) {
		this.minimumOrderDisplayRank = minimumOrderDisplayRank;
		minimumOrderDisplayRankSet = true;
	}

	public void setName(String name) {
		this.name = name;
		nameSet = true;
	}

	public void setNewnessDate(long newnessDate) {
		this.newnessDate = newnessDate;
		newnessDateSet = true;
	}

	public void setNumRatings(long numRatings) {
		this.numRatings = numRatings;
		numRatingsSet = true;
	}

	public void setOfferType(String offerType) {
		this.offerType = offerType;
		offerTypeSet = true;
	}

	public void setOpeningTime(long openingTime) {
		this.openingTime = openingTime;
		openingTimeSet = true;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
		postcodeSet = true;
	}

	public void setPriority(long priority) {
		this.priority = priority;
		prioritySet = true;
	}

	/**
	 * Copies one cursor row into this record by fixed position, using the setters so each flag
	 * turns true. Callers such as fromCursor clear the flags afterwards when the record should
	 * start unchanged.
	 */
	protected void setPropertiesFromCursor(Cursor cursor) {
		// Position 0 holds _id and goes to ActiveRecord through setId rather than to a flagged
		// field.
		setId(cursor.getLong(0));
		// Each position here must equal the column's place in PROJECTION and its Indices constant;
		// jeid is position 1, matching JEID = 1.
		setJeid(cursor.getLong(1));
		setName(cursor.getString(2));
		setAddress(cursor.getString(3));
		setCity(cursor.getString(4));
		setPostcode(cursor.getString(5));
		setSearchQuery(cursor.getString(6));
		setCuisines(cursor.getString(7));
		setDeals(cursor.getString(8));
		setDefaultDisplayRank(cursor.getLong(9));
		// Boolean columns are read as integers and tested with greater than zero: 1 gives true, 0
		// gives false, and any other positive value also gives true.
		setIsHalal(cursor.getInt(10) > 0);
		setIsNew(cursor.getInt(11) > 0);
		setIsOpenNowForDelivery(cursor.getInt(12) > 0);
		setIsOpenNowForCollection(cursor.getInt(13) > 0);
		setIsOpenNow(cursor.getInt(14) > 0);
		setIsSponsored(cursor.getInt(15) > 0);
		setIsTemporarilyOffline(cursor.getInt(16) > 0);
		setLogoStandardResUrl(cursor.getString(17));
		// Decimal columns such as rating, latitude and charges are read with getDouble;
		// whole-number columns use getLong, and text columns use getString.
		setRating(cursor.getDouble(18));
		setReasonWhyTemporarilyOffline(cursor.getString(19));
		setNumRatings(cursor.getLong(20));
		setDescription(cursor.getString(21));
		setLatitude(cursor.getDouble(22));
		setLongitude(cursor.getDouble(23));
		setOpeningTime(cursor.getLong(24));
		setUniqueName(cursor.getString(25));
		setDriveDistance(cursor.getDouble(26));
		setShowSmiley(cursor.getInt(27) > 0);
		setSmileyDate(cursor.getLong(28));
		setSmileyResult(cursor.getLong(29));
		setSmileyElite(cursor.getInt(30) > 0);
		setSmileyUrl(cursor.getString(31));
		setDealDisplayRank(cursor.getLong(32));
		setHasDeals(cursor.getInt(33) > 0);
		setMaxDiscountPercent(cursor.getLong(34));
		setDeliveryZipcode(cursor.getString(35));
		setDiscountFixed(cursor.getDouble(36));
		setPriority(cursor.getLong(37));
		setIsDelivery(cursor.getInt(38) > 0);
		setIsCollection(cursor.getInt(39) > 0);
		setIsOpenNowForPreorder(cursor.getInt(40) > 0);
		setConfidenceScore(cursor.getDouble(41));
		setOfferType(cursor.getString(42));
		setNewnessDate(cursor.getLong(43));
		setMinimumOrderDisplayRank(cursor.getDouble(44));
		setMinimumDeliveryCharge(cursor.getDouble(45));
		setMaximumDeliveryCharge(cursor.getDouble(46));
		setIsCollectionOnly(cursor.getInt(47) > 0);
		setIsFreeDelivery(cursor.getInt(48) > 0);
		setMenuIdDelivery(cursor.getLong(49));
		setMenuIdCollection(cursor.getLong(50));
		setIsMenuDelDia(cursor.getInt(51) > 0);
		setAlcoholId(cursor.getString(52));
		setAlcoholRegion(cursor.getString(53));
		setDeliveryOpeningTime(cursor.getLong(54));
		setWorkingTimeRangeMinutes(cursor.getLong(55));
		setCollectionOpeningTime(cursor.getLong(56));
		// Position 57 is the last entry of PROJECTION, so the cursor must carry at least 58
		// columns.
		setCuisinesSeo(cursor.getString(57));
	}

	public void setRating(double rating) {
		this.rating = rating;
		ratingSet = true;
	}

	public void setReasonWhyTemporarilyOffline(
			String reasonWhyTemporarilyOffline) {
		this.reasonWhyTemporarilyOffline = reasonWhyTemporarilyOffline;
		reasonWhyTemporarilyOfflineSet = true;
	}

	public void setSearchQuery(String searchQuery) {
		this.searchQuery = searchQuery;
		searchQuerySet = true;
	}

	public void setShowSmiley(boolean showSmiley) {
		this.showSmiley = showSmiley;
		showSmileySet = true;
	}

	public void setSmileyDate(long smileyDate) {
		this.smileyDate = smileyDate;
		smileyDateSet = true;
	}

	public void setSmileyElite(boolean smileyElite) {
		this.smileyElite = smileyElite;
		smileyEliteSet = true;
	}

	public void setSmileyResult(long smileyResult) {
		this.smileyResult = smileyResult;
		smileyResultSet = true;
	}

	public void setSmileyUrl(String smileyUrl) {
		this.smileyUrl = smileyUrl;
		smileyUrlSet = true;
	}

	public void setUniqueName(String uniqueName) {
		this.uniqueName = uniqueName;
		uniqueNameSet = true;
	}

	public void setWorkingTimeRangeMinutes(long workingTimeRangeMinutes) {
		this.workingTimeRangeMinutes = workingTimeRangeMinutes;
		workingTimeRangeMinutesSet = true;
	}

	/**
	 * Returns 0, telling Android the written Parcel holds no file descriptors.
	 */
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the row id, then the 57 values in PROJECTION order, then all 57 flags as one boolean
	 * array. The private Parcel constructor reads them back in this exact sequence, so any change
	 * to the order or types here must be mirrored there.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		// The id comes from ActiveRecord and goes first, so the reading side can restore it
		// through setId before reading any field.
		parcel.writeLong(getId());
		parcel.writeLong(this.jeid);
		parcel.writeString(this.name);
		parcel.writeString(this.address);
		parcel.writeString(this.city);
		parcel.writeString(this.postcode);
		parcel.writeString(this.searchQuery);
		parcel.writeString(this.cuisines);
		parcel.writeString(this.deals);
		parcel.writeLong(this.defaultDisplayRank);
		// Booleans go out as 1 for true and 0 for false; the reader turns them back with a
		// greater-than-zero test, so true written as 1 reads back as true.
		parcel.writeInt(this.isHalal ? 1 : 0);
		parcel.writeInt(this.isNew ? 1 : 0);
		parcel.writeInt(this.isOpenNowForDelivery ? 1 : 0);
		parcel.writeInt(this.isOpenNowForCollection ? 1 : 0);
		parcel.writeInt(this.isOpenNow ? 1 : 0);
		parcel.writeInt(this.isSponsored ? 1 : 0);
		parcel.writeInt(this.isTemporarilyOffline ? 1 : 0);
		parcel.writeString(this.logoStandardResUrl);
		parcel.writeDouble(this.rating);
		parcel.writeString(this.reasonWhyTemporarilyOffline);
		parcel.writeLong(this.numRatings);
		parcel.writeString(this.description);
		parcel.writeDouble(this.latitude);
		parcel.writeDouble(this.longitude);
		parcel.writeLong(this.openingTime);
		parcel.writeString(this.uniqueName);
		parcel.writeDouble(this.driveDistance);
		parcel.writeInt(this.showSmiley ? 1 : 0);
		parcel.writeLong(this.smileyDate);
		parcel.writeLong(this.smileyResult);
		parcel.writeInt(this.smileyElite ? 1 : 0);
		parcel.writeString(this.smileyUrl);
		parcel.writeLong(this.dealDisplayRank);
		parcel.writeInt(this.hasDeals ? 1 : 0);
		parcel.writeLong(this.maxDiscountPercent);
		parcel.writeString(this.deliveryZipcode);
		parcel.writeDouble(this.discountFixed);
		parcel.writeLong(this.priority);
		parcel.writeInt(this.isDelivery ? 1 : 0);
		parcel.writeInt(this.isCollection ? 1 : 0);
		parcel.writeInt(this.isOpenNowForPreorder ? 1 : 0);
		parcel.writeDouble(this.confidenceScore);
		parcel.writeString(this.offerType);
		parcel.writeLong(this.newnessDate);
		parcel.writeDouble(this.minimumOrderDisplayRank);
		parcel.writeDouble(this.minimumDeliveryCharge);
		parcel.writeDouble(this.maximumDeliveryCharge);
		parcel.writeInt(this.isCollectionOnly ? 1 : 0);
		parcel.writeInt(this.isFreeDelivery ? 1 : 0);
		parcel.writeLong(this.menuIdDelivery);
		parcel.writeLong(this.menuIdCollection);
		parcel.writeInt(this.isMenuDelDia ? 1 : 0);
		parcel.writeString(this.alcoholId);
		parcel.writeString(this.alcoholRegion);
		parcel.writeLong(this.deliveryOpeningTime);
		parcel.writeLong(this.workingTimeRangeMinutes);
		parcel.writeLong(this.collectionOpeningTime);
		parcel.writeString(this.cuisinesSeo);
		// The flags travel with the values, so a record that had, say, only setRating called still
		// has ratingSet true and every other flag false after being parcelled. Position i in this
		// array belongs to the column at PROJECTION position i + 1, because _id has no flag;
		// ratingSet is entry 17 while rating is column 18.
		parcel.writeBooleanArray(new boolean[] { this.jeidSet, this.nameSet,
				this.addressSet, this.citySet, this.postcodeSet,
				this.searchQuerySet, this.cuisinesSet, this.dealsSet,
				this.defaultDisplayRankSet, this.isHalalSet, this.isNewSet,
				this.isOpenNowForDeliverySet, this.isOpenNowForCollectionSet,
				this.isOpenNowSet, this.isSponsoredSet,
				this.isTemporarilyOfflineSet, this.logoStandardResUrlSet,
				this.ratingSet, this.reasonWhyTemporarilyOfflineSet,
				this.numRatingsSet, this.descriptionSet, this.latitudeSet,
				this.longitudeSet, this.openingTimeSet, this.uniqueNameSet,
				this.driveDistanceSet, this.showSmileySet, this.smileyDateSet,
				this.smileyResultSet, this.smileyEliteSet, this.smileyUrlSet,
				this.dealDisplayRankSet, this.hasDealsSet,
				this.maxDiscountPercentSet, this.deliveryZipcodeSet,
				this.discountFixedSet, this.prioritySet, this.isDeliverySet,
				this.isCollectionSet, this.isOpenNowForPreorderSet,
				this.confidenceScoreSet, this.offerTypeSet, this.newnessDateSet,
				this.minimumOrderDisplayRankSet, this.minimumDeliveryChargeSet,
				this.maximumDeliveryChargeSet, this.isCollectionOnlySet,
				this.isFreeDeliverySet, this.menuIdDeliverySet,
				this.menuIdCollectionSet, this.isMenuDelDiaSet,
				this.alcoholIdSet, this.alcoholRegionSet,
				this.deliveryOpeningTimeSet, this.workingTimeRangeMinutesSet,
				this.collectionOpeningTimeSet, this.cuisinesSeoSet });
	}

	/**
	 * Starts an empty record bound to the restaurants content URI, with every value at its default
	 * and every flag false, so createBuilder on it returns an empty builder until a setter runs.
	 */
	public RestaurantsRecord() {
		super(RenvaLioContract.Restaurants.CONTENT_URI);
	}

	/**
	 * Mirrors writeToParcel step by step. Values are assigned to fields directly instead of
	 * through the setters, so reading does not raise flags; the flags are then restored from the
	 * trailing array as they were when written.
	 */
	private RestaurantsRecord(Parcel parcel) {
		super(RenvaLioContract.Restaurants.CONTENT_URI);
		// The id is read first because writeToParcel wrote it first; reading anything else before
		// it would shift every later value.
		setId(parcel.readLong());
		// Each read must use the same type as the matching write, long for long, string for string
		// and double for double; mixing them would misread every value that follows.
		this.jeid = parcel.readLong();
		this.name = parcel.readString();
		this.address = parcel.readString();
		this.city = parcel.readString();
		this.postcode = parcel.readString();
		this.searchQuery = parcel.readString();
		this.cuisines = parcel.readString();
		this.deals = parcel.readString();
		this.defaultDisplayRank = parcel.readLong();
		// Reverses the 1 or 0 written for a boolean: 1 > 0 gives true, and 0 gives false.
		this.isHalal = (parcel.readInt() > 0);
		this.isNew = (parcel.readInt() > 0);
		this.isOpenNowForDelivery = (parcel.readInt() > 0);
		this.isOpenNowForCollection = (parcel.readInt() > 0);
		this.isOpenNow = (parcel.readInt() > 0);
		this.isSponsored = (parcel.readInt() > 0);
		this.isTemporarilyOffline = (parcel.readInt() > 0);
		this.logoStandardResUrl = parcel.readString();
		this.rating = parcel.readDouble();
		this.reasonWhyTemporarilyOffline = parcel.readString();
		this.numRatings = parcel.readLong();
		this.description = parcel.readString();
		this.latitude = parcel.readDouble();
		this.longitude = parcel.readDouble();
		this.openingTime = parcel.readLong();
		this.uniqueName = parcel.readString();
		this.driveDistance = parcel.readDouble();
		this.showSmiley = (parcel.readInt() > 0);
		this.smileyDate = parcel.readLong();
		this.smileyResult = parcel.readLong();
		this.smileyElite = (parcel.readInt() > 0);
		this.smileyUrl = parcel.readString();
		this.dealDisplayRank = parcel.readLong();
		this.hasDeals = (parcel.readInt() > 0);
		this.maxDiscountPercent = parcel.readLong();
		this.deliveryZipcode = parcel.readString();
		this.discountFixed = parcel.readDouble();
		this.priority = parcel.readLong();
		this.isDelivery = (parcel.readInt() > 0);
		this.isCollection = (parcel.readInt() > 0);
		this.isOpenNowForPreorder = (parcel.readInt() > 0);
		this.confidenceScore = parcel.readDouble();
		this.offerType = parcel.readString();
		this.newnessDate = parcel.readLong();
		this.minimumOrderDisplayRank = parcel.readDouble();
		this.minimumDeliveryCharge = parcel.readDouble();
		this.maximumDeliveryCharge = parcel.readDouble();
		this.isCollectionOnly = (parcel.readInt() > 0);
		this.isFreeDelivery = (parcel.readInt() > 0);
		this.menuIdDelivery = parcel.readLong();
		this.menuIdCollection = parcel.readLong();
		this.isMenuDelDia = (parcel.readInt() > 0);
		this.alcoholId = parcel.readString();
		this.alcoholRegion = parcel.readString();
		this.deliveryOpeningTime = parcel.readLong();
		this.workingTimeRangeMinutes = parcel.readLong();
		this.collectionOpeningTime = parcel.readLong();
		this.cuisinesSeo = parcel.readString();
		// The array length must equal the 57 flags writeToParcel wrote; readBooleanArray checks
		// the stored length against this array.
		boolean[] bools = new boolean[57];
		// Fills bools in the same order the flags were written, starting from jeidSet at entry 0.
		parcel.readBooleanArray(bools);
		// Entry i is mapped to the flag of PROJECTION column i + 1, matching the write side, so
		// entry 17 becomes ratingSet.
		this.jeidSet = bools[0];
		this.nameSet = bools[1];
		this.addressSet = bools[2];
		this.citySet = bools[3];
		this.postcodeSet = bools[4];
		this.searchQuerySet = bools[5];
		this.cuisinesSet = bools[6];
		this.dealsSet = bools[7];
		this.defaultDisplayRankSet = bools[8];
		this.isHalalSet = bools[9];
		this.isNewSet = bools[10];
		this.isOpenNowForDeliverySet = bools[11];
		this.isOpenNowForCollectionSet = bools[12];
		this.isOpenNowSet = bools[13];
		this.isSponsoredSet = bools[14];
		this.isTemporarilyOfflineSet = bools[15];
		this.logoStandardResUrlSet = bools[16];
		this.ratingSet = bools[17];
		this.reasonWhyTemporarilyOfflineSet = bools[18];
		this.numRatingsSet = bools[19];
		this.descriptionSet = bools[20];
		this.latitudeSet = bools[21];
		this.longitudeSet = bools[22];
		this.openingTimeSet = bools[23];
		this.uniqueNameSet = bools[24];
		this.driveDistanceSet = bools[25];
		this.showSmileySet = bools[26];
		this.smileyDateSet = bools[27];
		this.smileyResultSet = bools[28];
		this.smileyEliteSet = bools[29];
		this.smileyUrlSet = bools[30];
		this.dealDisplayRankSet = bools[31];
		this.hasDealsSet = bools[32];
		this.maxDiscountPercentSet = bools[33];
		this.deliveryZipcodeSet = bools[34];
		this.discountFixedSet = bools[35];
		this.prioritySet = bools[36];
		this.isDeliverySet = bools[37];
		this.isCollectionSet = bools[38];
		this.isOpenNowForPreorderSet = bools[39];
		this.confidenceScoreSet = bools[40];
		this.offerTypeSet = bools[41];
		this.newnessDateSet = bools[42];
		this.minimumOrderDisplayRankSet = bools[43];
		this.minimumDeliveryChargeSet = bools[44];
		this.maximumDeliveryChargeSet = bools[45];
		this.isCollectionOnlySet = bools[46];
		this.isFreeDeliverySet = bools[47];
		this.menuIdDeliverySet = bools[48];
		this.menuIdCollectionSet = bools[49];
		this.isMenuDelDiaSet = bools[50];
		this.alcoholIdSet = bools[51];
		this.alcoholRegionSet = bools[52];
		this.deliveryOpeningTimeSet = bools[53];
		this.workingTimeRangeMinutesSet = bools[54];
		this.collectionOpeningTimeSet = bools[55];
		// Entry 56 is the last flag, cuisinesSeoSet, matching the last column of PROJECTION at
		// position 57.
		this.cuisinesSeoSet = bools[56];
	}

	/**
	 * Named positions for reading a cursor built with PROJECTION. Each constant equals that
	 * column's place in the array, so the two must change together when a column is added, removed
	 * or moved.
	 */
	public abstract interface Indices {
		/**
		 * The row id sits at 0, and the 57 flagged columns run from 1 up to CUISINES_SEO at 57.
		 */
		public static final int _ID = 0;
		public static final int JEID = 1;
		public static final int NAME = 2;
		public static final int ADDRESS = 3;
		public static final int CITY = 4;
		public static final int POSTCODE = 5;
		public static final int SEARCH_QUERY = 6;
		public static final int CUISINES = 7;
		public static final int DEALS = 8;
		public static final int DEFAULT_DISPLAY_RANK = 9;
		public static final int IS_HALAL = 10;
		public static final int IS_NEW = 11;
		public static final int IS_OPEN_NOW_FOR_DELIVERY = 12;
		public static final int IS_OPEN_NOW_FOR_COLLECTION = 13;
		public static final int IS_OPEN_NOW = 14;
		public static final int IS_SPONSORED = 15;
		public static final int IS_TEMPORARILY_OFFLINE = 16;
		public static final int LOGO_STANDARD_RES_URL = 17;
		public static final int RATING = 18;
		public static final int REASON_WHY_TEMPORARILY_OFFLINE = 19;
		public static final int NUM_RATINGS = 20;
		public static final int DESCRIPTION = 21;
		public static final int LATITUDE = 22;
		public static final int LONGITUDE = 23;
		public static final int OPENING_TIME = 24;
		public static final int UNIQUE_NAME = 25;
		public static final int DRIVE_DISTANCE = 26;
		public static final int SHOW_SMILEY = 27;
		public static final int SMILEY_DATE = 28;
		public static final int SMILEY_RESULT = 29;
		public static final int SMILEY_ELITE = 30;
		public static final int SMILEY_URL = 31;
		public static final int DEAL_DISPLAY_RANK = 32;
		public static final int HAS_DEALS = 33;
		public static final int MAX_DISCOUNT_PERCENT = 34;
		public static final int DELIVERY_ZIPCODE = 35;
		public static final int DISCOUNT_FIXED = 36;
		public static final int PRIORITY = 37;
		public static final int IS_DELIVERY = 38;
		public static final int IS_COLLECTION = 39;
		public static final int IS_OPEN_NOW_FOR_PREORDER = 40;
		public static final int CONFIDENCE_SCORE = 41;
		public static final int OFFER_TYPE = 42;
		public static final int NEWNESS_DATE = 43;
		public static final int MINIMUM_ORDER_DISPLAY_RANK = 44;
		public static final int MINIMUM_DELIVERY_CHARGE = 45;
		public static final int MAXIMUM_DELIVERY_CHARGE = 46;
		public static final int IS_COLLECTION_ONLY = 47;
		public static final int IS_FREE_DELIVERY = 48;
		public static final int MENU_ID_DELIVERY = 49;
		public static final int MENU_ID_COLLECTION = 50;
		public static final int IS_MENU_DEL_DIA = 51;
		public static final int ALCOHOL_ID = 52;
		public static final int ALCOHOL_REGION = 53;
		public static final int DELIVERY_OPENING_TIME = 54;
		public static final int WORKING_TIME_RANGE_MINUTES = 55;
		public static final int COLLECTION_OPENING_TIME = 56;
		public static final int CUISINES_SEO = 57;
	}
}
