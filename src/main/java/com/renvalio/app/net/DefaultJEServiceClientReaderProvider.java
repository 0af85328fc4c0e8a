/*
 * Maps each model class to the JsonEntityReader that parses it, so code holding only a Class can
 * obtain the matching reader. The map is filled once, in the constructor, by registerReaders, and
 * every reader is built with this provider passed in. get then looks a reader up by exact class
 * and casts it to the type the caller asks for.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;

import java.util.HashMap;

public class DefaultJEServiceClientReaderProvider implements JsonEntityReaderProvider{
	/**
	 * Keys are compared by Class equality, so a lookup for a subclass of a registered class does
	 * not find the parent's reader.
	 */
	private java.util.HashMap<Class<?>, JsonEntityReader<?>> readers = new java.util.HashMap<Class<?>, JsonEntityReader<?>>();
	
	public DefaultJEServiceClientReaderProvider() {
		// registerReaders is overridable and runs from the constructor, so a subclass override
		// executes before that subclass's own field initializers have run.
		registerReaders(readers);
	}

	/**
	 * The cast is unchecked: R is whatever the caller's assignment implies, so a mismatch surfaces
	 * only as a ClassCastException where the result is used, and an unregistered class yields
	 * null.
	 */
	@SuppressWarnings("unchecked")
	public <T, R extends JsonEntityReader<T>> R get(Class<T> forClass) {
		return (R)readers.get(forClass);
	}
	
	/**
	 * Receives the map this instance owns; putting a class that is already present replaces its
	 * reader, so a subclass can call super and then overwrite single entries.
	 */
	protected void registerReaders(HashMap<Class<?>, JsonEntityReader<?>> readers) {
				
		// Each entry pairs a model class with a new reader instance that receives this provider;
		// that one instance is returned by every get call for the class.
		readers.put(com.renvalio.app.net.Restaurant.class, new com.renvalio.app.net.RestaurantReader(this));
				
		readers.put(com.renvalio.app.net.CuisineType.class, new com.renvalio.app.net.CuisineTypeReader(this));
				
		readers.put(com.renvalio.app.net.Deal.class, new com.renvalio.app.net.DealReader(this));
				
		readers.put(com.renvalio.app.net.DeliveryChargeBand.class, new com.renvalio.app.net.DeliveryChargeBandReader(this));
				
		readers.put(com.renvalio.app.net.LatLong.class, new com.renvalio.app.net.LatLongReader(this));
				
		readers.put(com.renvalio.app.net.Menu.class, new com.renvalio.app.net.MenuReader(this));
				
		readers.put(com.renvalio.app.net.MenuType.class, new com.renvalio.app.net.MenuTypeReader(this));
				
		readers.put(com.renvalio.app.net.Logo.class, new com.renvalio.app.net.LogoReader(this));
				
		readers.put(com.renvalio.app.net.Product.class, new com.renvalio.app.net.ProductReader(this));
				
		readers.put(com.renvalio.app.net.ProductComboOption.class, new com.renvalio.app.net.ProductComboOptionReader(this));
				
		readers.put(com.renvalio.app.net.ProductAccessory.class, new com.renvalio.app.net.ProductAccessoryReader(this));
				
		readers.put(com.renvalio.app.net.OrderItem.class, new com.renvalio.app.net.OrderItemReader(this));
				
		readers.put(com.renvalio.app.net.MealPartOrderItem.class, new com.renvalio.app.net.MealPartOrderItemReader(this));
				
		readers.put(com.renvalio.app.net.AccessoryOrderItem.class, new com.renvalio.app.net.AccessoryOrderItemReader(this));
				
		readers.put(com.renvalio.app.net.RequiredAccessoryOrderItem.class, new com.renvalio.app.net.RequiredAccessoryOrderItemReader(this));
				
		readers.put(com.renvalio.app.net.UserPrompt.class, new com.renvalio.app.net.UserPromptReader(this));
				
		// BasketResponseBase and Basket get separate entries; since lookup is by exact class, each
		// needs its own.
		readers.put(com.renvalio.app.net.BasketResponseBase.class, new com.renvalio.app.net.BasketResponseBaseReader(this));
				
		readers.put(com.renvalio.app.net.ErrorMessage.class, new com.renvalio.app.net.ErrorMessageReader(this));
				
		readers.put(com.renvalio.app.net.Tax.class, new com.renvalio.app.net.TaxReader(this));
				
		readers.put(com.renvalio.app.net.AddressAutocomplete.class, new com.renvalio.app.net.AddressAutocompleteReader(this));
				
		readers.put(com.renvalio.app.net.CommuneAutocomplete.class, new com.renvalio.app.net.CommuneAutocompleteReader(this));
				
		readers.put(com.renvalio.app.net.AddressByLatLong.class, new com.renvalio.app.net.AddressByLatLongReader(this));
				
		readers.put(com.renvalio.app.net.Basket.class, new com.renvalio.app.net.BasketReader(this));
				
		readers.put(com.renvalio.app.net.Discount.class, new com.renvalio.app.net.DiscountReader(this));
				
		readers.put(com.renvalio.app.net.MenuCardDetails.class, new com.renvalio.app.net.MenuCardDetailsReader(this));
				
		readers.put(com.renvalio.app.net.DeliveryArea.class, new com.renvalio.app.net.DeliveryAreaReader(this));
				
		readers.put(com.renvalio.app.net.PaymentMethod.class, new com.renvalio.app.net.PaymentMethodReader(this));
				
		readers.put(com.renvalio.app.net.FullMenuProductCategory.class, new com.renvalio.app.net.FullMenuProductCategoryReader(this));
				
		readers.put(com.renvalio.app.net.FullMenuItem.class, new com.renvalio.app.net.FullMenuItemReader(this));
				
		readers.put(com.renvalio.app.net.FullMenuProduct.class, new com.renvalio.app.net.FullMenuProductReader(this));
				
		readers.put(com.renvalio.app.net.FullMenuMealPart.class, new com.renvalio.app.net.FullMenuMealPartReader(this));
				
		readers.put(com.renvalio.app.net.ProductTag.class, new com.renvalio.app.net.ProductTagReader(this));
				
		readers.put(com.renvalio.app.net.FullMenuProductAccessory.class, new com.renvalio.app.net.FullMenuProductAccessoryReader(this));
				
	}

}
