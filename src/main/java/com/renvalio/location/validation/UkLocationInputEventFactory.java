/*
 * Builds analytics tracking-event builders for the outcomes of UK location input. Each is a
 * "Simple" event with a fixed type pair and a query value naming the outcome. The query labels are
 * derived once in the constructor from the postcode value. Several outcomes share a label: valid,
 * short-postcode and invalid-search events all carry the bare postcode label.
 */
package com.renvalio.location.validation;

import androidx.annotation.NonNull;

import com.renvalio.analytics.events.TrackingEvent;

public class UkLocationInputEventFactory {
    private final String typeKey;
    private final String queryKey;
    private final String typeValue;
    private String postcodeLabel;
    private String validWithExtrasPrefix;
    private String partialLabel;
    private String containsDigitLabel;
    private String invalidLabel;

    public UkLocationInputEventFactory(@NonNull String typeKey, @NonNull String queryKey,
                                       @NonNull String typeValue, @NonNull String postcodeValue) {
        this.typeKey = typeKey;
        this.queryKey = queryKey;
        this.typeValue = typeValue;
        this.postcodeLabel = postcodeValue;
        // Labels are plain concatenation: with postcodeValue "PC", the extras prefix is "PC:
        // [query]" and the partial label is "PC partial location".
        this.validWithExtrasPrefix = postcodeLabel + ": [query]";
        this.partialLabel = postcodeLabel + " partial location";
        String smartAddress = postcodeLabel + " partial location: [query]";
        this.containsDigitLabel = postcodeLabel + "query: contains digit";
        String errorQueryEmptyLabel = postcodeLabel + "query: empty";
        // Invalid searches reuse the bare postcode label, so their query value matches that of
        // valid-result events.
        this.invalidLabel = postcodeLabel;
    }

    private TrackingEvent.Builder buildEvent(String queryValue) {
        return TrackingEvent.builder().setType("Simple").addData(typeKey, typeValue).addData(queryKey, queryValue);
    }

    public TrackingEvent.Builder getInvalidSearchContainsDigitEventBuilder() {
        return buildEvent(containsDigitLabel);
    }

    public TrackingEvent.Builder getInvalidSearchEventBuilder() {
        return buildEvent(invalidLabel);
    }

    public TrackingEvent.Builder getPartiallyValidResultEventBuilder() {
        return buildEvent(partialLabel);
    }

    public TrackingEvent.Builder getShortPostcodeEventBuilder() {
        return buildEvent(postcodeLabel);
    }

    public TrackingEvent.Builder getValidResultEventBuilder() {
        return buildEvent(postcodeLabel);
    }

    public TrackingEvent.Builder getValidResultWithExtrasEventBuilder(String extras) {
        // Extras are appended directly after the prefix, so prefix "PC: [query]" with extras "
        // flat 2" gives "PC: [query] flat 2".
        return buildEvent(validWithExtrasPrefix + extras);
    }
}
