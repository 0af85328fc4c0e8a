/*
 * Robolectric test of the legal pages list against a local backend: each of five titles is found
 * by its text on the screen, its row is clicked, and the next activity the list starts must be the
 * matching page.
 */
package com.renvalio.app.ui;

import static com.renvalio.app.Screen.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.ui.info.AcknowledgementsActivity;
import com.renvalio.app.ui.info.CookiesPolicyActivity;
import com.renvalio.app.ui.info.EulaActivity;
import com.renvalio.app.ui.info.PrivacyPolicyActivity;
import com.renvalio.app.ui.info.TermsAndConditionsActivity;
import com.renvalio.backend.LocalBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The legal pages list: each entry opens its page. */
@RunWith(RobolectricTestRunner.class)
public class LegalActivityTest {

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
    public void entriesOpenTheirPages() {
        LegalActivity legal = Robolectric.buildActivity(LegalActivity.class, JEBaseApplication.get(context)
                .getApplicationComponent().intentCreator().newLegalActivityIntent(context)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drains the intents recorded for the application before any entry is clicked, so each
        // started intent read below comes from a click.
        while (shadowOf((Application) context).getNextStartedActivity() != null) {
            // the forced update behind which the screen runs
        }

        // The two arrays are read in step, so the title at index i must open the class at index i;
        // they must keep the same order and length.
        String[] entries = {"Terms and conditions", "Privacy policy", "Cookies policy", "End user licence agreement",
                "Acknowledgements"};
        Class<?>[] pages = {TermsAndConditionsActivity.class, PrivacyPolicyActivity.class, CookiesPolicyActivity.class,
                EulaActivity.class, AcknowledgementsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // find looks a view up by its displayed text; the click goes to the title's
            // grandparent, the row that handles clicks.
            View title = find(legal.getWindow().getDecorView(), entries[i]);
            ((View) title.getParent().getParent()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Each click's intent is consumed here, so the next round sees only its own.
            assertEquals(pages[i].getName(), shadowOf(legal).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
