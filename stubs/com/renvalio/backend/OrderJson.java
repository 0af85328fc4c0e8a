// Stand-in for the backend's order views: an order kept by BackendState in the order API's and the legacy history's JSON shapes.
package com.renvalio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import static com.renvalio.backend.BackendState.str;

final class OrderJson {

    static final String TIME_ZONE = "Europe/Oslo";
    static final String CURRENCY = "NOK";
    static final List<String> FINISHED = Arrays.asList("Delivered", "Completed", "Canceled", "Declined", "AssumedCompleted");
    static final List<String> DELIVERY_STEPS = Arrays.asList("Processing", "Accepted", "OnItsWay", "Delivered");
    static final List<String> COLLECTION_STEPS = Arrays.asList("Processing", "Accepted", "OrderReady", "Completed");

    private OrderJson() {
    }

    /** The order-orchestrator Order shape (ordersapi.model.Order). */
    static JsonObject order(BackendState state, JsonObject order) {
        JsonObject restaurant = state.restaurants.get(str(order, "restaurantId"));
        JsonObject user = state.userById(str(order, "userId"));
        JsonObject out = new JsonObject();
        out.addProperty("id", str(order, "id"));
        out.addProperty("friendlyId", str(order, "friendlyId"));
        out.addProperty("tenant", "NO");

        JsonObject information = new JsonObject();
        information.addProperty("createdAt", str(order, "createdAt"));
        information.addProperty("canReorder", true);
        information.addProperty("isAsap", true);
        information.addProperty("isForDelivery", order.get("isForDelivery").getAsBoolean());
        JsonObject notes = new JsonObject();
        notes.addProperty("restaurant", str(order, "note"));
        information.add("notes", notes);
        out.add("information", information);

        JsonArray items = new JsonArray();
        JsonArray summaryItems = new JsonArray();
        for (JsonElement i : order.getAsJsonArray("items")) {
            JsonObject item = i.getAsJsonObject();
            JsonObject info = new JsonObject();
            info.addProperty("productId", str(item, "productId"));
            info.addProperty("name", str(item, "name"));
            info.addProperty("description", "");
            info.addProperty("synonym", "");
            info.addProperty("unitPrice", item.get("unitPrice").getAsDouble());
            info.addProperty("combinedPrice", item.get("combinedPrice").getAsDouble());
            info.add("parts", new JsonArray());
            info.add("requiredAccessories", new JsonArray());
            info.add("optionalAccessories", accessories(restaurant, item, false));
            info.add("discounts", new JsonArray());
            info.add("bulkDiscounts", new JsonArray());
            items.add(info);
            JsonObject summary = new JsonObject();
            summary.addProperty("id", str(item, "productId"));
            summary.addProperty("name", str(item, "name"));
            summary.addProperty("synonym", "");
            summary.addProperty("quantity", item.get("quantity").getAsInt());
            summary.addProperty("price", item.get("combinedPrice").getAsDouble());
            summary.addProperty("unitPrice", item.get("unitPrice").getAsDouble());
            summary.add("accessories", accessories(restaurant, item, false));
            summary.add("items", new JsonArray());
            summary.addProperty("itemViewType", 0);
            summaryItems.add(summary);
        }
        JsonObject fees = new JsonObject();
        fees.addProperty("delivery", order.get("delivery").getAsDouble());
        JsonObject basket = new JsonObject();
        basket.addProperty("currencyCode", CURRENCY);
        basket.addProperty("subtotal", order.get("subtotal").getAsDouble());
        basket.add("discounts", new JsonObject());
        basket.add("fees", fees);
        basket.addProperty("total", order.get("total").getAsDouble());
        basket.add("items", items);
        basket.add("offers", new JsonArray());
        JsonObject summary = new JsonObject();
        summary.add("items", summaryItems);
        basket.add("summary", summary);
        out.add("basket", basket);

        JsonObject thumbnail = new JsonObject();
        JsonArray logos = restaurant.getAsJsonArray("Logo");
        thumbnail.addProperty("uri", logos != null && logos.size() > 0 ? str(logos.get(0).getAsJsonObject(), "StandardResolutionURL") : "");
        JsonObject images = new JsonObject();
        images.add("thumbnail", thumbnail);
        JsonObject driverTracking = new JsonObject();
        driverTracking.addProperty("isCapable", false);
        JsonObject capabilities = new JsonObject();
        capabilities.add("driverTracking", driverTracking);
        JsonObject restaurantInfo = new JsonObject();
        restaurantInfo.addProperty("id", str(restaurant, "Id"));
        restaurantInfo.addProperty("seoName", str(restaurant, "UniqueName"));
        restaurantInfo.addProperty("displayName", str(restaurant, "Name"));
        restaurantInfo.add("images", images);
        restaurantInfo.addProperty("contactNumber", str(restaurant, "PhoneNumber"));
        restaurantInfo.addProperty("timeZone", TIME_ZONE);
        restaurantInfo.addProperty("isClosed", !restaurant.get("IsOpenNow").getAsBoolean());
        JsonObject restaurantAddress = address(restaurant.get("Address").getAsString(), str(restaurant, "City"), str(restaurant, "Postcode"));
        restaurantAddress.add("location", location(restaurant));
        restaurantInfo.add("postalAddress", restaurantAddress);
        restaurantInfo.add("capabilities", capabilities);
        out.add("restaurant", restaurantInfo);

        boolean reviewed = order.has("review") && !order.get("review").isJsonNull();
        JsonObject review = new JsonObject();
        review.addProperty("canReview", !reviewed && FINISHED.contains(str(order, "status")));
        review.addProperty("isReviewed", reviewed);
        review.addProperty("maximumScore", 6);
        JsonObject scores = reviewed ? order.getAsJsonObject("review").getAsJsonObject("scores") : zeroScores();
        if (reviewed) {
            review.addProperty("averageScore", (scores.get("quality").getAsFloat() + scores.get("service").getAsFloat() + scores.get("delivery").getAsFloat()) / 3);
            review.addProperty("comments", str(order.getAsJsonObject("review"), "comments"));
        }
        review.add("scores", scores);
        review.addProperty("ratingCode", str(order, "id"));
        out.add("review", review);

        out.add("status", status(order));

        JsonObject consumer = new JsonObject();
        consumer.addProperty("id", str(user, "id"));
        consumer.addProperty("name", str(user, "name"));
        consumer.addProperty("email", str(user, "email"));
        consumer.addProperty("contactNumber", str(user, "phone"));
        consumer.addProperty("timeZone", TIME_ZONE);
        JsonObject deliveryAddress = address("", "", str(order, "postalCode"));
        deliveryAddress.add("addressLines", order.getAsJsonArray("addressLines"));
        for (JsonElement area : state.seed.getAsJsonArray("areas")) {
            if (str(area.getAsJsonObject(), "ZipCode").equals(str(order, "postalCode"))) deliveryAddress.add("location", location(area.getAsJsonObject()));
        }
        consumer.add("deliveryAddress", deliveryAddress);
        out.add("consumer", consumer);

        JsonObject totals = new JsonObject();
        totals.addProperty("subtotal", order.get("subtotal").getAsDouble());
        totals.addProperty("accountCredits", 0);
        totals.addProperty("fees", order.get("delivery").getAsDouble());
        totals.addProperty("discounts", 0);
        totals.addProperty("complimentary", 0);
        totals.addProperty("taxes", 0);
        totals.addProperty("tips", 0);
        totals.addProperty("vouchers", 0);
        totals.addProperty("totalToPay", order.get("total").getAsDouble());
        totals.addProperty("totalPaid", order.get("total").getAsDouble());
        JsonObject card = new JsonObject();
        card.addProperty("paymentMethod", "Card");
        card.addProperty("value", order.get("total").getAsDouble());
        card.addProperty("fee", 0);
        JsonArray payments = new JsonArray();
        payments.add(card);
        JsonObject taxes = new JsonObject();
        taxes.addProperty("name", "VAT");
        taxes.addProperty("rate", 0);
        taxes.addProperty("value", 0);
        JsonObject payment = new JsonObject();
        payment.addProperty("paidAt", str(order, "createdAt"));
        payment.addProperty("currencyCode", CURRENCY);
        payment.add("totals", totals);
        payment.add("payments", payments);
        payment.add("fees", fees);
        payment.add("taxes", taxes);
        out.add("payment", payment);
        out.addProperty("timestamp", BackendState.now());
        return out;
    }

