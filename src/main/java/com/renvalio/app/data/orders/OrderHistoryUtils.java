/*
 * Caches a server order-history result in the local content provider, and can clear it again. save
 * walks each order, resolves a basket id and fills per-table lists of ContentValues for orders,
 * basket items, meal parts, accessories, taxes and restaurants; item-level rows are added only for
 * orders whose number is not stored yet. flushBatches then bulk-inserts every list through URIs
 * tagged with mechdb_notify=false, empties the lists and notifies each watched URI once. The
 * buffers are instance state created by resetBuffers, so save calls it before any add method runs.
 */
package com.renvalio.app.data.orders;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import com.renvalio.api.data.order.BasketInfo;
import com.renvalio.api.data.order.BasketItem;
import com.renvalio.api.data.order.MealPart;
import com.renvalio.api.data.order.OptionalAccessory;
import com.renvalio.api.data.order.Order;
import com.renvalio.api.data.order.OrderContainer;
import com.renvalio.api.data.order.OrderHistoryResult;
import com.renvalio.api.data.order.OrderInfo;
import com.renvalio.api.data.order.PaymentInfo;
import com.renvalio.api.data.order.PaymentLine;
import com.renvalio.api.data.order.RequiredAccessory;
import com.renvalio.api.data.order.RestaurantInfo;
import com.renvalio.api.data.order.TaxItem;
import com.renvalio.app.data.JEProviderUtils;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.OrdersRecord;
import com.renvalio.app.ops.net.ParseUtil;
import com.renvalio.logging.Logger;
import com.renvalio.utilities.formatting.Strings;
import com.norterex.mechanoid.db.AbstractValuesBuilder;
import com.norterex.mechanoid.db.AsyncQuery;
import com.norterex.mechanoid.db.SQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.DateTimeParser;
import org.joda.time.format.ISODateTimeFormat;

public class OrderHistoryUtils {

	/**
	 * Lenient ISO parser used by parseMillis for the placed date; it accepts date-only and partial
	 * forms as well as full timestamps.
	 */
	private static final DateTimeFormatter isoDateTimeParser =
			ISODateTimeFormat.dateTimeParser();

	/**
	 * Due-time parser that tries the full ISO form with fractional seconds first, then the form
	 * without them; any other shape fails with IllegalArgumentException. With a null printer it
	 * can only parse.
	 */
	private static final DateTimeFormatter dateTimeParserWithFallback =
			new DateTimeFormatterBuilder().append(
					null,
					new DateTimeParser[]{
							ISODateTimeFormat.dateTime().getParser(),
							ISODateTimeFormat.dateTimeNoMillis().getParser()
					}
			).toFormatter();

	/**
	 * Prints just hours and minutes, as HH:mm, in whatever zone the DateTime carries.
	 */
	private static final DateTimeFormatter hourMinuteFormatter = ISODateTimeFormat.hourMinute();

	private ContentResolver contentResolver;
	/**
	 * The five history URIs that deleteAll empties and notifyAllChanged signals. Restaurants is
	 * not among them, so restaurant rows survive delete and get no change notice from this class.
	 */
	private List<Uri> notifyUris;
	/**
	 * Per-table insert buffers: null until resetBuffers runs, filled by the add methods, emptied
	 * by flushBatches.
	 */
	private List<ContentValues> ordersValues;
	private List<ContentValues> restaurantValues;
	private List<ContentValues> itemValues;
	private List<ContentValues> mealPartValues;
	private List<ContentValues> accessoryValues;
	private List<ContentValues> taxValues;

	public OrderHistoryUtils(ContentResolver contentResolver) {
		this.contentResolver = contentResolver;
		// Arrays.asList gives a fixed-size list, and its order is the order in which deletes and
		// notifications run.
		notifyUris = Arrays.asList(
				RenvaLioContract.OrderHistoryItemAccessories.CONTENT_URI,
				RenvaLioContract.OrderHistoryItemMealparts.CONTENT_URI,
				RenvaLioContract.OrderHistoryItems.CONTENT_URI,
				RenvaLioContract.Orders.CONTENT_URI,
				RenvaLioContract.OrderHistoryItemTaxes.CONTENT_URI);
	}

