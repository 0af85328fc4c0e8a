/*
 * Builds the food hygiene browser screen and checks that its web view was asked to load the
 * ratings site. It then calls the web view client's callbacks by hand to walk the screen through
 * loading: the progress container with a "Loading" label shows on page start, and the content
 * container shows on page finish.
 */
package com.renvalio.app.ui.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.R;
import com.renvalio.backend.LocalBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The food hygiene ratings page opens the ratings site and shows it once loaded. */
@RunWith(RobolectricTestRunner.class)
public class FoodHygeneBrowserActivityTest {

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
    public void loadsTheRatingsSite() {
        FoodHygeneBrowserActivity page = Robolectric.buildActivity(FoodHygeneBrowserActivity.class,
                new Intent(context, FoodHygeneBrowserActivity.class)).setup().get();
        WebView webView = page.findViewById(R.id.webview);

        // The shadow records the URL passed to loadUrl without any network access, so this holds
        // even though the site is never reached.
        assertEquals("http://ratings.food.gov.uk", shadowOf(webView).getLastLoadedUrl());
        // Robolectric does not run the page load, so the client's callbacks are invoked directly
        // to move the screen through its states.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "http://ratings.food.gov.uk", null);
        assertEquals(View.VISIBLE, page.findViewById(R.id.container_progress).getVisibility());
        assertEquals("Loading", ((android.widget.TextView) page.findViewById(R.id.label_loader)).getText().toString());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://ratings.food.gov.uk");
        assertEquals(View.VISIBLE, page.findViewById(R.id.container_content).getVisibility());
    }
}
