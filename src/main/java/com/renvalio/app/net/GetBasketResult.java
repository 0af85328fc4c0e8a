/*
 * Parses a basket response into a BasketResponseBase plus two values kept on this class itself,
 * the order items and the menu id. The constructor reads each top-level key and converts its value
 * with the matching JsonReader call or entity list reader. It then routes the value through a
 * setter. Most setters and getters delegate to basketResponse, while orderItems and menuId are
 * stored locally.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;
import com.norterex.mechanoid.net.JsonReaderUtil;
import com.norterex.mechanoid.net.ServiceResult;
import com.norterex.mechanoid.util.Closeables;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class GetBasketResult extends ServiceResult{
	/**
	 * Created only inside the constructor when the stream is non-null. With a null stream it stays
	 * null, and every delegating getter or setter would then throw NullPointerException.
	 */
	private BasketResponseBase basketResponse;
	/**
	 * Kept here rather than in basketResponse. menuId stays 0 and orderItems stays null when the
	 * response lacks the key or gives it as null.
	 */
	private List<OrderItem> orderItems;private long menuId;

	public GetBasketResult(JsonEntityReaderProvider readerProvider, InputStream inputStream) throws IOException{
		JsonReader reader = null;

		if(inputStream != null){
			try{
				reader = new JsonReader(new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset())));

				// Has to be assigned before the loop, because most setters called below write into
				// it.
				this.basketResponse = new BasketResponseBase();
				reader.beginObject();
				while(reader.hasNext()){
					String name = reader.nextName();

					// A JSON null for any key is consumed and leaves the current value in place: 0
					// for numbers, false for flags, null for lists and the service type.
					if(reader.peek() == JsonToken.NULL){
						reader.skipValue();
						continue;
					}

					if(name.equals("DeliveryCharge")){
						this.setDeliveryCharge(reader.nextDouble());
					}else if(name.equals("OrderItems")){
						List<OrderItem> items = new ArrayList<OrderItem>();
						readerProvider.get(OrderItem.class).readList(reader, items);
						this.setOrderItems(items);
					}else if(name.equals("Discount")){
						this.setDiscount(reader.nextDouble());
					}else if(name.equals("Orderable")){
						// Orderable and HasErrors are read through
						// JsonReaderUtil.coerceNextBoolean rather than a plain nextBoolean call.
						this.setOrderable(JsonReaderUtil.coerceNextBoolean(reader));
					}else if(name.equals("SubTotal")){
						this.setSubTotal(reader.nextDouble());
					}else if(name.equals("Errors")){
						List<ErrorMessage> items = new ArrayList<ErrorMessage>();
						readerProvider.get(ErrorMessage.class).readList(reader, items);
						this.setErrors(items);
					}else if(name.equals("MenuId")){
						this.setMenuId(reader.nextLong());
					}else if(name.equals("UserPrompt")){
						List<UserPrompt> items = new ArrayList<UserPrompt>();
						readerProvider.get(UserPrompt.class).readList(reader, items);
						this.setUserPrompt(items);
					}else if(name.equals("Taxes")){
						List<Tax> items = new ArrayList<Tax>();
						readerProvider.get(Tax.class).readList(reader, items);
						this.setTaxes(items);
					}else if(name.equals("ServiceType")){
						// The text value is converted with ServiceType.fromValue before it is
						// stored in basketResponse.
						this.setServiceType(ServiceType.fromValue(reader.nextString()));
					}else if(name.equals("Total")){
						this.setTotal(reader.nextDouble());
					}else if(name.equals("ToSpend")){
						this.setToSpend(reader.nextDouble());
					}else if(name.equals("MultiBuyDiscount")){
						this.setMultiBuyDiscount(reader.nextDouble());
					}else if(name.equals("TotalTipsAmount")){
						this.setTotalTipsAmount(reader.nextDouble());
					}else if(name.equals("HasErrors")){
						this.setHasErrors(JsonReaderUtil.coerceNextBoolean(reader));
					}else{
						// Unrecognised keys are skipped whole, nested values included, so the loop
						// can continue at the next name.
						reader.skipValue();
					}
				}

				reader.endObject();

			}finally{
				// An IOException from any read still propagates after this closes the reader.
				Closeables.closeSilently(reader);
			}

		}
	}

	public double getDeliveryCharge() {
		return basketResponse.getDeliveryCharge();
	}

	public double getDiscount() {
		return basketResponse.getDiscount();
	}

	public List<ErrorMessage> getErrors() {
		return basketResponse.getErrors();
	}

	/**
	 * Reads the local field, not basketResponse, so this works even when no stream was parsed.
	 */
	public long getMenuId() {
		return menuId;
	}

	public double getMultiBuyDiscount() {
		return basketResponse.getMultiBuyDiscount();
	}

	/**
	 * Also local; returns null when there was no stream or no non-null OrderItems key.
	 */
	public List<OrderItem> getOrderItems() {
		return orderItems;
	}

	public ServiceType getServiceType() {
		return basketResponse.getServiceType();
	}

	public double getSubTotal() {
		return basketResponse.getSubTotal();
	}

	public List<Tax> getTaxes() {
		return basketResponse.getTaxes();
	}

	public double getToSpend() {
		return basketResponse.getToSpend();
	}

	public double getTotal() {
		return basketResponse.getTotal();
	}

	public double getTotalTipsAmount() {
		return basketResponse.getTotalTipsAmount();
	}

	public List<UserPrompt> getUserPrompt() {
		return basketResponse.getUserPrompt();
	}

	/**
	 * Reports the HasErrors flag exactly as the response sent it. It is not derived from whether
	 * getErrors is empty.
	 */
	public boolean hasErrors() {
		return basketResponse.hasErrors();
	}

	public boolean isOrderable() {
		return basketResponse.isOrderable();
	}

	/**
	 * Like the other delegating setters except setMenuId and setOrderItems, this writes straight
	 * into basketResponse.
	 */
	public void setDeliveryCharge(double deliveryCharge) {
		basketResponse.setDeliveryCharge(deliveryCharge);
	}

	public void setDiscount(double discount) {
		basketResponse.setDiscount(discount);
	}

	public void setErrors(List<ErrorMessage> errors) {
		basketResponse.setErrors(errors);
	}

	public void setHasErrors(boolean hasErrors) {
		basketResponse.setHasErrors(hasErrors);
	}

	public void setMenuId(long menuId) {
		this.menuId = menuId;
	}

	public void setMultiBuyDiscount(double multiBuyDiscount) {
		basketResponse.setMultiBuyDiscount(multiBuyDiscount);
	}

	public void setOrderItems(List<OrderItem> orderItems) {
		this.orderItems = orderItems;
	}

	public void setOrderable(boolean orderable) {
		basketResponse.setOrderable(orderable);
	}

	public void setServiceType(ServiceType serviceType) {
		basketResponse.setServiceType(serviceType);
	}

	public void setSubTotal(double subTotal) {
		basketResponse.setSubTotal(subTotal);
	}

	public void setTaxes(List<Tax> taxes) {
		basketResponse.setTaxes(taxes);
	}

	public void setToSpend(double toSpend) {
		basketResponse.setToSpend(toSpend);
	}

	public void setTotal(double total) {
		basketResponse.setTotal(total);
	}

	public void setTotalTipsAmount(double totalTipsAmount) {
		basketResponse.setTotalTipsAmount(totalTipsAmount);
	}

	public void setUserPrompt(List<UserPrompt> userPrompt) {
		basketResponse.setUserPrompt(userPrompt);
	}
}
