// Stands in for Braze/Appboy 3.x's Appboy: the cards are synced from the backend stand-in's seed (its Braze part,
// http://localhost:9999/braze/content_cards, as the SDK syncs them from its server) and held in memory; subscribers get
// them from there. The configuration is kept for the pushes (AppboyFcmReceiver); the user is held in memory.
package com.appboy;

import android.content.Context;

import com.appboy.configuration.AppboyConfig;
import com.appboy.events.ContentCardsUpdatedEvent;
import com.appboy.events.FeedUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.models.cards.BannerImageCard;
import com.appboy.models.cards.CaptionedImageCard;
import com.appboy.models.cards.Card;
import com.appboy.models.cards.ShortNewsCard;
import com.appboy.models.cards.TextAnnouncementCard;
import com.appboy.models.outgoing.AppboyProperties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Appboy {
    static final String CONTENT_CARDS_URL = "http://localhost:9999/braze/content_cards";
    private static Appboy instance;
    private static volatile AppboyConfig config;

    private final OkHttpClient client = new OkHttpClient();
    private final List<Card> cards = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, List<IEventSubscriber<?>>> subscribers = new ConcurrentHashMap<>();
    private volatile long cardsUpdatedInSeconds;
    private volatile boolean synced;
    private volatile AppboyUser currentUser = new AppboyUser(null);

    public static void configure(Context context, AppboyConfig config) {
        Appboy.config = config;
    }

    static AppboyConfig getConfig() {
        return config;
    }

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }

    public void changeUser(String userId) {
        currentUser = new AppboyUser(userId);
    }

    public AppboyUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Ignores the token here; the real SDK registers it with Braze so pushes can reach the device.
     */
    public void registerAppboyPushMessages(String token) {
    }

    /**
     * Drops the event here, while the real SDK records custom events for upload to Braze.
     */
    public void logCustomEvent(String eventName) {
    }

    /**
     * Drops the event and its properties here; the real SDK records both.
     */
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
        sync();
    }

    public void requestFeedRefreshFromCache() {
        publish(FeedUpdatedEvent.class, new FeedUpdatedEvent(new ArrayList<>(cards), true, cardsUpdatedInSeconds));
    }

    /** From offline storage once synced; else (the first time, as at the session start) from the server. */
    public void requestContentCardsRefresh(boolean fromOfflineStorage) {
        if (fromOfflineStorage && synced) {
            publish(ContentCardsUpdatedEvent.class, new ContentCardsUpdatedEvent(new ArrayList<>(cards)));
        } else {
            sync();
        }
    }

    /** Replaces the held cards with the server's and publishes them; when the server fails, the held ones come from offline storage. */
    private void sync() {
        client.newCall(new Request.Builder().url(CONTENT_CARDS_URL).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                publishCards(true);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    JSONArray json = new JSONArray(response.body().string());
                    List<Card> fromServer = new ArrayList<>();
                    for (int i = 0; i < json.length(); i++) {
                        fromServer.add(card(json.getJSONObject(i)));
                    }
                    cards.clear();
                    cards.addAll(fromServer);
                    cardsUpdatedInSeconds = System.currentTimeMillis() / 1000;
                    synced = true;
                    publishCards(false);
                } catch (IOException | JSONException e) {
                    publishCards(true);
                }
            }
        });
    }

    private void publishCards(boolean fromOfflineStorage) {
        publish(FeedUpdatedEvent.class, new FeedUpdatedEvent(new ArrayList<>(cards), fromOfflineStorage, cardsUpdatedInSeconds));
        publish(ContentCardsUpdatedEvent.class, new ContentCardsUpdatedEvent(new ArrayList<>(cards)));
    }

    private static Card card(JSONObject json) {
        switch (json.optString("type")) {
            case "TEXT_ANNOUNCEMENT": return new TextAnnouncementCard(json);
            case "CAPTIONED_IMAGE": return new CaptionedImageCard(json);
            case "SHORT_NEWS": return new ShortNewsCard(json);
            case "BANNER": return new BannerImageCard(json);
            default: return new Card(json);
        }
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
