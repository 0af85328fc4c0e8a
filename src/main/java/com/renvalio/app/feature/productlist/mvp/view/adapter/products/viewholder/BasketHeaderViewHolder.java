/*
 * Holds a basket header row and hands the header widget a listener that was fixed at construction.
 * bindViews attaches the widget first and only then sets the listener, because the widget field is
 * empty until binding.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvalio.app.R;
import com.renvalio.app.widget.BasketHeaderView;
import com.renvalio.justrecycle.InjectableViewHolder;

public class BasketHeaderViewHolder extends InjectableViewHolder {

    @BindView(R.id.basket_header)
    BasketHeaderView basketHeader;

    /**
     * Supplied once and passed to the header widget on each bindViews call.
     */
    private BasketHeaderView.BasketHeaderViewListener listener;

    public BasketHeaderViewHolder(View view, BasketHeaderView.BasketHeaderViewListener listener) {
        super(view);
        this.listener = listener;
    }

    private void bindListener() {
        basketHeader.setBasketHeaderViewActionListener(listener);
    }

    @Override
    protected void injectViews(View view) {

    }

    public void bindViews() {
        ButterKnife.bind(this, itemView);
        bindListener();
    }

}