	/**
	 * Reuses the basket jeid already stored for this order number, so a re-saved order matches the
	 * item rows written the first time. Otherwise it takes the server basket id. When that is null
	 * or empty, a random UUID is used, so the order still shares one key with its item, meal-part,
	 * accessory and tax rows.
	 */
	private String resolveBasketId(OrdersRecord ordersRecord, Order order) {
		if(ordersRecord != null && !Strings.isNullOrEmpty(ordersRecord.getBasketJeid())) {
			return ordersRecord.getBasketJeid();
		}
		BasketInfo basket = order.getOrderContainer().getBasketInfo();
		if(Strings.isNullOrEmpty(basket.getBasketId()))
			return UUID.randomUUID().toString();
		return basket.getBasketId();
	}

	private boolean isNewRestaurant(OrderContainer orderContainer) {
		RestaurantInfo restaurantInfo = orderContainer.getRestaurantInfo();
		// Sees only rows already in the provider. Restaurants buffered earlier in the same save
		// are not flushed yet, so two orders from one unseen restaurant both count as new.
		return !SQuery.newQuery().expr
				("jeid", " = ",
				restaurantInfo.getRestaurantId()).
				exists(RenvaLioContract.Restaurants.CONTENT_URI);
	}

	/**
	 * Sends one change notice per watched URI, with no observer excluded, after the batch writes
	 * made through withoutNotify URIs.
	 */
	private void notifyAllChanged() {
		for (Uri uri : notifyUris) {
			contentResolver.notifyChange(uri, null);
		}
	}

	private void resetBuffers() {
		ordersValues = new ArrayList<ContentValues>();
		itemValues = new ArrayList<ContentValues>();
		mealPartValues = new ArrayList<ContentValues>();
		accessoryValues = new ArrayList<ContentValues>();
		restaurantValues = new ArrayList<ContentValues>();
		taxValues = new ArrayList<ContentValues>();
	}

	/**
	 * Clears every order-history table but does not call notifyAllChanged, so observers get no
	 * notice from this call.
	 */
	public void delete() {
		deleteAll();
	}

	/**
	 * Returns the first orders row whose order_number matches; save treats a null result as an
	 * order not yet stored.
	 */
	public OrdersRecord getOrderRecordByOrderNumber(String orderNumber) {
		return SQuery.newQuery()
                .expr("order_number", " = ", orderNumber)
                .selectFirst(RenvaLioContract.Orders.CONTENT_URI);
	}

    /**
     * Asynchronously loads up to limit orders rows with the OrdersRecord projection from offset 0;
     * results go to callback.
     */
    public AsyncQuery getOrdersRecord(int limit, SQuery.AsyncQueryCallback callback) {
        return SQuery.newQuery().selectWithLimitAsync(callback, RenvaLioContract.Orders.CONTENT_URI, OrdersRecord.PROJECTION, limit, 0);
    }

	public void save(OrderHistoryResult orderHistoryResult) {
		resetBuffers();

		try {
			for (Order order : orderHistoryResult.getOrders()) {

				// The server's legacy id is matched against order_number, which addOrder fills
				// from the same value.
				OrdersRecord existingOrder = getOrderRecordByOrderNumber(order.getOrderContainer().getLegacyId());
				String basketId = resolveBasketId(existingOrder, order);

				// An orders row is buffered for every order, whether stored before or not; only
				// basket-level and restaurant rows are skipped for known orders.
				addOrder(order, basketId);

				if(isMissing(existingOrder)) {
					addBasketItems(order, basketId);
					if(isNewRestaurant(order.getOrderContainer())) {
						addRestaurant(order.getOrderContainer());
					}
				}
			}
		} finally {
			// Runs even when an order throws, for example from Integer.parseInt on a non-numeric
			// restaurant id. Rows buffered so far, including items of the failing order added
			// before the throw, are still inserted, and then the exception propagates.
			flushBatches();
		}
	}

	private boolean isMissing(OrdersRecord ordersRecord) {
		return (ordersRecord == null);
	}

