/*
 * Shows help-centre nuggets in a recycler list and narrows them with a search text. setSource
 * stores the full list, and nuggets holds the rows currently shown: first the whole source, then
 * the result of the last filter. Filtering goes through Android's Filter. performFiltering builds
 * a new list from the full source, keeping every non-article nugget and each article whose title
 * or body contains the text regardless of case. publishResults then diffs the shown list against
 * the new one and dispatches only the changes. configureWithDefaultHolderFactories registers a
 * holder factory for the ARTICLE type only.
 */
package com.renvalio.helpcentre.ui.helpcentre.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.articles.Article;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreUiListener;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.ArticleNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget;
import com.renvalio.helpcentre.ui.helpcentre.util.ArticleDiffCallback;
import com.renvalio.helpcentre.ui.helpcentre.view.impl.ArticleViewHolder;
import com.renvalio.justrecycle.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter that shows articles and filters them by title and body.
 * Nuggets that are not articles are kept when filtering.
 */
public class ArticleAdapter extends RecyclerAdapter<List<HelpCentreNugget>, HelpCentreNugget> implements Filterable {
    /**
     * Passed to every ArticleViewHolder this adapter creates, so row clicks reach the owning
     * screen.
     */
    private final HelpCentreUiListener listener;
    /**
     * The rows currently shown. It is null until setSource runs, and getSourceSize and
     * getItemAtPosition read it, so setSource must come first.
     */
    private List<HelpCentreNugget> nuggets;
    /**
     * Created lazily by getFilter and then reused, so every search goes through one Filter
     * instance.
     */
    private Filter articleFilter;

    public ArticleAdapter(HelpCentreUiListener listener) {
        this.listener = listener;
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public ArticleAdapter configureWithDefaultHolderFactories(final LayoutInflater inflater) {
        registerHolderFactory(
                HelpCentreNugget.Type.ARTICLE.ordinal(),
                parent -> {
                    View view = inflater.inflate(R.layout.view_article_title, parent, false);
                    return new ArticleViewHolder(view, listener);
                });

        return this;
    }

    /**
     * Asynchronous. The shown rows change later, when publishResults runs, not when this returns.
     */
    public void filter(String filterText) {
        getFilter().filter(filterText);
    }

    @Override
    public Filter getFilter() {
        if (articleFilter == null) {
            articleFilter = new ArticleFilter();
        }

        return articleFilter;
    }

    @Override
    protected int onGetItemViewType(int position) {
        // The view type is the enum ordinal, the same key used in registerHolderFactory, so
        // ARTICLE rows get an ArticleViewHolder.
        return getItemAtPosition(position).getType().ordinal();
    }

    @Override
    protected HelpCentreNugget getItemAtPosition(int position) {
        return nuggets.get(position);
    }

    @Override
    protected int getSourceSize() {
        return nuggets.size();
    }

    @Override
    public void setSource(List<HelpCentreNugget> source) {
        super.setSource(source);
        // Points nuggets at the same list as the source. A new source therefore clears any earlier
        // filter result.
        nuggets = getSource();
    }

    private class ArticleFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            String filterString = constraint.toString();
            List<HelpCentreNugget> filteredList = new ArrayList<>();

            if (filterString.isEmpty()) {
                // Empty text returns the source list itself. publishResults then restores every
                // row, for example a filter cleared from "ref" back to "".
                filteredList = getSource();
            } else {
                for (HelpCentreNugget nugget : getSource()) {
                    if (nugget instanceof ArticleNugget) {
                        ArticleNugget articleNugget = (ArticleNugget) nugget;
                        if (matchesArticle(articleNugget.getArticle(), filterString)) {
                            filteredList.add(nugget);
                        }
                    } else {
                        // Non-article nuggets never drop out. Only articles are tested against the
                        // text.
                        filteredList.add(nugget);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        private boolean matchesArticle(@NonNull Article article, @NonNull String filterString) {
            String title = article.getTitle();
            String body = article.getBody();

            // Filter text, title and body are all lower-cased with the default locale, so "Refund"
            // matches a title "refund policy". A missing title or body simply cannot match.
            String filter = filterString.toLowerCase(Locale.getDefault());

            return TextUtils.isEmpty(filterString)
                    || (!TextUtils.isEmpty(title) && title.toLowerCase(Locale.getDefault()).contains(filter))
                    || (!TextUtils.isEmpty(body) && body.toLowerCase(Locale.getDefault()).contains(filter));
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<HelpCentreNugget> filteredList = (List<HelpCentreNugget>) results.values;

            // use DiffUtil to update the data more efficiently
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ArticleDiffCallback(nuggets, filteredList));

            // Assigned before dispatching so that the rebinds and item counts triggered by the
            // dispatch read the new rows.
            nuggets = filteredList;

            diffResult.dispatchUpdatesTo(ArticleAdapter.this);
        }
    }
}
