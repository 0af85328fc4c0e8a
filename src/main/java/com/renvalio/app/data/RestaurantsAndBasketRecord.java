/*
 * Maps one row of the restaurants-and-basket content URI to a Java object that can be loaded from
 * a Cursor, sent inside a Parcel and turned back into column values. Rows come in through get,
 * fromCursor or the shared factory. Each of these reads columns by the fixed positions that
 * PROJECTION and Indices define, then clears every dirty flag so the loaded copy starts with
 * nothing pending. Each setter stores its value and marks that column dirty, and createBuilder
 * copies only the dirty columns into the contract's values builder. writeToParcel and the private
 * Parcel constructor carry the row id, all 51 column values and the 51 dirty flags in one fixed
 * order, so a record keeps its pending changes when it is passed inside a Bundle.
 */
package com.renvalio.app.data;

/**
 * Each instance holds one row's column values, with one dirty flag per column. The row id is kept
 * by the base class through setId and getId and has no flag here.
 */
public class RestaurantsAndBasketRecord extends com.norterex.mechanoid.db.ActiveRecord implements android.os.Parcelable {
	/**
	 * Starts an empty record bound to the contract's content URI. All fields hold Java defaults
	 * (0, false, null) and no column is dirty, so a builder made from a fresh record is empty
	 * until setters run.
	 */
	public RestaurantsAndBasketRecord() {
		super(com.renvalio.app.data.RenvaLioContract.RestaurantsAndBasket.CONTENT_URI);
	}
	
	/**
	 * Rebuilds a record from a Parcel written by writeToParcel. Each read must match the write in
	 * position and type, because a Parcel carries no field names. Inserting or reordering a field
	 * on one side only shifts every later value into the wrong field.
	 */
	private RestaurantsAndBasketRecord(android.os.Parcel in) {
		super(com.renvalio.app.data.RenvaLioContract.RestaurantsAndBasket.CONTENT_URI);
		// The row id comes first, matching the first writeLong in writeToParcel.
		setId(in.readLong());
		// jeid is read as a long here, while basketJeid further down is a String; the read type
		// must match the write type at each position.
		this.jeid = in.readLong();
		this.name = in.readString();
		this.uniqueName = in.readString();
		this.description = in.readString();
		this.address = in.readString();
		this.city = in.readString();
		this.postcode = in.readString();
		this.latitude = in.readDouble();
		this.longitude = in.readDouble();
		this.logoStandardResUrl = in.readString();
		this.cuisines = in.readString();
		this.deals = in.readString();
		this.offerType = in.readString();
		this.maxDiscount = in.readLong();
		this.discountFixed = in.readDouble();
		this.defaultDisplayRank = in.readLong();
		this.driveDistance = in.readDouble();
		// Booleans travel as ints, 1 for true and 0 for false, and any positive value reads back
		// as true.
		this.isHalal = in.readInt() > 0;
		this.isNew = in.readInt() > 0;
		this.isOpenNow = in.readInt() > 0;
		this.isOpenNowForCollection = in.readInt() > 0;
		this.isOpenNowForDelivery = in.readInt() > 0;
		this.isSponsored = in.readInt() > 0;
		this.isMenuDelDia = in.readInt() > 0;
		this.isTemporarilyOffline = in.readInt() > 0;
		this.rating = in.readDouble();
		this.numRatings = in.readLong();
		this.openingTime = in.readLong();
		this.reasonWhyTemporarilyOffline = in.readString();
		this.searchQuery = in.readString();
		this.hasDeals = in.readInt() > 0;
		this.dealDisplayRank = in.readLong();
		this.isOpenNowForPreorder = in.readInt() > 0;
		this.confidenceScore = in.readDouble();
		this.newnessDate = in.readLong();
		// minimumOrderDisplayRank is a double, unlike the long rank fields around it, so it is
		// read with readDouble.
		this.minimumOrderDisplayRank = in.readDouble();
		this.minimumDeliveryCharge = in.readDouble();
		this.maximumDeliveryCharge = in.readDouble();
		this.isCollectionOnly = in.readInt() > 0;
		this.isFreeDelivery = in.readInt() > 0;
		// Basket columns follow the restaurant columns, in the same order writeToParcel uses.
		this.basketId = in.readLong();
		this.basketJeid = in.readString();
		this.basketTotal = in.readDouble();
		this.basketSubTotal = in.readDouble();
		this.basketDiscount = in.readDouble();
		this.basketMultibuyDiscount = in.readDouble();
		this.basketDeliveryCharge = in.readDouble();
		this.basketOrderable = in.readInt() > 0;
		this.basketItemCount = in.readLong();
		this.recentlyViewedId = in.readLong();
		this.recentlyViewedLastAccessed = in.readLong();
		
		// Holds the 51 dirty flags, one per column field, in declaration order from jeid at 0 to
		// recentlyViewedLastAccessed at 50. The size must equal the length of the array
		// writeToParcel wrote.
		boolean[] booleans = new boolean[51];
	
		// readBooleanArray fills the given array in place and checks its length against the
		// recorded one, so the array has to be sized correctly before the call.
		in.readBooleanArray(booleans);
	
		// Unpacking the flags restores pending changes: a record parcelled after setName still
		// reports name as dirty on the other side. Flag index k always lines up with Indices value
		// k+1, because the id has no flag.
		this.jeidDirty = booleans[0];
		this.nameDirty = booleans[1];
		this.uniqueNameDirty = booleans[2];
		this.descriptionDirty = booleans[3];
		this.addressDirty = booleans[4];
		this.cityDirty = booleans[5];
		this.postcodeDirty = booleans[6];
		this.latitudeDirty = booleans[7];
		this.longitudeDirty = booleans[8];
		this.logoStandardResUrlDirty = booleans[9];
		this.cuisinesDirty = booleans[10];
		this.dealsDirty = booleans[11];
		this.offerTypeDirty = booleans[12];
		this.maxDiscountDirty = booleans[13];
		this.discountFixedDirty = booleans[14];
		this.defaultDisplayRankDirty = booleans[15];
		this.driveDistanceDirty = booleans[16];
		this.isHalalDirty = booleans[17];
		this.isNewDirty = booleans[18];
		this.isOpenNowDirty = booleans[19];
		this.isOpenNowForCollectionDirty = booleans[20];
		this.isOpenNowForDeliveryDirty = booleans[21];
		this.isSponsoredDirty = booleans[22];
		this.isMenuDelDiaDirty = booleans[23];
		this.isTemporarilyOfflineDirty = booleans[24];
		this.ratingDirty = booleans[25];
		this.numRatingsDirty = booleans[26];
		this.openingTimeDirty = booleans[27];
		this.reasonWhyTemporarilyOfflineDirty = booleans[28];
		this.searchQueryDirty = booleans[29];
		this.hasDealsDirty = booleans[30];
		this.dealDisplayRankDirty = booleans[31];
		this.isOpenNowForPreorderDirty = booleans[32];
		this.confidenceScoreDirty = booleans[33];
		this.newnessDateDirty = booleans[34];
		this.minimumOrderDisplayRankDirty = booleans[35];
		this.minimumDeliveryChargeDirty = booleans[36];
		this.maximumDeliveryChargeDirty = booleans[37];
		this.isCollectionOnlyDirty = booleans[38];
		this.isFreeDeliveryDirty = booleans[39];
		this.basketIdDirty = booleans[40];
		this.basketJeidDirty = booleans[41];
		this.basketTotalDirty = booleans[42];
		this.basketSubTotalDirty = booleans[43];
		this.basketDiscountDirty = booleans[44];
		this.basketMultibuyDiscountDirty = booleans[45];
		this.basketDeliveryChargeDirty = booleans[46];
		this.basketOrderableDirty = booleans[47];
		this.basketItemCountDirty = booleans[48];
		this.recentlyViewedIdDirty = booleans[49];
		this.recentlyViewedLastAccessedDirty = booleans[50];
	}
	
