/*
 * Walks the help centre in Robolectric against a local backend: the dispatcher intent opens the
 * list, and clicks on a featured article and on a section are checked through the intents
 * Robolectric records. The section screen is then built from its captured intent to reach its one
 * article. waitFor is public static and is also used by the other help centre tests, so changing
 * its timing or its final assertion changes them too.
 */
package com.renvalio.helpcentre;

import static com.renvalio.app.Screen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.backend.LocalBackend;
import com.renvalio.dispatcher.HelpDispatcher;
import com.renvalio.helpcentre.ui.article.ArticleSectionActivity;
import com.renvalio.helpcentre.ui.article.ArticleViewerActivity;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Help centre: dispatcher://help shows the featured articles and the sections; they open an article, or a section listing its articles. */
@RunWith(RobolectricTestRunner.class)
public class HelpCentreTest {

    /**
     * Started in setUp before any screen is built and stopped in tearDown, so each test has its
     * own backend on the fixed port.
     */
    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void helpCentreLeadsToArticlesAndSections() throws Exception {
        Intent intent = new HelpDispatcher().createHelpCentreScreenIntent(ApplicationProvider.getApplicationContext(), null, null);
        HelpCentreActivity activity = Robolectric.buildActivity(HelpCentreActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_help_centre);
        // Waits for the last expected entry, so the list already holds both the featured articles
        // and the sections when it is compared.
        waitFor(() -> shown(list).contains("Payments"));

        // Three featured articles come first, then three sections; the fifth entry, Account, is
        // the row clicked below.
        assertEquals(Arrays.asList("Where is my order?", "Paying for your order", "Frequently asked questions",
                "Orders", "Account", "Payments"), shown(list).subList(0, 6));
        assertTrue(backend.received().contains("GET /helpcentre/articles/nb-no-helparticles.json"));

        list.getChildAt(0).findViewById(R.id.feature_article_container).performClick();
        // getNextStartedActivity removes the intent it returns, so the later call after the
        // section click gets the section intent rather than this one again.
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleViewerActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(360001L, article.getLongExtra(HelpCentreIntentCreator.EXTRA_ARTICLE_ID, 0));

        list.getChildAt(4).findViewById(R.id.tv_section_name).performClick();
        Intent section = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleSectionActivity.class.getName(), section.getComponent().getClassName());
        assertEquals(20L, section.getLongExtra(HelpCentreIntentCreator.EXTRA_SECTION_ID, 0));
        ArticleSectionActivity sectionScreen = Robolectric.buildActivity(ArticleSectionActivity.class, section).setup().get();
        RecyclerView articles = sectionScreen.findViewById(R.id.rv_article_section);
        waitFor(() -> shown(articles).contains("How do I change my password?"));
        assertEquals(1, articles.getAdapter().getItemCount());
        articles.getChildAt(0).findViewById(R.id.tv_article_title).performClick();
        // HelpArticleLinkTest opens this same id directly and expects the same title.
        assertEquals(360002L, shadowOf(sectionScreen).getNextStartedActivity()
                .getLongExtra(HelpCentreIntentCreator.EXTRA_ARTICLE_ID, 0));
    }

    /**
     * Each pass idles the main looper and then sleeps 20 ms, so 250 passes give about 5 s of
     * waiting; the final assertion makes a timeout fail the caller.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
