/*
 * Runs geolocation and postcode lookups as background AsyncTasks and passes each result to every
 * subscribed listener, tagged with a string key derived from the request. The tasks map, keyed by
 * that string, lets a repeated request reuse earlier work: a request whose task has no result yet
 * gets a new task from the task factory, while one whose task has finished has its cached result
 * replayed through the Handler. LocationFinder calls run in doInBackground, and results reach
 * listeners from onPostExecute on the main thread.
 */
package com.renvalio.location;

import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This class represents the entry point for common location operations, such as finding the latitude and longitude
 * of a place using the name, or reverse-geocoding latitude and longitude coordinates to find a postcode.
 *
 * Clients wishing to monitor the progress of a particular location operation can listen for changes in a task's state via {@link PostcodeListener}
 * and {@link GeolocationListener}.
 */
public class LocationOps {

    private final LocationFinder finder;
    /**
     * Listeners are called in subscription order; a listener subscribed twice is kept twice and
     * called twice.
     */
    private final List<PostcodeListener> postcodeListeners = new ArrayList<>();
    private final List<GeolocationListener> geolocationListeners = new ArrayList<>();

    /**
     * Builds the tasks that findPostcode and findGeolocation start; the default creates the
     * AsyncTask subclasses below.
     */
    private LocationAsyncTaskFactory asyncTaskFactory = new DefaultLocationAsyncTaskFactory();
    /**
     * Entries stay after a task finishes so that a repeat request can replay its result; only
     * cancel(key) removes them.
     */
    private Map<String, Task> tasks = new HashMap<>();
    /**
     * Used only to post replays of cached results, so a replay reaches listeners after
     * findPostcode or findGeolocation has returned its key.
     */
    private final Handler handler;

    public LocationOps(LocationFinder finder, Handler handler) {
        this.finder = finder;
        this.handler = handler;
    }

    public interface PostcodeListener {
        void onPostcodeReady(String key, String postcode);

        void onPostcodeNotFound(String key, Throwable e);
    }

    public interface GeolocationListener {
        void onGeolocationReady(String key, double latitude, double longitude);

        void onGeolocationNotFound(String key, Throwable error);
    }

    @VisibleForTesting
    interface GeolocationTask extends Task {
        void execute(String locationName);
    }

    @VisibleForTesting
    interface PostcodeTask extends Task {
        void startLookup(double latitude, double longitude);
    }

    @VisibleForTesting
    interface Task {
        LocationFinder.LocationResult getResult();

        void cancel();

        boolean isRunning();
    }

    @VisibleForTesting
    interface LocationAsyncTaskFactory {
        PostcodeTask createPostcodeTask(String key);

        GeolocationTask createGeolocationTask(String key);
    }

    /**
     * Runs one finder call in doInBackground, stores the result in onPostExecute, then hands it to
     * the subclass, which picks the listeners to notify.
     */
    private abstract class LookupAsyncTask<Param>
            extends AsyncTask<Param, Void, LocationFinder.LocationResult> implements Task {

        LocationFinder.LocationResult result;
        final String key;

        protected LookupAsyncTask(String key) {
            this.key = key;
        }

        @Nullable
        @Override
        public LocationFinder.LocationResult getResult() {
            return result;
        }

        @Override
        protected final void onPostExecute(LocationFinder.LocationResult locationResult) {
            // The result is stored before delivery, so getResult() stays null until the task
            // completes; the find methods treat a null result as a reason to start a new task.
            this.result = locationResult;
            deliverResult(locationResult);
        }

        abstract void deliverResult(LocationFinder.LocationResult locationResult);

        @Override
        public void cancel() {
            // Interrupts the worker if it is running; a cancelled AsyncTask does not call
            // onPostExecute, so no result is stored or delivered.
            this.cancel(true);
        }

        @Override
        public boolean isRunning() {
            // A task that has not started yet (PENDING) also counts as running; only FINISHED
            // reports false.
            return AsyncTask.Status.RUNNING.equals(getStatus()) || AsyncTask.Status.PENDING.equals(getStatus());
        }
    }

    private class PostcodeLookupAsyncTask extends LookupAsyncTask<Double> implements PostcodeTask {

        PostcodeLookupAsyncTask(String key) {
            super(key);
        }

        @Override
        public void startLookup(double latitude, double longitude) {
            execute(latitude, longitude);
        }

        @Override
        protected LocationFinder.LocationResult doInBackground(Double... params) {
            try {
                double lat = params[0];
                double lng = params[1];
                return finder.findPostcode(lat, lng);
            } catch (LocationFinder.NotFoundException e) {
                // A not-found outcome becomes an error result instead of an exception, so it
                // reaches onPostExecute like any other result.
                return new LocationFinder.LocationResult(e);
            }
        }

        @Override
        void deliverResult(LocationFinder.LocationResult result) {
            // A successful lookup whose postcode is null or empty is still reported as not found,
            // with a null error.
            if (result.isOk() && !TextUtils.isEmpty(result.postcode)) {
                notifyPostcodeReady(key, result.postcode);
            } else {
                notifyPostcodeError(key, result.error);
            }
        }
    }

    private class GeolocationLookupAsyncTask extends LookupAsyncTask<String> implements GeolocationTask {

        GeolocationLookupAsyncTask(String key) {
            super(key);
        }

        @Override
        protected LocationFinder.LocationResult doInBackground(String... params) {
            try {
                return finder.findGeolocation(params[0]);
            } catch (LocationFinder.NotFoundException e) {
                return new LocationFinder.LocationResult(e);
            }
        }

