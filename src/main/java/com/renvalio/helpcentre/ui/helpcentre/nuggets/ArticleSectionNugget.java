/*
 * List item of type ARTICLE_SECTION holding one Section, set once at construction and exposed
 * read-only through its getter.
 */
package com.renvalio.helpcentre.ui.helpcentre.nuggets;

import com.renvalio.helpcentre.model.articles.Section;

public class ArticleSectionNugget extends HelpCentreNugget {
    private final Section section;

    public ArticleSectionNugget(Section section) {
        super(Type.ARTICLE_SECTION);
        this.section = section;
    }
    public Section getSection() {
        return section;
    }
}
