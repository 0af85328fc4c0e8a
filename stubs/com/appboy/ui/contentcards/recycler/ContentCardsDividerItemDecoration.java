// Stands in for Braze/Appboy 3.x's ContentCardsDividerItemDecoration (adds no spacing).
package com.appboy.ui.contentcards.recycler;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class ContentCardsDividerItemDecoration extends RecyclerView.ItemDecoration {

    public ContentCardsDividerItemDecoration(Context context) {
    }
}
