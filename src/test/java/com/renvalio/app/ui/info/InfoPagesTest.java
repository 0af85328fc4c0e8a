/*
 * Opens each legal page from a dispatcher URI and checks its title, its URL on the localhost
 * backend, and that an Application-Id header went with the load. The EULA and acknowledgements
 * screens instead load HTML text that is passed in directly. A second test fires the web view
 * client's callbacks by hand to walk a page through start, a connection error, retry and a
 * successful finish. open resolves an intent to its activity class and builds it, so implicit
 * dispatcher intents and explicit ones take the same path.
 */
package com.renvalio.app.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.R;
import com.renvalio.backend.LocalBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The legal and info pages: the dispatcher links open pages on the LOCAL host; EULA and acknowledgements ship with the app. */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {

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
    public void dispatcherLinksOpenTheLegalPages() throws Exception {
        // hosts, paths and titles are parallel: the dispatcher host at index i must open paths[i]
        // with titles[i] in the action bar.
        String[] hosts = {"legacy-terms", "legacy-privacy-policy", "legacy-cookies-policy"};
        String[] paths = {"/terms-and-conditions", "/privacy-policy", "/cookies-policy"};
        String[] titles = {"Terms and conditions", "Privacy policy", "Cookies policy"};
        for (int i = 0; i < hosts.length; i++) {
            AppCompatActivity screen = open(new Intent(Intent.ACTION_VIEW, Uri.parse("dispatcher://" + hosts[i])));
            assertEquals(titles[i], screen.getSupportActionBar().getTitle().toString());
            ShadowWebView page = shadowOf(webView(screen));
            assertEquals("http://localhost:9999" + paths[i], page.getLastLoadedUrl());
            // Only the header's presence is checked, not its value.
            assertNotNull(page.getLastAdditionalHttpHeaders().get("Application-Id"));
        }

        Intent eula = JEBaseApplication.get(context).getApplicationComponent().intentCreator().newEulaActivityIntent(context);
        // These screens use loadDataWithBaseURL, so the check is on the HTML text passed in rather
        // than on a URL.
        assertTrue(shadowOf(webView(open(eula))).getLastLoadDataWithBaseURL().data.contains("End user licence agreement"));
        Intent acknowledgements = JEBaseApplication.get(context).getApplicationComponent().intentCreator()
                .newAcknowledgmentsActivityIntent(context);
        assertTrue(shadowOf(webView(open(acknowledgements))).getLastLoadDataWithBaseURL().data.contains("Acknowledgements"));
    }

    @Test
    public void failedPageShowsTheErrorAndRetryReloads() throws Exception {
        Activity terms = open(new Intent(Intent.ACTION_VIEW, Uri.parse("dispatcher://legacy-terms")));
        WebView webView = webView(terms);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String url = "http://localhost:9999/terms-and-conditions";

        // The page is started before the error is reported, in the order a real load takes, and
        // the progress view must show in between.
        client.onPageStarted(webView, url, null);
        assertEquals(View.VISIBLE, terms.findViewById(R.id.container_progress).getVisibility());
        // A connect error switches the screen to its error container and hides the content.
        client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "refused", url);
        assertEquals(View.VISIBLE, terms.findViewById(R.id.container_error).getVisibility());
        assertEquals(View.GONE, terms.findViewById(R.id.container_content).getVisibility());

        Button retry = terms.findViewById(R.id.error_action_button_portrait);
        assertEquals(terms.getString(R.string.retry), retry.getText().toString());
        // Retry must reload the same URL; the error container hides again only once the reload
        // finishes.
        retry.performClick();
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        client.onPageStarted(webView, url, null);
        assertEquals(View.VISIBLE, terms.findViewById(R.id.container_progress).getVisibility());
        client.onPageFinished(webView, url);
        assertEquals(View.VISIBLE, terms.findViewById(R.id.container_content).getVisibility());
        assertEquals(View.GONE, terms.findViewById(R.id.container_error).getVisibility());
    }

    private AppCompatActivity open(Intent intent) throws Exception {
        // An implicit dispatcher intent resolves through the package manager to its activity; an
        // intent that resolves to nothing falls back to its explicit component's class name.
        String name = context.getPackageManager().resolveActivity(intent, 0) != null
                ? context.getPackageManager().resolveActivity(intent, 0).activityInfo.name
                : intent.getComponent().getClassName();
        // asSubclass throws ClassCastException if the class is not an AppCompatActivity, so every
        // screen opened here must be one for the action bar title check.
        return Robolectric.buildActivity(Class.forName(name).asSubclass(AppCompatActivity.class), intent).setup().get();
    }

    /**
     * Every info screen is expected to host its page in a view with the id webview.
     */
    private static WebView webView(Activity page) {
        return page.findViewById(R.id.webview);
    }
}
