package com.renvalio.location;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Storage for the user's recent location searches; implementations report errors as empty results,
 * not exceptions.
 */
public interface RecentSearchManager {
    /**
     * Gets the most recent location search by the user
     * or an empty {@link RecentSearch} if an error occurred
     *
     * @return the most recent location searched
     */
    RecentSearch getMostRecentSearch();

    /**
     * Asynchronously retrieves the most recent location search by the user
     * or an empty {@link RecentSearch} if an error occurred
     */
    void getMostRecentSearch(GetMostRecentSearchListener listener);

    /**
     * Gets the most recent location searchers by the user
     * or an empty list if an error occurred
     *
     * @return a {@link List<RecentSearch>} containing the most recent location search
     */
    List<RecentSearch> getRecentSearches();

    /**
     * Saves a most recent location search using the postcode provided
     */
    void saveMostRecentSearch(String postcode);

    /**
     * Saves the recent search by using the fields provided
     *
     * @param inputLatitude  is the latitude set by the user
     * @param inputLongitude is the longitude set by the user
     */
    void saveMostRecentSearch(String street, String streetNumber, String city, String adminArea, String postcode, double inputLatitude, double inputLongitude);

    /**
     * Saves the recent search by using the fields provided
     * and asynchronously informs the listener upon completion
     */
    void saveMostRecentSearch(String street, String streetNumber, String city, String adminArea, String postcode, double longitude, double latitude, SaveMostRecentSearchListener listener);

    /**
     * Callback informing the caller that an asynchronous save has completed
     */
    interface SaveMostRecentSearchListener {
        void onSaveMostRecentSearchListener();
    }

    /**
     * Callback delivering the result of an asynchronous retrieval to the caller
     */
    interface GetMostRecentSearchListener {
        /**
         * The result may be null here even though the synchronous getter returns an empty
         * RecentSearch.
         */
        void onGetMostRecentSearch(@Nullable RecentSearch recentSearch);
    }
}