	/**
	 * Inserts in a fixed order: orders, items, meal parts, accessories, restaurants, taxes. It
	 * then clears the lists and notifies. Clearing keeps a later flush from inserting the same
	 * rows twice.
	 */
	private void flushBatches() {
		bulkInsertValues(withoutNotify(RenvaLioContract.Orders.CONTENT_URI), ordersValues);
		bulkInsertValues(withoutNotify(RenvaLioContract.OrderHistoryItems.CONTENT_URI), itemValues);
		bulkInsertValues(withoutNotify(RenvaLioContract.OrderHistoryItemMealparts.CONTENT_URI), mealPartValues);
		bulkInsertValues(withoutNotify(RenvaLioContract.OrderHistoryItemAccessories.CONTENT_URI), accessoryValues);
		bulkInsertValues(withoutNotify(RenvaLioContract.Restaurants.CONTENT_URI), restaurantValues);
		bulkInsertValues(withoutNotify(RenvaLioContract.OrderHistoryItemTaxes.CONTENT_URI), taxValues);
		ordersValues.clear();
		itemValues.clear();
		mealPartValues.clear();
		accessoryValues.clear();
		restaurantValues.clear();
		taxValues.clear();
		notifyAllChanged();
	}

	/**
	 * Null city and postcode become empty strings, and null address lines become an empty address.
	 * Of a non-null list only the first line is kept, and an empty list makes get(0) throw.
	 */
	void addRestaurant(OrderContainer orderContainer) {
		RestaurantInfo restaurantInfo = orderContainer.getRestaurantInfo();

		AbstractValuesBuilder restaurantBuilder = RenvaLioContract.Restaurants.newBuilder()
                .setJeid(Integer.parseInt(restaurantInfo.getRestaurantId()))
                .setName(restaurantInfo.getName())
                .setAddress(restaurantInfo.getAddressLines() != null ? restaurantInfo.getAddressLines().get(0) : "")
                .setCity(restaurantInfo.getCity() != null ? restaurantInfo.getCity() : "")
                .setPostcode(restaurantInfo.getPostcode() != null ? restaurantInfo.getPostcode() : "");

        restaurantValues.add(restaurantBuilder.getValues());
	}

	/**
	 * Copies the list into an array for ContentResolver.bulkInsert; an empty list still makes the
	 * call with a zero-length array.
	 */
	private void bulkInsertValues(Uri uri, List<ContentValues> values) {
		ContentValues[] valuesArray = new ContentValues[values.size()];
		values.toArray(valuesArray);
		contentResolver.bulkInsert(uri, valuesArray);
	}

	private void addOrder(Order order, String basketId) {
		OrderContainer orderContainer = order.getOrderContainer();
		RestaurantInfo restaurantInfo = orderContainer.getRestaurantInfo();
		PaymentInfo paymentInfo = orderContainer.getPaymentInfo();
		BasketInfo basketInfo = orderContainer.getBasketInfo();
		OrderInfo orderInfo = orderContainer.getOrderInfo();

		// The due time is stored as HH:mm display text, not as a timestamp; an unparseable value
		// becomes an empty string.
		String displayTime = formatTime(orderInfo.getDueDateWithUTCOffset());
		// The placed date becomes epoch milliseconds, or 0 when it cannot be parsed.
		long createdDateInMillis = parseMillis(orderInfo.getPlacedDate());

		List<String> addressLines = restaurantInfo.getAddressLines();

		// Restaurant details are copied onto each order row; unlike addRestaurant, city and
		// postcode pass through even when null. Quantity is the size of the items list,
		// is_delivery is true only for service type 2, and orderable is always true.
		AbstractValuesBuilder orderBuilder = RenvaLioContract.Orders.newBuilder()
				.setRestaurantJeid(Integer.parseInt(restaurantInfo.getRestaurantId()))
				.setRestaurantName(restaurantInfo.getName())
				.setRestaurantAddress(addressLines == null ? "" : addressLines.get(0))
				.setRestaurantCity(restaurantInfo.getCity())
				.setRestaurantPostcode(restaurantInfo.getPostcode())
				.setRestaurantLogoStandardResUrl(order.getRestaurantLogo())
				.setBasketJeid(basketId)
				.setOrderNumber(orderContainer.getLegacyId())
				.setOrderId(orderContainer.getOrderId())
				.setMenuJeid(basketInfo.getMenuId())
				.setTotal(getPaymentTotal(paymentInfo))
				.setEstimatedDeliveryTime(displayTime)
				.setQuantity(basketInfo.getItems().size())
				.setRestaurantPhone(restaurantInfo.getPhoneNumber())
				.setCreated(createdDateInMillis)
				.setIsDelivery(orderInfo.getServiceType() == 2)
				.setDeliveryCharge(basketInfo.getDeliveryCharge())
				.setSubTotal(basketInfo.getSubTotal())
				.setDiscount(basketInfo.getDiscount())
				.setMultibuyDiscount(basketInfo.getMultiBuyDiscount())
				.setOrderable(true)
				.setIsReorderable(order.getIsReorderable())
				.setIsRateable(order.getIsRateable())
				.setTotalTipsAmount(basketInfo.getTips())
				.setIsRated(order.getOrderReview() != null && order.getOrderReview().isRated())
                .setPaymentFee(getCardFee(paymentInfo))
                .setFeeText(paymentInfo.getFeeText());
		ordersValues.add(orderBuilder.getValues());

	}

