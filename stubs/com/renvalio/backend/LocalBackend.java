// Stand-in for the app's backend at http://localhost:9999 (the LOCAL environment): routes the endpoints the jobs call onto BackendState.
package com.renvalio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static com.renvalio.backend.BackendState.str;

public final class LocalBackend extends Dispatcher {

    public static final int PORT = 9999;

    private final MockWebServer server = new MockWebServer();
    private final List<String> received = new ArrayList<>();
    private BackendState state;

    public static void main(String[] args) throws IOException {
        LocalBackend backend = new LocalBackend();
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("Local backend serving on http://localhost:" + backend.server.getPort());
    }

    /** Starts serving on the port with fresh state read from the seed file. */
    public void start(int port) throws IOException {
        state = BackendState.fromSeed();
        server.setDispatcher(this);
        server.start(port);
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    public BackendState state() {
        return state;
    }

    /** "METHOD /path?query" of every request received, in order. */
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String target = request.getPath();
        synchronized (this) {
            received.add(request.getMethod() + " " + target);
        }
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        Map<String, String> query = form(q < 0 ? "" : target.substring(q + 1));
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        String[] p = path.substring(1).split("/");
        try {
            MockResponse response = route(request.getMethod(), path, p, query, request);
            return response != null ? response : error(404, "No route for " + request.getMethod() + " " + path);
        } catch (RuntimeException e) {
            return error(400, String.valueOf(e));
        }
    }

