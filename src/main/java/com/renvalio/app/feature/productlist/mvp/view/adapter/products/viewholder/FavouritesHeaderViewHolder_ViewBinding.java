/*
 * Wires a FavouritesHeaderViewHolder's allergy container tap to onFoodAllergyLinkClicked through a
 * debouncing listener and keeps the view so unbind can remove the listener. unbind also drops its
 * target reference, and a second call throws.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.R;

public class FavouritesHeaderViewHolder_ViewBinding implements Unbinder {
  private FavouritesHeaderViewHolder target;

  private View allergyContainerView;

  @UiThread
  public FavouritesHeaderViewHolder_ViewBinding(final FavouritesHeaderViewHolder target, View source) {
    this.target = target;

    View view;
    // This is a required lookup, so a layout missing food_allergy_container throws during binding.
    view = Utils.findRequiredView(source, R.id.food_allergy_container, "method 'onFoodAllergyLinkClicked'");
    allergyContainerView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps triggers a single
    // dialog.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFoodAllergyLinkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouritesHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The container is always set by the constructor, so it is cleared here without a null check.
    InstrumentationCallbacks.setOnClickListenerCalled(allergyContainerView, null);
    allergyContainerView = null;
  }
}
