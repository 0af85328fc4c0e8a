/*
 * Registers ArticleBinder under the ARTICLE type's ordinal, the same key ArticleAdapter uses for
 * its article holder factory, so article rows get both a holder and a binder.
 */
package com.renvalio.helpcentre.ui.helpcentre.adapter;

import com.renvalio.helpcentre.ui.helpcentre.binder.ArticleBinder;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget;
import com.renvalio.justrecycle.RecyclerAdapter;

/**
 * Registers necessary binders to display article list.
 */

public class ArticleBinderRegistrar extends RecyclerAdapter.BinderRegistrar {
    private final ArticleBinder articleBinder;

    public ArticleBinderRegistrar(ArticleBinder articleBinder) {
        this.articleBinder = articleBinder;
    }

    @Override
    public void registerBindings() {
        // The ordinal key must match the view type that the adapter reports for articles, or no
        // binder is found for those rows.
        registerBinder(
                HelpCentreNugget.Type.ARTICLE.ordinal(),
                articleBinder);
    }
}
