/*
 * Copies a section nugget's section into an ArticleSectionView, setting the title from the
 * section's name and then handing over the section itself.
 */
package com.renvalio.helpcentre.ui.helpcentre.binder;

import com.renvalio.helpcentre.model.articles.Section;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.ArticleSectionNugget;
import com.renvalio.helpcentre.ui.helpcentre.view.ArticleSectionView;
import com.renvalio.justrecycle.Binder;

public class ArticleSectionBinder implements Binder<ArticleSectionNugget, ArticleSectionView> {
    @Override
    public void bind(ArticleSectionNugget nugget, ArticleSectionView view) {
        Section section = nugget.getSection();
        view.setTitle(section.getName());
        view.setSection(section);
    }
}