    /**
     * StatusInfo: due 45 minutes after the order was placed, with the steps passed so far and, while the order is active,
     * the steps that come next; an active order carries the PubNub channels of its status and, for delivery, of its driver.
     */
    static JsonObject status(JsonObject order) {
        String status = str(order, "status");
        String due = OffsetDateTime.parse(str(order, "createdAt")).plusMinutes(45).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        boolean finished = FINISHED.contains(status);
        boolean delivery = order.get("isForDelivery").getAsBoolean();
        List<String> steps = delivery ? DELIVERY_STEPS : COLLECTION_STEPS;
        int reached = steps.indexOf(status);
        if (reached < 0) reached = finished ? steps.size() - 1 : 0;
        JsonArray history = new JsonArray();
        for (int i = 0; i <= reached; i++) {
            JsonObject passed = new JsonObject();
            passed.addProperty("dueDate", due);
            passed.addProperty("value", i == reached ? status : steps.get(i));
            passed.addProperty("confidence", "High");
            history.add(passed);
        }
        JsonArray upcoming = new JsonArray();
        for (int i = reached + 1; !finished && i < steps.size(); i++) {
            JsonObject next = new JsonObject();
            next.addProperty("sortOrder", i - reached);
            next.addProperty("value", steps.get(i));
            upcoming.add(next);
        }
        JsonObject out = new JsonObject();
        out.addProperty("isActive", !finished);
        out.addProperty("isRecent", !finished);
        out.addProperty("value", status);
        out.addProperty("timeZone", TIME_ZONE);
        out.addProperty("initialDueDate", due);
        out.addProperty("currentDueDate", due);
        if (finished) out.addProperty("finishedAt", due);
        out.addProperty("isDelayed", false);
        out.addProperty("delay", "00:00:00");
        out.addProperty("confidence", "High");
        if (!finished && delivery) out.add("tracking", channel("tracking-" + str(order, "id")));
        if (!finished) out.add("notifications", channel("notifications-" + str(order, "id")));
        out.add("history", history);
        out.add("upcoming", upcoming);
        out.addProperty("isDueDateDynamic", false);
        out.addProperty("statusReason", "");
        return out;
    }

