/*
 * Passes a featured nugget's article to the FeaturedArticleView.
 */
package com.renvalio.helpcentre.ui.helpcentre.binder;

import com.renvalio.helpcentre.ui.helpcentre.nuggets.FeaturedArticleNugget;
import com.renvalio.helpcentre.ui.helpcentre.view.FeaturedArticleView;
import com.renvalio.justrecycle.Binder;

public class FeaturedArticlesBinder implements Binder<FeaturedArticleNugget, FeaturedArticleView> {
    @Override
    public void bind(FeaturedArticleNugget nugget, FeaturedArticleView view) {
        view.setButtonArticleFeaturedAtPosition(nugget.getArticle());
    }
}
