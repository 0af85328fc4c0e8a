// Stands in for Braze/Appboy 3.x's TextAnnouncementCard.
package com.appboy.models.cards;

import com.appboy.enums.CardType;

import org.json.JSONObject;

public class TextAnnouncementCard extends Card {
    private final String title;
    private final String description;

    public TextAnnouncementCard(JSONObject json) {
        super(json);
        title = json.optString("title", null);
        description = json.optString("description", null);
    }

    @Override
    public CardType getCardType() {
        return CardType.TEXT_ANNOUNCEMENT;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