    private MockResponse route(String method, String path, String[] p, Map<String, String> query, RecordedRequest request) {
        String body = request.getBody().readUtf8();
        String auth = request.getHeader("Authorization");
        if ((auth == null || !auth.startsWith("Bearer ")) && request.getHeader("Auth-Token") != null) auth = "Bearer " + request.getHeader("Auth-Token");
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");

        // Authorization and accounts
        if (post && (path.equals("/auth/connect/token") || path.equals("/identity/connect/token"))) return token(form(body), request.getHeader("x-recaptcha-answer"));
        if (post && path.equals("/authorize/user")) return createUser(form(body));
        if (post && path.equals("/authorize/password/forgot")) return forgotPassword(json(body));
        if (post && path.equals("/authorize/password/reset")) {
            return state.resetPassword(query.get("token"), str(json(body), "Password")) ? ok(null) : error(400, "Invalid or used token");
        }
        if (get && path.equals("/authorize/providers")) {
            JsonObject providers = new JsonObject();
            providers.add("Providers", new JsonArray());
            return ok(providers);
        }

        // App status and experiments
        if (get && p.length == 6 && p[0].equals("application") && p[2].equals("platform") && p[4].equals("version")) {
            JsonObject status = new JsonObject();
            JsonObject online = new JsonObject();
            online.add("IsOnline", state.appStatus.get("IsOnline"));
            online.add("Reason", state.appStatus.get("Reason"));
            JsonObject version = new JsonObject();
            version.add("RequiredVersion", state.appStatus.get("RequiredVersion"));
            version.add("RecommendedVersion", state.appStatus.get("RecommendedVersion"));
            status.add("OnlineStatus", online);
            status.add("VersionRequirement", version);
            return ok(status);
        }
        if (post && path.equals("/experiments/active")) return experiments(json(body));

        // Location and restaurant search
        if (get && path.equals("/zipcodeautocomplete")) return autocomplete(query.get("term"), query.get("resultsCount"));
        if (get && path.equals("/restaurants")) return restaurants(query);
        if (post && p.length == 4 && p[0].equals("restaurants") && p[3].equals("menu-views")) {
            return state.restaurants.containsKey(p[2]) ? ok(null) : error(404, "Unknown restaurant " + p[2]);
        }

        // Restaurant status, details, reviews
        if (get && p.length == 3 && p[0].equals("restaurants")) {
            JsonObject restaurant = state.restaurants.get(p[1]);
            if (restaurant == null) return error(404, "Unknown restaurant " + p[1]);
            if (p[2].equals("status")) {
                JsonObject status = state.restaurantSummary(restaurant);
                status.add("Address", restaurant.get("Address"));
                status.add("DeliveryMenuId", restaurant.get("MenuId"));
                status.add("CollectionMenuId", restaurant.get("MenuId"));
                status.add("Latitude", restaurant.get("Latitude"));
                status.add("Longitude", restaurant.get("Longitude"));
                return ok(status);
            }
            if (p[2].equals("details")) {
                JsonObject details = restaurant.getAsJsonObject("Details").deepCopy();
                details.add("Id", restaurant.get("Id"));
                return ok(details);
            }
            if (p[2].equals("reviews")) return reviews(restaurant, query);
        }

        // Global menu (CDN files) and its live override
        if (get && p.length == 1 && p[0].endsWith(".json") && p[0].contains("_")) return menuFile(p[0]);
        if (get && p.length == 5 && p[0].equals("restaurant") && p[4].equals("dynamic")) {
            JsonObject restaurant = state.restaurants.get(p[2]);
            return restaurant == null ? error(404, "Unknown restaurant") : ok(MenuJson.override(state, restaurant));
        }

        // Basket API
        if (post && path.equals("/basket")) return createBasket(json(body));
        if (p.length == 2 && p[0].equals("basket")) {
            JsonObject basket = state.baskets.get(p[1]);
            if (basket == null) return error(404, "Unknown basket " + p[1]);
            if (get) return ok(state.basketResponse(basket));
            if (method.equals("PUT")) return updateBasket(basket, json(body));
        }
        if (post && path.equals("/baskets")) return legacyBasket(json(body));
        if (p.length >= 2 && p[0].equals("baskets")) return legacyBasketChange(method, p, json(body), auth);
        if (get && p.length == 4 && p[0].equals("users") && p[2].equals("menus")) {
            JsonObject restaurant = restaurantByMenuId(p[3]);
            return restaurant == null ? error(404, "Unknown menu " + p[3]) : ok(LegacyJson.menu(restaurant));
        }
        if (get && p.length == 4 && p[0].equals("menus") && p[2].equals("products")) {
            JsonObject restaurant = restaurantByMenuId(p[1]);
            JsonObject product = restaurant == null ? null : LegacyJson.product(restaurant, Long.parseLong(p[3]));
            return product == null ? error(404, "Unknown product " + p[3]) : ok(LegacyJson.productDetails(restaurant, product));
        }
        if (post && p.length == 3 && p[0].equals("orders") && p[2].equals("reorder")) return reorder(p[1], auth);

        // Legal pages (DynamicConfig's LOCAL urls, shown in the info screens' WebView)
        if (get && (path.equals("/terms-and-conditions") || path.equals("/privacy-policy") || path.equals("/cookies-policy"))) {
            return html("<html><body><h1>" + p[0] + "</h1></body></html>");
        }

        // Checkout: places the basket's order
        if (get && p.length == 1 && p[0].equals("checkout")) return checkoutPage(query.get("basketId"), query.get("token"));
        if (post && p.length == 2 && p[0].equals("checkout")) return checkout(p[1], auth, form(body), query);
        if (get && p.length == 3 && p[0].equals("checkout") && p[1].equals("confirmation")) {
            return html("<html><body><h1>Order confirmed</h1><p id=\"order\">" + p[2] + "</p></body></html>");
        }

        // Geocoding and places (googleApiUrl), answered from the seeded areas
        if (get && path.equals("/geocode/json")) {
            // Answers from the seeded areas and ignores the key parameter, unlike the Google
            // Geocoding API, which refuses a request without a valid key (REQUEST_DENIED). A
            // request with neither latlng nor address gets ZERO_RESULTS here, where the API
            // answers INVALID_REQUEST.
            JsonObject area = query.containsKey("latlng") ? nearestArea(query.get("latlng")) : areaMatching(query.get("address"));
            JsonObject result = new JsonObject();
            JsonArray results = new JsonArray();
            if (area != null) results.add(geocoded(area));
            result.add("results", results);
            result.addProperty("status", area == null ? "ZERO_RESULTS" : "OK");
            return ok(result);
        }
        if (get && path.equals("/place/autocomplete/json")) {
            JsonArray predictions = new JsonArray();
            // Matches the input as a plain substring of "zip city" or the restaurant address. A
            // missing or blank input gives ZERO_RESULTS here, while Google Place Autocomplete
            // rejects a request without input as INVALID_REQUEST.
            String input = query.containsKey("input") ? query.get("input").trim().toLowerCase() : "";
            for (JsonElement a : state.seed.getAsJsonArray("areas")) {
                JsonObject area = a.getAsJsonObject();
                String description = str(area, "ZipCode") + " " + str(area, "City");
                if (input.isEmpty() || !description.toLowerCase().contains(input)) continue;
                JsonObject prediction = new JsonObject();
                prediction.addProperty("description", description);
                prediction.addProperty("place_id", "area-" + str(area, "ZipCode"));
                predictions.add(prediction);
            }
            // Street addresses: those of the seeded restaurants
            for (JsonObject restaurant : state.restaurants.values()) {
                String description = str(restaurant, "Address") + ", " + str(restaurant, "Postcode") + " " + str(restaurant, "City");
                if (input.isEmpty() || !description.toLowerCase().contains(input)) continue;
                JsonObject prediction = new JsonObject();
                prediction.addProperty("description", description);
                prediction.addProperty("place_id", "address-" + str(restaurant, "Id"));
                predictions.add(prediction);
            }
            JsonObject result = new JsonObject();
            result.add("predictions", predictions);
            result.addProperty("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
            return ok(result);
        }
        if (get && path.equals("/place/details/json")) {
            // A place id is found only in this stub's own "area-" or "address-" form, and any
            // other id gives NOT_FOUND. The real Place Details service resolves the place ids that
            // Google itself issues.
            String placeId = query.containsKey("placeid") ? query.get("placeid") : "";
            JsonObject area = areaMatching(placeId.startsWith("area-") ? placeId.substring(5) : "");
            JsonObject restaurant = placeId.startsWith("address-") ? state.restaurants.get(placeId.substring(8)) : null;
            JsonObject result = new JsonObject();
            if (area != null) result.add("result", geocoded(area));
            if (restaurant != null) result.add("result", geocodedAddress(restaurant));
            result.addProperty("status", area == null && restaurant == null ? "NOT_FOUND" : "OK");
            return ok(result);
        }

        if (get && path.equals("/consumer/optinflow")) {
            JsonObject flow = new JsonObject();
            flow.add("OptInFlow", state.seed.get("optInFlow"));
            return ok(flow);
        }

        // Consumer (needs a bearer token)
        if (p[0].equals("consumer")) {
            JsonObject user = state.userByToken(auth);
            if (user == null) return error(401, "Bearer token required");
            if (post && path.equals("/consumer/me/preoptout")) {
                user.addProperty("wantsNewsletter", !Boolean.parseBoolean(form(body).get("PreRegistrationOptOut")));
                return ok(new JsonObject());
            }
            if (post && path.equals("/consumer/me/optin")) {
                if (Boolean.parseBoolean(form(body).get("RegistrationOptIn"))) user.addProperty("wantsNewsletter", true);
                return ok(new JsonObject());
            }
            if (post && path.equals("/consumer/me/changepassword")) {
                JsonObject change = json(body);
                if (!str(user, "password").equals(str(change, "OldPassword")) || str(change, "NewPassword").isEmpty()) return error(400, "Wrong password");
                user.addProperty("password", str(change, "NewPassword"));
                return ok(new com.google.gson.JsonPrimitive(true));
            }
            if (get && path.equals("/consumer/me/communication-preferences")) {
                JsonObject preferences = preferences(user);
                preferences.add("userId", user.get("id"));
                return ok(preferences);
            }
            if (post && path.equals("/consumer/me/communication-preferences/update")) {
                // the app posts one channel per change: merged into what is stored
                JsonObject preferences = preferences(user);
                merge(preferences, json(body));
                preferences.remove("userId");
                user.add("wantsNewsletter", preferences.getAsJsonObject("marketing").getAsJsonObject("channel").remove("email"));
                user.add("preferences", preferences);
                return ok(null);
            }
            if (p.length >= 3 && p[1].equals("me") && p[2].equals("address")) return address(method, p, user, json(body));
            if (get && path.equals("/consumer/me/terms")) {
                JsonObject terms = new JsonObject();
                terms.addProperty("HasAcceptedLatest", user.has("acceptedTerms"));
                return ok(terms);
            }
            if (post && path.equals("/consumer/me/terms/accept")) {
                user.addProperty("acceptedTerms", body);
                return ok(null);
            }
            if (post && p.length == 5 && p[1].equals("me") && p[2].equals("basket") && p[4].equals("address")) return basketAddress(user, p[3], json(body));
            if (get && path.equals("/consumer/me/accountcredit/history")) return ok(credit(user));
            if (post && p.length == 4 && p[1].equals("me") && p[2].equals("paycode")) return paycode(user, p[3]);
            if (get && (path.equals("/consumer/me") || path.equals("/consumer"))) return ok(state.consumer(user));
            if (method.equals("PATCH") && path.equals("/consumer/me")) {
                state.updateConsumer(user, json(body));
                return ok(state.consumer(user));
            }
            if (get && path.equals("/consumer/me/orders")) return orders(user);
            if (get && path.equals("/consumer/me/orderhistory")) {
                JsonArray items = new JsonArray();
                int max = query.containsKey("maxResults") ? Integer.parseInt(query.get("maxResults")) : Integer.MAX_VALUE;
                for (JsonObject order : state.ordersOf(user)) {
                    if (items.size() < max) items.add(OrderJson.legacyOrder(state, order));
                }
                JsonObject history = new JsonObject();
                history.add("Items", items);
                history.add("NextUri", JsonNull.INSTANCE);
                return ok(history);
            }
            if (p.length >= 4 && p[1].equals("me") && p[2].equals("orders")) {
                JsonObject order = state.orderOf(user, p[3]);
                if (order == null) return error(404, "Unknown order " + p[3]);
                if (get && p.length == 4) return ok(OrderJson.order(state, order));
                if (get && p.length == 5 && p[4].equals("status")) return ok(OrderJson.statusResponse(state, order));
                if (post && p.length == 5 && p[4].equals("review")) {
                    JsonObject review = json(body);
                    return state.review(user, order, review.getAsJsonObject("scores"), str(review, "comments"))
                            ? ok(null) : error(409, "Order already reviewed");
                }
            }
        }

        if (post && path.equals("/ratings")) {
            JsonObject user = state.userByToken(auth);
            if (user == null) return error(401, "Bearer token required");
            JsonObject rating = json(body);
            JsonObject order = state.orderOf(user, str(rating, "OrderId"));
            if (order == null) return error(404, "Unknown order " + str(rating, "OrderId"));
            JsonObject scores = new JsonObject();
            scores.add("quality", rating.get("Quality"));
            scores.add("service", rating.get("Service"));
            scores.add("delivery", rating.get("Delivery"));
            return state.review(user, order, scores, str(rating, "CustomerComments")) ? ok(rating) : error(409, "Order already reviewed");
        }

        // Help centre
        if (get && p.length == 3 && p[0].equals("helpcentre") && p[2].endsWith("-helparticles.json")) {
            JsonObject articles = new JsonObject();
            articles.add("Articles", state.seed.get("helpArticles"));
            return ok(articles);
        }
        if (get && p[0].equals("consumerhelp") && p[p.length - 1].equals("customisation")) return customisation();
        if (get && path.equals("/bot/availability")) {
            JsonObject availability = new JsonObject();
            availability.addProperty("available", true);
            availability.addProperty("lastUpdatedUtc", BackendState.now());
            return ok(availability);
        }
        if (p[0].equals("directline")) return directLine(method, p, query, body);
        // Zendesk (its URL is apiUrl in LOCAL): contact requests from the e-mail form
        if (post && path.equals("/api/mobile/requests.json")) {
            JsonObject ticket = json(body).getAsJsonObject("request");
            if (ticket == null || !ticket.has("comment")) return error(422, "A request needs a comment");
            ticket.addProperty("id", state.newId("req"));
            synchronized (state) {
                state.contactRequests.add(ticket);
            }
            return json(201, json("{\"request\":" + ticket + "}"));
        }

        // Braze (its stand-in syncs the content cards here)
        if (get && path.equals("/braze/content_cards")) return ok(state.seed.get("contentCards"));

        // Feedback SDK (Lorrovia)
        if (p[0].equals("lorrovia")) return lorrovia(method, p, body);
        return null;
    }

    // ---- handlers

    private MockResponse token(Map<String, String> fields, String challengeAnswer) {
        String grant = fields.get("grant_type");
        JsonObject asked = fields.get("username") == null ? null : state.usersByEmail.get(BackendState.key(fields.get("username")));
        if ("password".equals(grant) && asked != null && asked.has("challenge") && (challengeAnswer == null || challengeAnswer.isEmpty())) {
            JsonObject challenge = new JsonObject();
            challenge.addProperty("ChallengeHtml", asked.get("challenge").getAsString());
            return json(400, challenge);
        }
        JsonObject token = "password".equals(grant) ? state.login(fields.get("username"), fields.get("password"))
                : "refresh_token".equals(grant) ? state.refresh(fields.get("refresh_token")) : null;
        if (token == null) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_grant");
            return json(400, error);
        }
        return ok(token);
    }

