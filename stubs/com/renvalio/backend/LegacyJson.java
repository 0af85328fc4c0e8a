// Stand-in for the backend's legacy menu and basket endpoints: numeric product ids and the shapes the app's legacy readers expect.
package com.renvalio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
            for (JsonElement p : restaurant.getAsJsonArray("Products")) {
                JsonObject product = p.getAsJsonObject();
                if (!str(product, "CategoryId").equals(str(category, "Id"))) continue;
                long number = OrderJson.productNumber(restaurant, str(product, "Id"));
                JsonObject out = new JsonObject();
                out.add("Description", product.get("Description"));
                out.addProperty("IsFavourite", false);
                out.addProperty("IsOffline", false);
                out.add("MealParts", new JsonArray());
                out.addProperty("MenuNumber", String.valueOf(number));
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
                out.addProperty("Synonym", "");
                JsonArray products = new JsonArray();
                products.add(out);
                JsonObject item = new JsonObject();
                item.addProperty("MenuNumber", String.valueOf(number));
                item.add("Name", product.get("Name"));
                item.add("Products", products);
                items.add(item);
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
        out.addProperty("Synonym", "");
        out.add("Description", product.get("Description"));
        out.add("Price", product.get("Price"));
        out.addProperty("HasComboOptions", false);
        out.addProperty("HasAccessories", accessories(restaurant, product, true).size() > 0);
        out.addProperty("HasRequiredAccessories", false);
        out.add("Accessories", accessories(restaurant, product, true));
        out.add("ComboOptions", new JsonArray());
        out.addProperty("RestaurantId", restaurant.get("Id").getAsLong());
        out.addProperty("IsOffline", false);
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
                item.add("MealParts", new JsonArray());
                item.add("OptionalAccessories", new JsonArray());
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