        @Override
        public void execute(String locationName) {
            // Wrapping the name in an array selects AsyncTask's varargs execute instead of this
            // one-argument overload, which would call itself.
            execute(new String[]{locationName});
        }

        @Override
        void deliverResult(LocationFinder.LocationResult locationResult) {
            if (locationResult.isOk()) {
                notifyGeolocationReady(key, locationResult.latitude, locationResult.longitude);
            } else {
                notifyGeolocationError(key, locationResult.error);
            }
        }
    }

    private class DefaultLocationAsyncTaskFactory implements LocationAsyncTaskFactory {

        @Override
        public GeolocationTask createGeolocationTask(String key) {
            return new GeolocationLookupAsyncTask(key);
        }

        @Override
        public PostcodeLookupAsyncTask createPostcodeTask(String key) {
            return new PostcodeLookupAsyncTask(key);
        }
    }

    public void subscribe(PostcodeListener listener) {
        postcodeListeners.add(listener);
    }

    public void unsubscribe(PostcodeListener listener) {
        postcodeListeners.remove(listener);
    }

    public void subscribe(GeolocationListener listener) {
        geolocationListeners.add(listener);
    }

    public void unsubscribe(GeolocationListener listener) {
        geolocationListeners.remove(listener);
    }

    /**
     * The map entry is removed before cancelling, so the next request with this key starts a new
     * task; an unknown key is ignored.
     */
    public void cancel(String key) {
        Task task = tasks.remove(key);
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * Kicks off a postcode lookup for the specified latitude / longitude pair.  In the case that a lookup for {latitude, longitude} is already in progress,
     * this call will simply return the key for the currently running task.  If this is the case, all {@link PostcodeListener}s registered through
     * {@link #subscribe(PostcodeListener)} will be notified when the result is delivered.
     *
     * @param latitude the current or specified latitude of the device
     * @param longitude the current or specified longitude of the device
     * @return a String key uniquely identifying this location lookup.  This key is passed as a parameter to calls made to {@link PostcodeListener#onPostcodeReady(String, String)} and {@link PostcodeListener#onPostcodeNotFound(String, Throwable)}
     */
    @NonNull
    public String findPostcode(final double latitude, final double longitude) {
        // %f formats to six decimal places, so 51.5074001 and 51.5074004 both give key(51.507400,
        // ...) and share one map entry.
        final String key = generateKey(latitude, longitude);

        Task existing = tasks.get(key);
        // When no entry exists or its task has not stored a result, a new task is created, started
        // and stored under the key, replacing any older one.
        if (existing == null || existing.getResult() == null) {
            PostcodeTask task = asyncTaskFactory.createPostcodeTask(key);
            task.startLookup(latitude, longitude);
            tasks.put(key, task);
        } else if (!existing.isRunning()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LocationFinder.LocationResult result = existing.getResult();
                    if (result.isOk() && !TextUtils.isEmpty(result.postcode)) {
                        // Like deliverResult, an empty postcode is reported as not found.
                        notifyPostcodeReady(key, result.postcode);
                    } else {
                        notifyPostcodeError(key, result.error);
                    }
                }
            });
        }
        return key;
    }

    @NonNull
    public String findGeolocation(final String locationName) {
        // The key holds the raw name, so "Leeds" and "leeds " get separate entries and separate
        // tasks.
        final String key = generateGeolocationKey(locationName);

        Task existing = tasks.get(key);
        // Uses the same reuse rules as findPostcode: a task with no result is replaced, and a
        // finished one replays its cached coordinates.
        if (existing == null || existing.getResult() == null) {
            GeolocationTask task = asyncTaskFactory.createGeolocationTask(key);
            task.execute(locationName);
            tasks.put(key, task);
        } else if (!existing.isRunning()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LocationFinder.LocationResult result = existing.getResult();
                    if (result.isOk()) {
                        notifyGeolocationReady(key, result.latitude, result.longitude);
                    } else {
                        notifyGeolocationError(key, result.error);
                    }
                }
            });
        }
        return key;
    }

    /**
     * Reads the tasks map directly, so the argument must be a key returned by findPostcode or
     * findGeolocation, not a raw location name.
     */
    public boolean isRunning(String locationName) {
        return tasks.get(locationName) != null && tasks.get(locationName).isRunning();
    }

    /**
     * Generates a key for the given latitude/longitude pair
     */
    @VisibleForTesting
    public static String generateKey(double latitude, double longitude) {
        // Locale.ROOT keeps a dot as the decimal separator on every device, so (51.5, -0.12)
        // always gives key(51.500000, -0.120000).
        return String.format(Locale.ROOT, "key(%f, %f)", latitude, longitude);
    }

    @VisibleForTesting
    static String generateGeolocationKey(String locationName) {
        return String.format(Locale.ROOT, "key(%s)", locationName);
    }

    protected void notifyPostcodeReady(String key, String postcode) {
        for (PostcodeListener listener : postcodeListeners) {
            listener.onPostcodeReady(key, postcode);
        }
    }

    protected void notifyPostcodeError(String key, Throwable e) {
        for (PostcodeListener listener : postcodeListeners) {
            listener.onPostcodeNotFound(key, e);
        }
    }

    protected void notifyGeolocationReady(String key, double latitude, double longitude) {
        for (GeolocationListener listener : geolocationListeners) {
            listener.onGeolocationReady(key, latitude, longitude);
        }
    }

    protected void notifyGeolocationError(String key, Throwable error) {
        for (GeolocationListener listener : geolocationListeners) {
            listener.onGeolocationNotFound(key, error);
        }
    }
}