    private MockResponse createUser(Map<String, String> fields) {
        String email = fields.containsKey("EmailAddress") ? fields.get("EmailAddress") : fields.get("Email");
        JsonObject user = state.createUser(email, fields.get("Password"), fields.get("Name"));
        if (user == null) return error(409, "The e-mail address is already registered");
        return json(201, new com.google.gson.JsonPrimitive(str(user, "id")));
    }

    private MockResponse forgotPassword(JsonObject request) {
        String token = state.forgotPassword(str(request, "Email"));
        if (token != null) System.out.println("Local backend: password reset token for " + str(request, "Email") + ": " + token);
        return ok(null);
    }

    /** The checkout's customer details for a basket: the basket becomes the user's, orderable when the restaurant delivers there. */
    private MockResponse basketAddress(JsonObject user, String basketId, JsonObject details) {
        JsonObject basket = state.baskets.get(basketId);
        if (basket == null) return error(404, "Unknown basket " + basketId);
        JsonObject customer = new JsonObject();
        customer.add("CustomerId", user.get("id"));
        customer.add("Email", user.get("email"));
        basket.add("User", customer);
        String zip = details.has("PostCode") ? str(details, "PostCode") : str(details, "ZipCode");
        if (!state.restaurants.get(str(basket, "RestaurantId")).getAsJsonArray("Areas").contains(new com.google.gson.JsonPrimitive(zip))) {
            JsonObject invalid = new JsonObject();
            invalid.addProperty("Code", 40003);
            invalid.addProperty("Message", "The restaurant does not deliver to " + zip);
            return json(400, invalid);
        }
        // The delivery address goes on the basket's order details, which the placed order takes.
        JsonObject orderDetails = basket.has("OrderDetails") && basket.get("OrderDetails").isJsonObject() ? basket.getAsJsonObject("OrderDetails") : new JsonObject();
        JsonArray lines = new JsonArray();
        for (String key : new String[]{"Line1", "Line2", "Line3", "Line4", "City"}) if (!str(details, key).isEmpty()) lines.add(str(details, key));
        JsonObject location = orderDetails.has("Location") && orderDetails.get("Location").isJsonObject() ? orderDetails.getAsJsonObject("Location") : new JsonObject();
        location.addProperty("ZipCode", zip);
        orderDetails.add("Address", lines);
        orderDetails.add("Location", location);
        basket.add("OrderDetails", orderDetails);
        JsonObject response = new JsonObject();
        response.addProperty("Orderable", true);
        return ok(response);
    }