	private void deleteAll() {
		// A null selection deletes all rows for each URI, with notification suppressed.
		for (Uri uri : notifyUris) {
            Uri uriWithoutNotify = withoutNotify(uri);
            contentResolver.delete(uriWithoutNotify, null, null);
		}
	}

    private Uri withoutNotify(Uri uri) {
        // Adds the query parameter mechdb_notify=false. Every write here goes through it, and
        // flushBatches notifies observers itself afterwards.
        return uri.buildUpon().appendQueryParameter("mechdb_notify", "false").build();
    }

	String formatTime(String isoDateTime) {
		String displayTime;
		try {

			// The offset in the string is kept rather than converted to the device zone, so a due
			// time written as 18:45+01:00 prints 18:45 on any device. Other shapes are logged and
			// give an empty string.
			DateTime aDateTime = dateTimeParserWithFallback.withOffsetParsed().parseDateTime(isoDateTime);

			displayTime = hourMinuteFormatter.print(aDateTime);

		} catch (IllegalArgumentException ex) {
			Logger.e(ex);
			displayTime = "";
		}
		return displayTime;
	}

    /**
     * Gets the card fee provided by the server, taken from the first payment line with a positive fee.
     *
     * @return the card fee that was applied to the order or zero.
     */
    double getCardFee(PaymentInfo pInfo) {
        // With payment lines whose fees are 0, 1.5 and 2.0, the loop stops at 1.5; a null
        // PaymentInfo or null line list leaves 0.
        double fee = 0.0d;
        if(pInfo != null && pInfo.getPaymentLines() != null) {
            for(PaymentLine pl : pInfo.getPaymentLines()) {
                if(pl.getCardFee() > 0.0d) {
                    fee = pl.getCardFee();
                    break;
                }
            }
        }
        return fee;
    }

	void addBasketItems(Order order, String basketId) {
		OrderContainer payload = order.getOrderContainer();
		RestaurantInfo restaurantInfo = payload.getRestaurantInfo();
		BasketInfo basketInfo = payload.getBasketInfo();
		for (BasketItem item : basketInfo.getItems()) {
			// A fresh random UUID per item ties its item row to its accessory and meal-part rows.
			String basketItemId = UUID.randomUUID().toString();
			// parseInt throws NumberFormatException for a non-numeric restaurant id, ending the
			// save after the rows already buffered.
			addBasketItem(item, basketItemId, basketId, basketInfo.getMenuId(), Integer.parseInt(restaurantInfo.getRestaurantId()));
			if (hasAccessories(item)) {
				addAccessories(item, basketId, basketItemId);
			}
			if (hasMealParts(item)) {
				addMealParts(item, basketId, basketItemId);
			}
		}
		// Tax rows are keyed only by basket id and are written once per basket, after all items.
		addTaxes(basketId, basketInfo.getTaxItems());
	}

	private void addAccessories(BasketItem item, String basketId, String basketItemJeid) {
		for (RequiredAccessory accessory : item.getRequiredAccessories()) {
			// Item-level accessories are stored with meal part id and group id 0; a null optional
			// list is treated as empty.
			addRequiredAccessory(accessory, basketId, item.getProductId(), basketItemJeid, 0, 0);
		}
		for (OptionalAccessory accessory : item.getOptionalAccessories() != null ? item.getOptionalAccessories() : new ArrayList<OptionalAccessory>()) {
			addOptionalAccessory(accessory, basketId, item.getProductId(), basketItemJeid, 0, 0);
		}
	}

