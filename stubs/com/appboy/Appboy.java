// Stands in for Braze/Appboy 3.x's Appboy: cards, received pushes and the user are held in memory, and subscribers get the cards from there.
package com.appboy;

import android.content.Context;
import android.os.Bundle;

import com.appboy.configuration.AppboyConfig;
import com.appboy.events.ContentCardsUpdatedEvent;
import com.appboy.events.FeedUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.models.cards.Card;
import com.appboy.models.outgoing.AppboyProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Appboy {
    private static Appboy instance;

    private final List<Card> cards = new CopyOnWriteArrayList<>();
    private final List<Bundle> pushMessages = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, List<IEventSubscriber<?>>> subscribers = new ConcurrentHashMap<>();
    private volatile long cardsUpdatedInSeconds;
    private volatile AppboyUser currentUser = new AppboyUser(null);

    public static void configure(Context context, AppboyConfig config) {
    }

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }

    /** Replaces the held cards, as a sync with the server would, and delivers them to the subscribers. */
    public void setCards(List<? extends Card> newCards) {
        cards.clear();
        cards.addAll(newCards);
        requestFeedRefresh();
        requestContentCardsRefresh(false);
    }

    public List<Bundle> getPushMessages() {
        return pushMessages;
    }

    void addPushMessage(Bundle extras) {
        pushMessages.add(extras);
    }

    public void changeUser(String userId) {
        currentUser = new AppboyUser(userId);
    }

    public AppboyUser getCurrentUser() {
        return currentUser;
    }

    public void registerAppboyPushMessages(String token) {
    }

    public void logCustomEvent(String eventName) {
    }

    public void logCustomEvent(String eventName, AppboyProperties properties) {
    }

    public void subscribeToFeedUpdates(IEventSubscriber<FeedUpdatedEvent> subscriber) {
        subscribe(FeedUpdatedEvent.class, subscriber);
    }

    public void subscribeToContentCardsUpdates(IEventSubscriber<ContentCardsUpdatedEvent> subscriber) {
        subscribe(ContentCardsUpdatedEvent.class, subscriber);
    }

    public <T> void removeSingleSubscription(IEventSubscriber<T> subscriber, Class<T> eventClass) {
        List<IEventSubscriber<?>> list = subscribers.get(eventClass);
        if (list != null) {
            list.remove(subscriber);
        }
    }

    public void requestFeedRefresh() {
        cardsUpdatedInSeconds = System.currentTimeMillis() / 1000;
        publish(FeedUpdatedEvent.class, new FeedUpdatedEvent(new ArrayList<>(cards), false, cardsUpdatedInSeconds));
    }

    public void requestFeedRefreshFromCache() {
        publish(FeedUpdatedEvent.class, new FeedUpdatedEvent(new ArrayList<>(cards), true, cardsUpdatedInSeconds));
    }

    public void requestContentCardsRefresh(boolean fromOfflineStorage) {
        publish(ContentCardsUpdatedEvent.class, new ContentCardsUpdatedEvent(new ArrayList<>(cards)));
    }

    private <T> void subscribe(Class<T> eventClass, IEventSubscriber<T> subscriber) {
        subscribers.computeIfAbsent(eventClass, key -> new CopyOnWriteArrayList<>()).add(subscriber);
    }

    @SuppressWarnings("unchecked")
    private <T> void publish(Class<T> eventClass, T event) {
        List<IEventSubscriber<?>> list = subscribers.get(eventClass);
        if (list != null) {
            for (IEventSubscriber<?> subscriber : list) {
                ((IEventSubscriber<T>) subscriber).trigger(event);
            }
        }
    }
}