    /** The user's saved delivery addresses: list, add, change and delete. */
    private MockResponse address(String method, String[] p, JsonObject user, JsonObject address) {
        synchronized (state) {
            if (!user.has("addresses")) user.add("addresses", new JsonArray());
            JsonArray addresses = user.getAsJsonArray("addresses");
            JsonObject found = null;
            int nextId = 1;
            for (JsonElement e : addresses) {
                int id = e.getAsJsonObject().get("AddressId").getAsInt();
                if (p.length == 4 && String.valueOf(id).equals(p[3])) found = e.getAsJsonObject();
                nextId = Math.max(nextId, id + 1);
            }
            if (method.equals("GET") && p.length == 3) {
                JsonObject response = new JsonObject();
                response.add("Addresses", addresses);
                response.add("DefaultAddress", addresses.size() == 0 ? JsonNull.INSTANCE : addresses.get(0).getAsJsonObject().get("AddressId"));
                return ok(response);
            }
            if (method.equals("POST") && p.length == 3) {
                address.addProperty("AddressId", nextId);
                addresses.add(address);
                return json(201, address);
            }
            if (found == null) return error(404, "Unknown address");
            if (method.equals("PUT")) {
                address.add("AddressId", found.get("AddressId"));
                addresses.set(indexOf(addresses, found), address);
                return ok(address);
            }
            if (method.equals("DELETE")) {
                addresses.remove(found);
                return ok(found);
            }
            return null;
        }
    }

    private static int indexOf(JsonArray array, JsonElement element) {
        for (int i = 0; i < array.size(); i++) if (array.get(i) == element) return i;
        return -1;
    }

    private JsonObject credit(JsonObject user) {
        synchronized (state) {
            JsonArray entries = user.has("credit") ? user.getAsJsonArray("credit") : new JsonArray();
            double balance = 0;
            for (JsonElement e : entries) balance += e.getAsJsonObject().get("Amount").getAsDouble();
            JsonObject history = new JsonObject();
            history.addProperty("Balance", balance);
            history.add("Entries", entries);
            return history;
        }
    }

