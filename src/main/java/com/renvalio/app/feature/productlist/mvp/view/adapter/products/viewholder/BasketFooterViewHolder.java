/*
 * Holds a basket footer row. The restaurant and basket manager are fixed at construction.
 * bindViews attaches the footer widget and then fills it, showing the restaurant's name and
 * address when one was given and setting the collect-at label from the basket manager's delivery
 * state. The footer field stays unset until bindViews has run.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.viewholder;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvalio.app.R;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.widget.BasketFooterView;
import com.renvalio.justrecycle.InjectableViewHolder;

public class BasketFooterViewHolder extends InjectableViewHolder {

    @BindView(R.id.basket_footer)
    BasketFooterView basketFooter;

    private RestaurantsRecord restaurant;
    private BasketManager basketManager;

    public BasketFooterViewHolder(View view, RestaurantsRecord restaurant, BasketManager basketManager,
                                  FragmentActivity activity) {
        super(view);
        this.restaurant = restaurant;
        this.basketManager = basketManager;
    }

    private void updateFooter() {
        if (restaurant != null) {
            basketFooter.setRestaurantDetails(restaurant.getName(),
                    restaurant.getAddress(),
                    restaurant.getCity(),
                    restaurant.getPostcode());
        }
        // This runs even when no restaurant was given, and the label shows only when the active
        // basket is not for delivery.
        basketFooter.showCollectAtLabel(!basketManager.isActiveBasketForDelivery());
    }

    @Override
    protected void injectViews(View view) {

    }

    public void bindViews() {
        // Binding must come first because updateFooter dereferences basketFooter, which binding
        // fills.
        ButterKnife.bind(this, itemView);
        updateFooter();
    }

}
