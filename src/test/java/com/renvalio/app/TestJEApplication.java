package com.renvalio.app;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import com.cloudinary.android.MediaManager;
import com.renvalio.app.content.DebugPreferences;
import java.lang.reflect.Field;
import org.robolectric.Robolectric;

/**
 * The manifest's application class, with the one step that Android takes before Application.onCreate and
 * Robolectric leaves out: creating the manifest's content providers (the Facebook SDK initialises in its own).
 * Before the start it points the app at the backend stand-in on localhost:9999 through the app's own debug
 * environment setting. Each test starts the app anew in the same JVM, so the SDK singleton that a new process would
 * not have yet is cleared first.
 */
public class TestJEApplication extends JEApplication {

    @Override
    public void onCreate() {
        try {
            Field mediaManager = MediaManager.class.getDeclaredField("_instance");
            mediaManager.setAccessible(true);
            mediaManager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
    }
}
