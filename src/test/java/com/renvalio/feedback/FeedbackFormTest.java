/*
 * Opens the in-app feedback form from the feedback dispatcher's intent, against a local backend
 * with the feedback feature forced on. It checks three flows. A sent form reaches the backend and
 * the form closes. A form sent while the backend is down starts the resubmission service, which
 * delivers once a new backend runs and a connectivity broadcast arrives. That retry delivers
 * exactly once. The backend field is reassigned mid-test to a new server on the same port, so it
 * cannot be final, and tearDown stops whichever instance is current. waitFor asserts its condition
 * at the end, so a timeout fails there. find walks the view tree depth-first for an exact class
 * and an optional exact text.
 */
package com.renvalio.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonObject;
import com.lorrovia.sdk.ubform.customViews.UBSpinner;
import com.lorrovia.sdk.ubform.net.FeedbackResubmissionService;
import com.renvalio.backend.LocalBackend;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.FeedbackDispatcher;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** In-app feedback: dispatcher://feedback shows the feedback form; sending it reaches the feedback backend, or is retried once back online. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFormTest {

    private LocalBackend backend = new LocalBackend();
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        // The feature key is read from the app graph rather than written out, and is forced on
        // before any form opens.
        AppComponent.Companion.getInstance().experimentManager()
                .forceFeature(AppComponent.Companion.getInstance().lorroviaFeature().getOptimizelyFeatureKey(), true);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void sentFeedbackReachesTheBackendAndClosesTheForm() throws Exception {
        LorroviaFeedbackActivity activity = openForm();

        // find compares getClass() exactly, so a subclass of UBSpinner would not match.
        UBSpinner topic = find(activity.getWindow().getDecorView(), UBSpinner.class, null);
        // Position 1 goes straight to the spinner's item-click handler, selecting the topic that
        // the assertions later read as Map.
        topic.onItemClick(new ListView(activity), topic, 1, 1);
        // The first EditText in depth-first order receives the comment text.
        find(activity.getWindow().getDecorView(), EditText.class, null).setText("The map shows the wrong street");
        find(activity.getWindow().getDecorView(), Button.class, "Send").performClick();
        // Waits for both the stored feedback and the finishing activity, since either may happen
        // first.
        waitFor(() -> !backend.state().feedback.isEmpty() && activity.isFinishing());

        // The form definition was requested from the backend before it was shown.
        assertTrue(backend.received().contains("GET /lorrovia/forms/form-passive"));
        // Each stored feedback entry keeps the request path and the JSON body, and the form fields
        // sit under body.payload.answers.
        assertEquals("lorrovia/feedback", backend.state().feedback.get(0).get("path").getAsString());
        JsonObject answers = backend.state().feedback.get(0).getAsJsonObject("body").getAsJsonObject("payload")
                .getAsJsonObject("answers");
        assertEquals("Map", answers.get("topic").getAsString());
        assertEquals("The map shows the wrong street", answers.get("comment").getAsString());
    }

    @Test
    public void feedbackSentOfflineIsResentWhenOnline() throws Exception {
        LorroviaFeedbackActivity activity = openForm();
        // Stopping the backend before sending makes the submit fail to reach it.
        backend.stop();
        find(activity.getWindow().getDecorView(), EditText.class, null).setText("Sent later");
        find(activity.getWindow().getDecorView(), Button.class, "Send").performClick();
        // peek leaves the started service's intent queued, so the next line can take it.
        waitFor(() -> activity.isFinishing() && shadowOf(activity.getApplication()).peekNextStartedService() != null);
        Intent retry = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(FeedbackResubmissionService.class.getName(), retry.getComponent().getClassName());

        // A new instance on the same port starts with empty state, so the later check sees only
        // the resent feedback.
        backend = new LocalBackend();
        backend.start(LocalBackend.PORT);
        // Robolectric records started services without running them, so the service is created and
        // started by hand with the captured intent, using flags 0 and start id 1.
        Robolectric.buildService(FeedbackResubmissionService.class, retry).create().startCommand(0, 1);
        // The broadcast is sent after the service has started, so anything the service registered
        // can receive it.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> !backend.state().feedback.isEmpty());

        assertTrue(backend.state().feedback.get(0).toString().contains("Sent later"));
    }

    @Test
    public void feedbackSentOfflineIsResentOnlyOnce() throws Exception {
        LorroviaFeedbackActivity activity = openForm();
        backend.stop();
        find(activity.getWindow().getDecorView(), EditText.class, null).setText("Sent once");
        find(activity.getWindow().getDecorView(), Button.class, "Send").performClick();
        // Unlike the previous test, only the started service is awaited here, not the form
        // closing.
        waitFor(() -> shadowOf(activity.getApplication()).peekNextStartedService() != null);
        Intent retry = shadowOf(activity.getApplication()).getNextStartedService();

        backend = new LocalBackend();
        backend.start(LocalBackend.PORT);
        Robolectric.buildService(FeedbackResubmissionService.class, retry).create().startCommand(0, 1);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> !backend.state().feedback.isEmpty());
        // After the first delivery, 25 rounds of idling with a 20 ms sleep, at least 500 ms, give
        // any second resend time to arrive before the count.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // Exactly one stored entry means the retry delivered once and did not repeat.
        assertEquals(1, backend.state().feedback.size());
    }

    private LorroviaFeedbackActivity openForm() throws Exception {
        Intent intent = new FeedbackDispatcher().createFeedbackIntent(context, null, null, null);
        ActivityController<LorroviaFeedbackActivity> controller =
                Robolectric.buildActivity(LorroviaFeedbackActivity.class, intent).setup();
        View root = controller.get().getWindow().getDecorView();
        // Returns only once the form's title is shown, so callers can look up its fields right
        // away.
        waitFor(() -> find(root, TextView.class, "Send us feedback") != null);
        return controller.get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 250 rounds of 20 ms sleep, at least 5000 ms, before the final assertion decides.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, so a wait that runs out fails right
        // here.
        assertTrue(condition.getAsBoolean());
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        // Text is compared only when text is non-null, and the view is then cast to TextView, so a
        // non-null text needs a TextView type such as Button or EditText, or the cast throws.
        if (view.getClass() == type && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        // Children are searched in index order, each subtree before the next, and the first match
        // wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing in this subtree matches, so the caller moves on to the next
        // sibling.
        return null;
    }
}
