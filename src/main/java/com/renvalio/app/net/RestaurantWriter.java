/*
 * Serializes Restaurant objects to JSON with a streaming JsonWriter, using the same member names
 * RestaurantReader dispatches on. writeList emits an array by calling write for each element, and
 * write emits one object with its members in a fixed order. Nested collections are written by
 * writers taken from the shared JsonEntityWriterProvider and are omitted when null. Every scalar
 * member is written unconditionally.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class RestaurantWriter extends JsonEntityWriter<Restaurant> {

    public RestaurantWriter(JsonEntityWriterProvider provider) {
        super(provider);
    }

    @Override    
    public void writeList(JsonWriter writer, List<Restaurant> list) throws IOException {
        writer.beginArray();
        // Elements are written in list order. Each must be a non-null Restaurant, since write
        // calls its getters.
        for (Restaurant value : list) {
            write(writer, value);
        }
        writer.endArray();
    }
    
    @Override
    public void write(JsonWriter writer, Restaurant restaurant) throws IOException {
        // The order of the calls below is the order of keys in the output. RestaurantReader does
        // not rely on it because it dispatches by name.
        writer.beginObject();
        
		writer.name("Address");
        // Address is written with no null check. RestaurantReader skips null values, so a null
        // written here leaves the reading Restaurant's field at its default.
        writer.value(restaurant.getAddress());
		
		writer.name("City");
        writer.value(restaurant.getCity());
		
        // The null check drops the key entirely when the list is absent, and the reader then
        // leaves the field unset. An empty list still round-trips as [].
        if(restaurant.getCuisineTypes() != null){
            writer.name("CuisineTypes");
            getProvider().get(CuisineType.class).writeList(writer, restaurant.getCuisineTypes());
        }
		
        if(restaurant.getDeals() != null){
            writer.name("Deals");
            getProvider().get(Deal.class).writeList(writer, restaurant.getDeals());
        }
		
		writer.name("DealDisplayRank");
        // Scalar members are written without a null check, so their keys always appear in the
        // output.
        writer.value(restaurant.getDealDisplayRank());
		
		writer.name("MaxDiscountPercent");
        writer.value(restaurant.getMaxDiscountPercent());
		
		writer.name("DefaultDisplayRank");
        writer.value(restaurant.getDefaultDisplayRank());
		
		writer.name("Id");
        // The reader reads Id back with nextLong.
        writer.value(restaurant.getId());
		
		writer.name("IsHalal");
        // Boolean getters such as isHalal() are written under "Is..." names. The reader reads them
        // back through JsonReaderUtil.coerceNextBoolean.
        writer.value(restaurant.isHalal());
		
		writer.name("IsNew");
        writer.value(restaurant.isNew());
		
		writer.name("IsOpenNow");
        writer.value(restaurant.isOpenNow());
		
		writer.name("IsOpenNowForCollection");
        writer.value(restaurant.isOpenNowForCollection());
		
		writer.name("IsOpenNowForDelivery");
        writer.value(restaurant.isOpenNowForDelivery());
		
		writer.name("IsSponsored");
        writer.value(restaurant.isSponsored());
		
		writer.name("IsMenuDelDia");
        writer.value(restaurant.isMenuDelDia());
		
		writer.name("IsTemporarilyOffline");
        writer.value(restaurant.isTemporarilyOffline());
		
        if(restaurant.getLogo() != null){
            writer.name("Logo");
            getProvider().get(Logo.class).writeList(writer, restaurant.getLogo());
        }
		
		writer.name("Name");
        writer.value(restaurant.getName());
		
		writer.name("Postcode");
        writer.value(restaurant.getPostcode());
		
		writer.name("RatingStars");
        writer.value(restaurant.getRatingStars());
		
		writer.name("NumberOfRatings");
        writer.value(restaurant.getNumberOfRatings());
		
		writer.name("ReasonWhyTemporarilyOffline");
        writer.value(restaurant.getReasonWhyTemporarilyOffline());
		
		writer.name("Latitude");
        writer.value(restaurant.getLatitude());
		
		writer.name("Longitude");
        writer.value(restaurant.getLongitude());
		
		writer.name("OpeningTime");
        writer.value(restaurant.getOpeningTime());
		
		writer.name("UniqueName");
        writer.value(restaurant.getUniqueName());
		
		writer.name("DriveDistance");
        writer.value(restaurant.getDriveDistance());
		
		writer.name("DriveInfoCalculated");
        writer.value(restaurant.isDriveInfoCalculated());
		
		writer.name("ShowSmiley");
        writer.value(restaurant.isShowSmiley());
		
		writer.name("SmileyDate");
        writer.value(restaurant.getSmileyDate());
		
		writer.name("SmileyResult");
        writer.value(restaurant.getSmileyResult());
		
		writer.name("SmileyUrl");
        writer.value(restaurant.getSmileyUrl());
		
		writer.name("SmileyElite");
        writer.value(restaurant.getSmileyElite());
		
		writer.name("DeliveryZipcode");
        writer.value(restaurant.getDeliveryZipcode());
		
		writer.name("DeliveryOpeningTime");
        writer.value(restaurant.getDeliveryOpeningTime());
		
		writer.name("CollectionOpeningTime");
        writer.value(restaurant.getCollectionOpeningTime());
		
		writer.name("IsDelivery");
        writer.value(restaurant.isDelivery());
		
		writer.name("IsCollection");
        writer.value(restaurant.isCollection());
		
		writer.name("IsOpenNowForPreorder");
        writer.value(restaurant.isOpenNowForPreorder());
		
		writer.name("ConfidenceScore");
        writer.value(restaurant.getConfidenceScore());
		
		writer.name("NewnessDate");
        writer.value(restaurant.getNewnessDate());
		
		writer.name("MinimumOrderDisplayRank");
        writer.value(restaurant.getMinimumOrderDisplayRank());
		
        // This follows the same omit-when-null rule as the other nested lists, with elements
        // written by the provider's DeliveryChargeBand writer.
        if(restaurant.getDeliveryChargeBands() != null){
            writer.name("DeliveryChargeBands");
            getProvider().get(DeliveryChargeBand.class).writeList(writer, restaurant.getDeliveryChargeBands());
        }
		
		writer.name("IsCollectionOnly");
        writer.value(restaurant.isCollectionOnly());
		
		writer.name("MinimumDeliveryCharge");
        writer.value(restaurant.getMinimumDeliveryCharge());
		
		writer.name("MaximumDeliveryCharge");
        writer.value(restaurant.getMaximumDeliveryCharge());
		
		writer.name("IsFreeDelivery");
        writer.value(restaurant.isFreeDelivery());
		
		writer.name("MenuIdDelivery");
        writer.value(restaurant.getMenuIdDelivery());
		
		writer.name("MenuIdCollection");
        writer.value(restaurant.getMenuIdCollection());
		
		writer.name("AlcoholId");
        writer.value(restaurant.getAlcoholId());
		
		writer.name("AlcoholRegion");
        writer.value(restaurant.getAlcoholRegion());
		
		writer.name("WorkingTimeRangeMinutes");
        // The reader reads this value back with nextLong.
        writer.value(restaurant.getWorkingTimeRangeMinutes());
		
        // This closes the object opened at the start. The nested list writers must leave the
        // writer at this object's level for the output to balance.
        writer.endObject();
    }
}
