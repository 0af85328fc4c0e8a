/*
 * Plain data holder for one deal linked to a restaurant through restaurantId, filled by
 * DealReader, serialized by DealWriter and flattened into ContentValues by toContentValues. The
 * amounts are doubles, offer holds a SpecialOffer value and discountType stays a raw string.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.Map;

public class Deal {

	/**
	 * Key strings equal the JSON field names that DealReader and DealWriter use, but those classes
	 * spell them as literals, so a rename must be made in all three places.
	 */
	public static final String KEY_RESTAURANTID = "RestaurantId";

	public static final String KEY_DESCRIPTION = "Description";

	public static final String KEY_DISCOUNTPERCENT = "DiscountPercent";

	public static final String KEY_DISCOUNTFIXED = "DiscountFixed";

	public static final String KEY_QUALIFYINGPRICE = "QualifyingPrice";

	public static final String KEY_OFFER = "Offer";

	public static final String KEY_DISCOUNTTYPE = "DiscountType";

	private long restaurantId;
	
	private String description;
	
	/**
	 * discountPercent, discountFixed and qualifyingPrice stay 0.0 when the JSON leaves them out or
	 * sends null, so an explicit 0.0 cannot be told apart from an absent value.
	 */
	private double discountPercent;
	
	private double discountFixed;
	
	private double qualifyingPrice;
	
	/**
	 * Stays null unless the JSON carries a non-null "Offer"; DealWriter then leaves the field out.
	 */
	private SpecialOffer offer;
	
	private String discountType;
	
	public String getDescription() {
		return description;
	}
	
	public double getDiscountFixed() {
		return discountFixed;
	}
	
	public double getDiscountPercent() {
		return discountPercent;
	}
	
	public String getDiscountType() {
		return discountType;
	}
	
	public SpecialOffer getOffer() {
		return offer;
	}
	
	public double getQualifyingPrice() {
		return qualifyingPrice;
	}
	
	public long getRestaurantId() {
		return restaurantId;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public void setDiscountFixed(double discountFixed) {
		this.discountFixed = discountFixed;
	}
	
	public void setDiscountPercent(double discountPercent) {
		this.discountPercent = discountPercent;
	}
	
	public void setDiscountType(String discountType) {
		this.discountType = discountType;
	}
	
	public void setOffer(SpecialOffer offer) {
		this.offer = offer;
	}
	
	public void setQualifyingPrice(double qualifyingPrice) {
		this.qualifyingPrice = qualifyingPrice;
	}
	
	public void setRestaurantId(long restaurantId) {
		this.restaurantId = restaurantId;
	}
	
	public ContentValues toContentValues() {
		return toContentValues(null);
	}

	/**
	 * keyMap is passed unchanged to every putMapped call, and the no-argument overload passes
	 * null; a new ContentValues is built on each call.
	 */
	public ContentValues toContentValues(Map<String,String> keyMap) {
		ContentValues values = new ContentValues();
		
		ContentValuesUtil.putMapped(KEY_RESTAURANTID, keyMap, values, restaurantId);
		ContentValuesUtil.putMapped(KEY_DESCRIPTION, keyMap, values, description);
		ContentValuesUtil.putMapped(KEY_DISCOUNTPERCENT, keyMap, values, discountPercent);
		ContentValuesUtil.putMapped(KEY_DISCOUNTFIXED, keyMap, values, discountFixed);
		ContentValuesUtil.putMapped(KEY_QUALIFYINGPRICE, keyMap, values, qualifyingPrice);
		ContentValuesUtil.putMapped(KEY_OFFER, keyMap, values, offer);
		ContentValuesUtil.putMapped(KEY_DISCOUNTTYPE, keyMap, values, discountType);

		return values;
	}
}