	/**
	 * Column positions in a cursor queried with PROJECTION; each constant equals the index of its
	 * column name in that array, so _ID is 0 and RECENTLY_VIEWED_LAST_ACCESSED is 51.
	 * setPropertiesFromCursor reads with the same numbers written as literals, so a change here
	 * must be made in all three places together.
	 */
	public interface Indices {
		int _ID = 0;
		int JEID = 1;
		int NAME = 2;
		int UNIQUE_NAME = 3;
		int DESCRIPTION = 4;
		int ADDRESS = 5;
		int CITY = 6;
		int POSTCODE = 7;
		int LATITUDE = 8;
		int LONGITUDE = 9;
		int LOGO_STANDARD_RES_URL = 10;
		int CUISINES = 11;
		int DEALS = 12;
		int OFFER_TYPE = 13;
		int MAX_DISCOUNT = 14;
		int DISCOUNT_FIXED = 15;
		int DEFAULT_DISPLAY_RANK = 16;
		int DRIVE_DISTANCE = 17;
		int IS_HALAL = 18;
		int IS_NEW = 19;
		int IS_OPEN_NOW = 20;
		int IS_OPEN_NOW_FOR_COLLECTION = 21;
		int IS_OPEN_NOW_FOR_DELIVERY = 22;
		int IS_SPONSORED = 23;
		int IS_MENU_DEL_DIA = 24;
		int IS_TEMPORARILY_OFFLINE = 25;
		int RATING = 26;
		int NUM_RATINGS = 27;
		int OPENING_TIME = 28;
		int REASON_WHY_TEMPORARILY_OFFLINE = 29;
		int SEARCH_QUERY = 30;
		int HAS_DEALS = 31;
		int DEAL_DISPLAY_RANK = 32;
		int IS_OPEN_NOW_FOR_PREORDER = 33;
		int CONFIDENCE_SCORE = 34;
		int NEWNESS_DATE = 35;
		int MINIMUM_ORDER_DISPLAY_RANK = 36;
		int MINIMUM_DELIVERY_CHARGE = 37;
		int MAXIMUM_DELIVERY_CHARGE = 38;
		int IS_COLLECTION_ONLY = 39;
		int IS_FREE_DELIVERY = 40;
		/**
		 * Basket columns occupy positions 41 through 49; the two recently-viewed columns take 50
		 * and 51.
		 */
		int BASKET_ID = 41;
		int BASKET_JEID = 42;
		int BASKET_TOTAL = 43;
		int BASKET_SUB_TOTAL = 44;
		int BASKET_DISCOUNT = 45;
		int BASKET_MULTIBUY_DISCOUNT = 46;
		int BASKET_DELIVERY_CHARGE = 47;
		int BASKET_ORDERABLE = 48;
		int BASKET_ITEM_COUNT = 49;
		int RECENTLY_VIEWED_ID = 50;
		int RECENTLY_VIEWED_LAST_ACCESSED = 51;
	}