    private static JsonObject channel(String name) {
        JsonObject channel = new JsonObject();
        channel.addProperty("providerName", "PubNub");
        channel.addProperty("channelName", name);
        channel.addProperty("channelKey", "key-" + name);
        return channel;
    }

    static JsonObject statusResponse(BackendState state, JsonObject order) {
        JsonObject out = new JsonObject();
        out.addProperty("id", str(order, "id"));
        out.addProperty("consumerId", str(order, "userId"));
        out.addProperty("isForDelivery", order.get("isForDelivery").getAsBoolean());
        out.addProperty("restaurantName", str(state.restaurants.get(str(order, "restaurantId")), "Name"));
        out.add("status", status(order));
        out.addProperty("timestamp", BackendState.now());
        return out;
    }

    /** The legacy order-history item shape (api.data.order.Order). */
    static JsonObject legacyOrder(BackendState state, JsonObject order) {
        JsonObject restaurant = state.restaurants.get(str(order, "restaurantId"));
        JsonObject placed = order(state, order);
        JsonObject status = placed.getAsJsonObject("status");
        JsonArray items = new JsonArray();
        for (JsonElement i : order.getAsJsonArray("items")) {
            JsonObject item = i.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("CombinedPrice", item.get("unitPrice").getAsDouble());
            out.addProperty("Name", str(item, "name"));
            out.addProperty("ProductId", productNumber(restaurant, str(item, "productId")));
            out.addProperty("Synonym", "");
            out.addProperty("UnitPrice", item.get("unitPrice").getAsDouble());
            out.add("OptionalAccessories", accessories(restaurant, item, true));
            out.add("RequiredAccessories", new JsonArray());
            for (int n = 0; n < item.get("quantity").getAsInt(); n++) items.add(out);
        }
        JsonObject basket = new JsonObject();
        basket.addProperty("BasketId", str(order, "id"));
        basket.addProperty("DeliveryCharge", order.get("delivery").getAsDouble());
        basket.add("Items", items);
        basket.addProperty("SubTotal", order.get("subtotal").getAsDouble());
        basket.addProperty("Total", order.get("total").getAsDouble());
        basket.addProperty("MenuId", restaurant.get("MenuId").getAsInt());
        JsonObject info = new JsonObject();
        info.add("DueDate", status.get("currentDueDate"));
        info.add("DueDateWithUtcOffset", status.get("currentDueDate"));
        info.add("InitialDueDate", status.get("initialDueDate"));
        info.addProperty("NoteToRestaurant", str(order, "note"));
        info.addProperty("PlacedDate", str(order, "createdAt"));
        info.addProperty("PromptAsap", true);
        info.addProperty("ServiceType", order.get("isForDelivery").getAsBoolean() ? 2 : 1);
        JsonObject payment = new JsonObject();
        payment.addProperty("FeeText", "");
        payment.addProperty("Total", order.get("total").getAsDouble());
        payment.add("PaymentLines", new JsonArray());
        JsonArray addressLines = new JsonArray();
        addressLines.add(restaurant.get("Address"));
        JsonObject restaurantInfo = new JsonObject();
        restaurantInfo.add("AddressLines", addressLines);
        restaurantInfo.add("City", restaurant.get("City"));
        restaurantInfo.add("Name", restaurant.get("Name"));
        restaurantInfo.add("PhoneNumber", restaurant.get("PhoneNumber"));
        restaurantInfo.add("Postcode", restaurant.get("Postcode"));
        restaurantInfo.addProperty("Id", str(restaurant, "Id"));
        JsonObject container = new JsonObject();
        container.addProperty("Id", str(order, "friendlyId"));
        container.addProperty("LegacyId", str(order, "friendlyId"));
        container.add("BasketInfo", basket);
        container.addProperty("IsLocked", false);
        container.add("Order", info);
        container.add("PaymentInfo", payment);
        container.add("RestaurantInfo", restaurantInfo);
        JsonObject scores = placed.getAsJsonObject("review").getAsJsonObject("scores");
        JsonObject review = new JsonObject();
        review.addProperty("Delivery", scores.get("delivery").getAsInt());
        review.addProperty("IsRated", placed.getAsJsonObject("review").get("isReviewed").getAsBoolean());
        review.addProperty("Quality", scores.get("quality").getAsInt());
        review.addProperty("Service", scores.get("service").getAsInt());
        JsonObject out = new JsonObject();
        out.add("IsRateable", placed.getAsJsonObject("review").get("canReview"));
        out.addProperty("IsReorderable", true);
        out.add("OrderContainer", container);
        out.add("OrderReview", review);
        out.add("RestaurantLogo", placed.getAsJsonObject("restaurant").getAsJsonObject("images").getAsJsonObject("thumbnail").get("uri"));
        return out;
    }

