/*
 * Keeps recent address searches in the RecentSearch table through Mechanoid queries.
 * Listener-based methods run their database work on the supplied executor and post results through
 * the handler, while the other getters query on the calling thread. Each save reads all rows,
 * drops the first one with the same street, number and city, appends the new search, removes the
 * first listed when the list passes ten, then deletes the table and reinserts the whole list, so
 * the new search is inserted last. getMostRecentSearch treats the row with the highest _id as the
 * newest.
 */
package com.renvalio.app.data.autocomplete;

import android.os.Handler;
import android.text.TextUtils;

import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.RecentSearchRecord;
import com.renvalio.location.RecentSearch;
import com.renvalio.location.RecentSearchManager;
import com.norterex.mechanoid.db.SQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ExecutorService;

/**
 * Mechanoid database adapter for persisting the state of recent queries into the database.
 */
public class MechDbRecentSearchManager implements RecentSearchManager {

    /**
     * Runs the database reads and rewrites of the asynchronous methods off the caller's thread.
     */
    private ExecutorService executor;

    /**
     * Delivers listener callbacks, which run on the thread of this handler's looper.
     */
    private Handler handler;

    public MechDbRecentSearchManager(ExecutorService executor, Handler handler) {
        this.executor = executor;
        this.handler = handler;
    }

    @Override
    public void getMostRecentSearch(GetMostRecentSearchListener listener) {
        executor.submit(() -> {
            // Sorting by _id descending makes selectFirst return the row with the highest id, or
            // null when the table is empty.
            final RecentSearchRecord record = SQuery.newQuery().selectFirst(RenvaLioContract.RecentSearch.CONTENT_URI, "_id DESC");

            // Converts on the executor thread, then calls the listener through the handler,
            // passing null if nothing was found.
            handler.post(() ->  listener.onGetMostRecentSearch(record == null ? null : toRecentSearch(record)) );
        });
    }

    /**
     * Runs synchronously on the caller's thread and keeps the order select returns, since no sort
     * is given.
     */
    @Override
    public List<RecentSearch> getRecentSearches() {
        final List<RecentSearchRecord> records = SQuery.newQuery()
                .select(RenvaLioContract.RecentSearch.CONTENT_URI);

        List<RecentSearch> recentSearches = new ArrayList<>(records.size());

        for(RecentSearchRecord record : records) {
            recentSearches.add(toRecentSearch(record));
        }

        return recentSearches;
    }

    @Override
    public void saveMostRecentSearch(String street, String streetNumber, String city, String postalCode, String adminArea, double latitude, double longitude) {

        executor.submit(() -> {
            final List<RecentSearchRecord> records = SQuery.newQuery()
                    .select(RenvaLioContract.RecentSearch.CONTENT_URI);

            // Only the first row matching street, number and city is removed because of the break;
            // TextUtils.equals treats two nulls as equal, and postcode, admin area and coordinates
            // are not compared, so a repeat search with new coordinates replaces the old row.
            final ListIterator<RecentSearchRecord> iterator = records.listIterator();

            while(iterator.hasNext()) {
                final RecentSearchRecord record = iterator.next();

                if(TextUtils.equals(record.getStreet(), street) &&
                        TextUtils.equals(record.getStreetNumber(), streetNumber) &&
                        TextUtils.equals(record.getCity(), city)) {

                    iterator.remove();
                    break;
                }
            }

            RecentSearchRecord record = new RecentSearchRecord();
            record.setStreet(street);
            record.setStreetNumber(streetNumber);
            record.setCity(city);
            record.setAdminArea(adminArea);
            record.setPostcode(postalCode);
            record.setLatitude(latitude);
            record.setLongitude(longitude);

            // The new search goes to the end of the list, so the reinsertion loop writes it last.
            records.add(record);

            // Example: ten stored rows and no match give eleven entries, and the first one is
            // dropped; a single removal brings the list back to ten only when the table held at
            // most ten before.
            if(records.size() > 10) {
                records.remove(0);
            }

            // Clears every row so that the loop below leaves exactly the list's contents in the
            // table, in list order.
            RenvaLioContract.RecentSearch.delete();

            for (RecentSearchRecord r : records) {
                RenvaLioContract.RecentSearch.newBuilder()
                        .setStreet(r.getStreet())
                        .setStreetNumber(r.getStreetNumber())
                        .setCity(r.getCity())
                        .setPostcode(r.getPostcode())
                        .setLatitude(r.getLatitude())
                        .setLongitude(r.getLongitude())
                        .setAdminArea(r.getAdminArea())
                        .insert();
            }

        });
    }

    @Override
    public RecentSearch getMostRecentSearch() {
        final RecentSearchRecord record = SQuery.newQuery()
                .selectFirst(RenvaLioContract.RecentSearch.CONTENT_URI, "_id DESC");

        return (record == null ? null : toRecentSearch(record));
    }

    /**
     * Same steps as the seven-argument save, then notifies the listener through the handler once
     * every row has been reinserted.
     */
    @Override
    public void saveMostRecentSearch(String street, String streetNumber, String city, String postalCode, String adminArea, double latitude, double longitude, SaveMostRecentSearchListener listener) {
        executor.submit(() -> {
            final List<RecentSearchRecord> records = SQuery.newQuery()
                    .select(RenvaLioContract.RecentSearch.CONTENT_URI);

            final ListIterator<RecentSearchRecord> iterator = records.listIterator();

            while(iterator.hasNext()) {
                final RecentSearchRecord record = iterator.next();

                if(TextUtils.equals(record.getStreet(), street) &&
                        TextUtils.equals(record.getStreetNumber(), streetNumber) &&
                        TextUtils.equals(record.getCity(), city)) {

                    iterator.remove();
                    break;
                }
            }

            RecentSearchRecord record = new RecentSearchRecord();
            record.setStreet(street);
            record.setStreetNumber(streetNumber);
            record.setCity(city);
            record.setAdminArea(adminArea);
            record.setPostcode(postalCode);
            record.setLatitude(latitude);
            record.setLongitude(longitude);

            records.add(record);

            if(records.size() > 10) {
                records.remove(0);
            }

            RenvaLioContract.RecentSearch.delete();

            for (RecentSearchRecord r : records) {
                RenvaLioContract.RecentSearch.newBuilder()
                        .setStreet(r.getStreet())
                        .setStreetNumber(r.getStreetNumber())
                        .setCity(r.getCity())
                        .setPostcode(r.getPostcode())
                        .setLatitude(r.getLatitude())
                        .setLongitude(r.getLongitude())
                        .setAdminArea(r.getAdminArea())
                        .insert();
            }

            // If any earlier step throws, submit keeps the exception in the discarded Future and
            // the listener is never called.
            handler.post(listener::onSaveMostRecentSearchListener);
        });
    }

    /**
     * Passes empty street, number and city with zero coordinates, so it replaces any earlier row
     * whose street, number and city were also empty.
     */
    @Override
    public void saveMostRecentSearch(String adminArea) {
        saveMostRecentSearch("", "", "", adminArea, "", 0.0, 0.0);
    }

    /**
     * Copies all seven stored fields into a new RecentSearch through its chained setters.
     */
    private RecentSearch toRecentSearch(RecentSearchRecord record) {
        return new RecentSearch()
                .setCity(record.getCity())
                .setLatitude(record.getLatitude())
                .setLongitude(record.getLongitude())
                .setPostcode(record.getPostcode())
                .setAdminArea(record.getAdminArea())
                .setStreetNumber(record.getStreetNumber())
                .setStreet(record.getStreet());
    }
}