	/**
	 * Column names passed to every query this class makes, 52 in all. Their order fixes the cursor
	 * positions listed in Indices. A new column goes in at the same spot here, in Indices, in
	 * setPropertiesFromCursor, in both Parcel methods and in makeDirty.
	 */
	public static String[] PROJECTION = {
			"_id",
			"jeid",
			"name",
			"unique_name",
			"description",
			"address",
			"city",
			"postcode",
			"latitude",
			"longitude",
			"logo_standard_res_url",
			"cuisines",
			"deals",
			"offer_type",
			"max_discount",
			"discount_fixed",
			"default_display_rank",
			"drive_distance",
			"is_halal",
			"is_new",
			"is_open_now",
			"is_open_now_for_collection",
			"is_open_now_for_delivery",
			"is_sponsored",
			"is_menu_del_dia",
			"is_temporarily_offline",
			"rating",
			"num_ratings",
			"opening_time",
			"reason_why_temporarily_offline",
			"search_query",
			"has_deals",
			"deal_display_rank",
			"is_open_now_for_preorder",
			"confidence_score",
			"newness_date",
			"minimum_order_display_rank",
			"minimum_delivery_charge",
			"maximum_delivery_charge",
			"is_collection_only",
			"is_free_delivery",
			"basket_id",
			"basket_jeid",
			"basket_total",
			"basket_sub_total",
			"basket_discount",
			"basket_multibuy_discount",
			"basket_delivery_charge",
			"basket_orderable",
			"basket_item_count",
			"recently_viewed_id",
			"recently_viewed_last_accessed"	
	};
	
	
	
	
	/**
	 * Column values, one per PROJECTION entry after _id. They are assigned only by setters, by the
	 * cursor loader through those setters, and directly by the Parcel constructor.
	 */
	private long jeid;
	private String name;
	private String uniqueName;
	private String description;
	private String address;
	private String city;
	private String postcode;
	private double latitude;
	private double longitude;
	private String logoStandardResUrl;
	private String cuisines;
	private String deals;
	private String offerType;
	private long maxDiscount;
	private double discountFixed;
	private long defaultDisplayRank;
	private double driveDistance;
	private boolean isHalal;
	private boolean isNew;
	private boolean isOpenNow;
	private boolean isOpenNowForCollection;
	private boolean isOpenNowForDelivery;
	private boolean isSponsored;
	private boolean isMenuDelDia;
	private boolean isTemporarilyOffline;
	private double rating;
	private long numRatings;
	private long openingTime;
	private String reasonWhyTemporarilyOffline;
	private String searchQuery;
	private boolean hasDeals;
	private long dealDisplayRank;
	private boolean isOpenNowForPreorder;
	private double confidenceScore;
	private long newnessDate;
	private double minimumOrderDisplayRank;
	private double minimumDeliveryCharge;
	private double maximumDeliveryCharge;
	private boolean isCollectionOnly;
	private boolean isFreeDelivery;
	/**
	 * Basket and recently-viewed values sit beside the restaurant values in the same row;
	 * basketJeid is a String while jeid is a long.
	 */
	private long basketId;
	private String basketJeid;
	private double basketTotal;
	private double basketSubTotal;
	private double basketDiscount;
	private double basketMultibuyDiscount;
	private double basketDeliveryCharge;
	private boolean basketOrderable;
	private long basketItemCount;
	private long recentlyViewedId;
	private long recentlyViewedLastAccessed;
	/**
	 * Dirty flags, one per column field. A flag is set by its setter, cleared for all columns by
	 * makeDirty(false), and read by createBuilder to decide which columns go into the values
	 * builder.
	 */
	private boolean jeidDirty;
	private boolean nameDirty;
	private boolean uniqueNameDirty;
	private boolean descriptionDirty;
	private boolean addressDirty;
	private boolean cityDirty;
	private boolean postcodeDirty;
	private boolean latitudeDirty;
	private boolean longitudeDirty;
	private boolean logoStandardResUrlDirty;
	private boolean cuisinesDirty;
	private boolean dealsDirty;
	private boolean offerTypeDirty;
	private boolean maxDiscountDirty;
	private boolean discountFixedDirty;
	private boolean defaultDisplayRankDirty;
	private boolean driveDistanceDirty;
	private boolean isHalalDirty;
	private boolean isNewDirty;
	private boolean isOpenNowDirty;
	private boolean isOpenNowForCollectionDirty;
	private boolean isOpenNowForDeliveryDirty;
	private boolean isSponsoredDirty;
	private boolean isMenuDelDiaDirty;
	private boolean isTemporarilyOfflineDirty;
	private boolean ratingDirty;
	private boolean numRatingsDirty;
	private boolean openingTimeDirty;
	private boolean reasonWhyTemporarilyOfflineDirty;
	private boolean searchQueryDirty;
	private boolean hasDealsDirty;
	private boolean dealDisplayRankDirty;
	private boolean isOpenNowForPreorderDirty;
	private boolean confidenceScoreDirty;
	private boolean newnessDateDirty;
	private boolean minimumOrderDisplayRankDirty;
	private boolean minimumDeliveryChargeDirty;
	private boolean maximumDeliveryChargeDirty;
	private boolean isCollectionOnlyDirty;
	private boolean isFreeDeliveryDirty;
	private boolean basketIdDirty;
	private boolean basketJeidDirty;
	private boolean basketTotalDirty;
	private boolean basketSubTotalDirty;
	private boolean basketDiscountDirty;
	private boolean basketMultibuyDiscountDirty;
	private boolean basketDeliveryChargeDirty;
	private boolean basketOrderableDirty;
	private boolean basketItemCountDirty;
	private boolean recentlyViewedIdDirty;
	private boolean recentlyViewedLastAccessedDirty;
	
	/**
	 * Getters return the stored value as is; reading never changes a dirty flag.
	 */
	public long getJeid() {
		return this.jeid;
	}
	
	public String getName() {
		return this.name;
	}
	
	public String getUniqueName() {
		return this.uniqueName;
	}
	
	public String getDescription() {
		return this.description;
	}
	
	public String getAddress() {
		return this.address;
	}
	
	public String getCity() {
		return this.city;
	}
	
	public String getPostcode() {
		return this.postcode;
	}
	
	public double getLatitude() {
		return this.latitude;
	}
	
	public double getLongitude() {
		return this.longitude;
	}
	
	public String getLogoStandardResUrl() {
		return this.logoStandardResUrl;
	}
	
	public String getCuisines() {
		return this.cuisines;
	}
	
	public String getDeals() {
		return this.deals;
	}
	
	public String getOfferType() {
		return this.offerType;
	}
	
	public long getMaxDiscount() {
		return this.maxDiscount;
	}
	
	public double getDiscountFixed() {
		return this.discountFixed;
	}
	
	public long getDefaultDisplayRank() {
		return this.defaultDisplayRank;
	}
	
	public double getDriveDistance() {
		return this.driveDistance;
	}
	
	public boolean getIsHalal() {
		return this.isHalal;
	}
	
	public boolean getIsNew() {
		return this.isNew;
	}
	
	public boolean getIsOpenNow() {
		return this.isOpenNow;
	}
	
	public boolean getIsOpenNowForCollection() {
		return this.isOpenNowForCollection;
	}
	
	public boolean getIsOpenNowForDelivery() {
		return this.isOpenNowForDelivery;
	}
	
	public boolean getIsSponsored() {
		return this.isSponsored;
	}
	
	public boolean getIsMenuDelDia() {
		return this.isMenuDelDia;
	}
	
	public boolean getIsTemporarilyOffline() {
		return this.isTemporarilyOffline;
	}
	
	public double getRating() {
		return this.rating;
	}
	
	public long getNumRatings() {
		return this.numRatings;
	}
	
	public long getOpeningTime() {
		return this.openingTime;
	}
	
	public String getReasonWhyTemporarilyOffline() {
		return this.reasonWhyTemporarilyOffline;
	}
	
	public String getSearchQuery() {
		return this.searchQuery;
	}
	
	public boolean getHasDeals() {
		return this.hasDeals;
	}
	
	public long getDealDisplayRank() {
		return this.dealDisplayRank;
	}
	
	public boolean getIsOpenNowForPreorder() {
		return this.isOpenNowForPreorder;
	}
	
	public double getConfidenceScore() {
		return this.confidenceScore;
	}
	
	public long getNewnessDate() {
		return this.newnessDate;
	}
	
	public double getMinimumOrderDisplayRank() {
		return this.minimumOrderDisplayRank;
	}
	
	public double getMinimumDeliveryCharge() {
		return this.minimumDeliveryCharge;
	}
	
