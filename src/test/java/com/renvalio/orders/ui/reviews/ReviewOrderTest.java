/*
 * Builds ReviewOrderActivity from RateOrderDispatcher's intent for order ord4001, sets the rating
 * bars, optionally types a comment and taps submit. Each outcome is read from the latest toast,
 * the activity's result code, whether it is finishing, and the backend log. The refused second
 * review is detected only by a third toast while the screen stays open, so the toast count depends
 * on every earlier step.
 */
package com.renvalio.orders.ui.reviews;

import static com.renvalio.helpcentre.HelpCentreTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.TestJEApplication;
import com.renvalio.backend.LocalBackend;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.RateOrderDispatcher;
import com.renvalio.experiment.fullstack.GlobalAuthFeature;
import com.renvalio.orders.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rating an order (dispatcher://rateorder): every category must be rated; the review is sent once, a second one is refused. */
@RunWith(RobolectricTestRunner.class)
public class ReviewOrderTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        AppComponent.Companion.getInstance().experimentManager().forceFeature(GlobalAuthFeature.KEY, true);
        TestJEApplication.logIn("anna@example.com", "Secret123");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void reviewIsSentOnceWithEveryRating() throws Exception {
        ReviewOrderActivity activity = open();
        ((RatingBar) activity.findViewById(R.id.rating_bar_food_quality)).setRating(5);
        ((RatingBar) activity.findViewById(R.id.rating_bar_service)).setRating(4);
        // Only two of the three bars are set, so the submit is refused with a toast.
        activity.findViewById(R.id.submit_button).performClick();
        assertEquals("Please rate every category before submitting.", ShadowToast.getTextOfLatestToast());

        ((RatingBar) activity.findViewById(R.id.rating_bar_delivery_time)).setRating(3);
        ((EditText) activity.findViewById(R.id.review_edit_text)).setText("Hot and quick");
        activity.findViewById(R.id.submit_button).performClick();
        // After a successful send the activity finishes itself.
        waitFor(activity::isFinishing);

        assertTrue(backend.received().contains("POST /consumer/me/orders/ord4001/review"));
        assertEquals("Thanks, your review was sent.", ShadowToast.getTextOfLatestToast());
        // The shadow reads the result code the activity set before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // A second activity for the same order, with the same backend still running, so the
        // earlier review is still in its state.
        ReviewOrderActivity again = open();
        ((RatingBar) again.findViewById(R.id.rating_bar_food_quality)).setRating(1);
        ((RatingBar) again.findViewById(R.id.rating_bar_service)).setRating(1);
        ((RatingBar) again.findViewById(R.id.rating_bar_delivery_time)).setRating(1);
        again.findViewById(R.id.submit_button).performClick();
        // Three toasts in all: the validation one, the thanks one, and one for this refused
        // attempt. Its text is not checked.
        waitFor(() -> ShadowToast.shownToastCount() == 3);
        // A refused review keeps the screen open.
        assertFalse(again.isFinishing());
    }

    private static ReviewOrderActivity open() {
        AppComponent app = AppComponent.Companion.getInstance();
        // The restaurant id "1201" and both flags are passed exactly as the dispatcher expects
        // them.
        Intent intent = new RateOrderDispatcher().createRateOrderIntent(ApplicationProvider.getApplicationContext(),
                "ord4001", "1201", true, false, app.countryCode(), app.environment());
        return Robolectric.buildActivity(ReviewOrderActivity.class, intent).setup().get();
    }
}
