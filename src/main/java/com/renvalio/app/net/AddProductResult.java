/*
 * Parses the response to adding a product, entirely inside the constructor, which reads the whole
 * JSON object and closes its reader. The OrderItems list is kept on this object. Every other field
 * (charges, totals, taxes, errors, prompts, service type, flags) is stored in an inner
 * BasketResponseBase through delegating setters and read back through delegating getters. Each
 * list field is decoded with the entity reader that the provider returns for its element type.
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

public class AddProductResult extends ServiceResult {
	/**
	 * Stays null when the response has no OrderItems key or its value is null.
	 */
	private List<OrderItem> orderItems;
	
	/**
	 * Holds every field except the order items; all the delegating accessors below go through it.
	 */
	private BasketResponseBase basketResponse;
	
	public AddProductResult(JsonEntityReaderProvider readerProvider, InputStream is) throws IOException {
		JsonReader reader = null;
		try {
			if (is != null) {
				reader = new JsonReader(new BufferedReader(new InputStreamReader(is, Charset.defaultCharset())));
				
				// Created before the loop because the setters called while parsing write straight
				// into it.
				basketResponse = new BasketResponseBase();
				
				reader.beginObject();
				
				while (reader.hasNext()) {
		            String name = reader.nextName();
		            
		            // Null values are skipped, so the field keeps BasketResponseBase's starting
		            // value: {"Total":12.5,"Discount":null} sets only the total.
		            if (reader.peek() == JsonToken.NULL) {
		            	reader.skipValue();
		                continue;
		            }
		            
		            if (name.equals("DeliveryCharge")) {
		            	setDeliveryCharge(reader.nextDouble());
		            } else if (name.equals("OrderItems")) {
		            	// Lists are read into a fresh ArrayList by the reader for the element
		            	// type, then stored whole.
		            	List<OrderItem> temp = new ArrayList<OrderItem>();
		            	readerProvider.get(OrderItem.class).readList(reader, temp);
		            	
		            	setOrderItems(temp);
		            } else if (name.equals("Discount")) {
		            	setDiscount(reader.nextDouble());
		            } else if (name.equals("Orderable")) {
		            	// Orderable and HasErrors are read through coerceNextBoolean, while every
		            	// amount, such as Total or ToSpend, is read with nextDouble.
		            	setOrderable(JsonReaderUtil.coerceNextBoolean(reader));
		            } else if (name.equals("SubTotal")) {
		            	setSubTotal(reader.nextDouble());
		            } else if (name.equals("Errors")) {
		            	List<ErrorMessage> temp = new ArrayList<ErrorMessage>();
		            	readerProvider.get(ErrorMessage.class).readList(reader, temp);
		            	
		            	setErrors(temp);
		            } else if (name.equals("UserPrompt")) {
		            	List<UserPrompt> temp = new ArrayList<UserPrompt>();
		            	readerProvider.get(UserPrompt.class).readList(reader, temp);
		            	
		            	setUserPrompt(temp);
		            } else if (name.equals("Taxes")) {
		            	List<Tax> temp = new ArrayList<Tax>();
		            	readerProvider.get(Tax.class).readList(reader, temp);
		            	
		            	setTaxes(temp);
		            } else if (name.equals("ServiceType")) {
		            	// ServiceType arrives as a string and is turned into the enum by
		            	// ServiceType.fromValue before it is stored.
		            	setServiceType(ServiceType.fromValue(reader.nextString()));
		            } else if (name.equals("Total")) {
		            	setTotal(reader.nextDouble());
		            } else if (name.equals("ToSpend")) {
		            	setToSpend(reader.nextDouble());
		            } else if (name.equals("MultiBuyDiscount")) {
		            	setMultiBuyDiscount(reader.nextDouble());
		            } else if (name.equals("TotalTipsAmount")) {
		            	setTotalTipsAmount(reader.nextDouble());
		            } else if (name.equals("HasErrors")) {
		            	setHasErrors(JsonReaderUtil.coerceNextBoolean(reader));
		            } else {
		                // Unrecognised keys are skipped, so new fields from the server don't stop
		                // parsing.
		                reader.skipValue();
		            }
		        }
				
				reader.endObject();
			}
		}finally {
			// Closing runs in finally, so the reader is released even when a value has the wrong
			// type and a read throws.
			Closeables.closeSilently(reader);
		}
  	}
	
	public List<OrderItem> getOrderItems() {
		return this.orderItems;
	}
	
	public void setOrderItems(List<OrderItem> orderItems) {
		this.orderItems = orderItems;
	}
	
	
	/**
	 * The getters from here down read from basketResponse, so they return whatever the constructor
	 * stored there.
	 */
	public double getDeliveryCharge() {
		return basketResponse.getDeliveryCharge();
	}
	public double getDiscount() {
		return basketResponse.getDiscount();
	}
	public List<ErrorMessage> getErrors() {
		return basketResponse.getErrors();
	}
	public double getMultiBuyDiscount() {
		return basketResponse.getMultiBuyDiscount();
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
	public boolean hasErrors() {
		return basketResponse.hasErrors();
	}
	public boolean isOrderable() {
		return basketResponse.isOrderable();
	}
	
	/**
	 * These setters write into basketResponse; the constructor uses them while parsing, and
	 * callers can use them to adjust the result afterwards.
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
	public void setMultiBuyDiscount(double multiBuyDiscount) {
		basketResponse.setMultiBuyDiscount(multiBuyDiscount);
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
