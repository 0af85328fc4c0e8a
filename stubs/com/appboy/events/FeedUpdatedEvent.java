// Stands in for Braze/Appboy 3.x's FeedUpdatedEvent.
package com.appboy.events;

import com.appboy.enums.CardCategory;
import com.appboy.models.cards.Card;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class FeedUpdatedEvent {
    private final List<Card> cards;
    private final boolean fromOfflineStorage;
    private final long lastUpdatedInSeconds;

    public FeedUpdatedEvent(List<Card> cards, boolean fromOfflineStorage, long lastUpdatedInSeconds) {
        this.cards = cards;
        this.fromOfflineStorage = fromOfflineStorage;
        this.lastUpdatedInSeconds = lastUpdatedInSeconds;
    }

    public List<Card> getFeedCards(EnumSet<CardCategory> categories) {
        List<Card> result = new ArrayList<>();
        for (Card card : cards) {
            if (card.isInCategorySet(categories)) {
                result.add(card);
            }
        }
        return result;
    }

    public boolean isFromOfflineStorage() {
        return fromOfflineStorage;
    }

    public long lastUpdatedInSecondsFromEpoch() {
        return lastUpdatedInSeconds;
    }
}
