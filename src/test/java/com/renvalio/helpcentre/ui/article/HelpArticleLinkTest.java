/*
 * Opens an article from the dispatcher's help article intent, with its id given as a string,
 * against a local backend started and stopped around the test. It then checks the title view and
 * the HTML handed to the body WebView.
 */
package com.renvalio.helpcentre.ui.article;

import static com.renvalio.helpcentre.HelpCentreTest.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.backend.LocalBackend;
import com.renvalio.dispatcher.HelpDispatcher;
import com.renvalio.helpcentre.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Help article link: dispatcher://help_article shows the article. */
@RunWith(RobolectricTestRunner.class)
public class HelpArticleLinkTest {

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
    public void articleLinkShowsTheArticle() throws Exception {
        Intent intent = new HelpDispatcher().createHelpArticleScreenIntent(ApplicationProvider.getApplicationContext(), "360002");
        ArticleViewerActivity activity = Robolectric.buildActivity(ArticleViewerActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_article_title);
        WebView body = activity.findViewById(R.id.tv_article_body);
        // This is the shared waitFor from HelpCentreTest, which fails the test if the title never
        // appears within its polls.
        waitFor(() -> "How do I change my password?".equals(title.getText().toString()));

        // Robolectric records the last loadDataWithBaseURL call, so the body is checked by its
        // HTML text rather than by rendering it.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("Go to Account and choose Change password."));
    }
}