	private void addBasketItem(BasketItem item, String basketItemId, String basketId, int menuId, int restaurantId) {

		String groupKey = ParseUtil.formatProductGroupKey(item);
		// The sort key combines restaurant id, menu id, product type id and the group key.
		String menuSortKey = JEProviderUtils.createMenuSortKey(restaurantId, menuId, item.getProductTypeId(), groupKey, true);

		RenvaLioContract.OrderHistoryItems.Builder newEntryBuilder = RenvaLioContract.OrderHistoryItems.newBuilder();
        newEntryBuilder.setBasketItemJeid(basketItemId)
				.setBasketJeid(basketId)
				.setProductSynonym(item.getSynonym() == null ? "" : item.getSynonym())
				.setProductName(item.getName())
				.setGroupKey(groupKey)
				.setMenuSortKey(menuSortKey)
				.setDescription(item.getDescription())
				.setTotalPrice(item.getCombinedPrice())
				.setRestaurantJeid(restaurantId)
				.setProductPrice(item.getUnitPrice())
				.setProductJeid(item.getProductId())
				.setCategoryJeid(item.getProductTypeId())
				.setMenuJeid(menuId)
				.setIsTips(false);

		// An item is complex when it has any meal parts or any accessories; null and empty lists
		// both count as none.
		boolean isComplex = hasMealParts(item) || hasAccessories(item);
		newEntryBuilder.setProductHasAccessories(hasAccessories(item))
				.setIsComplex(isComplex)
				.setProductHasComboOptions(hasMealParts(item));

		itemValues.add(newEntryBuilder.getValues());
	}

	long parseMillis(String isoDateTimeString) {
		long createdMillis;
		try {
			// withOffsetParsed changes only the zone kept on the DateTime, not the instant, so the
			// millis are the same either way.
			DateTime aDateTime = isoDateTimeParser
					.withOffsetParsed()
					.parseDateTime(isoDateTimeString);
			createdMillis = aDateTime.getMillis();
		} catch (IllegalArgumentException illegalArgumentException) {
			Logger.e(illegalArgumentException);
			// Logged failures give 0, the epoch instant.
			createdMillis = 0;
		}
		return createdMillis;
	}

	double getPaymentTotal(PaymentInfo paymentInfo) {
		return paymentInfo.getTotal();
	}

	private void addMealParts(BasketItem item, String basketId, String basketItemId) {
		for (MealPart mealPart : item.getMealParts()) {
			addMealPart(mealPart, basketId, item.getProductId(), basketItemId);
		}
	}

	private void addMealPartAccessories(MealPart mealPart, String basketId, long productId, String basketItemId) {
		for (RequiredAccessory accessory : mealPart.getRequiredAccessories()) {
			// Meal-part accessories reuse the parent item's product id and basket item id, and add
			// the meal part's id and group id.
			addRequiredAccessory(accessory, basketId, productId, basketItemId, mealPart.getMealPartId(), mealPart.getGroupId());
		}
		for (OptionalAccessory accessory : mealPart.getOptionalAccessories() != null ? mealPart.getOptionalAccessories() : new ArrayList<OptionalAccessory>()) {
			addOptionalAccessory(accessory, basketId, productId, basketItemId, mealPart.getMealPartId(), mealPart.getGroupId());
		}
	}

	private boolean hasMealParts(BasketItem item) {
		return item.getMealParts() != null && item.getMealParts().size() > 0;
	}

	private boolean hasRequiredAccessories(MealPart mealPart) {
		return mealPart.getRequiredAccessories() != null && mealPart.getRequiredAccessories().size() > 0;
	}

