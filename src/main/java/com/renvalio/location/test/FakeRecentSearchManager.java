/*
 * In-memory RecentSearchManager backed by one list whose newest entry is always the last element.
 * Saves append to it, and both getMostRecentSearch variants read its tail, giving null when it is
 * empty. The listener-taking save does nothing, so only the other two save overloads change what
 * is read back.
 */
package com.renvalio.location.test;

import com.renvalio.location.RecentSearch;
import com.renvalio.location.RecentSearchManager;

import java.util.ArrayList;
import java.util.List;

public class FakeRecentSearchManager implements RecentSearchManager {

    /**
     * Entries are kept in save order and never deduplicated, so saving the same address twice
     * leaves two entries.
     */
    private ArrayList<RecentSearch> recentSearches = new ArrayList<>();

    @Override
    public void saveMostRecentSearch(String street, String streetNumber,
                                     String city, String postcode, String wardId,
                                     double latitude, double longitude,
                                     SaveMostRecentSearchListener listener) {
        // no-op
    }

    @Override
    public void saveMostRecentSearch(String street, String streetNumber,
                                     String city, String postcode, String adminArea,
                                     double latitude, double longitude) {

        recentSearches.add(new RecentSearch()
                .setStreet(street)
                .setStreetNumber(streetNumber)
                .setCity(city)
                .setPostcode(postcode)
                .setAdminArea(adminArea)
                .setLatitude(latitude)
                .setLongitude(longitude));

    }

    @Override
    public void saveMostRecentSearch(String postcode) {

        // Only the postcode is set; every other field keeps whatever a new RecentSearch holds.
        recentSearches.add(new RecentSearch().setPostcode(postcode));
    }

    @Override
    public void getMostRecentSearch(GetMostRecentSearchListener listener) {

        if (recentSearches.isEmpty()) {
            // The listener is called synchronously, with null when nothing has been saved yet.
            listener.onGetMostRecentSearch(null);
        } else {
            listener.onGetMostRecentSearch(recentSearches.get(recentSearches.size() - 1));
        }
    }

    @Override
    public RecentSearch getMostRecentSearch() {
        if (recentSearches.isEmpty()) {
            return null;
        } else {
            return recentSearches.get(recentSearches.size() - 1);
        }
    }

    @Override
    public List<RecentSearch> getRecentSearches() {
        // Returns the backing list itself, so callers see later saves, and any change they make
        // alters this fake's state.
        return recentSearches;
    }

    /**
     * Not part of the interface; empties the list so both getters return null again.
     */
    public void clearRecentSearch() {
        recentSearches.clear();
    }
}
