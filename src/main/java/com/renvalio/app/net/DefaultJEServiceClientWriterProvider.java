/*
 * Maps each model class to the JsonEntityWriter that serializes it, covering the same classes as
 * the reader provider. The constructor fills the map through registerWriters, handing this
 * provider to every writer. get afterwards resolves a writer by exact class with an unchecked cast
 * to the caller's expected type.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.util.HashMap;

public class DefaultJEServiceClientWriterProvider implements JsonEntityWriterProvider{
	/**
	 * HashMap lookup uses Class equality, so writing an instance of a subclass needs that subclass
	 * registered itself; the parent's writer is not found.
	 */
	private java.util.HashMap<Class<?>, JsonEntityWriter<?>> writers = new java.util.HashMap<Class<?>, JsonEntityWriter<?>>();
	
	public DefaultJEServiceClientWriterProvider() {
		// Because this call runs inside the constructor, an overriding registerWriters in a
		// subclass sees that subclass's fields before they are initialized.
		registerWriters(writers);
	}

	/**
	 * Returns null for a class that was never registered; a wrong R is not caught here but as a
	 * ClassCastException where the caller uses the result.
	 */
	@SuppressWarnings("unchecked")
	public <T, R extends JsonEntityWriter<T>> R get(Class<T> forClass) {
		return (R)writers.get(forClass);
	}
	
	/**
	 * Fills the instance's own map; a later put for the same class replaces the earlier writer,
	 * which lets a subclass call super and then swap individual entries.
	 */
	protected void registerWriters(HashMap<Class<?>, JsonEntityWriter<?>> writers) {
				
		// One writer instance per class is created here and returned by every get for that class,
		// so writers are shared across calls.
		writers.put(com.renvalio.app.net.Restaurant.class, new com.renvalio.app.net.RestaurantWriter(this));
				
		writers.put(com.renvalio.app.net.CuisineType.class, new com.renvalio.app.net.CuisineTypeWriter(this));
				
		writers.put(com.renvalio.app.net.Deal.class, new com.renvalio.app.net.DealWriter(this));
				
		writers.put(com.renvalio.app.net.DeliveryChargeBand.class, new com.renvalio.app.net.DeliveryChargeBandWriter(this));
				
		writers.put(com.renvalio.app.net.LatLong.class, new com.renvalio.app.net.LatLongWriter(this));
				
		writers.put(com.renvalio.app.net.Menu.class, new com.renvalio.app.net.MenuWriter(this));
				
		writers.put(com.renvalio.app.net.MenuType.class, new com.renvalio.app.net.MenuTypeWriter(this));
				
		writers.put(com.renvalio.app.net.Logo.class, new com.renvalio.app.net.LogoWriter(this));
				
		writers.put(com.renvalio.app.net.Product.class, new com.renvalio.app.net.ProductWriter(this));
				
		writers.put(com.renvalio.app.net.ProductComboOption.class, new com.renvalio.app.net.ProductComboOptionWriter(this));
				
		writers.put(com.renvalio.app.net.ProductAccessory.class, new com.renvalio.app.net.ProductAccessoryWriter(this));
				
		writers.put(com.renvalio.app.net.OrderItem.class, new com.renvalio.app.net.OrderItemWriter(this));
				
		writers.put(com.renvalio.app.net.MealPartOrderItem.class, new com.renvalio.app.net.MealPartOrderItemWriter(this));
				
		writers.put(com.renvalio.app.net.AccessoryOrderItem.class, new com.renvalio.app.net.AccessoryOrderItemWriter(this));
				
		writers.put(com.renvalio.app.net.RequiredAccessoryOrderItem.class, new com.renvalio.app.net.RequiredAccessoryOrderItemWriter(this));
				
		writers.put(com.renvalio.app.net.UserPrompt.class, new com.renvalio.app.net.UserPromptWriter(this));
				
		// BasketResponseBase and Basket each have their own entry, since no lookup falls back to a
		// superclass.
		writers.put(com.renvalio.app.net.BasketResponseBase.class, new com.renvalio.app.net.BasketResponseBaseWriter(this));
				
		writers.put(com.renvalio.app.net.ErrorMessage.class, new com.renvalio.app.net.ErrorMessageWriter(this));
				
		writers.put(com.renvalio.app.net.Tax.class, new com.renvalio.app.net.TaxWriter(this));
				
		writers.put(com.renvalio.app.net.AddressAutocomplete.class, new com.renvalio.app.net.AddressAutocompleteWriter(this));
				
		writers.put(com.renvalio.app.net.CommuneAutocomplete.class, new com.renvalio.app.net.CommuneAutocompleteWriter(this));
				
		writers.put(com.renvalio.app.net.AddressByLatLong.class, new com.renvalio.app.net.AddressByLatLongWriter(this));
				
		writers.put(com.renvalio.app.net.Basket.class, new com.renvalio.app.net.BasketWriter(this));
				
		writers.put(com.renvalio.app.net.Discount.class, new com.renvalio.app.net.DiscountWriter(this));
				
		writers.put(com.renvalio.app.net.MenuCardDetails.class, new com.renvalio.app.net.MenuCardDetailsWriter(this));
				
		writers.put(com.renvalio.app.net.DeliveryArea.class, new com.renvalio.app.net.DeliveryAreaWriter(this));
				
		writers.put(com.renvalio.app.net.PaymentMethod.class, new com.renvalio.app.net.PaymentMethodWriter(this));
				
		writers.put(com.renvalio.app.net.FullMenuProductCategory.class, new com.renvalio.app.net.FullMenuProductCategoryWriter(this));
				
		writers.put(com.renvalio.app.net.FullMenuItem.class, new com.renvalio.app.net.FullMenuItemWriter(this));
				
		writers.put(com.renvalio.app.net.FullMenuProduct.class, new com.renvalio.app.net.FullMenuProductWriter(this));
				
		writers.put(com.renvalio.app.net.FullMenuMealPart.class, new com.renvalio.app.net.FullMenuMealPartWriter(this));
				
		writers.put(com.renvalio.app.net.ProductTag.class, new com.renvalio.app.net.ProductTagWriter(this));
				
		writers.put(com.renvalio.app.net.FullMenuProductAccessory.class, new com.renvalio.app.net.FullMenuProductAccessoryWriter(this));
				
	}

}
