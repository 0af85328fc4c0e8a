/*
 * Carries a single hint string id, fixed at construction and exposed only through its getter.
 */
package com.renvalio.app.data.autocomplete;

public class GooglePlacesHintEvent {

    private int hintStringId;

    public GooglePlacesHintEvent(int hintStringId) {
        this.hintStringId = hintStringId;
    }

    public int getHintStringId() {
        return hintStringId;
    }
}