	public double getMaximumDeliveryCharge() {
		return this.maximumDeliveryCharge;
	}
	
	public boolean getIsCollectionOnly() {
		return this.isCollectionOnly;
	}
	
	public boolean getIsFreeDelivery() {
		return this.isFreeDelivery;
	}
	
	public long getBasketId() {
		return this.basketId;
	}
	
	public String getBasketJeid() {
		return this.basketJeid;
	}
	
	public double getBasketTotal() {
		return this.basketTotal;
	}
	
	public double getBasketSubTotal() {
		return this.basketSubTotal;
	}
	
	public double getBasketDiscount() {
		return this.basketDiscount;
	}
	
	public double getBasketMultibuyDiscount() {
		return this.basketMultibuyDiscount;
	}
	
	public double getBasketDeliveryCharge() {
		return this.basketDeliveryCharge;
	}
	
	public boolean getBasketOrderable() {
		return this.basketOrderable;
	}
	
	public long getBasketItemCount() {
		return this.basketItemCount;
	}
	
	public long getRecentlyViewedId() {
		return this.recentlyViewedId;
	}
	
	public long getRecentlyViewedLastAccessed() {
		return this.recentlyViewedLastAccessed;
	}
	
	/**
	 * Every setter stores the value and marks its column dirty even when the new value equals the
	 * old one, so setting a column to what it already holds still puts it in the next builder.
	 */
	public void setJeid(long jeid) {
		this.jeid = jeid;
		this.jeidDirty = true;
	}
	
	public void setName(String name) {
		this.name = name;
		this.nameDirty = true;
	}
	
	public void setUniqueName(String uniqueName) {
		this.uniqueName = uniqueName;
		this.uniqueNameDirty = true;
	}
	
	public void setDescription(String description) {
		this.description = description;
		this.descriptionDirty = true;
	}
	
	public void setAddress(String address) {
		this.address = address;
		this.addressDirty = true;
	}
	
	public void setCity(String city) {
		this.city = city;
		this.cityDirty = true;
	}
	
	public void setPostcode(String postcode) {
		this.postcode = postcode;
		this.postcodeDirty = true;
	}
	
	public void setLatitude(double latitude) {
		this.latitude = latitude;
		this.latitudeDirty = true;
	}
	
	public void setLongitude(double longitude) {
		this.longitude = longitude;
		this.longitudeDirty = true;
	}
	
	public void setLogoStandardResUrl(String logoStandardResUrl) {
		this.logoStandardResUrl = logoStandardResUrl;
		this.logoStandardResUrlDirty = true;
	}
	
	public void setCuisines(String cuisines) {
		this.cuisines = cuisines;
		this.cuisinesDirty = true;
	}
	
	public void setDeals(String deals) {
		this.deals = deals;
		this.dealsDirty = true;
	}
	
	public void setOfferType(String offerType) {
		this.offerType = offerType;
		this.offerTypeDirty = true;
	}
	
	public void setMaxDiscount(long maxDiscount) {
		this.maxDiscount = maxDiscount;
		this.maxDiscountDirty = true;
	}
	
	public void setDiscountFixed(double discountFixed) {
		this.discountFixed = discountFixed;
		this.discountFixedDirty = true;
	}
	
	public void setDefaultDisplayRank(long defaultDisplayRank) {
		this.defaultDisplayRank = defaultDisplayRank;
		this.defaultDisplayRankDirty = true;
	}
	
	public void setDriveDistance(double driveDistance) {
		this.driveDistance = driveDistance;
		this.driveDistanceDirty = true;
	}
	
	public void setIsHalal(boolean isHalal) {
		this.isHalal = isHalal;
		this.isHalalDirty = true;
	}
	
	public void setIsNew(boolean isNew) {
		this.isNew = isNew;
		this.isNewDirty = true;
	}
	
	public void setIsOpenNow(boolean isOpenNow) {
		this.isOpenNow = isOpenNow;
		this.isOpenNowDirty = true;
	}
	
	public void setIsOpenNowForCollection(boolean isOpenNowForCollection) {
		this.isOpenNowForCollection = isOpenNowForCollection;
		this.isOpenNowForCollectionDirty = true;
	}
	
	public void setIsOpenNowForDelivery(boolean isOpenNowForDelivery) {
		this.isOpenNowForDelivery = isOpenNowForDelivery;
		this.isOpenNowForDeliveryDirty = true;
	}
	
	public void setIsSponsored(boolean isSponsored) {
		this.isSponsored = isSponsored;
		this.isSponsoredDirty = true;
	}
	
	public void setIsMenuDelDia(boolean isMenuDelDia) {
		this.isMenuDelDia = isMenuDelDia;
		this.isMenuDelDiaDirty = true;
	}
	
	public void setIsTemporarilyOffline(boolean isTemporarilyOffline) {
		this.isTemporarilyOffline = isTemporarilyOffline;
		this.isTemporarilyOfflineDirty = true;
	}
	
	public void setRating(double rating) {
		this.rating = rating;
		this.ratingDirty = true;
	}
	
	public void setNumRatings(long numRatings) {
		this.numRatings = numRatings;
		this.numRatingsDirty = true;
	}
	
	public void setOpeningTime(long openingTime) {
		this.openingTime = openingTime;
		this.openingTimeDirty = true;
	}
	
	public void setReasonWhyTemporarilyOffline(String reasonWhyTemporarilyOffline) {
		this.reasonWhyTemporarilyOffline = reasonWhyTemporarilyOffline;
		this.reasonWhyTemporarilyOfflineDirty = true;
	}
	
	public void setSearchQuery(String searchQuery) {
		this.searchQuery = searchQuery;
		this.searchQueryDirty = true;
	}
	
	public void setHasDeals(boolean hasDeals) {
		this.hasDeals = hasDeals;
		this.hasDealsDirty = true;
	}
	
	public void setDealDisplayRank(long dealDisplayRank) {
		this.dealDisplayRank = dealDisplayRank;
		this.dealDisplayRankDirty = true;
	}
	
	public void setIsOpenNowForPreorder(boolean isOpenNowForPreorder) {
		this.isOpenNowForPreorder = isOpenNowForPreorder;
		this.isOpenNowForPreorderDirty = true;
	}
	
	public void setConfidenceScore(double confidenceScore) {
		this.confidenceScore = confidenceScore;
		this.confidenceScoreDirty = true;
	}
	
	public void setNewnessDate(long newnessDate) {
		this.newnessDate = newnessDate;
		this.newnessDateDirty = true;
	}
	
