// Stands in for Braze/Appboy 3.x's CaptionedImageCard.
package com.appboy.models.cards;

import com.appboy.enums.CardType;

import org.json.JSONObject;

public class CaptionedImageCard extends Card {
    private final String title;

    public CaptionedImageCard(JSONObject json) {
        super(json);
        title = json.optString("title", null);
    }

    @Override
    public CardType getCardType() {
        return CardType.CAPTIONED_IMAGE;
    }

    public String getTitle() {
        return title;
    }
}