	private void addRequiredAccessory(RequiredAccessory requiredAccessory,
									  String basketId, long productId, String basketItemId,
									  long mealpartId, int mealPartGroupId) {

		// Required accessories are stored with required flag 1 and a fixed quantity of 1.
		RenvaLioContract.OrderHistoryItemAccessories.Builder newEntryBuilder = RenvaLioContract.OrderHistoryItemAccessories.newBuilder()
                .setBasketJeid(basketId)
                .setBasketItemJeid(basketItemId)
                .setAccessoryName(requiredAccessory.getName())
				.setAccessoryJeid(requiredAccessory.getRequiredAccessoryId())
				.setUnitPrice(requiredAccessory.getUnitPrice())
				.setAccessoryRequired(1)
				.setQuantity(1)
				.setProductJeid(productId)
				.setMealpartJeid(mealpartId)
				.setMealpartGroupJeid(mealPartGroupId);

		accessoryValues.add(newEntryBuilder.getValues());
	}

	private void addOptionalAccessory(OptionalAccessory optionalAccessory,
									  String basketId, long productId, String basketItemId,
									  long mealpartId, int mealPartGroupId) {

        // Same row shape as a required accessory, but with required flag 0 and the quantity taken
        // from the server.
        RenvaLioContract.OrderHistoryItemAccessories.Builder newEntryBuilder = RenvaLioContract.OrderHistoryItemAccessories.newBuilder()
                .setBasketJeid(basketId)
                .setBasketItemJeid(basketItemId)
                .setAccessoryName(optionalAccessory.getName())
                .setAccessoryJeid(optionalAccessory.getOptionalAccessoryId())
                .setUnitPrice(optionalAccessory.getUnitPrice())
                .setAccessoryRequired(0)
                .setQuantity(optionalAccessory.getQuantity())
                .setProductJeid(productId)
                .setMealpartJeid(mealpartId)
                .setMealpartGroupJeid(mealPartGroupId);

		accessoryValues.add(newEntryBuilder.getValues());
	}

	private void addMealPart(MealPart mealPart, String basketId, long productId, String basketItemId) {

		RenvaLioContract.OrderHistoryItemMealparts.Builder newEntryBuilder = RenvaLioContract.OrderHistoryItemMealparts.newBuilder();
        newEntryBuilder.setBasketJeid(basketId);
		newEntryBuilder.setBasketItemJeid(basketItemId);
        newEntryBuilder.setMealpartJeid(mealPart.getMealPartId());
        newEntryBuilder.setMealpartName(mealPart.getName());
        newEntryBuilder.setMealpartGroupJeid(mealPart.getGroupId());

		// has_accessories counts required or optional accessories, while has_required_accessories
		// counts required ones only.
		boolean hasAccessories = hasPartAccessories(mealPart);
		newEntryBuilder.setHasAccessories(hasAccessories);
        newEntryBuilder.setHasRequiredAccessories(hasRequiredAccessories(mealPart));
		// The meal-part row is buffered before its accessories.
		mealPartValues.add(newEntryBuilder.getValues());
		
		if (hasAccessories) {
			addMealPartAccessories(mealPart, basketId, productId, basketItemId);
		}
	}

	private boolean hasAccessories(BasketItem item) {
		// True when either accessory list is non-null and non-empty.
		return (item.getRequiredAccessories() != null && item.getRequiredAccessories().size() > 0)
				|| (item.getOptionalAccessories() != null && item.getOptionalAccessories().size() > 0);
	}

	private boolean hasPartAccessories(MealPart mealPart) {
		return hasRequiredAccessories(mealPart) ||
				(mealPart.getOptionalAccessories() != null && mealPart.getOptionalAccessories().size() > 0);
	}

	private void addTaxes(String basketId, List<TaxItem> taxItems) {
		// A null tax list adds nothing, the same as an empty one.
		if (taxItems == null) {
			return;
		}
		for (TaxItem taxItem : taxItems) {
			addTax(basketId, taxItem);
		}
	}

	private void addTax(String basketId, TaxItem taxItem) {
		// Tax rows link to their order only through basketId.
		RenvaLioContract.OrderHistoryItemTaxes.Builder builder = RenvaLioContract.OrderHistoryItemTaxes.newBuilder()
				.setBasketJeid(basketId)
				.setTaxName(taxItem.getName())
				.setTaxRate(taxItem.getRate())
				.setTaxRateAmount(taxItem.getAmount());
		taxValues.add(builder.getValues());
	}
}