    /** The legacy numeric product id: the product's place in the catalogue, from 1. */
    static int productNumber(JsonObject restaurant, String productId) {
        JsonArray products = restaurant.getAsJsonArray("Products");
        for (int i = 0; i < products.size(); i++) {
            if (str(products.get(i).getAsJsonObject(), "Id").equals(productId)) return i + 1;
        }
        return 0;
    }

    /** The modifiers chosen for an order line: order-API accessories, or the legacy optional accessories (numbered as in the legacy menu). */
    static JsonArray accessories(JsonObject restaurant, JsonObject item, boolean legacy) {
        JsonArray out = new JsonArray();
        JsonArray modifiers = restaurant.getAsJsonArray("Modifiers");
        JsonArray groups = item.has("modifierGroups") ? item.getAsJsonArray("modifierGroups") : new JsonArray();
        for (JsonElement group : groups) {
            for (JsonElement m : group.getAsJsonObject().getAsJsonArray("Modifiers")) {
                JsonObject chosen = m.getAsJsonObject();
                for (int n = 0; n < modifiers.size(); n++) {
                    JsonObject known = modifiers.get(n).getAsJsonObject();
                    if (!str(known, "Id").equals(str(chosen, "ModifierId"))) continue;
                    JsonObject accessory = new JsonObject();
                    if (legacy) accessory.addProperty("OptionalAccessoryId", n + 1);
                    else accessory.addProperty("accessoryId", str(known, "Id"));
                    accessory.add(legacy ? "Name" : "name", known.get("Name"));
                    accessory.add(legacy ? "UnitPrice" : "unitPrice", known.get("Price"));
                    accessory.add(legacy ? "Quantity" : "quantity", chosen.get("Quantity"));
                    out.add(accessory);
                }
            }
        }
        return out;
    }

    private static JsonObject location(JsonObject place) {
        JsonObject location = new JsonObject();
        location.add("latitude", place.get("Latitude"));
        location.add("longitude", place.get("Longitude"));
        return location;
    }

    private static JsonObject address(String line, String city, String postalCode) {
        JsonObject address = new JsonObject();
        JsonArray lines = new JsonArray();
        if (!line.isEmpty()) lines.add(line);
        address.add("addressLines", lines);
        address.addProperty("city", city);
        address.addProperty("region", "");
        address.addProperty("locality", city);
        address.addProperty("postalCode", postalCode);
        address.addProperty("countryCode", "NO");
        return address;
    }

    private static JsonObject zeroScores() {
        JsonObject scores = new JsonObject();
        scores.addProperty("quality", 0);
        scores.addProperty("service", 0);
        scores.addProperty("delivery", 0);
        return scores;
    }
}
