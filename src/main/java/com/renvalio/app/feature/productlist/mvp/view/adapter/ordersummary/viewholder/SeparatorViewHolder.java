/*
 * Holder for type 9 separator rows; it has no fields, no binder and nothing to inject.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.viewholder;

import android.view.View;

import com.renvalio.justrecycle.InjectableViewHolder;

public class SeparatorViewHolder extends InjectableViewHolder {

    public SeparatorViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void injectViews(View protoView) {
        // Nothing to inject
    }
}
