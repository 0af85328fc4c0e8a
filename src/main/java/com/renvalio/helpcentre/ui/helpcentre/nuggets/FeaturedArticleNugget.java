/*
 * List item of type FEATURED_ARTICLE wrapping one Article; apart from its type tag it matches
 * ArticleNugget field for field.
 */
package com.renvalio.helpcentre.ui.helpcentre.nuggets;

import com.renvalio.helpcentre.model.articles.Article;

public class FeaturedArticleNugget extends HelpCentreNugget {
    private final Article article;

    public FeaturedArticleNugget(Article article) {
        super(Type.FEATURED_ARTICLE);
        this.article = article;
    }

    public Article getArticle() {
        return article;
    }
}
