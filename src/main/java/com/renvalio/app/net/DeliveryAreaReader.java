/*
 * Parses JSON into DeliveryArea objects: readList turns each element of an array into a new
 * DeliveryArea, and read fills one from an object's fields by exact, case-sensitive name. Null
 * values and unknown names are skipped, so they leave the matching field at its default.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;

import java.io.IOException;
import java.util.List;

public class DeliveryAreaReader extends JsonEntityReader<DeliveryArea> {
    public DeliveryAreaReader(JsonEntityReaderProvider provider) {
        super(provider);
    }
    

    /**
     * Appends to the list it is given; on an empty array nothing is added and the list is left
     * unchanged.
     */
    public void readList(JsonReader reader, List<DeliveryArea> items) throws IOException {
        reader.beginArray();
        
        while (reader.hasNext()) {
            DeliveryArea item = new DeliveryArea();
            read(reader, item);
            items.add(item);
        }
        
        reader.endArray();
    }

    public void read(JsonReader reader, DeliveryArea item) throws IOException {
        reader.beginObject();
        
        while (reader.hasNext()) {
            String name = reader.nextName();
            
            // Checking for null before dispatch keeps nextDouble and nextString from being called
            // on a null token.
            if(reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                continue;
            }
            
            if (name.equals("CityName")) {
                item.setCityName(reader.nextString());
            } else if (name.equals("DeliveryCostAboveThreshold")) {
                item.setDeliveryCostAboveThreshold(reader.nextDouble());
            } else if (name.equals("DeliveryCostBelowThreshold")) {
                item.setDeliveryCostBelowThreshold(reader.nextDouble());
            } else if (name.equals("DeliveryThresholdOrderAmount")) {
                item.setDeliveryThresholdOrderAmount(reader.nextDouble());
            } else if (name.equals("DeliveryTurningPoint")) {
                item.setDeliveryTurningPoint(reader.nextDouble());
            } else if (name.equals("PostCode")) {
                item.setPostCode(reader.nextString());
            } else if (name.equals("DeliveryTime")) {
                // DeliveryTime is taken as a string, unlike the four amounts read with nextDouble.
                item.setDeliveryTime(reader.nextString());
            } else {
                reader.skipValue();
            } 
        }
        
        reader.endObject();
    }
}
