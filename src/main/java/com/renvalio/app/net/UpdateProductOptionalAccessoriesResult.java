/*
 * Turns a JSON basket response stream into a result object. The constructor reads the top-level
 * object one key at a time and calls the setter for each known key. Nearly all setters pass
 * through to a BasketResponseBase made when parsing starts, and only the order item list lives on
 * this object. Getters read from those same places, so they are meaningful only once a stream has
 * been parsed.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;
import com.norterex.mechanoid.net.JsonReaderUtil;
import com.norterex.mechanoid.net.ServiceResult;
import com.norterex.mechanoid.util.Closeables;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class UpdateProductOptionalAccessoriesResult extends ServiceResult {

	/**
	 * Target of every delegating getter and setter; it carries all parsed values except the order
	 * items and must be created before any of them runs.
	 */
	private BasketResponseBase basketResponse;
	
	public List<OrderItem> getOrderItems() {
		return orderItems;
	}

	public void setOrderItems(List<OrderItem> orderItems) {
		this.orderItems = orderItems;
	}

	/**
	 * Stored on this object, not in basketResponse; it remains null unless the body holds a
	 * non-null OrderItems key.
	 */
	private List<OrderItem> orderItems;
	
	public double getDeliveryCharge() {
		return basketResponse.getDeliveryCharge();
	}

	public void setDeliveryCharge(double deliveryCharge) {
		basketResponse.setDeliveryCharge(deliveryCharge);
	}

	public double getDiscount() {
		return basketResponse.getDiscount();
	}

	public void setDiscount(double discount) {
		basketResponse.setDiscount(discount);
	}

	public boolean isOrderable() {
		return basketResponse.isOrderable();
	}

	public void setOrderable(boolean orderable) {
		basketResponse.setOrderable(orderable);
	}

	public double getSubTotal() {
		return basketResponse.getSubTotal();
	}

	public void setSubTotal(double subTotal) {
		basketResponse.setSubTotal(subTotal);
	}

	public List<ErrorMessage> getErrors() {
		return basketResponse.getErrors();
	}

	public void setErrors(List<ErrorMessage> errors) {
		basketResponse.setErrors(errors);
	}

	public List<UserPrompt> getUserPrompt() {
		return basketResponse.getUserPrompt();
	}

	public void setUserPrompt(List<UserPrompt> userPrompt) {
		basketResponse.setUserPrompt(userPrompt);
	}

	public List<Tax> getTaxes() {
		return basketResponse.getTaxes();
	}

	public void setTaxes(List<Tax> taxes) {
		basketResponse.setTaxes(taxes);
	}

	public ServiceType getServiceType() {
		return basketResponse.getServiceType();
	}

	public void setServiceType(ServiceType serviceType) {
		basketResponse.setServiceType(serviceType);
	}

	public double getTotal() {
		return basketResponse.getTotal();
	}

	public void setTotal(double total) {
		basketResponse.setTotal(total);
	}

	public double getToSpend() {
		return basketResponse.getToSpend();
	}

	public void setToSpend(double toSpend) {
		basketResponse.setToSpend(toSpend);
	}

	public double getMultiBuyDiscount() {
		return basketResponse.getMultiBuyDiscount();
	}

	public void setMultiBuyDiscount(double multiBuyDiscount) {
		basketResponse.setMultiBuyDiscount(multiBuyDiscount);
	}

	public double getTotalTipsAmount() {
		return basketResponse.getTotalTipsAmount();
	}

	public void setTotalTipsAmount(double totalTipsAmount) {
		basketResponse.setTotalTipsAmount(totalTipsAmount);
	}

	/**
	 * Returns the HasErrors flag read from the body; nothing here computes it from the Errors
	 * list.
	 */
	public boolean hasErrors() {
		return basketResponse.hasErrors();
	}

	public void setHasErrors(boolean hasErrors) {
		basketResponse.setHasErrors(hasErrors);
	}
		
	/**
	 * When in is null nothing is parsed and basketResponse stays null, leaving only getOrderItems
	 * and setOrderItems usable.
	 */
	public UpdateProductOptionalAccessoriesResult(JsonEntityReaderProvider provider, InputStream in) throws IOException {
		if(in != null) {
	        Closeable streamToClose = null;
	        try {
				JsonReader jsonReader = new JsonReader(new BufferedReader(new InputStreamReader(in, Charset.defaultCharset())));
				
				streamToClose = jsonReader;
				
				// Must exist before the loop starts, since every delegating setter the loop calls
				// writes into it.
				basketResponse = new com.renvalio.app.net.BasketResponseBase();
				
				jsonReader.beginObject();				

				while(jsonReader.hasNext()) {
					String name = jsonReader.nextName();
					// A null value is read past without calling its setter, so the field keeps its
					// earlier value rather than being reset.
					if (jsonReader.peek() == JsonToken.NULL) {
					    jsonReader.skipValue();
					    continue;
					}
					// A repeated key calls its setter once per occurrence, so the last value wins.
					if(name .equals("DeliveryCharge")) {
						this.setDeliveryCharge(jsonReader.nextDouble());
					} else if(name .equals("OrderItems")) {
						// Every list key starts with its own new ArrayList; the provider's reader
						// for the element type fills it, and it then replaces any list set before.
						List<OrderItem> orderitemslocal = new ArrayList<OrderItem>();
						provider.get(OrderItem.class).readList(jsonReader, orderitemslocal);
						setOrderItems(orderitemslocal);
					} else if(name .equals("Discount")) {
						this.setDiscount(jsonReader.nextDouble());
					} else if(name .equals("Orderable")) {
						this.setOrderable(JsonReaderUtil.coerceNextBoolean(jsonReader));
					} else if(name .equals("SubTotal")) {
						this.setSubTotal(jsonReader.nextDouble());
					} else if(name .equals("Errors")) {
						List<ErrorMessage> messageslocal = new ArrayList<ErrorMessage>();
						provider.get(ErrorMessage.class).readList(jsonReader, messageslocal);
						setErrors(messageslocal);
					} else if(name .equals("UserPrompt")) {
						List<UserPrompt> promptitemslocal = new ArrayList<UserPrompt>();
						provider.get(UserPrompt.class).readList(jsonReader, promptitemslocal);
						setUserPrompt(promptitemslocal);
					} else if(name .equals("Taxes")) {
						List<Tax> taxitemslocal = new ArrayList<Tax>();
						provider.get(Tax.class).readList(jsonReader, taxitemslocal);
						setTaxes(taxitemslocal);
					} else if(name .equals("ServiceType")) {
						ServiceType serviceTypeLocal = ServiceType.fromValue(jsonReader.nextString());
						setServiceType(serviceTypeLocal);
					} else if(name .equals("Total")) {
						this.setTotal(jsonReader.nextDouble());
					} else if(name .equals("ToSpend")) {
						this.setToSpend(jsonReader.nextDouble());
					} else if(name .equals("MultiBuyDiscount")) {
						this.setMultiBuyDiscount(jsonReader.nextDouble());
					} else if(name .equals("TotalTipsAmount")) {
						this.setTotalTipsAmount(jsonReader.nextDouble());
					} else if(name .equals("HasErrors")) {
						this.setHasErrors(JsonReaderUtil.coerceNextBoolean(jsonReader));
					} else {
						// Skipping unknown keys, nested structures included, keeps unexpected
						// server fields from breaking the parse.
						jsonReader.skipValue();
					}
				}
				
				// Reads the closing brace of the top-level object.
				jsonReader.endObject();
			}
	        finally {
	            // Executes even when parsing fails, closing the reader if it was created.
	            Closeables.closeSilently(streamToClose);
	        }			
		}
	}

}
