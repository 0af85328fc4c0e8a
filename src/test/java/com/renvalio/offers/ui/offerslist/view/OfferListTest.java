package com.renvalio.offers.ui.offerslist.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.offers.ui.OfferListActivity;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.dispatcher.OfferListDispatcher;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** See offers (dispatcher://offers-list) with an empty feed: the "no offers" message. */
@RunWith(RobolectricTestRunner.class)
public class OfferListTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        TestJEApplication.switchOff(Flag.BRAZE_CONTENT_CARDS, Flag.OFFERS_FIRST_TIME_CUSTOMER);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void emptyFeedSaysThereAreNoOffers() throws Exception {
        List<String> texts = texts(open(ApplicationProvider.getApplicationContext()));

        assertEquals("[There are no offers right now. Check back soon for new deals.]", texts.toString());
    }

    private static OfferListActivity open(Context context) throws InterruptedException {
        Intent intent = new OfferListDispatcher().createOfferListIntent(context);
        assertEquals(OfferListActivity.class.getName(),
                context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        OfferListActivity activity = Robolectric.buildActivity(OfferListActivity.class, intent).setup().get();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return activity;
    }

    private static List<String> texts(OfferListActivity activity) {
        return texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }
}