	public void setMinimumOrderDisplayRank(double minimumOrderDisplayRank) {
		this.minimumOrderDisplayRank = minimumOrderDisplayRank;
		this.minimumOrderDisplayRankDirty = true;
	}
	
	public void setMinimumDeliveryCharge(double minimumDeliveryCharge) {
		this.minimumDeliveryCharge = minimumDeliveryCharge;
		this.minimumDeliveryChargeDirty = true;
	}
	
	public void setMaximumDeliveryCharge(double maximumDeliveryCharge) {
		this.maximumDeliveryCharge = maximumDeliveryCharge;
		this.maximumDeliveryChargeDirty = true;
	}
	
	public void setIsCollectionOnly(boolean isCollectionOnly) {
		this.isCollectionOnly = isCollectionOnly;
		this.isCollectionOnlyDirty = true;
	}
	
	public void setIsFreeDelivery(boolean isFreeDelivery) {
		this.isFreeDelivery = isFreeDelivery;
		this.isFreeDeliveryDirty = true;
	}
	
	/**
	 * This class keeps no link between basketTotal, basketSubTotal, the discounts and the delivery
	 * charge; nothing is computed from them, so each must be set on its own.
	 */
	public void setBasketId(long basketId) {
		this.basketId = basketId;
		this.basketIdDirty = true;
	}
	
	public void setBasketJeid(String basketJeid) {
		this.basketJeid = basketJeid;
		this.basketJeidDirty = true;
	}
	
	public void setBasketTotal(double basketTotal) {
		this.basketTotal = basketTotal;
		this.basketTotalDirty = true;
	}
	
	public void setBasketSubTotal(double basketSubTotal) {
		this.basketSubTotal = basketSubTotal;
		this.basketSubTotalDirty = true;
	}
	
	public void setBasketDiscount(double basketDiscount) {
		this.basketDiscount = basketDiscount;
		this.basketDiscountDirty = true;
	}
	
	public void setBasketMultibuyDiscount(double basketMultibuyDiscount) {
		this.basketMultibuyDiscount = basketMultibuyDiscount;
		this.basketMultibuyDiscountDirty = true;
	}
	
	public void setBasketDeliveryCharge(double basketDeliveryCharge) {
		this.basketDeliveryCharge = basketDeliveryCharge;
		this.basketDeliveryChargeDirty = true;
	}
	
	public void setBasketOrderable(boolean basketOrderable) {
		this.basketOrderable = basketOrderable;
		this.basketOrderableDirty = true;
	}
	
	public void setBasketItemCount(long basketItemCount) {
		this.basketItemCount = basketItemCount;
		this.basketItemCountDirty = true;
	}
	
	public void setRecentlyViewedId(long recentlyViewedId) {
		this.recentlyViewedId = recentlyViewedId;
		this.recentlyViewedIdDirty = true;
	}
	
	public void setRecentlyViewedLastAccessed(long recentlyViewedLastAccessed) {
		this.recentlyViewedLastAccessed = recentlyViewedLastAccessed;
		this.recentlyViewedLastAccessedDirty = true;
	}
	
	/**
	 * Reads a record stored in a Bundle under key. Setting the Bundle's class loader first lets it
	 * find this class and its CREATOR when it unparcels. Returns null when nothing is stored under
	 * key, and the cast throws ClassCastException if the key holds some other Parcelable type.
	 */
	public static RestaurantsAndBasketRecord fromBundle(android.os.Bundle bundle, String key) {
		bundle.setClassLoader(RestaurantsAndBasketRecord.class.getClassLoader());
		return (RestaurantsAndBasketRecord)bundle.getParcelable(key);
	}
	
	/**
	 * Builds a record from the cursor's current row, which must come from a query using
	 * PROJECTION. setPropertiesFromCursor goes through the setters, which mark every column dirty,
	 * so makeDirty(false) then clears all flags. The result matches stored data with nothing
	 * pending. The cursor is neither moved nor closed here.
	 */
	public static RestaurantsAndBasketRecord fromCursor(android.database.Cursor cursor) {
		RestaurantsAndBasketRecord r = new RestaurantsAndBasketRecord();
		r.setPropertiesFromCursor(cursor);
		r.makeDirty(false);
		return r;
	}
	
