// Stand-in for the backend's data: users, tokens, restaurants, baskets, orders, reviews and feedback, in memory, seeded from seed.json.
package com.renvalio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class BackendState {

    static final String SEED_RESOURCE = "com/renvalio/backend/seed.json";
    static final String SEED_FILE = "stubs/com/renvalio/backend/seed.json";
    static final String SURNAME_CLAIM = "http://schemas.xmlsoap.org/ws/2005/05/identity/claims/surname";

    public final JsonObject seed;
    public final Map<String, JsonObject> usersByEmail = new LinkedHashMap<>();
    public final Map<String, String> accessTokens = new HashMap<>();
    public final Map<String, String> refreshTokens = new HashMap<>();
    public final Map<String, String> resetTokens = new HashMap<>();
    public final Map<String, JsonObject> restaurants = new LinkedHashMap<>();
    public final Map<String, JsonObject> baskets = new LinkedHashMap<>();
    public final List<JsonObject> orders = new ArrayList<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    public final List<JsonObject> contactRequests = new ArrayList<>();
    public final Map<String, List<JsonObject>> botConversations = new LinkedHashMap<>();
    public final JsonObject appStatus;
    private int nextId = 5000;

    BackendState(JsonObject seed) {
        this.seed = seed;
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject().deepCopy();
            usersByEmail.put(key(str(user, "email")), user);
        }
        for (JsonElement r : seed.getAsJsonArray("restaurants")) {
            JsonObject restaurant = r.getAsJsonObject().deepCopy();
            restaurants.put(str(restaurant, "Id"), restaurant);
        }
        for (JsonElement o : seed.getAsJsonArray("orders")) {
            JsonObject order = o.getAsJsonObject().deepCopy();
            if (order.has("placedDaysAgo")) order.addProperty("createdAt", OffsetDateTime.now(ZoneOffset.UTC).withNano(0)
                    .minusDays(order.get("placedDaysAgo").getAsLong()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            priceOrder(order);
            orders.add(order);
        }
        appStatus = seed.getAsJsonObject("appStatus").deepCopy();
    }

    static BackendState fromSeed() {
        try (InputStream in = openSeed()) {
            return new BackendState(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + SEED_RESOURCE, e);
        }
    }

    private static InputStream openSeed() throws IOException {
        String path = System.getProperty("renvalio.backend.seed");
        if (path != null) return new FileInputStream(path);
        InputStream in = BackendState.class.getClassLoader().getResourceAsStream(SEED_RESOURCE);
        if (in != null) return in;
        File file = new File(SEED_FILE);
        if (!file.exists()) file = new File("../" + SEED_FILE);
        return new FileInputStream(file);
    }

    // ---- users and tokens

    synchronized JsonObject userByToken(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        String userId = accessTokens.get(authorization.substring(7).trim());
        return userId == null ? null : userById(userId);
    }

    synchronized JsonObject userById(String id) {
        for (JsonObject user : usersByEmail.values()) {
            if (id.equals(str(user, "id"))) return user;
        }
        return null;
    }

    synchronized JsonObject login(String email, String password) {
        JsonObject user = email == null ? null : usersByEmail.get(key(email));
        if (user == null || !str(user, "password").equals(password)) return null;
        return issueTokens(user, false);
    }

    synchronized JsonObject refresh(String refreshToken) {
        String userId = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        return userId == null ? null : issueTokens(userById(userId), false);
    }

    synchronized JsonObject createUser(String email, String password, String name) {
        if (email == null || password == null || usersByEmail.containsKey(key(email))) return null;
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(nextId++));
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("name", name != null ? name : email.substring(0, Math.max(0, email.indexOf('@'))));
        user.addProperty("phone", "");
        user.addProperty("wantsNewsletter", false);
        user.addProperty("newRegistration", true);
        usersByEmail.put(key(email), user);
        return user;
    }

    synchronized String forgotPassword(String email) {
        if (email == null || !usersByEmail.containsKey(key(email))) return null;
        String token = UUID.randomUUID().toString();
        resetTokens.put(token, key(email));
        return token;
    }

    /** The reset token last mailed to this address, for tests that follow the e-mail link. */
    public synchronized String resetTokenFor(String email) {
        String found = null;
        for (Map.Entry<String, String> e : resetTokens.entrySet()) {
            if (e.getValue().equals(key(email))) found = e.getKey();
        }
        return found;
    }

    synchronized boolean resetPassword(String token, String password) {
        String email = token == null ? null : resetTokens.remove(token);
        if (email == null || password == null || password.isEmpty()) return false;
        usersByEmail.get(email).addProperty("password", password);
        return true;
    }

    private JsonObject issueTokens(JsonObject user, boolean temporary) {
        String name = str(user, "name");
        int space = name.indexOf(' ');
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", str(user, "id"));
        claims.addProperty("global_user_id", "global-" + str(user, "id"));
        claims.addProperty("email", str(user, "email"));
        claims.addProperty("name", space < 0 ? name : name.substring(0, space));
        claims.addProperty(SURNAME_CLAIM, space < 0 ? "" : name.substring(space + 1));
        claims.addProperty("is_temporary_name", temporary);
        claims.addProperty("is_new_registration", user.has("newRegistration") && user.get("newRegistration").getAsBoolean());
        claims.addProperty("jti", UUID.randomUUID().toString());
        claims.addProperty("exp", System.currentTimeMillis() / 1000 + 3600);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String jwt = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".local";
        String refreshToken = UUID.randomUUID().toString();
        accessTokens.put(jwt, str(user, "id"));
        refreshTokens.put(refreshToken, str(user, "id"));
        JsonObject token = new JsonObject();
        token.addProperty("access_token", jwt);
        token.addProperty("expires_in", 3600);
        token.addProperty("token_type", "Bearer");
        token.addProperty("refresh_token", refreshToken);
        return token;
    }

    JsonObject consumer(JsonObject user) {
        JsonObject c = new JsonObject();
        c.addProperty("Name", str(user, "name"));
        c.addProperty("Email", str(user, "email"));
        c.addProperty("CanChangePhoneNumber", true);
        c.addProperty("PhoneNumber", str(user, "phone"));
        c.addProperty("WantsNewsletter", user.get("wantsNewsletter").getAsBoolean());
        c.addProperty("ConsumerStatus", "Registered");
        return c;
    }

    synchronized void updateConsumer(JsonObject user, JsonObject patch) {
        if (patch.has("Name")) user.addProperty("name", patch.get("Name").getAsString());
        if (patch.has("PhoneNumber")) user.addProperty("phone", patch.get("PhoneNumber").getAsString());
        if (patch.has("WantsNewsletter")) user.addProperty("wantsNewsletter", patch.get("WantsNewsletter").getAsBoolean());
        if (patch.has("PreferredLanguage")) user.addProperty("preferredLanguage", patch.get("PreferredLanguage").getAsString());
        if (patch.has("Email") && !key(patch.get("Email").getAsString()).equals(key(str(user, "email")))) {
            usersByEmail.remove(key(str(user, "email")));
            user.addProperty("email", patch.get("Email").getAsString());
            usersByEmail.put(key(str(user, "email")), user);
        }
    }

    // ---- restaurants

    synchronized JsonObject restaurantBySeoName(String seoName) {
        for (JsonObject r : restaurants.values()) {
            if (str(r, "UniqueName").equalsIgnoreCase(seoName)) return r;
        }
        return null;
    }

    /** The restaurant in the search-result shape, its rating counted from its reviews. */
    synchronized JsonObject restaurantSummary(JsonObject r) {
        JsonObject out = r.deepCopy();
        for (String internal : new String[]{"Areas", "Products", "Categories", "Modifiers", "ModifierGroups", "OfflineProductIds", "Reviews", "Details", "PhoneNumber", "Address", "Latitude", "Longitude"}) {
            out.remove(internal);
        }
        JsonArray reviews = r.getAsJsonArray("Reviews");
        double sum = 0;
        for (JsonElement review : reviews) sum += review.getAsJsonObject().get("RatingAverage").getAsDouble();
        double average = reviews.size() == 0 ? 0 : Math.round(sum / reviews.size() * 100) / 100.0;
        out.addProperty("RatingAverage", average);
        out.addProperty("RatingStars", average);
        out.addProperty("NumberOfRatings", reviews.size());
        return out;
    }

    synchronized List<JsonObject> restaurantsFor(String postcode) {
        List<JsonObject> found = new ArrayList<>();
        String wanted = postcode.replace(" ", "").toUpperCase(Locale.ROOT);
        for (JsonObject r : restaurants.values()) {
            for (JsonElement area : r.getAsJsonArray("Areas")) {
                String a = area.getAsString().replace(" ", "").toUpperCase(Locale.ROOT);
                if (!wanted.isEmpty() && wanted.startsWith(a)) {
                    JsonObject summary = restaurantSummary(r);
                    summary.addProperty("DeliveryZipcode", postcode);
                    found.add(summary);
                    break;
                }
            }
        }
        return found;
    }

    /** The seeded area nearest to the given point. */
    JsonObject nearestArea(double latitude, double longitude) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement a : seed.getAsJsonArray("areas")) {
            JsonObject area = a.getAsJsonObject();
            double d = Math.pow(area.get("Latitude").getAsDouble() - latitude, 2) + Math.pow(area.get("Longitude").getAsDouble() - longitude, 2);
            if (d < bestDistance) {
                bestDistance = d;
                best = area;
            }
        }
        return best;
    }

    JsonObject product(JsonObject restaurant, String productId) {
        for (JsonElement p : restaurant.getAsJsonArray("Products")) {
            if (str(p.getAsJsonObject(), "Id").equals(productId)) return p.getAsJsonObject();
        }
        return null;
    }

    JsonObject modifier(JsonObject restaurant, String modifierId) {
        for (JsonElement m : restaurant.getAsJsonArray("Modifiers")) {
            if (str(m.getAsJsonObject(), "Id").equals(modifierId)) return m.getAsJsonObject();
        }
        return null;
    }

    // ---- baskets

    synchronized JsonObject createBasket(JsonObject restaurant, String menuGroupId) {
        JsonObject basket = new JsonObject();
        basket.addProperty("BasketId", "bsk" + (nextId++));
        basket.addProperty("RestaurantId", str(restaurant, "Id"));
        basket.addProperty("CreateDate", now());
        basket.addProperty("MenuGroupId", menuGroupId);
        basket.addProperty("ServiceType", "delivery");
        basket.add("Lines", new JsonArray());
        baskets.put(str(basket, "BasketId"), basket);
        return basket;
    }

    /** Adds a product line; an unknown product is refused. */
    synchronized boolean addLine(JsonObject basket, String productId, int quantity, JsonArray modifierGroups, JsonArray removedIngredients) {
        JsonObject restaurant = restaurants.get(str(basket, "RestaurantId"));
        if (product(restaurant, productId) == null || quantity <= 0) return false;
        JsonObject line = new JsonObject();
        line.addProperty("BasketProductId", "bp" + (nextId++));
        line.addProperty("ProductId", productId);
        line.addProperty("Quantity", quantity);
        line.add("ModifierGroups", modifierGroups != null ? modifierGroups : new JsonArray());
        line.add("RemovedIngredients", removedIngredients != null ? removedIngredients : new JsonArray());
        basket.getAsJsonArray("Lines").add(line);
        return true;
    }

    /** Adds a meal line with the choices of the deal groups the app posts; an unknown meal or choice is refused. */
    synchronized boolean addDeal(JsonObject basket, String productId, int quantity, JsonArray dealGroups) {
        JsonArray mealParts = mealParts(restaurants.get(str(basket, "RestaurantId")), productId, dealGroups);
        if (mealParts == null || !addLine(basket, productId, quantity, null, null)) return false;
        JsonArray lines = basket.getAsJsonArray("Lines");
        lines.get(lines.size() - 1).getAsJsonObject().add("MealParts", mealParts);
        return true;
    }

    /** The posted deal groups as a meal line's parts; null when a group or a choice is not the meal's. */
    JsonArray mealParts(JsonObject restaurant, String productId, JsonArray dealGroups) {
        JsonObject meal = product(restaurant, productId);
        if (meal == null) return null;
        JsonArray out = new JsonArray();
        for (JsonElement g : dealGroups) {
            JsonObject group = g.getAsJsonObject();
            JsonObject part = null;
            for (JsonElement m : MenuJson.array(meal, "MealParts")) {
                if (str(m.getAsJsonObject(), "Id").equals(str(group, "DealGroupId"))) part = m.getAsJsonObject();
            }
            for (JsonElement c : group.getAsJsonArray("Products")) {
                JsonObject choice = c.getAsJsonObject();
                if (part == null || !part.getAsJsonArray("ProductIds").contains(choice.get("ProductId"))) return null;
                JsonObject chosen = new JsonObject();
                chosen.add("DealGroupId", group.get("DealGroupId"));
                chosen.add("ProductId", choice.get("ProductId"));
                chosen.add("ModifierGroups", choice.get("ModifierGroups") instanceof JsonArray ? choice.get("ModifierGroups") : new JsonArray());
                out.add(chosen);
            }
        }
        return out;
    }

    synchronized JsonObject line(JsonObject basket, String basketProductId) {
        for (JsonElement l : basket.getAsJsonArray("Lines")) {
            if (str(l.getAsJsonObject(), "BasketProductId").equals(basketProductId)) return l.getAsJsonObject();
        }
        return null;
    }

    synchronized void removeLine(JsonObject basket, String basketProductId) {
        JsonArray lines = basket.getAsJsonArray("Lines");
        for (int i = lines.size() - 1; i >= 0; i--) {
            if (str(lines.get(i).getAsJsonObject(), "BasketProductId").equals(basketProductId)) lines.remove(i);
        }
    }

    /** Sums the lines: product price plus its modifiers, times the quantity. */
    synchronized double lineTotal(JsonObject restaurant, JsonObject line, JsonArray pricedGroups) {
        double unit = product(restaurant, str(line, "ProductId")).get("Price").getAsDouble();
        for (JsonElement part : MenuJson.array(line, "MealParts")) {
            for (JsonElement g : part.getAsJsonObject().getAsJsonArray("ModifierGroups")) {
                for (JsonElement m : g.getAsJsonObject().getAsJsonArray("Modifiers")) {
                    JsonObject known = modifier(restaurant, str(m.getAsJsonObject(), "ModifierId"));
                    if (known != null) unit += known.get("Price").getAsDouble() * m.getAsJsonObject().get("Quantity").getAsInt();
                }
            }
        }
        unit += groupsTotal(restaurant, line.getAsJsonArray("ModifierGroups"), pricedGroups);
        return round(unit * line.get("Quantity").getAsInt());
    }

    /** Sums the chosen modifiers of the groups, adding each group with its priced modifiers to pricedGroups. */
    double groupsTotal(JsonObject restaurant, JsonArray groups, JsonArray pricedGroups) {
        double unit = 0;
        for (JsonElement g : groups) {
            JsonObject group = g.getAsJsonObject();
            JsonArray pricedModifiers = new JsonArray();
            for (JsonElement m : group.getAsJsonArray("Modifiers")) {
                JsonObject chosen = m.getAsJsonObject();
                JsonObject known = modifier(restaurant, str(chosen, "ModifierId"));
                if (known == null) continue;
                int count = chosen.get("Quantity").getAsInt();
                unit += known.get("Price").getAsDouble() * count;
                JsonObject priced = new JsonObject();
                priced.addProperty("ModifierId", str(chosen, "ModifierId"));
                priced.addProperty("Quantity", count);
                priced.addProperty("TotalPrice", known.get("Price").getAsDouble() * count);
                priced.addProperty("Name", str(known, "Name"));
                pricedModifiers.add(priced);
            }
            if (pricedGroups != null) {
                JsonObject pricedGroup = new JsonObject();
                pricedGroup.addProperty("ModifierGroupId", str(group, "ModifierGroupId"));
                pricedGroup.addProperty("MinimumChoices", 0);
                pricedGroup.add("Modifiers", pricedModifiers);
                pricedGroups.add(pricedGroup);
            }
        }
        return unit;
    }

    /** A meal line's parts as the basket API's deal groups, each choice priced by its extras. */
    JsonArray dealGroups(JsonObject restaurant, JsonObject line) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement m : MenuJson.array(line, "MealParts")) {
            JsonObject part = m.getAsJsonObject();
            JsonObject choice = product(restaurant, str(part, "ProductId"));
            JsonArray priced = new JsonArray();
            JsonObject p = new JsonObject();
            p.addProperty("ProductId", str(part, "ProductId"));
            p.addProperty("Name", str(choice, "Name"));
            p.add("Variation", choice.has("Variation") ? choice.get("Variation") : JsonNull.INSTANCE);
            p.addProperty("Quantity", 1);
            p.addProperty("TotalPrice", round(groupsTotal(restaurant, part.getAsJsonArray("ModifierGroups"), priced)));
            p.add("ModifierGroups", priced);
            p.add("RemovedIngredients", new JsonArray());
            groups.computeIfAbsent(str(part, "DealGroupId"), id -> {
                JsonObject group = new JsonObject();
                group.addProperty("DealGroupId", id);
                group.add("Products", new JsonArray());
                return group;
            }).getAsJsonArray("Products").add(p);
        }
        JsonArray out = new JsonArray();
        for (JsonObject group : groups.values()) out.add(group);
        return out;
    }

    /** The basket in the basket API's response shape, with totals counted from its lines. */
    synchronized JsonObject basketResponse(JsonObject basket) {
        JsonObject restaurant = restaurants.get(str(basket, "RestaurantId"));
        JsonArray products = new JsonArray();
        JsonArray deals = new JsonArray();
        double subTotal = 0;
        for (JsonElement l : basket.getAsJsonArray("Lines")) {
            JsonObject line = l.getAsJsonObject();
            JsonObject product = product(restaurant, str(line, "ProductId"));
            JsonArray groups = new JsonArray();
            double total = lineTotal(restaurant, line, groups);
            subTotal += total;
            JsonObject p = new JsonObject();
            JsonArray ids = new JsonArray();
            ids.add(str(line, "BasketProductId"));
            p.add("BasketProductIds", ids);
            p.addProperty("ProductId", str(line, "ProductId"));
            p.addProperty("Name", str(product, "Name"));
            p.add("Variation", product.has("Variation") ? product.get("Variation") : JsonNull.INSTANCE);
            p.addProperty("Quantity", line.get("Quantity").getAsInt());
            p.addProperty("TotalPrice", total);
            p.addProperty("CategoryId", str(product, "CategoryId"));
            p.add("ModifierGroups", groups);
            p.add("RemovedIngredients", line.get("RemovedIngredients"));
            if (line.has("MealParts")) p.add("DealGroups", dealGroups(restaurant, line));
            (line.has("MealParts") ? deals : products).add(p);
        }
        subTotal = round(subTotal);
        double delivery = deliveryCharge(restaurant, basket, subTotal);
        JsonObject totals = new JsonObject();
        totals.addProperty("SubTotal", subTotal);
        totals.addProperty("Total", round(subTotal + delivery));
        JsonObject summary = new JsonObject();
        summary.add("Products", products);
        summary.add("Deals", deals);
        summary.add("CategoryOffers", new JsonArray());
        summary.add("RestaurantOffers", new JsonArray());
        summary.addProperty("DeliveryCharge", delivery);
        summary.add("BasketTotals", totals);
        summary.add("NoteToRestaurant", basket.get("NoteToRestaurant"));
        JsonObject prompts = new JsonObject();
        double toSpend = "delivery".equalsIgnoreCase(str(basket, "ServiceType")) ? round(restaurant.get("MinimumDeliveryValue").getAsDouble() - subTotal) : 0;
        if (toSpend > 0) {
            JsonObject spendMore = new JsonObject();
            spendMore.addProperty("ToSpend", toSpend);
            prompts.add("SpendMore", spendMore);
        }
        prompts.add("Offers", new JsonArray());
        prompts.add("InvalidProducts", new JsonArray());
        prompts.add("OfflineProducts", new JsonArray());
        prompts.addProperty("RequiresOther", false);
        summary.add("Prompts", prompts);
        JsonObject out = new JsonObject();
        out.addProperty("BasketId", str(basket, "BasketId"));
        out.addProperty("CreateDate", str(basket, "CreateDate"));
        out.addProperty("MenuGroupId", str(basket, "MenuGroupId"));
        out.addProperty("ServiceType", str(basket, "ServiceType"));
        out.add("BasketSummary", summary);
        out.add("User", basket.get("User"));
        out.add("OrderDetails", basket.has("OrderDetails") ? basket.get("OrderDetails") : emptyOrderDetails());
        out.addProperty("IsOrderable", isOrderable(restaurant, basket, subTotal));
        return out;
    }

    double deliveryCharge(JsonObject restaurant, JsonObject basket, double subTotal) {
        if (!"delivery".equalsIgnoreCase(str(basket, "ServiceType")) || subTotal == 0) return 0;
        return restaurant.get("DeliveryCost").getAsDouble();
    }

    boolean isOrderable(JsonObject restaurant, JsonObject basket, double subTotal) {
        if (basket.getAsJsonArray("Lines").size() == 0 || !restaurant.get("IsOpenNow").getAsBoolean()) return false;
        return !"delivery".equalsIgnoreCase(str(basket, "ServiceType")) || subTotal >= restaurant.get("MinimumDeliveryValue").getAsDouble();
    }

    private static JsonObject emptyOrderDetails() {
        JsonObject details = new JsonObject();
        details.add("Location", new JsonObject());
        return details;
    }

    // ---- orders

    /** Turns an orderable basket into an order of the given user; null when the basket cannot be ordered. */
    synchronized JsonObject placeOrder(JsonObject basket, JsonObject user) {
        JsonObject restaurant = restaurants.get(str(basket, "RestaurantId"));
        JsonObject priced = basketResponse(basket);
        if (!priced.get("IsOrderable").getAsBoolean()) return null;
        JsonObject order = new JsonObject();
        int number = nextId++;
        order.addProperty("id", "ord" + number);
        order.addProperty("friendlyId", String.valueOf(100000 + number));
        order.addProperty("userId", str(user, "id"));
        order.addProperty("restaurantId", str(restaurant, "Id"));
        order.addProperty("createdAt", now());
        order.addProperty("status", "Processing");
        order.addProperty("isForDelivery", "delivery".equalsIgnoreCase(str(basket, "ServiceType")));
        order.addProperty("note", basket.has("NoteToRestaurant") && !basket.get("NoteToRestaurant").isJsonNull() ? str(basket, "NoteToRestaurant") : "");
        JsonArray items = new JsonArray();
        for (JsonElement l : basket.getAsJsonArray("Lines")) {
            JsonObject line = l.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("productId", str(line, "ProductId"));
            item.addProperty("quantity", line.get("Quantity").getAsInt());
            item.add("modifierGroups", line.get("ModifierGroups"));
            if (line.has("MealParts")) item.add("mealParts", line.get("MealParts"));
            items.add(item);
        }
        order.add("items", items);
        JsonObject details = basket.getAsJsonObject("OrderDetails");
        JsonArray address = details != null && details.has("Address") && details.get("Address").isJsonArray()
                ? details.getAsJsonArray("Address") : new JsonArray();
        order.add("addressLines", address);
        JsonObject location = details != null && details.has("Location") ? details.getAsJsonObject("Location") : null;
        order.addProperty("postalCode", location != null && location.has("ZipCode") && !location.get("ZipCode").isJsonNull() ? str(location, "ZipCode") : "");
        priceOrder(order);
        orders.add(0, order);
        baskets.remove(str(basket, "BasketId"));
        return order;
    }

    private void priceOrder(JsonObject order) {
        JsonObject restaurant = restaurants.get(str(order, "restaurantId"));
        double subtotal = 0;
        for (JsonElement i : order.getAsJsonArray("items")) {
            JsonObject item = i.getAsJsonObject();
            JsonObject line = new JsonObject();
            line.addProperty("ProductId", str(item, "productId"));
            line.addProperty("Quantity", item.get("quantity").getAsInt());
            line.add("ModifierGroups", item.has("modifierGroups") ? item.get("modifierGroups") : new JsonArray());
            if (item.has("mealParts")) line.add("MealParts", item.get("mealParts"));
            item.addProperty("combinedPrice", lineTotal(restaurant, line, null));
            item.addProperty("unitPrice", round(item.get("combinedPrice").getAsDouble() / item.get("quantity").getAsInt()));
            item.addProperty("name", str(product(restaurant, str(item, "productId")), "Name"));
            subtotal += item.get("combinedPrice").getAsDouble();
        }
        double delivery = order.get("isForDelivery").getAsBoolean() ? restaurant.get("DeliveryCost").getAsDouble() : 0;
        order.addProperty("subtotal", round(subtotal));
        order.addProperty("delivery", delivery);
        order.addProperty("total", round(subtotal + delivery));
    }

    synchronized List<JsonObject> ordersOf(JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : orders) {
            if (str(order, "userId").equals(str(user, "id"))) mine.add(order);
        }
        return mine;
    }

    synchronized JsonObject orderOf(JsonObject user, String id) {
        for (JsonObject order : ordersOf(user)) {
            if (str(order, "id").equals(id) || str(order, "friendlyId").equals(id)) return order;
        }
        return null;
    }

    /** Stores the user's review on the order and adds it to the restaurant's reviews. */
    synchronized boolean review(JsonObject user, JsonObject order, JsonObject scores, String comments) {
        if (order.has("review") && !order.get("review").isJsonNull()) return false;
        JsonObject review = new JsonObject();
        review.add("scores", scores);
        review.addProperty("comments", comments);
        order.add("review", review);
        double average = (scores.get("quality").getAsDouble() + scores.get("service").getAsDouble() + scores.get("delivery").getAsDouble()) / 3;
        JsonObject restaurantReview = new JsonObject();
        restaurantReview.addProperty("CustomerComments", comments);
        restaurantReview.addProperty("CustomerName", str(user, "name"));
        restaurantReview.addProperty("RateDate", now());
        restaurantReview.addProperty("RatingAverage", Math.round(average * 100) / 100.0);
        restaurantReview.addProperty("RestaurantComments", "");
        restaurants.get(str(order, "restaurantId")).getAsJsonArray("Reviews").add(restaurantReview);
        return true;
    }

    /** Adds the user's activity to the bot conversation; a message gets the bot's answer from the help articles. */
    synchronized JsonObject botSay(String conversationId, JsonObject activity) {
        List<JsonObject> activities = botConversations.get(conversationId);
        activity.addProperty("id", conversationId + "|" + String.format(Locale.ROOT, "%07d", activities.size()));
        activity.addProperty("timestamp", now());
        activities.add(activity);
        if (!"message".equals(str(activity, "type"))) return activity;
        String text = str(activity, "text").toLowerCase(Locale.ROOT);
        String answer = "Sorry, I did not understand that. You can chat to one of our team.";
        for (JsonElement a : seed.getAsJsonArray("helpArticles")) {
            JsonObject article = a.getAsJsonObject();
            for (String word : str(article, "Title").toLowerCase(Locale.ROOT).replaceAll("[^a-z ]", "").split(" ")) {
                if (word.length() > 4 && text.contains(word)) answer = str(article, "Title") + " " + str(article, "Body").replaceAll("<[^>]*>", "");
            }
        }
        // Asking for a person hands the conversation over to live chat: the app reads channelData.Action.
        boolean handover = text.matches(".*\\b(person|human|agent)\\b.*");
        if (handover) answer = "Connecting you to one of our team.";
        JsonObject bot = new JsonObject();
        bot.addProperty("id", com.renvalio.helpcentre.ui.bot.nuggets.BotNugget.From.BOT);
        bot.addProperty("name", "Help bot");
        JsonObject reply = new JsonObject();
        reply.add("from", bot);
        reply.addProperty("text", answer);
        reply.addProperty("type", "message");
        if (handover) {
            JsonObject channelData = new JsonObject();
            channelData.addProperty("Action", com.renvalio.helpcentre.model.bot.BotEvent.BOT_HANDOVER_TO_AGENT.getType());
            reply.add("channelData", channelData);
        }
        reply.addProperty("id", conversationId + "|" + String.format(Locale.ROOT, "%07d", activities.size()));
        reply.addProperty("timestamp", now());
        activities.add(reply);
        return activity;
    }

    // ---- helpers

    synchronized String newId(String prefix) {
        return prefix + (nextId++);
    }

    static String now() {
        return OffsetDateTime.now(ZoneOffset.UTC).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
