/*
 * Builds a request that sends an order item's meal parts. createUrl derives the path from the
 * basket and order item ids given to the constructor, and writeBody streams the meal parts as a
 * JSON object to the supplied output stream.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.EntityEnclosedServiceRequest;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;
import com.norterex.mechanoid.util.Closeables;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.List;

public class UpdateProductMealPartsRequest extends EntityEnclosedServiceRequest {

 private final String basketId;
 private final String orderItemId;
 private final List<MealPartOrderItem> mealParts;

 public UpdateProductMealPartsRequest(String basketId, String orderItemId, List<MealPartOrderItem> mealParts) {
     this.basketId = basketId;
     this.orderItemId = orderItemId;
     this.mealParts = mealParts;
 }

 @Override    
 public String createUrl(String baseUrl) {
     // The ids are inserted with %s and no encoding. For example, base "B", basket "12" and item
     // "7" give "B/baskets/12/orderitems/7/mealparts", and a null id becomes the text "null".
     Uri uri = Uri.parse(baseUrl + String.format("/baskets/%s/orderitems/%s/mealparts",basketId,orderItemId));
     Uri.Builder builder = uri.buildUpon();

     // The builder adds no parameters, so the result is simply the parsed URL.
     return builder.toString();
 }

 public List<MealPartOrderItem> getMealParts(){
     return this.mealParts;
 }

 @Override    
 public void writeBody(JsonEntityWriterProvider writerProvider, OutputStream out) throws IOException {
     JsonWriter writer = null;
     // When out is null, nothing is written and no exception is raised.
     if (out != null) {
         try {
             // Text is encoded with the platform default charset.
             writer = new JsonWriter(new OutputStreamWriter(out, Charset.defaultCharset()));

             writer.beginObject();
             // A null list produces the empty object {}. Otherwise the body is
             // {"MealParts":[...]}, with the elements written by the provider's MealPartOrderItem
             // writer.
             if(getMealParts() != null){
                 writer.name("MealParts");
                 writerProvider.get(MealPartOrderItem.class).writeList(writer, getMealParts());
             }
             writer.endObject();

         } finally {
             // This sits in finally, so the writer is closed whether or not writing throws.
             Closeables.closeSilently(writer);
         }
     }
 }

}