    /** Redeems a paycode of the seed once per user; errors carry the codes the app reads (40001 unknown, 40002 used). */
    private MockResponse paycode(JsonObject user, String code) {
        synchronized (state) {
            JsonObject paycode = null;
            for (JsonElement e : state.seed.getAsJsonArray("paycodes")) {
                if (str(e.getAsJsonObject(), "Paycode").equalsIgnoreCase(code)) paycode = e.getAsJsonObject();
            }
            if (!user.has("credit")) user.add("credit", new JsonArray());
            boolean used = false;
            for (JsonElement e : user.getAsJsonArray("credit")) used |= str(e.getAsJsonObject(), "Paycode").equalsIgnoreCase(code);
            if (paycode == null || used) {
                JsonObject error = new JsonObject();
                error.addProperty("Code", paycode == null ? 40001 : 40002);
                error.addProperty("Message", paycode == null ? "Unknown paycode" : "Paycode already used");
                JsonArray errors = new JsonArray();
                errors.add(error);
                JsonObject response = new JsonObject();
                response.add("Errors", errors);
                return json(400, response);
            }
            JsonObject entry = new JsonObject();
            entry.add("Amount", paycode.get("Amount"));
            entry.add("Paycode", paycode.get("Paycode"));
            entry.addProperty("TransactionType", "PAYCODE");
            entry.addProperty("TransactionDate", java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).withNano(0).toString());
            user.getAsJsonArray("credit").add(entry);
            JsonObject response = new JsonObject();
            response.add("Amount", paycode.get("Amount"));
            return ok(response);
        }
    }

    private MockResponse experiments(JsonObject request) {
        String bucket = str(request, "UserBucket");
        JsonObject active = new JsonObject();
        for (JsonElement e : state.seed.getAsJsonArray("experiments")) {
            JsonObject experiment = e.getAsJsonObject();
            JsonArray partitions = experiment.getAsJsonArray("Partitions");
            JsonObject out = new JsonObject();
            out.add("Name", experiment.get("Name"));
            out.add("Slot", experiment.get("Slot"));
            out.add("Partition", partitions.get(Math.abs((bucket + str(experiment, "Name")).hashCode() % partitions.size())));
            out.add("AssociatedTicket", experiment.get("AssociatedTicket"));
            out.add("Version", experiment.get("Version"));
            active.add(str(experiment, "Name"), out);
        }
        JsonObject response = new JsonObject();
        response.addProperty("QueryId", UUID.randomUUID().toString());
        response.add("Active", active);
        return ok(response);
    }

    private MockResponse autocomplete(String term, String count) {
        String wanted = term == null ? "" : term.trim().toLowerCase();
        int limit = count == null ? 10 : Integer.parseInt(count);
        JsonArray suggestions = new JsonArray();
        for (JsonElement a : state.seed.getAsJsonArray("areas")) {
            JsonObject area = a.getAsJsonObject();
            if (suggestions.size() < limit && !wanted.isEmpty() && (str(area, "ZipCode").startsWith(wanted)
                    || str(area, "City").toLowerCase().startsWith(wanted))) {
                JsonObject suggestion = new JsonObject();
                suggestion.add("ZipCode", area.get("ZipCode"));
                suggestion.add("City", area.get("City"));
                suggestions.add(suggestion);
            }
        }
        JsonObject response = new JsonObject();
        response.add("ZipCodeAutoCompleteSuggestions", suggestions);
        return ok(response);
    }

    private MockResponse restaurants(Map<String, String> query) {
        if (query.containsKey("seonames")) {
            JsonArray found = new JsonArray();
            for (String seoName : query.get("seonames").split(",")) {
                JsonObject restaurant = state.restaurantBySeoName(seoName.trim());
                if (restaurant == null) continue;
                JsonObject summary = state.restaurantSummary(restaurant);
                for (String key : new String[]{"Address", "Latitude", "Longitude"}) summary.add(key, restaurant.get(key));
                summary.add("Description", restaurant.getAsJsonObject("Details").get("Description"));
                summary.add("OpeningTimes", restaurant.getAsJsonObject("Details").get("OpeningTimes"));
                found.add(summary);
            }
            JsonObject response = new JsonObject();
            response.add("Restaurants", found);
            return ok(response);
        }
        JsonObject area = null;
        String postcode = query.get("q");
        if (postcode == null && query.containsKey("latitude")) {
            area = state.nearestArea(Double.parseDouble(query.get("latitude")), Double.parseDouble(query.get("longitude")));
            postcode = str(area, "ZipCode");
        }
        if (postcode == null) return error(400, "q or latitude/longitude required");
        for (JsonElement a : state.seed.getAsJsonArray("areas")) {
            if (str(a.getAsJsonObject(), "ZipCode").equalsIgnoreCase(postcode)) area = a.getAsJsonObject();
        }
        JsonArray found = new JsonArray();
        JsonArray cuisines = new JsonArray();
        List<String> seen = new ArrayList<>();
        Map<String, Integer> restaurantsPerCuisine = new LinkedHashMap<>();
        for (JsonObject restaurant : state.restaurantsFor(postcode)) {
            if (area != null) addDriveInfo(restaurant, state.restaurants.get(str(restaurant, "Id")), area);
            found.add(restaurant);
            for (JsonElement c : restaurant.getAsJsonArray("CuisineTypes")) {
                String seoName = str(c.getAsJsonObject(), "SeoName");
                restaurantsPerCuisine.merge(seoName, 1, Integer::sum);
                if (seen.contains(seoName)) continue;
                seen.add(seoName);
                JsonObject cuisine = new JsonObject();
                cuisine.add("Name", c.getAsJsonObject().get("Name"));
                cuisine.addProperty("SeoName", seoName);
                cuisines.add(cuisine);
            }
        }
        JsonObject cuisineSet = new JsonObject();
        cuisineSet.addProperty("Type", "Default");
        cuisineSet.add("Cuisines", cuisines);
        JsonArray cuisineSets = new JsonArray();
        cuisineSets.add(cuisineSet);
        // The area's own top cuisines: those most of its restaurants serve come first
        List<JsonElement> ranked = new ArrayList<>();
        cuisines.forEach(ranked::add);
        ranked.sort((a, b) -> restaurantsPerCuisine.get(str(b.getAsJsonObject(), "SeoName")) - restaurantsPerCuisine.get(str(a.getAsJsonObject(), "SeoName")));
        JsonArray top = new JsonArray();
        ranked.forEach(top::add);
        JsonObject areaCuisines = new JsonObject();
        areaCuisines.addProperty("Type", "area_cuisines");
        areaCuisines.add("Cuisines", top);
        cuisineSets.add(areaCuisines);
        JsonObject latLong = new JsonObject();
        latLong.add("Latitude", area == null ? JsonNull.INSTANCE : area.get("Latitude"));
        latLong.add("Longitude", area == null ? JsonNull.INSTANCE : area.get("Longitude"));
        latLong.addProperty("Postcode", postcode);
        JsonObject metaData = new JsonObject();
        metaData.add("TagDetails", new JsonArray());
        JsonObject response = new JsonObject();
        response.addProperty("ShortResultText", postcode);
        response.add("Restaurants", found);
        response.add("LatLong", latLong);
        response.add("MetaData", metaData);
        response.add("CuisineSets", cuisineSets);
        return ok(response);
    }

    /** Straight-line distance (km) from the searched area to the restaurant, and the delivery ETA it gives: the kitchen's working time plus 3 minutes a km. */
    private static void addDriveInfo(JsonObject summary, JsonObject restaurant, JsonObject area) {
        double lat1 = Math.toRadians(area.get("Latitude").getAsDouble());
        double lat2 = Math.toRadians(restaurant.get("Latitude").getAsDouble());
        double dLng = Math.toRadians(restaurant.get("Longitude").getAsDouble() - area.get("Longitude").getAsDouble());
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        double km = Math.round(2 * 6371 * Math.asin(Math.sqrt(h)) * 10) / 10.0;
        int eta = restaurant.get("DeliveryWorkingTimeMinutes").getAsInt() + (int) Math.round(km * 3);
        summary.addProperty("DriveDistance", km);
        JsonObject etaMinutes = new JsonObject();
        etaMinutes.addProperty("RangeLower", eta - 5);
        etaMinutes.addProperty("RangeUpper", eta + 10);
        etaMinutes.addProperty("Approximate", eta);
        summary.add("DeliveryEtaMinutes", etaMinutes);
    }

    private MockResponse reviews(JsonObject restaurant, Map<String, String> query) {
        int page = query.containsKey("p") ? Integer.parseInt(query.get("p")) + 1 : Integer.parseInt(query.containsKey("page") ? query.get("page") : "1");
        int size = Integer.parseInt(query.containsKey("s") ? query.get("s") : query.containsKey("pageSize") ? query.get("pageSize") : "20");
        JsonArray all = restaurant.getAsJsonArray("Reviews");
        JsonArray pageReviews = new JsonArray();
        for (int i = all.size() - 1 - (page - 1) * size; i >= 0 && pageReviews.size() < size; i--) pageReviews.add(all.get(i));
        JsonObject response = new JsonObject();
        response.add("RestaurantId", restaurant.get("Id"));
        // "p" counts from 0, and the page number is answered as it was asked
        response.addProperty("PageNumber", query.containsKey("p") ? page - 1 : page);
        response.addProperty("PageSize", size);
        response.add("Reviews", pageReviews);
        return ok(response);
    }

    private MockResponse menuFile(String name) {
        int cut = name.lastIndexOf('_', name.lastIndexOf('_') - 1);
        if (cut < 0) return null;
        JsonObject restaurant = state.restaurantBySeoName(name.substring(0, cut));
        if (restaurant == null) return error(404, "No menu " + name);
        if (name.endsWith("_manifest.json")) return ok(MenuJson.manifest(state, restaurant));
        if (name.endsWith("_items.json")) return ok(MenuJson.items(restaurant));
        if (name.endsWith("_itemdetails.json")) return ok(MenuJson.itemDetails(restaurant));
        return null;
    }

    private MockResponse createBasket(JsonObject request) {
        JsonObject restaurant = state.restaurantBySeoName(str(request, "RestaurantSeoName"));
        if (restaurant == null) return error(404, "Unknown restaurant " + str(request, "RestaurantSeoName"));
        JsonObject basket = state.createBasket(restaurant, str(request, "MenuGroupId"));
        basket.add("User", request.get("User"));
        basket.add("OrderDetails", request.get("OrderDetails"));
        if (request.has("Products") && request.get("Products").isJsonArray()) {
            for (JsonElement p : request.getAsJsonArray("Products")) {
                JsonObject add = p.getAsJsonObject();
                if (!state.addLine(basket, str(add, "ProductId"), add.get("Quantity").getAsInt(), array(add, "ModifierGroups"), array(add, "RemovedIngredients"))) {
                    return error(400, "Unknown product " + str(add, "ProductId"));
                }
            }
        }
        for (JsonElement d : array(request, "Deals")) {
            JsonObject add = d.getAsJsonObject();
            if (!state.addDeal(basket, str(add, "ProductId"), add.get("Quantity").getAsInt(), array(add, "DealGroups"))) {
                return error(400, "Unknown meal or choice " + str(add, "ProductId"));
            }
        }
        return ok(state.basketResponse(basket));
    }

    private MockResponse updateBasket(JsonObject basket, JsonObject request) {
        synchronized (state) {
            if (request.has("SelectedServiceType") && request.get("SelectedServiceType").isJsonObject()) {
                JsonObject selected = request.getAsJsonObject("SelectedServiceType");
                for (Map.Entry<String, JsonElement> e : selected.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) basket.addProperty("ServiceType", e.getValue().getAsString());
                }
            }
            if (request.has("NoteToRestaurant")) basket.add("NoteToRestaurant", request.get("NoteToRestaurant"));
            if (request.has("User") && !request.get("User").isJsonNull()) basket.add("User", request.get("User"));
            if (request.has("OrderDetails") && !request.get("OrderDetails").isJsonNull()) basket.add("OrderDetails", request.get("OrderDetails"));
            JsonObject actions = request.has("Product") && request.get("Product").isJsonObject() ? request.getAsJsonObject("Product") : new JsonObject();
            for (JsonElement r : array(actions, "Removed")) state.removeLine(basket, str(r.getAsJsonObject(), "BasketProductId"));
            for (JsonElement u : array(actions, "Updated")) {
                JsonObject update = u.getAsJsonObject();
                JsonObject line = state.line(basket, str(update, "BasketProductId"));
                if (line == null) return error(400, "Unknown basket product " + str(update, "BasketProductId"));
                int total = update.getAsJsonObject("Quantity").get("Total").getAsInt();
                if (total <= 0) {
                    state.removeLine(basket, str(update, "BasketProductId"));
                    continue;
                }
                line.addProperty("Quantity", total);
                if (update.has("ModifierGroups")) line.add("ModifierGroups", update.get("ModifierGroups"));
                if (update.has("RemovedIngredients")) line.add("RemovedIngredients", update.get("RemovedIngredients"));
            }
            for (JsonElement a : array(actions, "Added")) {
                JsonObject add = a.getAsJsonObject();
                if (!state.addLine(basket, str(add, "ProductId"), add.get("Quantity").getAsInt(), array(add, "ModifierGroups"), array(add, "RemovedIngredients"))) {
                    return error(400, "Unknown product " + str(add, "ProductId"));
                }
            }
            JsonObject deals = request.has("Deal") && request.get("Deal").isJsonObject() ? request.getAsJsonObject("Deal") : new JsonObject();
            for (JsonElement r : array(deals, "Removed")) state.removeLine(basket, str(r.getAsJsonObject(), "BasketProductId"));
            for (JsonElement u : array(deals, "Updated")) {
                JsonObject update = u.getAsJsonObject();
                JsonObject line = state.line(basket, str(update, "BasketProductId"));
                JsonArray mealParts = line == null ? null : state.mealParts(state.restaurants.get(str(basket, "RestaurantId")), str(line, "ProductId"), array(update, "DealGroups"));
                if (mealParts == null) return error(400, "Unknown basket meal or choice " + str(update, "BasketProductId"));
                int total = update.getAsJsonObject("Quantity").get("Total").getAsInt();
                if (total <= 0) {
                    state.removeLine(basket, str(update, "BasketProductId"));
                    continue;
                }
                line.addProperty("Quantity", total);
                line.add("MealParts", mealParts);
            }
            for (JsonElement a : array(deals, "Added")) {
                JsonObject add = a.getAsJsonObject();
                if (!state.addDeal(basket, str(add, "ProductId"), add.get("Quantity").getAsInt(), array(add, "DealGroups"))) {
                    return error(400, "Unknown meal or choice " + str(add, "ProductId"));
                }
            }
            return ok(state.basketResponse(basket));
        }
    }

    private JsonObject nearestArea(String latlng) {
        String[] parts = latlng.split(",");
        return state.nearestArea(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
    }

    private JsonObject areaMatching(String text) {
        String wanted = text == null ? "" : text.toLowerCase();
        for (JsonElement a : state.seed.getAsJsonArray("areas")) {
            if (!wanted.isEmpty() && wanted.contains(str(a.getAsJsonObject(), "ZipCode").toLowerCase())) return a.getAsJsonObject();
        }
        for (JsonElement a : state.seed.getAsJsonArray("areas")) {
            if (!wanted.isEmpty() && wanted.contains(str(a.getAsJsonObject(), "City").toLowerCase())) return a.getAsJsonObject();
        }
        return null;
    }

    /**
     * Each result carries only address_components and geometry.location, unlike the Google
     * Geocoding API, whose results also carry formatted_address, place_id and types.
     */
    private static JsonObject geocoded(JsonObject area) {
        JsonArray components = new JsonArray();
        components.add(component(str(area, "ZipCode"), "postal_code"));
        components.add(component(str(area, "City"), "locality"));
        JsonObject location = new JsonObject();
        location.add("lat", area.get("Latitude"));
        location.add("lng", area.get("Longitude"));
        JsonObject geometry = new JsonObject();
        geometry.add("location", location);
        JsonObject result = new JsonObject();
        result.add("address_components", components);
        result.add("geometry", geometry);
        return result;
    }

    /** A street address "Storgata 10" with its postcode and city, at the restaurant's position. */
    private static JsonObject geocodedAddress(JsonObject restaurant) {
        String address = str(restaurant, "Address");
        int number = address.lastIndexOf(' ');
        JsonObject area = new JsonObject();
        area.add("ZipCode", restaurant.get("Postcode"));
        area.add("City", restaurant.get("City"));
        area.add("Latitude", restaurant.get("Latitude"));
        area.add("Longitude", restaurant.get("Longitude"));
        JsonObject result = geocoded(area);
        result.getAsJsonArray("address_components").add(component(address.substring(0, number), "route"));
        result.getAsJsonArray("address_components").add(component(address.substring(number + 1), "street_number"));
        return result;
    }

    private static JsonObject component(String name, String type) {
        JsonArray types = new JsonArray();
        types.add(type);
        JsonObject component = new JsonObject();
        component.addProperty("long_name", name);
        component.add("types", types);
        return component;
    }

    private JsonObject restaurantByMenuId(String menuId) {
        for (JsonObject restaurant : state.restaurants.values()) {
            if (str(restaurant, "MenuId").equals(menuId)) return restaurant;
        }
        return null;
    }

    private MockResponse legacyBasketChange(String method, String[] p, JsonObject request, String auth) {
        JsonObject basket = state.baskets.get(p[1]);
        if (basket == null) return error(404, "Unknown basket " + p[1]);
        synchronized (state) {
            if (method.equals("GET") && p.length == 2) return ok(LegacyJson.basket(state, basket));
            JsonObject restaurant = state.restaurants.get(str(basket, "RestaurantId"));
            if (method.equals("POST") && p.length == 3 && p[2].equals("orderitems")) {
                JsonObject product = LegacyJson.product(restaurant, request.get("ProductId").getAsLong());
                JsonArray extras = product == null ? null : LegacyJson.modifierGroups(restaurant, product, array(request, "OptionalAccessories"));
                JsonArray mealParts = product == null ? null : LegacyJson.lineMealParts(restaurant, product, array(request, "MealParts"));
                if (extras == null || mealParts == null || !state.addLine(basket, str(product, "Id"), 1, extras, null)) return error(400, "Unknown product");
                JsonArray lines = basket.getAsJsonArray("Lines");
                lines.get(lines.size() - 1).getAsJsonObject().add("MealParts", mealParts);
                JsonObject added = LegacyJson.basket(state, basket);
                JsonArray items = added.getAsJsonArray("OrderItems");
                JsonArray addedFirst = new JsonArray();
                addedFirst.add(items.remove(items.size() - 1));
                addedFirst.addAll(items);
                added.add("OrderItems", addedFirst);
                return ok(added);
            }
            if (method.equals("DELETE") && p.length == 4 && p[2].equals("orderitems")) {
                JsonObject line = state.line(basket, p[3]);
                if (line == null) return error(404, "Unknown order item " + p[3]);
                if (line.get("Quantity").getAsInt() > 1) line.addProperty("Quantity", line.get("Quantity").getAsInt() - 1);
                else state.removeLine(basket, p[3]);
                return ok(LegacyJson.basket(state, basket));
            }
            if (method.equals("POST") && p.length == 5 && p[2].equals("orderitems")) {
                JsonObject line = state.line(basket, p[3]);
                if (line == null) return error(404, "Unknown order item " + p[3]);
                JsonObject product = state.product(restaurant, str(line, "ProductId"));
                if (p[4].equals("optionalaccessories")) {
                    JsonArray extras = LegacyJson.modifierGroups(restaurant, product, array(request, "OptionalAccessories"));
                    if (extras == null) return error(400, "Unknown accessory");
                    line.add("ModifierGroups", extras);
                }
                if (p[4].equals("mealparts")) {
                    JsonArray mealParts = LegacyJson.lineMealParts(restaurant, product, array(request, "MealParts"));
                    if (mealParts == null) return error(400, "Unknown meal part");
                    line.add("MealParts", mealParts);
                }
                return ok(LegacyJson.basket(state, basket));
            }
            if (method.equals("POST") && p.length == 3 && p[2].equals("zipcode")) {
                basket.add("ZipCode", request.get("ZipCode"));
                return ok(LegacyJson.basket(state, basket));
            }
            if (method.equals("PUT") && p.length == 3 && p[2].equals("customer")) {
                JsonObject user = state.userByToken(auth);
                if (user == null) return error(401, "Bearer token required");
                JsonObject customer = new JsonObject();
                customer.add("CustomerId", user.get("id"));
                customer.add("Name", user.get("name"));
                customer.add("Email", user.get("email"));
                basket.add("User", customer);
                JsonObject legacy = LegacyJson.basket(state, basket);
                JsonObject response = new JsonObject();
                response.add("Id", legacy.get("Id"));
                response.add("SubTotal", legacy.get("SubTotal"));
                response.add("DeliveryCharge", legacy.get("DeliveryCharge"));
                return ok(response);
            }
        }
        return null;
    }

    private MockResponse reorder(String orderId, String auth) {
        JsonObject user = state.userByToken(auth);
        JsonObject order = null;
        // The app's reorder request carries no user token: the order number names the order.
        for (JsonObject o : state.orders) if (str(o, "friendlyId").equals(orderId)) order = o;
        if (user != null) order = state.orderOf(user, orderId);
        if (order == null) return error(404, "Unknown order " + orderId);
        JsonObject restaurant = state.restaurants.get(str(order, "restaurantId"));
        JsonObject basket = state.createBasket(restaurant, str(restaurant, "MenuId"));
        basket.addProperty("ZipCode", str(order, "postalCode"));
        JsonArray unavailable = new JsonArray();
        for (JsonElement i : order.getAsJsonArray("items")) {
            JsonObject item = i.getAsJsonObject();
            if (!state.addLine(basket, str(item, "productId"), item.get("quantity").getAsInt(), array(item, "modifierGroups"), null)) {
                unavailable.add(OrderJson.productNumber(restaurant, str(item, "productId")));
            }
        }
        JsonObject response = new JsonObject();
        response.add("UnavailableProductIds", unavailable);
        response.add("Basket", LegacyJson.basket(state, basket));
        return json(201, response);
    }

    private MockResponse legacyBasket(JsonObject request) {
        for (JsonObject restaurant : state.restaurants.values()) {
            if (str(restaurant, "MenuId").equals(str(request, "MenuId"))) {
                JsonObject basket = state.createBasket(restaurant, str(request, "MenuId"));
                basket.add("ZipCode", request.get("Postcode"));
                JsonObject response = new JsonObject();
                response.add("Id", basket.get("BasketId"));
                response.addProperty("SubTotal", 0);
                response.addProperty("DeliveryCharge", restaurant.get("DeliveryCost").getAsDouble());
                return ok(response);
            }
        }
        return error(404, "Unknown menu " + str(request, "MenuId"));
    }

    private MockResponse checkoutPage(String basketId, String token) {
        JsonObject basket = basketId == null ? null : state.baskets.get(basketId);
        if (basket == null) return error(404, "Unknown basket " + basketId);
        JsonObject priced = state.basketResponse(basket);
        return html("<html><body><h1>Checkout</h1><p id=\"total\">" + priced.getAsJsonObject("BasketSummary")
                .getAsJsonObject("BasketTotals").get("Total").getAsDouble() + "</p><form method=\"post\" action=\"/checkout/" + basketId + "\">"
                + "<input type=\"hidden\" name=\"token\" value=\"" + (token == null ? "" : token) + "\"/>"
                + "<button id=\"place-order\" type=\"submit\">Place order</button></form></body></html>");
    }

    private MockResponse checkout(String basketId, String auth, Map<String, String> fields, Map<String, String> query) {
        JsonObject basket = state.baskets.get(basketId);
        if (basket == null) return error(404, "Unknown basket " + basketId);
        String token = fields.containsKey("token") ? fields.get("token") : query.get("token");
        JsonObject user = state.userByToken(auth != null ? auth : token == null ? null : "Bearer " + token);
        if (user == null && basket.has("User") && basket.get("User").isJsonObject()) {
            JsonObject customer = basket.getAsJsonObject("User");
            user = state.userById(str(customer, "CustomerId"));
            if (user == null && !str(customer, "Email").isEmpty()) user = state.usersByEmail.get(BackendState.key(str(customer, "Email")));
        }
        if (user == null) return error(401, "Log in to place an order");
        JsonObject order = state.placeOrder(basket, user);
        if (order == null) return error(422, "The basket cannot be ordered");
        if (auth == null) return new MockResponse().setResponseCode(302).setHeader("Location", "/checkout/confirmation/" + str(order, "id"));
        JsonObject response = new JsonObject();
        response.add("OrderId", order.get("id"));
        response.add("FriendlyOrderId", order.get("friendlyId"));
        return ok(response);
    }

    private MockResponse orders(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject order : state.ordersOf(user)) list.add(OrderJson.order(state, order));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", list.size());
        pagination.addProperty("count", list.size());
        JsonObject response = new JsonObject();
        response.addProperty("consumerId", str(user, "id"));
        response.addProperty("tenant", "NO");
        response.add("orders", list);
        response.add("_pagination", pagination);
        response.addProperty("timestamp", BackendState.now());
        return ok(response);
    }

    private MockResponse customisation() {
        JsonObject config = new JsonObject();
        config.addProperty("personalisedHelpEnabled", true);
        config.addProperty("showTransferButtonOnChatbot", true);
        JsonObject personalisation = new JsonObject();
        personalisation.addProperty("latestOrderLoadError", false);
        personalisation.add("orderActions", new JsonArray());
        personalisation.addProperty("cancellationFee", 0);
        JsonObject response = new JsonObject();
        response.addProperty("helpSessionId", UUID.randomUUID().toString());
        response.add("config", config);
        response.add("personalisation", personalisation);
        response.add("dataLayer", new JsonObject());
        response.add("topLevelActions", state.seed.get("helpActions"));
        return ok(response);
    }

    // Direct Line (chat bot): start a conversation, post an activity, read the activities after a watermark.
    private MockResponse directLine(String method, String[] p, Map<String, String> query, String body) {
        if (method.equals("POST") && p.length == 2 && p[1].equals("conversations")) {
            JsonObject conversation = new JsonObject();
            conversation.addProperty("conversationId", state.newId("conv"));
            // expires_in is a string here, whereas the Direct Line API gives it as a number of
            // seconds. streamUrl is empty, so no WebSocket stream exists, and activities can only
            // be read by polling with the watermark.
            conversation.addProperty("expires_in", "1800");
            conversation.addProperty("streamUrl", "");
            conversation.addProperty("token", UUID.randomUUID().toString());
            synchronized (state) {
                state.botConversations.put(conversation.get("conversationId").getAsString(), new ArrayList<>());
            }
            return json(201, conversation);
        }
        if (p.length != 4 || !p[3].equals("activities") || !state.botConversations.containsKey(p[2])) return null;
        if (method.equals("POST")) {
            JsonObject sent = new JsonObject();
            sent.add("id", state.botSay(p[2], json(body)).get("id"));
            return ok(sent);
        }
        JsonArray activities = new JsonArray();
        int from = query.containsKey("watermark") ? Integer.parseInt(query.get("watermark")) : 0;
        synchronized (state) {
            List<JsonObject> all = state.botConversations.get(p[2]);
            for (int i = from; i < all.size(); i++) activities.add(all.get(i));
            JsonObject set = new JsonObject();
            set.add("activities", activities);
            set.addProperty("watermark", String.valueOf(all.size()));
            return ok(set);
        }
    }

    private MockResponse lorrovia(String method, String[] p, String body) {
        JsonObject seed = state.seed.getAsJsonObject("lorrovia");
        if (method.equals("GET") && p.length == 4 && p[1].equals("apps") && p[3].equals("campaigns")) return ok(seed.get("campaigns"));
        if (method.equals("GET") && p.length == 4 && p[1].equals("campaigns") && p[2].equals("forms") || method.equals("GET") && p.length == 3 && p[1].equals("forms")) {
            JsonElement form = seed.getAsJsonObject("forms").get(p[p.length - 1]);
            return form == null ? error(404, "Unknown form") : ok(form);
        }
        if (method.equals("GET") && p.length == 2 && p[1].equals("targeting-options")) return ok(new JsonArray());
        if (!method.equals("GET")) {
            JsonObject received = new JsonObject();
            received.addProperty("path", String.join("/", p));
            received.add("body", body.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(body));
            synchronized (state) {
                state.feedback.add(received);
            }
            JsonObject response = new JsonObject();
            response.addProperty("id", state.newId("fb"));
            return json(p.length == 2 || p.length == 4 && p[3].equals("feedback") ? 201 : 200, response);
        }
        return null;
    }

    // ---- helpers

    private static JsonArray array(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject json(String body) {
        return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }

    /** The user's stored (or default) preferences; news by e-mail is the newsletter consent of sign-up and account details. */
    private JsonObject preferences(JsonObject user) {
        JsonObject preferences = (user.has("preferences") ? user.get("preferences") : state.seed.get("defaultPreferences")).getAsJsonObject().deepCopy();
        preferences.getAsJsonObject("marketing").getAsJsonObject("channel").add("email", user.get("wantsNewsletter"));
        return preferences;
    }

    /** Copies the posted values over the stored ones, object by object; a posted null changes nothing. */
    private static void merge(JsonObject stored, JsonObject posted) {
        for (Map.Entry<String, JsonElement> e : posted.entrySet()) {
            if (e.getValue().isJsonObject() && stored.has(e.getKey()) && stored.get(e.getKey()).isJsonObject()) {
                merge(stored.getAsJsonObject(e.getKey()), e.getValue().getAsJsonObject());
            } else if (!e.getValue().isJsonNull()) {
                stored.add(e.getKey(), e.getValue());
            }
        }
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return fields;
    }

    private static MockResponse ok(JsonElement body) {
        return body == null ? new MockResponse().setResponseCode(200) : json(200, body);
    }

    private static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    private static MockResponse html(String body) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(body);
    }

    private static MockResponse error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("Message", message);
        return json(code, error);
    }
}
