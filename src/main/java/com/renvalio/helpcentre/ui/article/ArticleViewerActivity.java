package com.renvalio.helpcentre.ui.article;

import android.os.Bundle;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.base.BaseActivity;

/**
 * Hosts one help article, opened by id from an intent extra or a dispatcher://help_article link.
 */
public class ArticleViewerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_viewer);
        // The help centre component must already be available from mHelpCentreConfiguration when
        // this runs.
        mHelpCentreConfiguration.getHelpCentreComponent().inject(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active);
        // Always shows the generic help centre title; no article data is read here.
        getSupportActionBar().setTitle(R.string.title_activity_help_centre);
    }
}
