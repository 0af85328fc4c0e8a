/*
 * Base view holder that lets subclasses capture their child views as soon as the
 * RecyclerView.ViewHolder is built, and chooses which object binders receive.
 */
package com.renvalio.justrecycle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class InjectableViewHolder extends RecyclerView.ViewHolder {
    public InjectableViewHolder(View itemView) {
        super(itemView);
        // Runs inside the constructor, so fields a subclass assigns in its own initialisers or
        // constructor are not yet set when injectViews executes.
        injectViews(itemView);
    }

    protected abstract void injectViews(View itemView);

    /**
     * Binders receive the holder itself unless a subclass returns a different object.
     */
    public Object getViewToBind() {
        return this;
    }
}
