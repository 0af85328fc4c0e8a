package com.renvalio.experiment;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Keeps experiments in memory and persists them to shared preferences, with timestamps that drive
 * refresh and expiry.
 */
public class ExperimentApiManager {

    private static final String EXPERIMENTS_FOR_INTERCEPTOR_KEY = "ExperimentsForInterceptor";

    private static final String EXPERIMENTS_KEY = "Experiments";
    private static final String EXPERIMENTS_SAVED_AT_KEY = "ExperimentsSavedAt";
    /**
     * With a 5 minute refresh interval and a 15 minute freshness window, a failed refresh between
     * 5 and 15 minutes after saving keeps the stored data.
     */
    private static final long refreshInterval = TimeUnit.MINUTES.toMillis(5);
    private static final long freshnessWindow = TimeUnit.MINUTES.toMillis(15);

    private final ExperimentApi api;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    /**
     * Kept empty until something is loaded or fetched; an empty map is what triggers reading from
     * disk.
     */
    private final Map<String, Experiment<?>> experiments;

    @Inject
    ExperimentApiManager(ExperimentApi api, @Named("CommonSharedPreferences") SharedPreferences preferences) {
        this.api = api;
        this.preferences = preferences;
        experiments = new HashMap<>();
    }

    private void saveExperiments(@NonNull final Map<String, Experiment<?>> experimentsToSave) {
        // An empty map is never written, so a stored set is not overwritten by an empty response.
        if (experimentsToSave.isEmpty()){
            return;
        }

        final Set<String> experimentsInterceptorData = new HashSet<>();

        for (Map.Entry<String, Experiment<?>> entry: experimentsToSave.entrySet()){
            final Experiment experiment = entry.getValue();
            // A null ticket becomes an empty segment so the colon-separated format keeps five
            // fields, e.g. "Exp:A:3::2".
            final String associatedTicket = experiment.getAssociatedTicket() != null ?
                    experiment.getAssociatedTicket() : "";
            final String interceptorDataString = String.format("%s:%s:%s:%s:%s",
                    entry.getKey(), experiment.getPartition(), experiment.getSlot(),
                    associatedTicket, experiment.getVersion());
            experimentsInterceptorData.add(interceptorDataString);
        }

        // Writing the save time together with the data restarts both the refresh and the freshness
        // clocks.
        preferences.edit()
                .putString(EXPERIMENTS_KEY, gson.toJson(experimentsToSave))
                .putStringSet(EXPERIMENTS_FOR_INTERCEPTOR_KEY, experimentsInterceptorData)
                .putLong(EXPERIMENTS_SAVED_AT_KEY, System.currentTimeMillis())
                .apply();
    }

    private void updateExperiments(Map<String, Experiment<?>> experimentsToUpdate) {
        if (experimentsToUpdate.isEmpty()){
            return;
        }

        // The whole map is replaced, so experiments missing from the new response are dropped; an
        // empty response leaves the old map in place.
        experiments.clear();
        experiments.putAll(experimentsToUpdate);
    }

    /**
     * Gets all the active experiments either from memory or disk depending on availability.
     * If the experiments are not available in memory or on disk, it emits a {@link NoStoredExperimentsException}.
     *
     * @return an Observable which emits a Map of experiment names to {@link Experiment} objects, never null.
     */
    public Observable<Map<String, Experiment<?>>> getAllExperiments() {
        if (experiments.isEmpty()) {
            return loadStoredExperiments();
        } else {
            return Observable.just(experiments);
        }
    }

    /**
     * Makes a fresh request for the experiments and then stores them.
     */
    public Observable<Map<String, Experiment<?>>> getAndSaveExperiments() {
        return api
                .getActiveExperiments()
                .map(Experiments::getActiveExperiments)
                .doOnNext(this::updateExperiments)
                .doOnNext(this::saveExperiments)
                .doOnError(throwable -> {
                    // On a failed fetch, data older than the freshness window is removed from disk
                    // and memory.
                    if (!isFresh()) {
                        clearStoredExperiments();
                    }
                });
    }

