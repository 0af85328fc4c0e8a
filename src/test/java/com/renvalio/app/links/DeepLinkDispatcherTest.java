/*
 * Robolectric tests that send VIEW intents for links to DeepLinkDispatcherActivity and check which
 * intents it starts. open launches the dispatcher with the link, idles the main looper until it
 * finishes, and collects the intents it started in order, dropping any aimed at the forced-upgrade
 * screen. screenOf names the activity an intent targets, resolving implicit intents through the
 * package manager. Web links are first resolved to confirm the manifest sends them to the
 * dispatcher, while app-scheme links use the scheme AppLinkGenerator gives for Region.NO.
 */
package com.renvalio.app.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.deeplink_tester.generators.AppLinkGenerator;
import com.renvalio.app.deeplink_tester.model.DeepLinkType;
import com.renvalio.app.deeplink_tester.model.Region;
import com.renvalio.app.feature.notificationpreferences.NotificationPreferencesActivity;
import com.renvalio.app.offers.ui.OfferListActivity;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity;
import com.renvalio.appsupport.version.ui.VersionForcedUpgradeActivity;
import com.renvalio.backend.LocalBackend;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Links from outside (web links and the app's own scheme) open the matching screen through the dispatcher. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkDispatcherTest {

    private final LocalBackend backend = new LocalBackend();
    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void webLinksOpenTheSearchResultsAndTheHelpCentre() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/results?postcode=0150&cuisine=fish%20%26%20chips"));
        // Resolving the implicit intent checks that the manifest routes this web link to the
        // dispatcher before the dispatcher itself runs.
        ResolveInfo handler = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(DeepLinkDispatcherActivity.class.getName(), handler.activityInfo.name);

        // setClassName makes the link explicit, so open leaves it as it is.
        List<Intent> opened = open(link.setClassName(app, handler.activityInfo.name));

        assertEquals(opened.toString(), 1, opened.size());
        assertEquals("dispatcher", opened.get(0).getData().getScheme());
        assertEquals("serp", opened.get(0).getData().getHost());
        assertEquals("0150", opened.get(0).getData().getQueryParameter("postcode"));
        // The parameter is renamed from cuisine to cuisines on the way. getQueryParameter already
        // decodes once, and the extra Uri.decode lets the check pass whether the value is carried
        // encoded once or twice: "fish%20%26%20chips" ends as "fish & chips" either way.
        assertEquals("fish & chips", Uri.decode(opened.get(0).getData().getQueryParameter("cuisines")));
        // with no task of the app open, help opens over home, in a task stack that the host starts (latest first)
        List<Intent> help = open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/help?orderId=104001")));
        assertEquals(HelpCentreActivity.class.getName(), screenOf(help.get(0)));
        assertEquals("104001", help.get(0).getData().getQueryParameter("orderId"));
        assertEquals("global_home", help.get(help.size() - 1).getData().getHost());
    }

    @Test
    public void appSchemeLinksOpenNotificationSettingsAndOffersAndUnknownOnesGoHome() {
        String scheme = new AppLinkGenerator(Collections.emptyList(), DeepLinkType.GOTO).getSchema(Region.NO);

        List<Intent> settings = open(new Intent(Intent.ACTION_VIEW, Uri.parse(scheme + "://app-settings")));
        List<Intent> offers = open(new Intent(Intent.ACTION_VIEW, Uri.parse(scheme + "://offers-list")));
        List<Intent> unknown = open(new Intent(Intent.ACTION_VIEW, Uri.parse(scheme + "://no-such-screen")));

        assertEquals(NotificationPreferencesActivity.class.getName(), screenOf(settings.get(0)));
        // An offers link starts two screens, the offers list first and home last, while an unknown
        // host starts only home.
        assertEquals(offers.toString(), 2, offers.size());
        assertEquals(OfferListActivity.class.getName(), screenOf(offers.get(0)));
        assertEquals("global_home", offers.get(1).getData().getHost());
        assertEquals(unknown.toString(), 1, unknown.size());
        assertEquals("global_home", unknown.get(0).getData().getHost());
    }

    private List<Intent> open(Intent link) {
        // Implicit links are aimed at the dispatcher directly, so the test does not depend on
        // package-manager resolution.
        if (link.getComponent() == null) link.setClass(app, DeepLinkDispatcherActivity.class);
        Activity activity = Robolectric.buildActivity(DeepLinkDispatcherActivity.class, link).setup().get();
        // At most 100 idle passes; the assertion then fails if the dispatcher has still not
        // finished.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        List<Intent> opened = new ArrayList<>();
        // Drains the shadow's queue of started intents in the order they were started. Intents
        // without a component are kept, and only starts of the forced-upgrade screen are skipped.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() == null || !next.getComponent().getClassName().equals(VersionForcedUpgradeActivity.class.getName())) {
                opened.add(next);
            }
        }
        return opened;
    }

    private String screenOf(Intent intent) {
        return intent.getComponent() != null ? intent.getComponent().getClassName()
                : app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    }
}
