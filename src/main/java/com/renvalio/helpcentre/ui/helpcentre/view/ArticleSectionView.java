/*
 * Contract for a list row that holds one help section and shows a title for it.
 */
package com.renvalio.helpcentre.ui.helpcentre.view;

import com.renvalio.helpcentre.model.articles.Section;

public interface ArticleSectionView {

    void setSection(Section section);

    void setTitle(String title);
}
