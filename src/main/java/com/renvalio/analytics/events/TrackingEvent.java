/*
 * Carries an event type name and a map of values, built through a fluent Builder whose typed
 * addData overloads all store into one ArrayMap. build hands that same map to the event without
 * copying it, so addData calls made on the Builder after build also change the data of events it
 * already built.
 */
package com.renvalio.analytics.events;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Map;

public class TrackingEvent {
    private final String type;
    private final Map<String, Object> data;

    public Map<String, Object> getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public static class Builder {
        /**
         * A repeated key replaces the earlier value, since put overwrites it.
         */
        private final Map<String, Object> dataMap = new ArrayMap<>();
        /**
         * Stays null unless setType is called, giving an event whose type is null.
         */
        private String eventType;

        public Builder addData(String key, boolean value) {
            dataMap.put(key, value);
            return this;
        }

        public TrackingEvent build() {
            return new TrackingEvent(this);
        }

        public Builder setType(String name) {
            this.eventType = name;
            return this;
        }

        public Builder addData(String key, int value) {
            dataMap.put(key, value);
            return this;
        }

        public Builder addData(String key, long value) {
            dataMap.put(key, value);
            return this;
        }

        public Builder addData(String key, double value) {
            dataMap.put(key, value);
            return this;
        }

        public Builder addData(String key, String value) {
            dataMap.put(key, value);
            return this;
        }

        public Builder addData(String key, Bundle value) {
            dataMap.put(key, value);
            return this;
        }

        public Builder addData(String key, ArrayList value) {
            dataMap.put(key, value);
            return this;
        }

        public Builder addData(String key, Map<String, Object> value) {
            dataMap.put(key, value);
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) return false;

        if (!(object instanceof TrackingEvent)) return false;

        TrackingEvent event = (TrackingEvent) object;

        // Map.equals ignores insertion order, so events with the same type and the same key-value
        // pairs are equal.
        return type.equals(event.type) && data.equals(event.data);
    }

    @Override
    public String toString() {
        // For type login with data {ok=true} this yields "Tracking Event, Type: login", "Data:"
        // and "ok::true" on separate lines; trim drops the last newline.
        StringBuilder builder = new StringBuilder("Tracking Event, Type: " + this.getType());
        builder.append("\nData:\n");
        if (this.data != null) {
            for (Map.Entry<String, Object> entry : this.data.entrySet()) {
                builder.append(entry.getKey());
                builder.append("::");
                builder.append(entry.getValue());
                builder.append("\n");
            }
        }
        return builder.toString().trim();
    }

    private TrackingEvent(Builder builder) {
        this.type = builder.eventType;
        this.data = builder.dataMap;
    }
}
