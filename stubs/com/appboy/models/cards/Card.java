// Stands in for Braze/Appboy 3.x's Card, read from its JSON form.
package com.appboy.models.cards;

import com.appboy.enums.CardCategory;
import com.appboy.enums.CardType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Card {
    private final String id;
    private final String url;
    private final long created;
    private final Map<String, String> extras = new HashMap<>();
    private final EnumSet<CardCategory> categories = EnumSet.noneOf(CardCategory.class);
    private boolean viewed;

    public Card(JSONObject json) {
        id = json.optString("id");
        url = json.optString("url", null);
        created = json.optLong("created");
        viewed = json.optBoolean("viewed");
        JSONObject extrasJson = json.optJSONObject("extras");
        if (extrasJson != null) {
            for (Iterator<String> keys = extrasJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extras.put(key, extrasJson.optString(key));
            }
        }
        JSONArray categoriesJson = json.optJSONArray("categories");
        for (int i = 0; categoriesJson != null && i < categoriesJson.length(); i++) {
            categories.add(CardCategory.valueOf(categoriesJson.optString(i)));
        }
        if (categories.isEmpty()) {
            categories.add(CardCategory.NO_CATEGORY);
        }
    }

    public CardType getCardType() {
        return CardType.DEFAULT;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public long getCreated() {
        return created;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public boolean isInCategorySet(EnumSet<CardCategory> categorySet) {
        for (CardCategory category : categories) {
            if (categorySet.contains(category)) {
                return true;
            }
        }
        return false;
    }

    public boolean getViewed() {
        return viewed;
    }

    public boolean isViewed() {
        return viewed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    /**
     * Returns true without logging anything, whereas Braze's card records an impression and
     * reports whether it did.
     */
    public boolean logImpression() {
        return true;
    }
}
