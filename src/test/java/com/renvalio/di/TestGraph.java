/*
 * Builds the app's dependency graph for tests and runs blocking work off the main thread. build
 * writes the client ids, secrets and device type into the package's application meta-data through
 * the package-manager shadow. It then initialises the AppComponent for country NO with the given
 * environment and auth state provider. offMain runs a callable on a new thread while it keeps
 * idling the main looper, and await runs a coroutine block with runBlocking inside offMain.
 */
package com.renvalio.di;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.authorization.api.user.TokenUserDetails;
import com.renvalio.authorization.ui.platform.AccountAuthenticator;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.coroutines.DefaultCoroutineContexts;
import com.renvalio.configuration.network.Environment;
import com.renvalio.network.AuthStateProvider;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/** Builds the app graph the way the application class does, with the manifest meta-data the auth calls read. */
public final class TestGraph {

    /**
     * A private constructor, since the class holds only static helpers.
     */
    private TestGraph() {
    }

    public static AppComponent build(Environment environment, AuthStateProvider authStateProvider) {
        Application app = ApplicationProvider.getApplicationContext();
        // The bundle is assigned whole to the application info below, replacing any meta-data set
        // there before.
        Bundle metaData = new Bundle();
        metaData.putString("native.client.id", "native-id");
        metaData.putString("native.client.secret", "native-secret");
        metaData.putString("social.client.id", "social-id");
        metaData.putString("social.client.secret", "social-secret");
        metaData.putString("deviceType", "Android");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
        // The country is fixed at NO; callers vary only the environment and the auth state
        // provider, and each build passes a new AccountAuthenticator.
        return AppComponent.Companion.initAppComponent(app, authStateProvider, TokenUserDetails::new,
                CountryCode.NO, environment, false, false, DefaultCoroutineContexts.INSTANCE,
                new AccountAuthenticator(app));
    }

    /** Runs work off the main thread while the main looper keeps running, as the app's callbacks need. */
    public static <T> T offMain(Callable<T> work) throws Exception {
        // FutureTask keeps the callable's result or thrown exception for get() below.
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        // The main looper is idled in a loop while the worker runs, so work the worker waits on
        // from the main thread still runs. There is no time limit: the loop ends only when the
        // task is done.
        while (!task.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(2);
        }
        try {
            return task.get();
        } catch (ExecutionException e) {
            // An Exception cause is rethrown as is, so an IOException from the work surfaces as an
            // IOException. Any other Throwable cause, such as an Error, is wrapped in a
            // RuntimeException.
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : new RuntimeException(e.getCause());
        }
    }

    public static <T> T await(Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block)
            throws Exception {
        // runBlocking blocks the worker thread, not the main one, while offMain keeps the main
        // looper running.
        return offMain(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block));
    }
}
