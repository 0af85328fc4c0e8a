/*
 * Builds analytics tracking-event builders for international location input. Each event has type
 * "Simple", a fixed type key/value pair, and a query entry. Only the empty-query event is exposed,
 * and callers build and log it themselves.
 */
package com.renvalio.location.validation;

import androidx.annotation.NonNull;

import com.renvalio.analytics.events.TrackingEvent;

public class IntlLocationInputEventFactory {
    private final String typeKey;
    private final String queryKey;
    private final String typeValue;
    private final String emptyQuery;

    public IntlLocationInputEventFactory(@NonNull String typeKey, @NonNull String queryKey,
            @NonNull String typeValue, @NonNull String emptyQuery) {
        this.typeKey = typeKey;
        this.queryKey = queryKey;
        this.typeValue = typeValue;
        this.emptyQuery = emptyQuery;
    }

    private TrackingEvent.Builder buildEvent(String queryValue) {
        return TrackingEvent.builder().setType("Simple").addData(typeKey, typeValue).addData(queryKey, queryValue);
    }

    public TrackingEvent.Builder getEmptyEventBuilder() {
        return buildEvent(emptyQuery);
    }
}
