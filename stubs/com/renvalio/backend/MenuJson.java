// Stand-in for the global menu CDN and menu override service: builds a restaurant's menu files from its seeded catalogue.
package com.renvalio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;

import static com.renvalio.backend.BackendState.str;

final class MenuJson {

    static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    private MenuJson() {
    }

    static JsonObject manifest(BackendState state, JsonObject restaurant) {
        String seoName = str(restaurant, "UniqueName");
        JsonObject location = new JsonObject();
        location.add("Address", restaurant.get("Address"));
        location.add("PostCode", restaurant.get("Postcode"));
        location.add("City", restaurant.get("City"));
        location.add("Latitude", restaurant.get("Latitude"));
        location.add("Longitude", restaurant.get("Longitude"));
        JsonArray logos = restaurant.getAsJsonArray("Logo");
        JsonArray payment = new JsonArray();
        payment.add("Card");
        JsonObject info = new JsonObject();
        info.add("Name", restaurant.get("Name"));
        info.addProperty("SeoName", seoName);
        info.add("Description", restaurant.getAsJsonObject("Details").get("Description"));
        info.add("Location", location);
        info.addProperty("TimeZone", OrderJson.TIME_ZONE);
        info.add("Tags", restaurant.has("Tags") ? restaurant.get("Tags") : new JsonArray());
        info.add("AllergenPhoneNumber", restaurant.getAsJsonObject("Details").get("AllergenPhoneNumber"));
        info.add("AllergenUrl", JsonNull.INSTANCE);
        info.add("CuisineTypes", restaurant.get("CuisineTypes"));
        info.addProperty("LogoUrl", logos.size() > 0 ? str(logos.get(0).getAsJsonObject(), "StandardResolutionURL") : null);
        info.add("PaymentOptions", payment);
        info.addProperty("NewUntilDate", "2019-01-01T00:00:00Z");
        info.addProperty("IsOffline", restaurant.get("IsTemporarilyOffline").getAsBoolean());

        JsonObject policy = new JsonObject();
        policy.add("MinimumOrderValue", restaurant.get("MinimumDeliveryValue"));
        policy.add("DeliveryChargeBelowThreshold", restaurant.get("DeliveryCost"));
        policy.add("DeliveryChargeAboveThreshold", restaurant.get("DeliveryCost"));
        JsonArray serviceTypes = new JsonArray();
        if (restaurant.get("IsDelivery").getAsBoolean()) serviceTypes.add("delivery");
        if (restaurant.get("IsCollection").getAsBoolean()) serviceTypes.add("collection");
        JsonArray schedules = new JsonArray();
        for (String day : DAYS) {
            JsonObject time = new JsonObject();
            time.addProperty("FromLocalTime", "00:00:00");
            time.addProperty("ToLocalTime", "23:59:00");
            JsonArray times = new JsonArray();
            times.add(time);
            JsonObject schedule = new JsonObject();
            schedule.addProperty("DayOfWeek", day);
            schedule.add("Times", times);
            schedule.add("BaseWorkingTimeMinutes", restaurant.get("DeliveryWorkingTimeMinutes"));
            schedules.add(schedule);
        }
        JsonArray categories = new JsonArray();
        for (JsonElement c : restaurant.getAsJsonArray("Categories")) {
            JsonObject category = c.getAsJsonObject();
            JsonArray itemIds = new JsonArray();
            for (JsonElement p : restaurant.getAsJsonArray("Products")) {
                JsonPrimitive itemId = new JsonPrimitive(itemId(p.getAsJsonObject()));
                if (str(p.getAsJsonObject(), "CategoryId").equals(str(category, "Id")) && !itemIds.contains(itemId)) itemIds.add(itemId);
            }
            JsonObject out = new JsonObject();
            out.add("Id", category.get("Id"));
            out.add("Name", category.get("Name"));
            out.addProperty("Description", "");
            out.addProperty("Preview", "");
            out.addProperty("Buy1Get1Free", false);
            out.addProperty("Buy1Get1HalfPrice", false);
            out.add("ItemIds", itemIds);
            categories.add(out);
        }
        JsonObject menu = new JsonObject();
        menu.add("MenuGroupId", restaurant.get("MenuId"));
        menu.add("DefaultDeliveryPolicy", policy);
        menu.add("ServiceTypes", serviceTypes);
        menu.add("DeliveryAreas", new JsonArray());
        menu.add("Schedules", schedules);
        menu.add("PreOrderEnabledTimes", new JsonArray());
        menu.add("Categories", categories);
        JsonArray menus = new JsonArray();
        menus.add(menu);

        JsonObject manifest = new JsonObject();
        manifest.add("RestaurantId", restaurant.get("Id"));
        manifest.addProperty("CountryCode", "no");
        manifest.add("RestaurantInfo", info);
        manifest.add("Menus", menus);
        manifest.addProperty("ItemsUrl", seoName + "_no_items.json");
        manifest.addProperty("ItemDetailsUrl", seoName + "_no_itemdetails.json");
        return manifest;
    }

