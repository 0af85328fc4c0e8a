/*
 * Parses BasketResponseBase objects from a streaming JSON reader. read dispatches each member name
 * to its setter, reading amounts as doubles and flags through coerceNextBoolean. It hands the
 * UserPrompt, Taxes and Errors arrays to element readers from the shared provider. readList
 * repeats read over an array. Null values and unknown names are consumed and skipped.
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

public class BasketResponseBaseReader extends JsonEntityReader<BasketResponseBase> {

    public BasketResponseBaseReader(JsonEntityReaderProvider provider) {
        super(provider);
    }

    /**
     * Expects an array start. Each element becomes a new object appended to the caller's list.
     */
    @Override
    public void readList(JsonReader reader, List<BasketResponseBase> items) throws IOException {
        reader.beginArray();

        while (reader.hasNext()) {

            BasketResponseBase basketResponseBase = new BasketResponseBase();

            read(reader, basketResponseBase);

            items.add(basketResponseBase);
        }

        reader.endArray();
    }

    @Override
    public void read(JsonReader reader, BasketResponseBase item) throws IOException {
        reader.beginObject();

        while (reader.hasNext()) {

            String name = reader.nextName();

            // Skipping nulls before dispatch keeps nextDouble and the other typed reads from
            // meeting a null token. The field keeps its default, such as 0.0 or false.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                continue;
            }

            if (name.equals(BasketResponseBase.KEY_DELIVERYCHARGE)) {

                item.setDeliveryCharge(reader.nextDouble());
                continue;
            }

            if (name.equals(BasketResponseBase.KEY_SUBTOTAL)) {

                item.setSubTotal(reader.nextDouble());
                continue;
            }

            if (name.equals(BasketResponseBase.KEY_TOSPEND)) {

                item.setToSpend(reader.nextDouble());
                continue;
            }

            if (name.equals(BasketResponseBase.KEY_DISCOUNT)) {

                item.setDiscount(reader.nextDouble());
                continue;
            }

            if (name.equals(BasketResponseBase.KEY_MULTIBUYDISCOUNT)) {

                item.setMultiBuyDiscount(reader.nextDouble());
                continue;
            }

            // A fresh list is filled by the provider's UserPrompt reader, which must consume the
            // entire nested array. A repeated key replaces the previous list.
            if (name.equals(BasketResponseBase.KEY_USERPROMPT)) {

                List<UserPrompt> value = new ArrayList<UserPrompt>();
                getProvider().get(UserPrompt.class).readList(reader, value);
                item.setUserPrompt(value);

                continue;
            }

            if (name.equals(BasketResponseBase.KEY_ORDERABLE)) {

                // Both Orderable and HasErrors go through JsonReaderUtil.coerceNextBoolean rather
                // than a direct boolean read.
                item.setOrderable(JsonReaderUtil.coerceNextBoolean(reader));
                continue;
            }

            if (name.equals(BasketResponseBase.KEY_TOTAL)) {

                item.setTotal(reader.nextDouble());
                continue;
            }

            if (name.equals(BasketResponseBase.KEY_TAXES)) {

                List<Tax> value = new ArrayList<Tax>();
                getProvider().get(Tax.class).readList(reader, value);
                item.setTaxes(value);

                continue;
            }

            if (name.equals(BasketResponseBase.KEY_TOTALTIPSAMOUNT)) {

                item.setTotalTipsAmount(reader.nextDouble());
                continue;
            }

            if (name.equals(BasketResponseBase.KEY_SERVICETYPE)) {

                // ServiceType.fromValue alone decides what an unrecognised string becomes.
                item.setServiceType(ServiceType.fromValue(reader.nextString()));
                continue;
            }

            if (name.equals(BasketResponseBase.KEY_HASERRORS)) {

                item.setHasErrors(JsonReaderUtil.coerceNextBoolean(reader));
                continue;
            }

            if (name.equals(BasketResponseBase.KEY_ERRORS)) {

                List<ErrorMessage> value = new ArrayList<ErrorMessage>();
                getProvider().get(ErrorMessage.class).readList(reader, value);
                item.setErrors(value);

                continue;
            }

            // Unknown members, including nested objects and arrays, are skipped whole to keep the
            // reader aligned.
            reader.skipValue();
        }

        reader.endObject();
    }
}
