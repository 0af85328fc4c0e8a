// Stands in for Braze/Appboy 3.x's AppboyConfig and its builder (values are not used).
package com.appboy.configuration;

public class AppboyConfig {

    public static class Builder {
        public Builder setApiKey(String apiKey) {
            return this;
        }

        public Builder setFirebaseCloudMessagingSenderIdKey(String senderId) {
            return this;
        }

        public Builder setPushDeepLinkBackStackActivityClass(Class<?> activityClass) {
            return this;
        }

        public Builder setHandlePushDeepLinksAutomatically(boolean handle) {
            return this;
        }

        public Builder setIsFirebaseCloudMessagingRegistrationEnabled(boolean enabled) {
            return this;
        }

        public Builder setDefaultNotificationAccentColor(int color) {
            return this;
        }

        public Builder setSmallNotificationIcon(String icon) {
            return this;
        }

        public Builder setLargeNotificationIcon(String icon) {
            return this;
        }

        public Builder setContentCardsUnreadVisualIndicatorEnabled(boolean enabled) {
            return this;
        }

        public Builder setCustomEndpoint(String endpoint) {
            return this;
        }

        public AppboyConfig build() {
            return new AppboyConfig();
        }
    }
}
