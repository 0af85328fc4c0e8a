/*
 * Contract for a tile that binds a single featured article, which must not be null.
 */
package com.renvalio.helpcentre.ui.helpcentre.view;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.model.articles.Article;

public interface FeaturedArticleView {

    void setButtonArticleFeaturedAtPosition(@NonNull Article article);

}
