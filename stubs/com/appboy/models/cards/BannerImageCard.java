// Stands in for Braze/Appboy 3.x's BannerImageCard.
package com.appboy.models.cards;

import com.appboy.enums.CardType;

import org.json.JSONObject;

public class BannerImageCard extends Card {
    private final String imageUrl;

    public BannerImageCard(JSONObject json) {
        super(json);
        imageUrl = json.optString("image", null);
    }

    @Override
    public CardType getCardType() {
        return CardType.BANNER;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
