/*
 * Recycler row that shows a help section's name and reports taps on it to the help centre
 * listener. The section model and the title are bound by separate calls: setSection stores the
 * model the click handler passes on, and setTitle writes into the text view that injectViews looks
 * up.
 */
package com.renvalio.helpcentre.ui.helpcentre.view.impl;

import android.view.View;
import android.widget.TextView;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.articles.Section;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreUiListener;
import com.renvalio.helpcentre.ui.helpcentre.view.ArticleSectionView;
import com.renvalio.justrecycle.InjectableViewHolder;

public class ArticleSectionViewHolder extends InjectableViewHolder implements ArticleSectionView, View.OnClickListener {
    private final HelpCentreUiListener listener;
    private TextView sectionNameView;
    /**
     * Stays null until setSection runs, and unlike ArticleViewHolder the click handler does not
     * check it, so a tap before binding passes null to the listener.
     */
    private Section section;

    public ArticleSectionViewHolder(View view, final HelpCentreUiListener listener) {
        super(view);
        this.listener = listener;
    }

    public Section getSection() {
        return section;
    }

    @Override
    protected void injectViews(View view) {
        sectionNameView = (TextView) view.findViewById(R.id.tv_section_name);
        sectionNameView.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.tv_section_name) {
            listener.onSectionClicked(section);
        }
    }

    @Override
    public void setSection(final Section section) {
        this.section = section;
    }

    @Override
    public void setTitle(final String title) {
        sectionNameView.setText(title);
    }
}
