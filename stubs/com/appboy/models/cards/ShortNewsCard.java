// Stands in for Braze/Appboy 3.x's ShortNewsCard.
package com.appboy.models.cards;

import com.appboy.enums.CardType;

import org.json.JSONObject;

public class ShortNewsCard extends Card {
    private final String title;

    public ShortNewsCard(JSONObject json) {
        super(json);
        title = json.optString("title", null);
    }

    @Override
    public CardType getCardType() {
        return CardType.SHORT_NEWS;
    }

    public String getTitle() {
        return title;
    }
}
