/*
 * Help-centre list item of type ARTICLE that carries one Article, fixed at construction, for the
 * list to render.
 */
package com.renvalio.helpcentre.ui.helpcentre.nuggets;

import com.renvalio.helpcentre.model.articles.Article;

public class ArticleNugget extends HelpCentreNugget {
    private final Article article;
    public ArticleNugget(Article article) {
        super(Type.ARTICLE);
        this.article = article;
    }
    public Article getArticle() {
        return article;
    }
}
