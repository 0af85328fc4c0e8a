package com.renvalio.app;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import org.robolectric.Robolectric;

/**
 * The manifest's application class, with the one step that Android takes before Application.onCreate and
 * Robolectric leaves out: creating the manifest's content providers (the Facebook SDK initialises in its own).
 */
public class TestJEApplication extends JEApplication {

    @Override
    public void onCreate() {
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
