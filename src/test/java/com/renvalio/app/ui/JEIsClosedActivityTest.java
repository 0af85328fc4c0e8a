/*
 * Robolectric test of the closed screen against a local backend whose app status the test
 * switches. While the status is offline, the screen shows the header and sub text from its intent
 * and stays open. After the status goes online, a pause and resume makes the screen check again,
 * finish and start home. awaitRequests paces the test by the number of requests the backend has
 * received.
 */
package com.renvalio.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.R;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.backend.LocalBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The closed screen shows the backend's offline text and returns home once the backend is online again. */
@RunWith(RobolectricTestRunner.class)
public class JEIsClosedActivityTest {

    private final LocalBackend backend = new LocalBackend();
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        // The preferences object can outlive a test in the sandbox, so the last version check time
        // is reset to zero before each test.
        RenvaLioPreferences.getInstance().updateLastVersionCheckTime(0);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void staysWhileOfflineAndGoesHomeWhenOnline() throws Exception {
        backend.state().appStatus.addProperty("IsOnline", false);
        Intent intent = JEBaseApplication.get(context).getApplicationComponent().intentCreator()
                .newJEIsClosedActivityIntent(context, context.getString(R.string.label_app_offline_header_general),
                        context.getString(R.string.label_app_offline_sub_text_general));

        ActivityController<JEIsClosedActivity> controller = Robolectric.buildActivity(JEIsClosedActivity.class, intent).setup();
        JEIsClosedActivity closed = controller.get();
        // Waits until the backend has seen the screen's first request and its answer has been
        // handled.
        awaitRequests(1);

        assertEquals(context.getString(R.string.label_app_offline_header_general),
                ((TextView) closed.findViewById(R.id.header_text)).getText().toString());
        assertEquals(context.getString(R.string.label_app_offline_sub_text_general),
                ((TextView) closed.findViewById(R.id.sub_text)).getText().toString());
        assertFalse(closed.isFinishing());

        backend.state().appStatus.addProperty("IsOnline", true);
        // Resuming makes the screen ask again, and this time the backend answers that it is
        // online.
        controller.pause().resume();
        awaitRequests(2);
        // Polls up to 250 times every 20 ms, idling the main looper, until the screen is
        // finishing.
        for (int i = 0; i < 250 && !closed.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(closed.isFinishing());
        Intent next;
        boolean home = false;
        // Drains every intent recorded for the application and passes if any one of them targets
        // HomeActivity, whatever else was started alongside it.
        while ((next = shadowOf((Application) context).getNextStartedActivity()) != null) {
            home |= HomeActivity.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue(home);
    }

    /**
     * Waits up to 250 times 20 ms until the backend has received count requests of any kind, then
     * 200 ms more for the answer to be handled, then runs the main looper's queued tasks so the
     * results reach the screen. It does not fail on timeout; the assertions after it do.
     */
    private void awaitRequests(int count) throws InterruptedException {
        for (int i = 0; i < 250 && backend.received().size() < count; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