	/**
	 * Collects into the contract's RestaurantsAndBasket builder only the columns whose dirty flag
	 * is set. For example, after fromCursor followed by setName and setIsOpenNow, the builder
	 * carries just name and is_open_now. The id is never added here, and with no flag set the
	 * builder comes back empty. Dirty flags are left as they are; nothing in this method clears
	 * them.
	 */
	@Override
	protected com.norterex.mechanoid.db.AbstractValuesBuilder createBuilder() {
		com.renvalio.app.data.RenvaLioContract.RestaurantsAndBasket.Builder builder = com.renvalio.app.data.RenvaLioContract.RestaurantsAndBasket.newBuilder();
		
		// Each check below follows the same pattern for one column: test its flag, then pass the
		// field's current value.
		if(jeidDirty) {
			builder.setJeid(jeid);
		}
		
		if(nameDirty) {
			builder.setName(name);
		}
		
		if(uniqueNameDirty) {
			builder.setUniqueName(uniqueName);
		}
		
		if(descriptionDirty) {
			builder.setDescription(description);
		}
		
		if(addressDirty) {
			builder.setAddress(address);
		}
		
		if(cityDirty) {
			builder.setCity(city);
		}
		
		if(postcodeDirty) {
			builder.setPostcode(postcode);
		}
		
		if(latitudeDirty) {
			builder.setLatitude(latitude);
		}
		
		if(longitudeDirty) {
			builder.setLongitude(longitude);
		}
		
		if(logoStandardResUrlDirty) {
			builder.setLogoStandardResUrl(logoStandardResUrl);
		}
		
		if(cuisinesDirty) {
			builder.setCuisines(cuisines);
		}
		
		if(dealsDirty) {
			builder.setDeals(deals);
		}
		
		if(offerTypeDirty) {
			builder.setOfferType(offerType);
		}
		
		if(maxDiscountDirty) {
			builder.setMaxDiscount(maxDiscount);
		}
		
		if(discountFixedDirty) {
			builder.setDiscountFixed(discountFixed);
		}
		
		if(defaultDisplayRankDirty) {
			builder.setDefaultDisplayRank(defaultDisplayRank);
		}
		
		if(driveDistanceDirty) {
			builder.setDriveDistance(driveDistance);
		}
		
		if(isHalalDirty) {
			builder.setIsHalal(isHalal);
		}
		
		if(isNewDirty) {
			builder.setIsNew(isNew);
		}
		
		if(isOpenNowDirty) {
			builder.setIsOpenNow(isOpenNow);
		}
		
		if(isOpenNowForCollectionDirty) {
			builder.setIsOpenNowForCollection(isOpenNowForCollection);
		}
		
		if(isOpenNowForDeliveryDirty) {
			builder.setIsOpenNowForDelivery(isOpenNowForDelivery);
		}
		
		if(isSponsoredDirty) {
			builder.setIsSponsored(isSponsored);
		}
		
		if(isMenuDelDiaDirty) {
			builder.setIsMenuDelDia(isMenuDelDia);
		}
		
		if(isTemporarilyOfflineDirty) {
			builder.setIsTemporarilyOffline(isTemporarilyOffline);
		}
		
		if(ratingDirty) {
			builder.setRating(rating);
		}
		
		if(numRatingsDirty) {
			builder.setNumRatings(numRatings);
		}
		
		if(openingTimeDirty) {
			builder.setOpeningTime(openingTime);
		}
		
		if(reasonWhyTemporarilyOfflineDirty) {
			builder.setReasonWhyTemporarilyOffline(reasonWhyTemporarilyOffline);
		}
		
		if(searchQueryDirty) {
			builder.setSearchQuery(searchQuery);
		}
		
		if(hasDealsDirty) {
			builder.setHasDeals(hasDeals);
		}
		
		if(dealDisplayRankDirty) {
			builder.setDealDisplayRank(dealDisplayRank);
		}
		
		if(isOpenNowForPreorderDirty) {
			builder.setIsOpenNowForPreorder(isOpenNowForPreorder);
		}
		
		if(confidenceScoreDirty) {
			builder.setConfidenceScore(confidenceScore);
		}
		
		if(newnessDateDirty) {
			builder.setNewnessDate(newnessDate);
		}
		
		if(minimumOrderDisplayRankDirty) {
			builder.setMinimumOrderDisplayRank(minimumOrderDisplayRank);
		}
		
		if(minimumDeliveryChargeDirty) {
			builder.setMinimumDeliveryCharge(minimumDeliveryCharge);
		}
		
		if(maximumDeliveryChargeDirty) {
			builder.setMaximumDeliveryCharge(maximumDeliveryCharge);
		}
		
		if(isCollectionOnlyDirty) {
			builder.setIsCollectionOnly(isCollectionOnly);
		}
		
		if(isFreeDeliveryDirty) {
			builder.setIsFreeDelivery(isFreeDelivery);
		}
		
		if(basketIdDirty) {
			builder.setBasketId(basketId);
		}
		
		if(basketJeidDirty) {
			builder.setBasketJeid(basketJeid);
		}
		
		if(basketTotalDirty) {
			builder.setBasketTotal(basketTotal);
		}
		
		if(basketSubTotalDirty) {
			builder.setBasketSubTotal(basketSubTotal);
		}
		
		if(basketDiscountDirty) {
			builder.setBasketDiscount(basketDiscount);
		}
		
		if(basketMultibuyDiscountDirty) {
			builder.setBasketMultibuyDiscount(basketMultibuyDiscount);
		}
		
		if(basketDeliveryChargeDirty) {
			builder.setBasketDeliveryCharge(basketDeliveryCharge);
		}
		
		if(basketOrderableDirty) {
			builder.setBasketOrderable(basketOrderable);
		}
		
		if(basketItemCountDirty) {
			builder.setBasketItemCount(basketItemCount);
		}
		
		if(recentlyViewedIdDirty) {
			builder.setRecentlyViewedId(recentlyViewedId);
		}
		
		if(recentlyViewedLastAccessedDirty) {
			builder.setRecentlyViewedLastAccessed(recentlyViewedLastAccessed);
		}
		
		return builder;
	}
	
	/**
	 * Copies positions 0 to 51 of the current row, matching Indices and PROJECTION. Integer flag
	 * columns become true only when greater than zero, so 1 reads true and 0 or a negative value
	 * reads false. Because the values pass through setters, every column ends up dirty. fromCursor
	 * clears the flags afterwards, but a direct caller keeps them all dirty.
	 */
	@Override
	protected void setPropertiesFromCursor(android.database.Cursor cursor) {
		// The id goes through setId rather than a column setter, so loading it marks no flag.
		setId(cursor.getLong(0));
		setJeid(cursor.getLong(1));
		setName(cursor.getString(2));
		setUniqueName(cursor.getString(3));
		setDescription(cursor.getString(4));
		setAddress(cursor.getString(5));
		setCity(cursor.getString(6));
		setPostcode(cursor.getString(7));
		setLatitude(cursor.getDouble(8));
		setLongitude(cursor.getDouble(9));
		setLogoStandardResUrl(cursor.getString(10));
		setCuisines(cursor.getString(11));
		setDeals(cursor.getString(12));
		setOfferType(cursor.getString(13));
		setMaxDiscount(cursor.getLong(14));
		setDiscountFixed(cursor.getDouble(15));
		setDefaultDisplayRank(cursor.getLong(16));
		setDriveDistance(cursor.getDouble(17));
		// These columns hold integers; comparing getInt against zero turns each one into a
		// boolean.
		setIsHalal(cursor.getInt(18) > 0);
		setIsNew(cursor.getInt(19) > 0);
		setIsOpenNow(cursor.getInt(20) > 0);
		setIsOpenNowForCollection(cursor.getInt(21) > 0);
		setIsOpenNowForDelivery(cursor.getInt(22) > 0);
		setIsSponsored(cursor.getInt(23) > 0);
		setIsMenuDelDia(cursor.getInt(24) > 0);
		setIsTemporarilyOffline(cursor.getInt(25) > 0);
		setRating(cursor.getDouble(26));
		setNumRatings(cursor.getLong(27));
		setOpeningTime(cursor.getLong(28));
		setReasonWhyTemporarilyOffline(cursor.getString(29));
		setSearchQuery(cursor.getString(30));
		setHasDeals(cursor.getInt(31) > 0);
		setDealDisplayRank(cursor.getLong(32));
		setIsOpenNowForPreorder(cursor.getInt(33) > 0);
		setConfidenceScore(cursor.getDouble(34));
		setNewnessDate(cursor.getLong(35));
		// minimum_order_display_rank is read with getDouble while the other rank columns use
		// getLong; each read has to fit the field's Java type.
		setMinimumOrderDisplayRank(cursor.getDouble(36));
		setMinimumDeliveryCharge(cursor.getDouble(37));
		setMaximumDeliveryCharge(cursor.getDouble(38));
		setIsCollectionOnly(cursor.getInt(39) > 0);
		setIsFreeDelivery(cursor.getInt(40) > 0);
		// Position 41 starts the basket columns, matching Indices.BASKET_ID.
		setBasketId(cursor.getLong(41));
		// basket_jeid is read as a string, unlike jeid at position 1.
		setBasketJeid(cursor.getString(42));
		setBasketTotal(cursor.getDouble(43));
		setBasketSubTotal(cursor.getDouble(44));
		setBasketDiscount(cursor.getDouble(45));
		setBasketMultibuyDiscount(cursor.getDouble(46));
		setBasketDeliveryCharge(cursor.getDouble(47));
		setBasketOrderable(cursor.getInt(48) > 0);
		setBasketItemCount(cursor.getLong(49));
		setRecentlyViewedId(cursor.getLong(50));
		setRecentlyViewedLastAccessed(cursor.getLong(51));
	}
	