    /**
     * Returns the specified experiment either from memory, or if unavailable, from disk.
     * Will not update experiments from the API.
     *
     * @param name the name of the experiment.
     * @return an Observable which emits the correctly named experiment.
     * If the name is not a current experiment, the mapped value is null and it will emit an error.
     * If there are no experiments available, it will emit an error.
     */
    public Observable<Experiment> getExperiment(@NonNull String name) {
        // The emptiness check runs inside flatMap, so it looks at the map at subscription time
        // rather than at call time.
        return Observable.just(experiments)
                .flatMap(experiments -> {
                    if (experiments.isEmpty()) {
                        return loadStoredExperiments();
                    }
                    return Observable.just(experiments);
                })
                .map(experiments -> experiments.get(name));
    }

    /**
     * Checks to see if refreshing the experiments is necessary and, if so, makes a new request.
     *
     * @return an Observable emitting only true if a refresh was needed or false otherwise.
     * If an error occurs when loading or refreshing, emits the error.
     */
    public Observable<Boolean> refreshExperimentsIfNeeded() {
        if (isRefreshNeeded()) {
            return getAndSaveExperiments().map(experiments -> true);
        }

        return Observable.just(false);
    }

    /**
     * Replaces the variant associated with the experiment and stores the result.
     *
     * @param name    the name of the experiment.
     * @param variant the updated variant value to be used.
     * @param <T>     the type of the variant value.
     */
    public <T> void updateExperimentVariant(@NonNull String name, @NonNull T variant) {
        // Runs on subscribe; a missing experiment or absent stored data is ignored and is not
        // reported to the caller.
        getExperiment(name)
                .map(experiment -> new Experiment<>(
                        experiment.getName(),
                        experiment.getSlot(),
                        variant,
                        experiment.getAssociatedTicket(),
                        experiment.getVersion()
                ))
                .map(updatedExperiment -> {
                    // The shared in-memory map is changed in place and then saved in full.
                    experiments.remove(name);
                    experiments.put(name, updatedExperiment);
                    return experiments;
                })
                .subscribe(this::saveExperiments, throwable -> {
                });
    }

    @VisibleForTesting
    Observable<Map<String, Experiment<?>>> loadStoredExperiments() {
        return Observable
                .just(preferences.getString(EXPERIMENTS_KEY, ""))
                .map(experiments -> {
                    // An empty string means nothing was ever saved or it was cleared; this
                    // surfaces as NoStoredExperimentsException.
                    if (experiments.isEmpty()) {
                        throw new NoStoredExperimentsException();
                    }
                    Type type = new TypeToken<HashMap<String, Experiment<?>>>() {
                    }.getType();
                    return gson.fromJson(experiments, type);
                })
                .doOnNext(loaded -> {
                    experiments.clear();
                    // Loaded data also fills the memory cache so later reads skip the disk.
                    experiments.putAll((HashMap<String, Experiment<?>>) loaded);
                })
                .map(loaded -> (HashMap<String, Experiment<?>>) loaded);
    }

    private void clearStoredExperiments() {
        // The save timestamp is kept, so isRefreshNeeded and isFresh still use the last save time.
        preferences.edit()
                .remove(EXPERIMENTS_KEY)
                .remove(EXPERIMENTS_FOR_INTERCEPTOR_KEY)
                .apply();

        experiments.clear();
    }

    @VisibleForTesting
    boolean isRefreshNeeded() {
        // With no saved time the default is 0, so a refresh is always needed on first use.
        return preferences.getLong(EXPERIMENTS_SAVED_AT_KEY, 0) + refreshInterval < System.currentTimeMillis();
    }

    @VisibleForTesting
    boolean isFresh() {
        // With no saved time this is false, so a failed fetch clears whatever is stored.
        return System.currentTimeMillis() - preferences.getLong(EXPERIMENTS_SAVED_AT_KEY, 0) < freshnessWindow;
    }

    public static class NoStoredExperimentsException extends Exception {
        NoStoredExperimentsException() {
            super("There are no experiments stored on the device.");
        }
    }
}
