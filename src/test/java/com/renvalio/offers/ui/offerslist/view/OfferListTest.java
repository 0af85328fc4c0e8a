/*
 * Opens the offers list under Robolectric against a LocalBackend whose seeded contentCards array
 * supplies the cards. Each test then reads what the screen or the list adapter shows. setUp starts
 * the backend and switches two feature flags off before any test builds the activity. Each test
 * seeds its cards before calling open(), which checks that the intent routes to OfferListActivity
 * and then waits until the screen shows some text.
 */
package com.renvalio.offers.ui.offerslist.view;

import static com.renvalio.app.Screen.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.offers.ui.OfferListActivity;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.dispatcher.OfferListDispatcher;
import com.renvalio.offers.R;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** See offers (dispatcher://offers-list) when Braze holds no cards for the user: the "no offers" message. */
@RunWith(RobolectricTestRunner.class)
public class OfferListTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        // The flags are set before any activity is built in the test.
        TestJEApplication.switchOff(Flag.BRAZE_CONTENT_CARDS, Flag.OFFERS_FIRST_TIME_CUSTOMER);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void emptyFeedSaysThereAreNoOffers() throws Exception {
        backend.state().seed.add("contentCards", new JsonArray());
        List<String> texts = shown(open(ApplicationProvider.getApplicationContext()).getWindow().getDecorView());

        // Comparing the whole list's toString means the message must be the only text on screen.
        assertEquals("[There are no offers right now. Check back soon for new deals.]", texts.toString());
    }

    @Test
    public void promotionWithoutImageIsListed() throws Exception {
        // The single seeded card sets image_1 to an empty string and must still get a row.
        backend.state().seed.add("contentCards", JsonParser.parseString("[{\"id\":\"card-promo\",\"type\":\"TEXT_ANNOUNCEMENT\","
                + "\"title\":\"Free delivery\",\"categories\":[\"ADVERTISING\"],"
                + "\"extras\":{\"custom_card_type\":\"Promotion_Card_1\",\"image_1\":\"\"}}]"));
        ListView offers = open(ApplicationProvider.getApplicationContext()).findViewById(R.id.offerListLv);
        // Row 0 is taken straight from the adapter, so the check does not depend on the ListView
        // having laid out its children.
        View card = offers.getAdapter().getView(0, null, offers);

        assertEquals("Free delivery", ((TextView) card.findViewById(R.id.line_1)).getText().toString());
    }

    private static OfferListActivity open(Context context) throws InterruptedException {
        Intent intent = new OfferListDispatcher().createOfferListIntent(context);
        // The intent is resolved through the package manager, so its route to this activity is
        // checked as well as the screen.
        assertEquals(OfferListActivity.class.getName(),
                context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        OfferListActivity activity = Robolectric.buildActivity(OfferListActivity.class, intent).setup().get();
        // Up to 300 rounds of idling plus a 10 ms real sleep. The method returns once any text is
        // shown, or after the cap, leaving the caller's assertion to fail.
        for (int i = 0; i < 300 && shown(activity.getWindow().getDecorView()).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return activity;
    }
}
