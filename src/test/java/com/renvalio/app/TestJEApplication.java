package com.renvalio.app;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.AsyncTask;
import androidx.test.core.app.ApplicationProvider;
import androidx.core.app.JobIntentService;
import butterknife.internal.DebouncingOnClickListener;
import com.appboy.Appboy;
import com.cloudinary.android.MediaManager;
import com.renvalio.app.content.DebugPreferences;
import com.renvalio.configuration.api.R;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.helpcentre.HelpCentreConfigurator;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * The manifest's application class, with the one step that Android takes before Application.onCreate and
 * Robolectric leaves out: creating the manifest's content providers (the Facebook SDK initialises in its own).
 * Before the start it points the app at the backend stand-in on localhost:9999 through the app's own debug
 * environment setting. Each test starts the app anew in the same JVM, so the static state that a new process would not
 * have yet is reset first: singletons (the Braze stand-in's holds the last test's cards and subscribers);
 * JobIntentService's work enqueuers (holding the last test's JobScheduler); Butter Knife's click guard, left off when
 * a test ends right after a click (its re-enabling post dies with that looper), so every later click did nothing.
 */
public class TestJEApplication extends JEApplication {

    @Override
    public void onCreate() {
        clearSingleton(MediaManager.class, "_instance");
        clearSingleton(com.renvalio.app.content.RenvaLioPreferences.class, "instance");
        clearSingleton(com.renvalio.app.prefs.RenvaLioPreferences.class, "instance");
        clearSingleton(DebugPreferences.class, "instance");
        clearSingleton(com.renvalio.app.prefs.DebugPreferences.class, "instance");
        clearSingleton(HelpCentreConfigurator.class, "instance");
        clearSingleton(Appboy.class, "instance");
        ((Map<?, ?>) getStatic(JobIntentService.class, "sClassWorkEnqueuer")).clear();
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        getSharedPreferences(DebugPreferences.PREFERENCES_NAME, MODE_PRIVATE).edit()
                .putString(DebugPreferences.Keys.DEBUG_ENVIRONMENT, "LOCAL").commit();
        try {
            for (ProviderInfo provider : getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(
                        android.content.ContentProvider.class), provider.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        // a job starts once the experiments (the bundled datafile) are loaded, as it does behind the launcher's splash
        long deadline = System.currentTimeMillis() + 10000;
        while (!experimentManager.isInitialised() && System.currentTimeMillis() < deadline) Thread.yield();
    }

    /**
     * Starts the app's services that the app asked for, as Android does. Android starts them after the work that the
     * app handed to AsyncTask's pool just before (a network round trip takes longer): the reorder reads the restaurant
     * that the status check writes there, so each start waits for that pool to be idle first.
     */
    public static void startServices(int startId) throws Exception {
        JEApplication app = ApplicationProvider.getApplicationContext();
        for (Intent service; (service = Shadows.shadowOf(app).getNextStartedService()) != null; ) {
            ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
            for (int i = 0; i < 100 && (i == 0 || pool.getActiveCount() > 0); i++) Thread.sleep(20);
            if (service.getComponent() != null && service.getComponent().getPackageName().equals(app.getPackageName())) {
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class),
                        service).create().startCommand(0, startId);
            }
        }
    }

    /** Switches these features' flags off as the flag screen does, so that a test takes the job's legacy screens. */
    public static void switchOff(Flag... flags) {
        Context app = ApplicationProvider.getApplicationContext();
        SharedPreferences.Editor debugFlags = app.getSharedPreferences(
                app.getString(R.string.debug_feature_flags_file_name), MODE_PRIVATE).edit();
        for (Flag flag : flags) debugFlags.putString(flag.getKey(), app.getString(R.string.false_value));
        debugFlags.commit();
    }

    private static void clearSingleton(Class<?> type, String field) {
        setStatic(type, field, null);
    }

    private static Object getStatic(Class<?> type, String field) {
        try {
            Field instance = type.getDeclaredField(field);
            instance.setAccessible(true);
            return instance.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setStatic(Class<?> type, String field, Object value) {
        try {
            Field instance = type.getDeclaredField(field);
            instance.setAccessible(true);
            instance.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
