package com.renvalio.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.content.DebugPreferences;
import com.renvalio.backend.LocalBackend;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Debug settings: picking an API server stores it, rebuilds the app against it and restarts at home. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    private final LocalBackend backend = new LocalBackend();
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void switchingTheApiServerRebuildsTheAppAgainstIt() {
        DebugActivity debug = pickApiServer("LIVE");
        assertEquals("LIVE", DebugPreferences.getInstance().getDebugEnvironment());
        assertNotEquals("http://localhost:9999", apiUrl());
        Intent home = shadowOf(debug).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());

        pickApiServer("LOCAL");
        assertEquals("LOCAL", DebugPreferences.getInstance().getDebugEnvironment());
        assertEquals("http://localhost:9999", apiUrl());
    }

    private DebugActivity pickApiServer(String environment) {
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, JEBaseApplication.get(context)
                .getApplicationComponent().intentCreator().newDebugActivityIntent(context)).setup().get();
        ListView list = debug.findViewById(android.R.id.list);
        shadowOf(list).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog servers = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(servers).clickOnItem(Arrays.asList(shadowOf(servers).getItems()).indexOf(environment));
        shadowOf(Looper.getMainLooper()).idle();
        return debug;
    }

    private String apiUrl() {
        return JEBaseApplication.get(context).getApplicationComponent().networkConfiguration().getApiUrl();
    }
}
