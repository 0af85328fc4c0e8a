/*
 * Parses Basket objects from a streaming JSON reader. read walks one object member by member and
 * dispatches on the name to the matching setter. Scalars are read directly, while the UserPrompt,
 * OrderItems, Discounts and Taxes arrays go to the element reader the shared provider supplies for
 * that class. readList repeats read over an array. Null values and unrecognised names are consumed
 * and ignored.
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

public class BasketReader extends JsonEntityReader<Basket> {

    public BasketReader(JsonEntityReaderProvider provider) {
        super(provider);
    }

    /**
     * Expects an array start. Each element becomes a new Basket appended to the caller's list, and
     * an empty array adds nothing.
     */
    @Override
    public void readList(JsonReader reader, List<Basket> items) throws IOException {
        reader.beginArray();

        while (reader.hasNext()) {

            Basket basket = new Basket();

            read(reader, basket);

            items.add(basket);
        }

        reader.endArray();
    }

    @Override
    public void read(JsonReader reader, Basket item) throws IOException {
        reader.beginObject();

        while (reader.hasNext()) {

            String name = reader.nextName();

            // This check runs before the name dispatch, so no typed next call meets a null token.
            // The field keeps its default; for example, "SubTotal": null leaves subTotal at 0.0.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                continue;
            }

            if (name.equals(Basket.KEY_ID)) {

                item.setId(reader.nextString());
                continue;
            }

            if (name.equals(Basket.KEY_SUBTOTAL)) {

                item.setSubTotal(reader.nextDouble());
                continue;
            }

            // Each list member gets a new ArrayList filled by the element reader. That reader must
            // consume the whole nested array so this loop resumes at the next name. A repeated key
            // replaces the earlier list rather than appending to it.
            if (name.equals(Basket.KEY_USERPROMPT)) {

                List<UserPrompt> value = new ArrayList<UserPrompt>();
                getProvider().get(UserPrompt.class).readList(reader, value);
                item.setUserPrompt(value);

                continue;
            }

            if (name.equals(Basket.KEY_ORDERITEMS)) {

                List<OrderItem> value = new ArrayList<OrderItem>();
                getProvider().get(OrderItem.class).readList(reader, value);
                item.setOrderItems(value);

                continue;
            }

            if (name.equals(Basket.KEY_DISCOUNTS)) {

                List<Discount> value = new ArrayList<Discount>();
                getProvider().get(Discount.class).readList(reader, value);
                item.setDiscounts(value);

                continue;
            }

            if (name.equals(Basket.KEY_MENUID)) {

                item.setMenuId(reader.nextLong());
                continue;
            }

            if (name.equals(Basket.KEY_TOSPEND)) {

                item.setToSpend(reader.nextDouble());
                continue;
            }

            if (name.equals(Basket.KEY_MULTIBUYDISCOUNT)) {

                item.setMultiBuyDiscount(reader.nextDouble());
                continue;
            }

            if (name.equals(Basket.KEY_DISCOUNT)) {

                item.setDiscount(reader.nextDouble());
                continue;
            }

            if (name.equals(Basket.KEY_DELIVERYCHARGE)) {

                item.setDeliveryCharge(reader.nextDouble());
                continue;
            }

            if (name.equals(Basket.KEY_TOTAL)) {

                item.setTotal(reader.nextDouble());
                continue;
            }

            if (name.equals(Basket.KEY_ORDERABLE)) {

                // Uses JsonReaderUtil.coerceNextBoolean rather than a plain boolean read, the same
                // helper BasketResponseBaseReader uses for its flags.
                item.setOrderable(JsonReaderUtil.coerceNextBoolean(reader));
                continue;
            }

            if (name.equals(Basket.KEY_SERVICETYPE)) {

                // The string is converted by ServiceType.fromValue, which alone decides what an
                // unrecognised value yields.
                item.setServiceType(ServiceType.fromValue(reader.nextString()));
                continue;
            }

            if (name.equals(Basket.KEY_RESTAURANTID)) {

                item.setRestaurantId(reader.nextLong());
                continue;
            }

            if (name.equals(Basket.KEY_ZIPCODE)) {

                item.setZipCode(reader.nextString());
                continue;
            }

            if (name.equals(Basket.KEY_TAXES)) {

                List<Tax> value = new ArrayList<Tax>();
                getProvider().get(Tax.class).readList(reader, value);
                item.setTaxes(value);

                continue;
            }

            // Unknown members, scalar or nested, are skipped whole, so extra members in the
            // payload do not break parsing.
            reader.skipValue();
        }

        reader.endObject();
    }
}
