/*
 * Parses restaurant JSON from a pull-style JsonReader into Restaurant objects. readList walks an
 * array, creates one Restaurant per element and hands it to read. read consumes one object member
 * by member and calls the matching setter. Nested arrays (cuisine types, deals, logos, delivery
 * charge bands) go to the readers that the shared JsonEntityReaderProvider returns for those
 * element types, so this class only knows the Restaurant layout. Both methods leave the reader
 * just past the array or object they consumed.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;
import com.norterex.mechanoid.net.JsonReaderUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RestaurantReader extends JsonEntityReader<Restaurant> {

    /**
     * The provider goes to the superclass, and read later fetches the nested element readers from
     * it through getProvider().
     */
    public RestaurantReader(JsonEntityReaderProvider provider) {
        super(provider);
    }
        
    @Override    
    public void readList(JsonReader reader, List<Restaurant> list) throws IOException {
        // The next token must open an array, and each element must be an object, because read
        // starts with beginObject.
        reader.beginArray();
        while (reader.hasNext()) {
            // Each element gets a fresh Restaurant, so a field that is absent or null in the JSON
            // keeps the Restaurant's own default and never carries over a value from the previous
            // element.
            Restaurant entity = new Restaurant();
            read(reader, entity);
            // The entity is added only after read returns. If parsing throws, the half-filled
            // entity stays out of the list, but elements parsed before it are already in it.
            list.add(entity);
        }
        // Consuming the closing bracket leaves the reader positioned after the array for whatever
        // the caller reads next.
        reader.endArray();
    }
    
    @Override
    public void read(JsonReader reader, Restaurant restaurant) throws IOException {
        // Fills the given instance in place. A caller may pass a Restaurant that already holds
        // values, and only keys present with non-null values overwrite its fields.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null is skipped before dispatch, so no setter runs: "Name": null leaves the
            // existing name as it was. This also means the nested-list branches below never see a
            // null token.
            if(reader.peek() == JsonToken.NULL){
                reader.skipValue();
                continue;
            }
            // Names are matched case-sensitively with equals, so "address" falls through to the
            // skip branch. If a key appears twice in one object, its setter runs twice and the
            // later value wins.
            if (name.equals("Address")) {
                restaurant.setAddress(reader.nextString());
            } else if (name.equals("City")) {
                restaurant.setCity(reader.nextString());
            } else if (name.equals("CuisineTypes")) {
                // Each occurrence builds a new list and passes it to the setter, replacing any
                // list the Restaurant already held. An empty JSON array yields an empty list, not
                // null.
                ArrayList<CuisineType> CuisineTypes_list = new ArrayList<CuisineType>();
                // The element reader comes from the provider, so the layout of each cuisine type
                // object is defined by that reader, not here.
                getProvider().get(CuisineType.class).readList(reader, CuisineTypes_list);
                restaurant.setCuisineTypes(CuisineTypes_list);
            } else if (name.equals("Deals")) {
                ArrayList<Deal> Deals_list = new ArrayList<Deal>();
                getProvider().get(Deal.class).readList(reader, Deals_list);
                restaurant.setDeals(Deals_list);
            } else if (name.equals("DealDisplayRank")) {
                // DealDisplayRank is read as a double, while DefaultDisplayRank below is read as
                // an int. Keep each accessor in step with the value type RestaurantWriter emits
                // under the same name.
                restaurant.setDealDisplayRank(reader.nextDouble());
            } else if (name.equals("MaxDiscountPercent")) {
                restaurant.setMaxDiscountPercent(reader.nextInt());
            } else if (name.equals("DefaultDisplayRank")) {
                restaurant.setDefaultDisplayRank(reader.nextInt());
            } else if (name.equals("Id")) {
                // Id, MenuIdDelivery, MenuIdCollection and WorkingTimeRangeMinutes are read with
                // nextLong, so values beyond int range are kept.
                restaurant.setId(reader.nextLong());
            } else if (name.equals("IsHalal")) {
                // Every boolean member goes through JsonReaderUtil.coerceNextBoolean rather than a
                // typed reader call, so the token forms accepted are whatever that helper allows.
                restaurant.setIsHalal(JsonReaderUtil.coerceNextBoolean(reader));
            } else if (name.equals("IsNew")) {
                restaurant.setIsNew(JsonReaderUtil.coerceNextBoolean(reader));
            } else if (name.equals("IsOpenNow")) {
                restaurant.setIsOpenNow(JsonReaderUtil.coerceNextBoolean(reader));
            } else if (name.equals("IsOpenNowForCollection")) {
                restaurant.setIsOpenNowForCollection(JsonReaderUtil.coerceNextBoolean(reader));
            } else if (name.equals("IsOpenNowForDelivery")) {
                restaurant.setIsOpenNowForDelivery(JsonReaderUtil.coerceNextBoolean(reader));
            } else if (name.equals("IsSponsored")) {
                restaurant.setIsSponsored(JsonReaderUtil.coerceNextBoolean(reader));
            } else if (name.equals("IsMenuDelDia")) {
                restaurant.setIsMenuDelDia(JsonReaderUtil.coerceNextBoolean(reader));
            } else if (name.equals("IsTemporarilyOffline")) {
                restaurant.setIsTemporarilyOffline(JsonReaderUtil.coerceNextBoolean(reader));
            } else if (name.equals("Logo")) {
                // Logo arrives as an array and is stored as a list, handled in the same way as the
                // other nested collections.
                ArrayList<Logo> Logo_list = new ArrayList<Logo>();
                getProvider().get(Logo.class).readList(reader, Logo_list);
                restaurant.setLogo(Logo_list);
            } else if (name.equals("Name")) {
                restaurant.setName(reader.nextString());
            } else if (name.equals("Postcode")) {
                restaurant.setPostcode(reader.nextString());
            } else if (name.equals("RatingStars")) {
                restaurant.setRatingStars(reader.nextDouble());
            } else if (name.equals("NumberOfRatings")) {
                restaurant.setNumberOfRatings(reader.nextInt());
            } else if (name.equals("ReasonWhyTemporarilyOffline")) {
                restaurant.setReasonWhyTemporarilyOffline(reader.nextString());
            } else if (name.equals("Latitude")) {
                restaurant.setLatitude(reader.nextDouble());
            } else if (name.equals("Longitude")) {
                restaurant.setLongitude(reader.nextDouble());
            } else if (name.equals("OpeningTime")) {
                restaurant.setOpeningTime(reader.nextString());
            } else if (name.equals("UniqueName")) {
                restaurant.setUniqueName(reader.nextString());
            } else if (name.equals("DriveDistance")) {
                restaurant.setDriveDistance(reader.nextDouble());
            } else if (name.equals("DriveInfoCalculated")) {
                restaurant.setDriveInfoCalculated(JsonReaderUtil.coerceNextBoolean(reader));
            } else if (name.equals("ShowSmiley")) {
                restaurant.setShowSmiley(JsonReaderUtil.coerceNextBoolean(reader));
            } else if (name.equals("SmileyDate")) {
                restaurant.setSmileyDate(reader.nextString());
            } else if (name.equals("SmileyResult")) {
                restaurant.setSmileyResult(reader.nextInt());
            } else if (name.equals("SmileyUrl")) {
                restaurant.setSmileyUrl(reader.nextString());
            } else if (name.equals("SmileyElite")) {
                restaurant.setSmileyElite(reader.nextString());
            } else if (name.equals("DeliveryZipcode")) {
                restaurant.setDeliveryZipcode(reader.nextString());
            } else if (name.equals("DeliveryOpeningTime")) {
                restaurant.setDeliveryOpeningTime(reader.nextString());
            } else if (name.equals("CollectionOpeningTime")) {
                restaurant.setCollectionOpeningTime(reader.nextString());
            } else if (name.equals("IsDelivery")) {
                restaurant.setIsDelivery(JsonReaderUtil.coerceNextBoolean(reader));
            } else if (name.equals("IsCollection")) {
                restaurant.setIsCollection(JsonReaderUtil.coerceNextBoolean(reader));
            } else if (name.equals("IsOpenNowForPreorder")) {
                restaurant.setIsOpenNowForPreorder(JsonReaderUtil.coerceNextBoolean(reader));
            } else if (name.equals("ConfidenceScore")) {
                restaurant.setConfidenceScore(reader.nextDouble());
            } else if (name.equals("NewnessDate")) {
                restaurant.setNewnessDate(reader.nextString());
            } else if (name.equals("MinimumOrderDisplayRank")) {
                restaurant.setMinimumOrderDisplayRank(reader.nextDouble());
            } else if (name.equals("DeliveryChargeBands")) {
                // Delivery charge bands are parsed by the provider's DeliveryChargeBand reader,
                // following the same replace-the-list rule as the other collections.
                ArrayList<DeliveryChargeBand> DeliveryChargeBands_list = new ArrayList<DeliveryChargeBand>();
                getProvider().get(DeliveryChargeBand.class).readList(reader, DeliveryChargeBands_list);
                restaurant.setDeliveryChargeBands(DeliveryChargeBands_list);
            } else if (name.equals("IsCollectionOnly")) {
                restaurant.setIsCollectionOnly(JsonReaderUtil.coerceNextBoolean(reader));
            } else if (name.equals("MinimumDeliveryCharge")) {
                restaurant.setMinimumDeliveryCharge(reader.nextDouble());
            } else if (name.equals("MaximumDeliveryCharge")) {
                restaurant.setMaximumDeliveryCharge(reader.nextDouble());
            } else if (name.equals("IsFreeDelivery")) {
                restaurant.setIsFreeDelivery(JsonReaderUtil.coerceNextBoolean(reader));
            } else if (name.equals("MenuIdDelivery")) {
                restaurant.setMenuIdDelivery(reader.nextLong());
            } else if (name.equals("MenuIdCollection")) {
                restaurant.setMenuIdCollection(reader.nextLong());
            } else if (name.equals("AlcoholId")) {
                restaurant.setAlcoholId(reader.nextString());
            } else if (name.equals("AlcoholRegion")) {
                restaurant.setAlcoholRegion(reader.nextString());
            } else if (name.equals("WorkingTimeRangeMinutes")) {
                restaurant.setWorkingTimeRangeMinutes(reader.nextLong());
            } else {
                // An unrecognised key has its whole value skipped, including any nested object or
                // array, so extra members do not break parsing or throw the reader out of step.
                reader.skipValue();
            }
        }
        // This must follow the loop so the reader returns to the enclosing level, where readList
        // looks for the next element.
        reader.endObject();
    }
}
