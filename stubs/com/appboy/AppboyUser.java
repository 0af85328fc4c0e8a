// Stands in for Braze/Appboy 3.x's AppboyUser.
package com.appboy;

public class AppboyUser {
    private final String userId;

    AppboyUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Stores nothing and always returns true; Braze's user records the attribute array.
     */
    public boolean setCustomAttributeArray(String key, String[] values) {
        return true;
    }
}