	/**
	 * Lets code written against ActiveRecordFactory create this record type from a cursor, along
	 * with the projection and URI to query. create goes through fromCursor, so the records it
	 * returns start with no dirty flags.
	 */
	private static com.norterex.mechanoid.db.ActiveRecordFactory<RestaurantsAndBasketRecord> recordFactory = new com.norterex.mechanoid.db.ActiveRecordFactory<RestaurantsAndBasketRecord>() {
		@Override
		public RestaurantsAndBasketRecord create(android.database.Cursor cursor) {
			return RestaurantsAndBasketRecord.fromCursor(cursor);
		}
	
		@Override
		public String[] getProjection() {
			// Returns the shared PROJECTION array itself rather than a copy.
			return PROJECTION;
		}
	
		@Override
		public android.net.Uri getContentUri() {
			return com.renvalio.app.data.RenvaLioContract.RestaurantsAndBasket.CONTENT_URI;
		}
	};
	
	/**
	 * Loads one row by id through the content resolver supplied by Mechanoid. The URI is
	 * CONTENT_URI with the id appended as a path segment, so id 42 queries CONTENT_URI/42 with
	 * PROJECTION and no selection or sort order. Returns null when the cursor has no first row;
	 * otherwise the record comes from fromCursor with no dirty flags.
	 */
	public static RestaurantsAndBasketRecord get(long id) {
		android.content.ContentResolver cr = com.norterex.mechanoid.Mechanoid.getContentResolver();
		android.database.Cursor c = null;
		
		try {
			android.net.Uri uri = com.renvalio.app.data.RenvaLioContract.RestaurantsAndBasket.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
			c = cr.query(uri, PROJECTION, null, null, null);
			
			// moveToFirst returns false on an empty result, which is the case for an id that has
			// no matching row.
			if(!c.moveToFirst()) {
				return null;
			}
			
			return fromCursor(c);
		} finally {
			com.norterex.mechanoid.util.Closeables.closeSilently(c);
		}
	}
	
	/**
	 * Returns the one shared factory instance held in recordFactory.
	 */
	public static com.norterex.mechanoid.db.ActiveRecordFactory<RestaurantsAndBasketRecord> getFactory() {
		return recordFactory;
	}
	
	/**
	 * Returns the same PROJECTION array that the factory and get use.
	 */
	protected String[] _getProjection() {
		return PROJECTION;
	}
	
	
	/**
	 * Sets all 51 column dirty flags to the given value at once. false marks the record as
	 * matching stored data, as fromCursor does after loading; true makes createBuilder include
	 * every column except the id. A new column field needs its flag added here, or that flag will
	 * not change when this method is called.
	 */
	public void makeDirty(boolean dirty) {
	
		this.jeidDirty = dirty;
	
		this.nameDirty = dirty;
	
		this.uniqueNameDirty = dirty;
	
		this.descriptionDirty = dirty;
	
		this.addressDirty = dirty;
	
		this.cityDirty = dirty;
	
		this.postcodeDirty = dirty;
	
		this.latitudeDirty = dirty;
	
		this.longitudeDirty = dirty;
	
		this.logoStandardResUrlDirty = dirty;
	
		this.cuisinesDirty = dirty;
	
		this.dealsDirty = dirty;
	
		this.offerTypeDirty = dirty;
	
		this.maxDiscountDirty = dirty;
	
		this.discountFixedDirty = dirty;
	
		this.defaultDisplayRankDirty = dirty;
	
		this.driveDistanceDirty = dirty;
	
		this.isHalalDirty = dirty;
	
		this.isNewDirty = dirty;
	
		this.isOpenNowDirty = dirty;
	
		this.isOpenNowForCollectionDirty = dirty;
	
		this.isOpenNowForDeliveryDirty = dirty;
	
		this.isSponsoredDirty = dirty;
	
		this.isMenuDelDiaDirty = dirty;
	
		this.isTemporarilyOfflineDirty = dirty;
	
		this.ratingDirty = dirty;
	
		this.numRatingsDirty = dirty;
	
		this.openingTimeDirty = dirty;
	
		this.reasonWhyTemporarilyOfflineDirty = dirty;
	
		this.searchQueryDirty = dirty;
	
		this.hasDealsDirty = dirty;
	
		this.dealDisplayRankDirty = dirty;
	
		this.isOpenNowForPreorderDirty = dirty;
	
		this.confidenceScoreDirty = dirty;
	
		this.newnessDateDirty = dirty;
	
		this.minimumOrderDisplayRankDirty = dirty;
	
		this.minimumDeliveryChargeDirty = dirty;
	
		this.maximumDeliveryChargeDirty = dirty;
	
		this.isCollectionOnlyDirty = dirty;
	
		this.isFreeDeliveryDirty = dirty;
	
		this.basketIdDirty = dirty;
	
		this.basketJeidDirty = dirty;
	
		this.basketTotalDirty = dirty;
	
		this.basketSubTotalDirty = dirty;
	
		this.basketDiscountDirty = dirty;
	
		this.basketMultibuyDiscountDirty = dirty;
	
		this.basketDeliveryChargeDirty = dirty;
	
		this.basketOrderableDirty = dirty;
	
		this.basketItemCountDirty = dirty;
	
		this.recentlyViewedIdDirty = dirty;
	
		this.recentlyViewedLastAccessedDirty = dirty;
	
	}
	
	
	

