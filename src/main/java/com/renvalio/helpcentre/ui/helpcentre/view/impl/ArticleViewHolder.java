/*
 * Recycler row that shows an article title and forwards taps on it, with the bound article, to the
 * help centre listener. setArticle only stores the model for the click handler, while setTitle
 * writes into the text view found in injectViews, so a caller must make both calls to bind a row
 * fully.
 */
package com.renvalio.helpcentre.ui.helpcentre.view.impl;

import android.view.View;
import android.widget.TextView;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.articles.Article;
import com.renvalio.helpcentre.ui.article.view.ArticleView;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreUiListener;
import com.renvalio.justrecycle.InjectableViewHolder;

public class ArticleViewHolder extends InjectableViewHolder implements ArticleView, View.OnClickListener {

    private final HelpCentreUiListener listener;
    private TextView titleView;
    private Article article;

    public ArticleViewHolder(View view, HelpCentreUiListener listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    protected void injectViews(View view) {
        titleView = (TextView) view.findViewById(R.id.tv_article_title);
        titleView.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        // A tap that arrives before setArticle has run is dropped instead of sending null to the
        // listener.
        if (v.getId() == R.id.tv_article_title && article != null) {
            listener.onArticleClicked(article);
        }
    }

    @Override
    public void setArticle(Article article) {
        this.article = article;
    }

    @Override
    public void setTitle(final String title) {
        titleView.setText(title);
    }

}
