// Stand-in for the backend's legacy menu and basket endpoints: numeric product ids and the shapes the app's legacy readers expect.
package com.renvalio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.renvalio.backend.BackendState.str;

final class LegacyJson {

    private LegacyJson() {
    }

    /** The product at the legacy numeric id (its place in the catalogue, from 1). */
    static JsonObject product(JsonObject restaurant, long number) {
        JsonArray products = restaurant.getAsJsonArray("Products");
        return number >= 1 && number <= products.size() ? products.get((int) number - 1).getAsJsonObject() : null;
    }

    /** GET users/me/menus/{menuId}: the menu card with its categories (api.data.menu.MenuResponse). */
    static JsonObject menu(JsonObject restaurant) {
        JsonObject details = new JsonObject();
        JsonArray areas = new JsonArray();
        for (JsonElement zip : restaurant.getAsJsonArray("Areas")) {
            JsonObject area = new JsonObject();
            area.add("CityName", restaurant.get("City"));
            area.add("PostCode", zip);
            area.add("DeliveryCostAboveThreshold", restaurant.get("DeliveryCost"));
            area.add("DeliveryCostBelowThreshold", restaurant.get("DeliveryCost"));
            area.add("DeliveryThresholdOrderAmount", restaurant.get("MinimumDeliveryValue"));
            areas.add(area);
        }
        details.add("DeliveryAreas", areas);
        details.add("DefaultDeliveryArea", areas.get(0));
        details.add("Description", restaurant.getAsJsonObject("Details").get("Description"));
        details.addProperty("MenuCardId", restaurant.get("MenuId").getAsLong());
        details.addProperty("RestaurantId", restaurant.get("Id").getAsLong());
        details.addProperty("ServiceType", "Delivery");
        details.addProperty("Type", "Delivery");
        details.add("DeliveryTimeInfo", restaurant.get("DeliveryWorkingTimeMinutes"));
        details.add("WorkingTime", restaurant.get("DeliveryWorkingTimeMinutes"));
        JsonArray categories = new JsonArray();
        JsonArray allCategories = restaurant.getAsJsonArray("Categories");
        for (int c = 0; c < allCategories.size(); c++) {
            JsonObject category = allCategories.get(c).getAsJsonObject();
            JsonArray items = new JsonArray();
            Map<String, JsonObject> itemOf = new HashMap<>();
            for (JsonElement p : restaurant.getAsJsonArray("Products")) {
                JsonObject product = p.getAsJsonObject();
                if (!str(product, "CategoryId").equals(str(category, "Id"))) continue;
                long number = OrderJson.productNumber(restaurant, str(product, "Id"));
                // The variations of one item are its products, under the item's menu number, each named by its synonym.
                JsonObject variationOf = itemOf.get(MenuJson.itemId(product));
                String menuNumber = variationOf != null ? str(variationOf, "MenuNumber") : String.valueOf(number);
                JsonObject out = new JsonObject();
                out.add("Description", product.get("Description"));
                out.addProperty("IsFavourite", false);
                out.addProperty("IsOffline", false);
                out.add("MealParts", mealParts(restaurant, product));
                out.addProperty("MenuNumber", menuNumber);
                out.add("Name", product.get("Name"));
                out.addProperty("Offer", "NoOffer");
                out.add("OptionalAccessories", accessories(restaurant, product, false));
                out.addProperty("PreviouslyOrdered", false);
                out.add("Price", product.get("Price"));
                out.addProperty("ProductId", number);
                out.add("Tags", new JsonArray());
                out.addProperty("ProductTypeId", c + 1);
                out.addProperty("RequireOtherProducts", false);
                out.add("RequiredAccessories", new JsonArray());
                out.addProperty("Synonym", str(product, "Variation"));
                if (variationOf != null) {
                    variationOf.getAsJsonArray("Products").add(out);
                    continue;
                }
                JsonArray products = new JsonArray();
                products.add(out);
                JsonObject item = new JsonObject();
                item.addProperty("MenuNumber", menuNumber);
                item.add("Name", product.get("Name"));
                item.add("Products", products);
                items.add(item);
                itemOf.put(MenuJson.itemId(product), item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("Id", c + 1);
            out.add("Name", category.get("Name"));
            out.addProperty("Description", "");
            out.addProperty("Offer", "NoOffer");
            out.add("MenuItems", items);
            categories.add(out);
        }
        JsonObject menu = new JsonObject();
        menu.add("MenuCardDetails", details);
        menu.add("Categories", categories);
        menu.add("Favourites", new JsonArray());
        return menu;
    }

    /** GET /menus/{menuId}/products/{productId} (app.net.Product). */
    static JsonObject productDetails(JsonObject restaurant, JsonObject product) {
        JsonObject out = new JsonObject();
        out.addProperty("Id", OrderJson.productNumber(restaurant, str(product, "Id")));
        out.add("Name", product.get("Name"));
        out.addProperty("Synonym", str(product, "Variation"));
        out.add("Description", product.get("Description"));
        out.add("Price", product.get("Price"));
        out.addProperty("HasComboOptions", product.has("MealParts"));
        out.addProperty("HasAccessories", accessories(restaurant, product, true).size() > 0);
        out.addProperty("HasRequiredAccessories", false);
        out.add("Accessories", accessories(restaurant, product, true));
        JsonArray comboOptions = new JsonArray();
        JsonArray parts = MenuJson.array(product, "MealParts");
        for (int g = 0; g < parts.size(); g++) {
            JsonArray choices = new JsonArray();
            boolean hasAccessory = false;
            for (JsonElement productId : parts.get(g).getAsJsonObject().getAsJsonArray("ProductIds")) {
                JsonObject choice = productDetails(restaurant, product(restaurant, OrderJson.productNumber(restaurant, productId.getAsString())));
                hasAccessory |= choice.get("HasAccessories").getAsBoolean();
                choices.add(choice);
            }
            JsonObject option = new JsonObject();
            option.addProperty("DisplayRank", g + 1);
            option.addProperty("HasAccessory", hasAccessory);
            option.add("ProductChoice", choices);
            comboOptions.add(option);
        }
        out.add("ComboOptions", comboOptions);
        out.addProperty("RestaurantId", restaurant.get("Id").getAsLong());
        out.addProperty("IsOffline", false);
        return out;
    }

    /** The choices of the product's meal parts (menu shape), each in the group numbered by its part's place, from 1. */
    static JsonArray mealParts(JsonObject restaurant, JsonObject product) {
        JsonArray out = new JsonArray();
        JsonArray parts = MenuJson.array(product, "MealParts");
        for (int g = 0; g < parts.size(); g++) {
            for (JsonElement productId : parts.get(g).getAsJsonObject().getAsJsonArray("ProductIds")) {
                int number = OrderJson.productNumber(restaurant, productId.getAsString());
                JsonObject choice = product(restaurant, number);
                JsonArray groupIds = new JsonArray();
                groupIds.add(g + 1);
                JsonObject part = new JsonObject();
                part.add("GroupIds", groupIds);
                part.addProperty("IsOffline", false);
                part.add("Name", choice.get("Name"));
                part.add("OptionalAccessories", accessories(restaurant, choice, false));
                part.addProperty("ProductId", number);
                part.add("RequiredAccessories", new JsonArray());
                part.addProperty("Synonym", str(choice, "Variation"));
                out.add(part);
            }
        }
        return out;
    }

    /** The product's modifiers as optional accessories: menu shape (GroupId, Price) or product-details shape (ProductId, Cost). */
    static JsonArray accessories(JsonObject restaurant, JsonObject product, boolean details) {
        JsonArray out = new JsonArray();
        if (!product.has("ModifierGroupIds")) return out;
        JsonArray modifiers = restaurant.getAsJsonArray("Modifiers");
        JsonArray groups = restaurant.getAsJsonArray("ModifierGroups");
        for (JsonElement groupId : product.getAsJsonArray("ModifierGroupIds")) {
            for (int g = 0; g < groups.size(); g++) {
                JsonObject group = groups.get(g).getAsJsonObject();
                if (!str(group, "Id").equals(groupId.getAsString())) continue;
                for (JsonElement modifierId : group.getAsJsonArray("Modifiers")) {
                    for (int m = 0; m < modifiers.size(); m++) {
                        JsonObject modifier = modifiers.get(m).getAsJsonObject();
                        if (!str(modifier, "Id").equals(modifierId.getAsString())) continue;
                        JsonObject accessory = new JsonObject();
                        accessory.addProperty("Id", m + 1);
                        accessory.add("Name", modifier.get("Name"));
                        if (details) {
                            accessory.addProperty("ProductId", OrderJson.productNumber(restaurant, str(product, "Id")));
                            accessory.addProperty("Required", false);
                            accessory.addProperty("SelectionId", 0);
                            accessory.add("Cost", modifier.get("Price"));
                        } else {
                            accessory.addProperty("GroupId", g + 1);
                            accessory.add("Price", modifier.get("Price"));
                        }
                        out.add(accessory);
                    }
                }
            }
        }
        return out;
    }

    /** Posted optional accessories (Id, Quantity) as the product's modifier groups; null when one is not the product's. */
    static JsonArray modifierGroups(JsonObject restaurant, JsonObject product, JsonArray accessories) {
        JsonArray modifiers = restaurant.getAsJsonArray("Modifiers");
        Map<String, JsonArray> chosenIn = new LinkedHashMap<>();
        for (JsonElement a : accessories) {
            JsonObject accessory = a.getAsJsonObject();
            int id = accessory.get("Id").getAsInt();
            JsonPrimitive modifierId = new JsonPrimitive(id >= 1 && id <= modifiers.size() ? str(modifiers.get(id - 1).getAsJsonObject(), "Id") : "");
            String groupId = null;
            for (JsonElement g : restaurant.getAsJsonArray("ModifierGroups")) {
                JsonObject group = g.getAsJsonObject();
                if (MenuJson.array(product, "ModifierGroupIds").contains(group.get("Id")) && group.getAsJsonArray("Modifiers").contains(modifierId)) groupId = str(group, "Id");
            }
            if (groupId == null) return null;
            JsonObject chosen = new JsonObject();
            chosen.add("ModifierId", modifierId);
            chosen.add("Quantity", accessory.get("Quantity"));
            chosenIn.computeIfAbsent(groupId, k -> new JsonArray()).add(chosen);
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonArray> e : chosenIn.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("ModifierGroupId", e.getKey());
            group.add("Modifiers", e.getValue());
            groups.add(group);
        }
        return groups;
    }

    /** A line's modifier groups as the optional accessories the app posts (Id, Quantity, UnitPrice). */
    static JsonArray optionalAccessories(JsonObject restaurant, JsonArray modifierGroups) {
        JsonArray modifiers = restaurant.getAsJsonArray("Modifiers");
        JsonArray out = new JsonArray();
        for (JsonElement g : modifierGroups) {
            for (JsonElement m : g.getAsJsonObject().getAsJsonArray("Modifiers")) {
                for (int i = 0; i < modifiers.size(); i++) {
                    if (!str(modifiers.get(i).getAsJsonObject(), "Id").equals(str(m.getAsJsonObject(), "ModifierId"))) continue;
                    JsonObject accessory = new JsonObject();
                    accessory.addProperty("Id", i + 1);
                    accessory.add("Quantity", m.getAsJsonObject().get("Quantity"));
                    accessory.add("UnitPrice", modifiers.get(i).getAsJsonObject().get("Price"));
                    out.add(accessory);
                }
            }
        }
        return out;
    }

    /** Posted meal parts (Id: the chosen product's number, GroupId, OptionalAccessories) as a line's; null when one is not the product's. */
    static JsonArray lineMealParts(JsonObject restaurant, JsonObject product, JsonArray posted) {
        JsonArray parts = MenuJson.array(product, "MealParts");
        JsonArray out = new JsonArray();
        for (JsonElement m : posted) {
            JsonObject part = m.getAsJsonObject();
            int group = part.get("GroupId").getAsInt();
            JsonObject choice = product(restaurant, part.get("Id").getAsLong());
            if (choice == null || group < 1 || group > parts.size()
                    || !parts.get(group - 1).getAsJsonObject().getAsJsonArray("ProductIds").contains(choice.get("Id"))) return null;
            JsonArray extras = modifierGroups(restaurant, choice, MenuJson.array(part, "OptionalAccessories"));
            if (extras == null) return null;
            JsonObject chosen = new JsonObject();
            chosen.add("DealGroupId", parts.get(group - 1).getAsJsonObject().get("Id"));
            chosen.add("ProductId", choice.get("Id"));
            chosen.add("ModifierGroups", extras);
            out.add(chosen);
        }
        return out;
    }

    /** A line's meal parts in the shape the app posts them. */
    static JsonArray postedMealParts(JsonObject restaurant, JsonObject line) {
        JsonArray out = new JsonArray();
        JsonArray parts = MenuJson.array(product(restaurant, OrderJson.productNumber(restaurant, str(line, "ProductId"))), "MealParts");
        for (JsonElement m : MenuJson.array(line, "MealParts")) {
            JsonObject part = m.getAsJsonObject();
            JsonObject posted = new JsonObject();
            posted.addProperty("Id", OrderJson.productNumber(restaurant, str(part, "ProductId")));
            for (int g = 0; g < parts.size(); g++) {
                if (str(parts.get(g).getAsJsonObject(), "Id").equals(str(part, "DealGroupId"))) posted.addProperty("GroupId", g + 1);
            }
            posted.add("OptionalAccessories", optionalAccessories(restaurant, part.getAsJsonArray("ModifierGroups")));
            posted.add("RequiredAccessories", new JsonArray());
            posted.addProperty("IsOffline", false);
            out.add(posted);
        }
        return out;
    }

    /** The basket in the legacy Basket shape (app.net.Basket). */
    static JsonObject basket(BackendState state, JsonObject basket) {
        JsonObject restaurant = state.restaurants.get(str(basket, "RestaurantId"));
        JsonObject priced = state.basketResponse(basket);
        JsonObject summary = priced.getAsJsonObject("BasketSummary");
        JsonArray items = new JsonArray();
        for (JsonElement l : basket.getAsJsonArray("Lines")) {
            JsonObject line = l.getAsJsonObject();
            double total = state.lineTotal(restaurant, line, null);
            for (int n = 0; n < line.get("Quantity").getAsInt(); n++) {
                JsonObject item = new JsonObject();
                item.addProperty("OrderItemId", str(line, "BasketProductId"));
                item.addProperty("ProductId", OrderJson.productNumber(restaurant, str(line, "ProductId")));
                item.addProperty("Name", str(state.product(restaurant, str(line, "ProductId")), "Name"));
                item.addProperty("UnitPrice", BackendState.round(total / line.get("Quantity").getAsInt()));
                item.addProperty("CombinedPrice", BackendState.round(total / line.get("Quantity").getAsInt()));
                item.addProperty("IsTips", false);
                item.add("MealParts", postedMealParts(restaurant, line));
                item.add("OptionalAccessories", optionalAccessories(restaurant, line.getAsJsonArray("ModifierGroups")));
                item.add("RequiredAccessories", new JsonArray());
                items.add(item);
            }
        }
        double subTotal = summary.getAsJsonObject("BasketTotals").get("SubTotal").getAsDouble();
        JsonObject out = new JsonObject();
        out.addProperty("Id", str(basket, "BasketId"));
        out.addProperty("SubTotal", subTotal);
        out.add("OrderItems", items);
        out.add("Discounts", new JsonArray());
        out.addProperty("MenuId", restaurant.get("MenuId").getAsLong());
        out.addProperty("ToSpend", Math.max(0, BackendState.round(restaurant.get("MinimumDeliveryValue").getAsDouble() - subTotal)));
        out.addProperty("MultiBuyDiscount", 0);
        out.addProperty("Discount", 0);
        out.add("DeliveryCharge", summary.get("DeliveryCharge"));
        out.add("Total", summary.getAsJsonObject("BasketTotals").get("Total"));
        out.add("Orderable", priced.get("IsOrderable"));
        out.addProperty("ServiceType", "delivery".equalsIgnoreCase(str(basket, "ServiceType")) ? "Delivery" : "Collection");
        out.addProperty("RestaurantId", restaurant.get("Id").getAsLong());
        out.addProperty("ZipCode", str(basket, "ZipCode"));
        out.add("Taxes", new JsonArray());
        return out;
    }
}