	/**
	 * Parcelable entry point that Parcel and Bundle use to rebuild records. createFromParcel
	 * delegates to the private Parcel constructor, and newArray only allocates a typed array of
	 * nulls of the given size.
	 */
	public static final android.os.Parcelable.Creator<RestaurantsAndBasketRecord> CREATOR = new android.os.Parcelable.Creator<RestaurantsAndBasketRecord>() {
		public RestaurantsAndBasketRecord createFromParcel(android.os.Parcel in) {
			return new RestaurantsAndBasketRecord(in);
		}
		
		public RestaurantsAndBasketRecord[] newArray(int size) {
			return new RestaurantsAndBasketRecord[size];
		}
	};
	
	/**
	 * Returns 0 because none of the written values are file descriptors.
	 */
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Writes the id, then the 51 column values, then the 51 dirty flags, in the exact order the
	 * private Parcel constructor reads them. The flags argument is not used. String fields may be
	 * null; writeString records null and readString gives it back as null.
	 */
	public void writeToParcel(android.os.Parcel out, int flags) {
	
		// getId comes from the base class, and the other side reads it back through setId.
		out.writeLong(this.getId());
	
		out.writeLong(this.jeid);
	
		out.writeString(this.name);
	
		out.writeString(this.uniqueName);
	
		out.writeString(this.description);
	
		out.writeString(this.address);
	
		out.writeString(this.city);
	
		out.writeString(this.postcode);
	
		out.writeDouble(this.latitude);
	
		out.writeDouble(this.longitude);
	
		out.writeString(this.logoStandardResUrl);
	
		out.writeString(this.cuisines);
	
		out.writeString(this.deals);
	
		out.writeString(this.offerType);
	
		out.writeLong(this.maxDiscount);
	
		out.writeDouble(this.discountFixed);
	
		out.writeLong(this.defaultDisplayRank);
	
		out.writeDouble(this.driveDistance);
	
		// Booleans are written as the ints 1 or 0, which the reader turns back into booleans by
		// testing greater than zero.
		out.writeInt(this.isHalal ? 1 : 0);
	
		out.writeInt(this.isNew ? 1 : 0);
	
		out.writeInt(this.isOpenNow ? 1 : 0);
	
		out.writeInt(this.isOpenNowForCollection ? 1 : 0);
	
		out.writeInt(this.isOpenNowForDelivery ? 1 : 0);
	
		out.writeInt(this.isSponsored ? 1 : 0);
	
		out.writeInt(this.isMenuDelDia ? 1 : 0);
	
		out.writeInt(this.isTemporarilyOffline ? 1 : 0);
	
		out.writeDouble(this.rating);
	
		out.writeLong(this.numRatings);
	
		out.writeLong(this.openingTime);
	
		out.writeString(this.reasonWhyTemporarilyOffline);
	
		out.writeString(this.searchQuery);
	
		out.writeInt(this.hasDeals ? 1 : 0);
	
		out.writeLong(this.dealDisplayRank);
	
		out.writeInt(this.isOpenNowForPreorder ? 1 : 0);
	
		out.writeDouble(this.confidenceScore);
	
		out.writeLong(this.newnessDate);
	
		out.writeDouble(this.minimumOrderDisplayRank);
	
		out.writeDouble(this.minimumDeliveryCharge);
	
		out.writeDouble(this.maximumDeliveryCharge);
	
		out.writeInt(this.isCollectionOnly ? 1 : 0);
	
		out.writeInt(this.isFreeDelivery ? 1 : 0);
	
		// The basket values follow, in the order the reader expects.
		out.writeLong(this.basketId);
	
		out.writeString(this.basketJeid);
	
		out.writeDouble(this.basketTotal);
	
		out.writeDouble(this.basketSubTotal);
	
		out.writeDouble(this.basketDiscount);
	
		out.writeDouble(this.basketMultibuyDiscount);
	
		out.writeDouble(this.basketDeliveryCharge);
	
		out.writeInt(this.basketOrderable ? 1 : 0);
	
		out.writeLong(this.basketItemCount);
	
		out.writeLong(this.recentlyViewedId);
	
		out.writeLong(this.recentlyViewedLastAccessed);
	
	
		// The flags go last as one array, so their order matches booleans[0] to booleans[50] in
		// the constructor. Adding a column means adding its flag at the same index on both sides.
		boolean[] booleans = new boolean[] {
		
			this.jeidDirty,
		
			this.nameDirty,
		
			this.uniqueNameDirty,
		
			this.descriptionDirty,
		
			this.addressDirty,
		
			this.cityDirty,
		
			this.postcodeDirty,
		
			this.latitudeDirty,
		
			this.longitudeDirty,
		
			this.logoStandardResUrlDirty,
		
			this.cuisinesDirty,
		
			this.dealsDirty,
		
			this.offerTypeDirty,
		
			this.maxDiscountDirty,
		
			this.discountFixedDirty,
		
			this.defaultDisplayRankDirty,
		
			this.driveDistanceDirty,
		
			this.isHalalDirty,
		
			this.isNewDirty,
		
			this.isOpenNowDirty,
		
			this.isOpenNowForCollectionDirty,
		
			this.isOpenNowForDeliveryDirty,
		
			this.isSponsoredDirty,
		
			this.isMenuDelDiaDirty,
		
			this.isTemporarilyOfflineDirty,
		
			this.ratingDirty,
		
			this.numRatingsDirty,
		
			this.openingTimeDirty,
		
			this.reasonWhyTemporarilyOfflineDirty,
		
			this.searchQueryDirty,
		
			this.hasDealsDirty,
		
			this.dealDisplayRankDirty,
		
			this.isOpenNowForPreorderDirty,
		
			this.confidenceScoreDirty,
		
			this.newnessDateDirty,
		
			this.minimumOrderDisplayRankDirty,
		
			this.minimumDeliveryChargeDirty,
		
			this.maximumDeliveryChargeDirty,
		
			this.isCollectionOnlyDirty,
		
			this.isFreeDeliveryDirty,
		
			this.basketIdDirty,
		
			this.basketJeidDirty,
		
			this.basketTotalDirty,
		
			this.basketSubTotalDirty,
		
			this.basketDiscountDirty,
		
			this.basketMultibuyDiscountDirty,
		
			this.basketDeliveryChargeDirty,
		
			this.basketOrderableDirty,
		
			this.basketItemCountDirty,
		
			this.recentlyViewedIdDirty,
		
			this.recentlyViewedLastAccessedDirty
		
		};
	
		// writeBooleanArray records the length before the elements, and the reader's 51-element
		// array must match that length.
		out.writeBooleanArray(booleans);	
	
	}
	

}