    /** The menu item a product belongs to: products that are variations of one item share its ItemId. */
    static String itemId(JsonObject product) {
        return product.has("ItemId") ? str(product, "ItemId") : str(product, "Id");
    }

    static JsonObject items(JsonObject restaurant) {
        JsonArray items = new JsonArray();
        Map<String, JsonArray> variationsOf = new HashMap<>();
        for (JsonElement p : restaurant.getAsJsonArray("Products")) {
            JsonObject product = p.getAsJsonObject();
            JsonObject variation = new JsonObject();
            variation.add("Id", product.get("Id"));
            variation.add("Name", product.has("Variation") ? product.get("Variation") : JsonNull.INSTANCE);
            variation.addProperty("Type", product.has("Variation") ? "Variation" : "NoVariation");
            variation.add("BasePrice", product.get("Price"));
            variation.add("ModifierGroupsIds", product.has("ModifierGroupIds") ? product.get("ModifierGroupIds") : new JsonArray());
            JsonArray dealGroupIds = new JsonArray();
            for (JsonElement part : array(product, "MealParts")) dealGroupIds.add(part.getAsJsonObject().get("Id"));
            variation.add("DealGroupsIds", dealGroupIds);
            if (variationsOf.containsKey(itemId(product))) {
                variationsOf.get(itemId(product)).add(variation);
                continue;
            }
            JsonArray variations = new JsonArray();
            variations.add(variation);
            variationsOf.put(itemId(product), variations);
            JsonObject item = new JsonObject();
            item.addProperty("Id", itemId(product));
            item.addProperty("Type", "menuitem");
            item.add("Name", product.get("Name"));
            item.add("Description", product.get("Description"));
            item.add("Labels", new JsonArray());
            item.add("Variations", variations);
            item.add("Images", new JsonArray());
            items.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("Items", items);
        return out;
    }

    static JsonObject itemDetails(JsonObject restaurant) {
        JsonArray sets = new JsonArray();
        for (JsonElement m : restaurant.getAsJsonArray("Modifiers")) {
            JsonObject modifier = m.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.add("AdditionPrice", modifier.get("Price"));
            out.add("Id", modifier.get("Id"));
            out.add("MaxChoices", modifier.has("MaxChoices") ? modifier.get("MaxChoices") : new JsonPrimitive(1));
            out.addProperty("MinChoices", 0);
            out.add("Name", modifier.get("Name"));
            JsonObject set = new JsonObject();
            set.add("Id", modifier.get("Id"));
            set.add("Modifier", out);
            sets.add(set);
        }
        JsonArray dealGroups = new JsonArray();
        for (JsonElement p : restaurant.getAsJsonArray("Products")) {
            for (JsonElement m : array(p.getAsJsonObject(), "MealParts")) {
                JsonObject part = m.getAsJsonObject();
                JsonArray choices = new JsonArray();
                for (JsonElement productId : part.getAsJsonArray("ProductIds")) {
                    JsonObject choice = new JsonObject();
                    choice.add("DealItemVariationId", productId);
                    choice.addProperty("AdditionPrice", 0);
                    choice.addProperty("MinChoices", 0);
                    choice.addProperty("MaxChoices", 1);
                    choices.add(choice);
                }
                JsonObject group = new JsonObject();
                group.add("Id", part.get("Id"));
                group.add("Name", part.get("Name"));
                group.add("NumberOfChoices", part.has("NumberOfChoices") ? part.get("NumberOfChoices") : new JsonPrimitive(1));
                group.add("DealItemVariations", choices);
                dealGroups.add(group);
            }
        }
        JsonObject details = new JsonObject();
        details.add("DealGroups", dealGroups);
        details.add("ModifierGroups", restaurant.get("ModifierGroups"));
        details.add("ModifierSets", sets);
        return details;
    }

    static JsonArray array(JsonObject o, String name) {
        return o.has(name) ? o.getAsJsonArray(name) : new JsonArray();
    }

    static JsonObject override(BackendState state, JsonObject restaurant) {
        JsonObject summary = state.restaurantSummary(restaurant);
        JsonObject popular = new JsonObject();
        popular.add("Items", new JsonArray());
        JsonObject adjustment = new JsonObject();
        adjustment.add("ETAMinutes", restaurant.get("DeliveryWorkingTimeMinutes"));
        adjustment.addProperty("IsBusy", false);
        JsonObject rating = new JsonObject();
        rating.add("RatingAverageStars", summary.get("RatingStars"));
        rating.add("RatingCount", summary.get("NumberOfRatings"));
        JsonObject out = new JsonObject();
        out.add("PopularCategory", popular);
        out.add("OfflineVariationIds", restaurant.has("OfflineProductIds") ? restaurant.get("OfflineProductIds") : new JsonArray());
        out.add("DeliveryAdjustment", adjustment);
        out.add("IsTemporaryOffline", restaurant.get("IsTemporarilyOffline"));
        out.add("RestaurantRating", rating);
        out.add("Offers", new JsonArray());
        out.add("TagDetails", restaurant.has("TagDetails") ? restaurant.get("TagDetails") : new JsonArray());
        return out;
    }
}
