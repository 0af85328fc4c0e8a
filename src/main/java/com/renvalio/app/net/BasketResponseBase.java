/*
 * Holds a basket response. It carries the same totals, charges, discounts, prompts, taxes,
 * orderable flag and service type as Basket, plus a tip total, an error flag and a list of error
 * messages. It has no id, order items, menu, restaurant or zip code. BasketResponseBaseReader
 * fills it from JSON and BasketResponseBaseWriter emits it, both using the KEY_ constants. Those
 * constants also serve as the ContentValues keys in toContentValues.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.List;
import java.util.Map;

public class BasketResponseBase {

    /**
     * Case-sensitive JSON member names. The names shared with Basket are spelled identically, so
     * both types read the same members for their common fields.
     */
    public static final String KEY_DELIVERYCHARGE = "DeliveryCharge";
    public static final String KEY_SUBTOTAL = "SubTotal";
    public static final String KEY_TOSPEND = "ToSpend";
    public static final String KEY_DISCOUNT = "Discount";
    public static final String KEY_MULTIBUYDISCOUNT = "MultiBuyDiscount";
    public static final String KEY_USERPROMPT = "UserPrompt";
    public static final String KEY_ORDERABLE = "Orderable";
    public static final String KEY_TOTAL = "Total";
    public static final String KEY_TAXES = "Taxes";
    public static final String KEY_TOTALTIPSAMOUNT = "TotalTipsAmount";
    public static final String KEY_SERVICETYPE = "ServiceType";
    public static final String KEY_HASERRORS = "HasErrors";
    public static final String KEY_ERRORS = "Errors";
    /**
     * Amounts default to 0.0 and stay so when the member is missing or null.
     */
    private double deliveryCharge;
	private double subTotal;
	private double toSpend;
	private double discount;
	private double multiBuyDiscount;
	/**
	 * The list fields are null until set. The writer leaves out a UserPrompt, Taxes or Errors
	 * member whose list is null.
	 */
	private List<UserPrompt> userPrompt;
	private boolean orderable;
	private double total;
	private List<Tax> taxes;
	private double totalTipsAmount;
	private ServiceType serviceType;
	/**
	 * Set only from the HasErrors member, independently of errors. Nothing here keeps the two in
	 * step, so the flag can be false while errors holds entries, or the reverse.
	 */
	private boolean hasErrors;
	private List<ErrorMessage> errors;

	public double getDeliveryCharge() {
		return deliveryCharge;
	}

	public double getDiscount() {
		return discount;
	}

	public List<ErrorMessage> getErrors() {
		return errors;
	}

	public double getMultiBuyDiscount() {
		return multiBuyDiscount;
	}

	public ServiceType getServiceType() {
		return serviceType;
	}

	public double getSubTotal() {
		return subTotal;
	}

	public List<Tax> getTaxes() {
		return taxes;
	}

	public double getToSpend() {
		return toSpend;
	}

	public double getTotal() {
		return total;
	}

	public double getTotalTipsAmount() {
		return totalTipsAmount;
	}

	public List<UserPrompt> getUserPrompt() {
		return userPrompt;
	}

	/**
	 * Named without a get or is prefix. The writer calls it to emit HasErrors.
	 */
	public boolean hasErrors() {
		return hasErrors;
	}

	public boolean isOrderable() {
		return orderable;
	}

	public void setDeliveryCharge(double deliveryCharge) {
		this.deliveryCharge = deliveryCharge;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public void setErrors(List<ErrorMessage> errors) {
		this.errors = errors;
	}

	public void setHasErrors(boolean hasErrors) {
		this.hasErrors = hasErrors;
	}

	public void setMultiBuyDiscount(double multiBuyDiscount) {
		this.multiBuyDiscount = multiBuyDiscount;
	}

	public void setOrderable(boolean orderable) {
		this.orderable = orderable;
	}

	public void setServiceType(ServiceType serviceType) {
		this.serviceType = serviceType;
	}

	public void setSubTotal(double subTotal) {
		this.subTotal = subTotal;
	}

	public void setTaxes(List<Tax> taxes) {
		this.taxes = taxes;
	}

	public void setToSpend(double toSpend) {
		this.toSpend = toSpend;
	}

	public void setTotal(double total) {
		this.total = total;
	}

	public void setTotalTipsAmount(double totalTipsAmount) {
		this.totalTipsAmount = totalTipsAmount;
	}

	public void setUserPrompt(List<UserPrompt> userPrompt) {
		this.userPrompt = userPrompt;
	}

    /**
     * Delegates with a null projection map.
     */
    public ContentValues toContentValues() {
        return toContentValues(null);
    }

    /**
     * Builds a new ContentValues on each call, passing all thirteen fields to
     * ContentValuesUtil.putMapped in declaration order, including the lists and the enum.
     */
    public ContentValues toContentValues(Map<String, String> projectionMap) {
        ContentValues values = new ContentValues();

        ContentValuesUtil.putMapped(
                BasketResponseBase.KEY_DELIVERYCHARGE,
                projectionMap,
                values,
                deliveryCharge);

        ContentValuesUtil.putMapped(
                BasketResponseBase.KEY_SUBTOTAL,
                projectionMap,
                values,
                subTotal);

        ContentValuesUtil.putMapped(
                BasketResponseBase.KEY_TOSPEND,
                projectionMap,
                values,
                toSpend);

        ContentValuesUtil.putMapped(
                BasketResponseBase.KEY_DISCOUNT,
                projectionMap,
                values,
                discount);

        ContentValuesUtil.putMapped(
                BasketResponseBase.KEY_MULTIBUYDISCOUNT,
                projectionMap,
                values,
                multiBuyDiscount);

        ContentValuesUtil.putMapped(
                BasketResponseBase.KEY_USERPROMPT,
                projectionMap,
                values,
                userPrompt);

        ContentValuesUtil.putMapped(
                BasketResponseBase.KEY_ORDERABLE,
                projectionMap,
                values,
                orderable);

        ContentValuesUtil.putMapped(
                BasketResponseBase.KEY_TOTAL,
                projectionMap,
                values,
                total);

        ContentValuesUtil.putMapped(
                BasketResponseBase.KEY_TAXES,
                projectionMap,
                values,
                taxes);

        ContentValuesUtil.putMapped(
                BasketResponseBase.KEY_TOTALTIPSAMOUNT,
                projectionMap,
                values,
                totalTipsAmount);

        ContentValuesUtil.putMapped(
                BasketResponseBase.KEY_SERVICETYPE,
                projectionMap,
                values,
                serviceType);

        ContentValuesUtil.putMapped(
                BasketResponseBase.KEY_HASERRORS,
                projectionMap,
                values,
                hasErrors);

        ContentValuesUtil.putMapped(
                BasketResponseBase.KEY_ERRORS,
                projectionMap,
                values,
                errors);

        return values;
    }
}
