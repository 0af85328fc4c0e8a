/*
 * DiffUtil callback that compares an old and a new snapshot of help-centre nugget lists so a
 * RecyclerView can apply minimal updates. DiffUtil first pairs items through areItemsTheSame,
 * which here matches on the type tag alone, and then asks areContentsTheSame for each paired item;
 * only pairs of ARTICLE nuggets can ever report unchanged contents.
 */
package com.renvalio.helpcentre.ui.helpcentre.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.renvalio.helpcentre.ui.helpcentre.nuggets.ArticleNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget;

import java.util.List;

public class ArticleDiffCallback extends DiffUtil.Callback {

    private final List<HelpCentreNugget> newList;
    private final List<HelpCentreNugget> oldList;

    public ArticleDiffCallback(@NonNull List<HelpCentreNugget> oldList, @NonNull List<HelpCentreNugget> newList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        boolean isArticle = HelpCentreNugget.Type.ARTICLE == oldList.get(oldItemPosition).getType() &&
                    HelpCentreNugget.Type.ARTICLE == newList.get(newItemPosition).getType();

        if (isArticle) {
            final ArticleNugget old = (ArticleNugget) oldList.get(oldItemPosition);
            final ArticleNugget updated = (ArticleNugget) newList.get(newItemPosition);
            return old.getArticle().getId() == updated.getArticle().getId();
        } else {
            return false;
        }
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Two different articles count as the same item here because both are tagged ARTICLE;
        // areContentsTheSame then tells them apart by id.
        return oldList.get(oldItemPosition).getType() == newList.get(newItemPosition).getType();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }
}
