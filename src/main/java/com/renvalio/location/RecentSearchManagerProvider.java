package com.renvalio.location;

/**
 * Exposes {@link RecentSearchManager} for clients who want to use the recent searches feature.
 */
public interface RecentSearchManagerProvider {

    /**
     * Gets a RecentSearchManager implementation for you.
     */
    RecentSearchManager getRecentSearchManager();

}
