/*
 * Tile for one featured article. Binding writes the article's title, sets an icon resource that
 * FeaturedArticle derives from the article, and stores the Article itself as the title view's tag.
 * A tap anywhere on the container reads that tag back and hands the article to the listener, so
 * the tag is the only place the bound article is kept.
 */
package com.renvalio.helpcentre.ui.helpcentre.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.articles.Article;
import com.renvalio.helpcentre.model.helpcentre.FeaturedArticle;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreUiListener;
import com.renvalio.helpcentre.ui.helpcentre.view.FeaturedArticleView;
import com.renvalio.justrecycle.InjectableViewHolder;

public class FeaturedArticlesViewHolder extends InjectableViewHolder implements FeaturedArticleView, View.OnClickListener {

    private final HelpCentreUiListener listener;

    private ImageView logoView;

    private TextView titleView;

    public FeaturedArticlesViewHolder(View view, final HelpCentreUiListener listener) {
        super(view);
        this.listener = listener;
    }

    private void notifyActionButtonClicked(final Article article) {
        listener.onActionButtonClicked(article);
    }

    @Override
    protected void injectViews(final View view) {
        titleView = (TextView) view.findViewById(R.id.feature_article_title);
        logoView = (ImageView) view.findViewById(R.id.feature_article_logo);
        // Only the container gets a click listener, so taps on the title or logo count as long as
        // they fall inside it.
        View imageActionContainer = view.findViewById(R.id.feature_article_container);
        imageActionContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.feature_article_container) {
            // Reads back the tag set in bindArticle. If the tile was never bound, getTag returns
            // null and null reaches the listener.
            final Article article = (Article) titleView.getTag();
            notifyActionButtonClicked(article);
        }
    }

    @Override
    public void setButtonArticleFeaturedAtPosition(@NonNull final Article article) {
        bindArticle(titleView, logoView, article);
    }

    /**
     * Takes the views as parameters, but the only call passes the holder's own fields, so both
     * views still come from injectViews.
     */
    private void bindArticle(@NonNull final TextView titleView, @NonNull final ImageView logoView,
                             final @NonNull Article article) {

        titleView.setText(article.getTitle());
        titleView.setTag(article);
        logoView.setImageResource(FeaturedArticle.getIconResourceId(article));
    }
}
