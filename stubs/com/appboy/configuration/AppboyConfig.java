// Stands in for Braze/Appboy 3.x's AppboyConfig and its builder (of its values, pushes use the small icon).
package com.appboy.configuration;

public class AppboyConfig {
    private final String smallNotificationIcon;

    AppboyConfig(String smallNotificationIcon) {
        this.smallNotificationIcon = smallNotificationIcon;
    }

    public String getSmallNotificationIcon() {
        return smallNotificationIcon;
    }

    public static class Builder {
        private String smallNotificationIcon;

        /**
         * Like every setter here except setSmallNotificationIcon, this ignores its argument,
         * whereas Braze's builder keeps each value for build.
         */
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
            smallNotificationIcon = icon;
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
            return new AppboyConfig(smallNotificationIcon);
        }
    }
}
