/*
 * Copies an ArticleNugget's article into an ArticleView, passing the title separately and then the
 * whole article object.
 */
package com.renvalio.helpcentre.ui.helpcentre.binder;

import com.renvalio.helpcentre.model.articles.Article;
import com.renvalio.helpcentre.ui.article.view.ArticleView;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.ArticleNugget;
import com.renvalio.justrecycle.Binder;

public class ArticleBinder implements Binder<ArticleNugget, ArticleView> {
    @Override
    public void bind(ArticleNugget nugget, ArticleView view) {
        Article article = nugget.getArticle();
        view.setTitle(article.getTitle());
        view.setArticle(article);
    }
}
