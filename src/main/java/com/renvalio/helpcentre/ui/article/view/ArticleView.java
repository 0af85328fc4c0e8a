/*
 * Declares the two callbacks a screen implements to show an article's title and its content.
 */
package com.renvalio.helpcentre.ui.article.view;

import com.renvalio.helpcentre.model.articles.Article;

public interface ArticleView {

    void setTitle(String title);

    void setArticle(Article article);
}
