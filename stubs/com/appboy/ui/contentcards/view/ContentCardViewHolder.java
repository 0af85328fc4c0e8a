// Stands in for Braze/Appboy 3.x's ContentCardViewHolder.
package com.appboy.ui.contentcards.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ContentCardViewHolder extends RecyclerView.ViewHolder {

    /**
     * Ignores showUnreadIndicator; Braze's holder shows or hides an unread bar.
     */
    public ContentCardViewHolder(View view, boolean showUnreadIndicator) {
        super(view);
    }
}
