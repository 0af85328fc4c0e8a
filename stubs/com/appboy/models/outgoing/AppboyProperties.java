// Stands in for Braze/Appboy 3.x's AppboyProperties.
package com.appboy.models.outgoing;

public class AppboyProperties {
    /**
     * Keeps nothing, unlike Braze, which stores the pair to send with the event.
     */
    public AppboyProperties addProperty(String key, String value) {
        return this;
    }
}
