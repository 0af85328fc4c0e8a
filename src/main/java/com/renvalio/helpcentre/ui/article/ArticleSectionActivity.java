/*
 * Injects its dependencies, shows an up arrow, and titles the action bar with the name of the
 * section whose id arrives as an intent extra.
 */
package com.renvalio.helpcentre.ui.article;

import android.os.Bundle;

import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.base.BaseActivity;
import com.renvalio.helpcentre.model.articles.Section;
import com.renvalio.helpcentre.repository.article.ArticleRepository;

import javax.inject.Inject;

/**
 * Hosts the list of articles of one section, titled with the section name.
 */
public class ArticleSectionActivity extends BaseActivity {

    @Inject ArticleRepository mArticleRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_section);
        // The repository field is set by this call, so it can only be used from here on.
        mHelpCentreConfiguration.getHelpCentreComponent().inject(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active);
        // A missing extra gives id 0. If no section matches the id, the action bar keeps its
        // existing title.
        Section section = mArticleRepository.getSectionForId(
                getIntent().getLongExtra(HelpCentreIntentCreator.EXTRA_SECTION_ID, 0L));
        if (section != null) {
            getSupportActionBar().setTitle(section.getName());
        }
    }
}
