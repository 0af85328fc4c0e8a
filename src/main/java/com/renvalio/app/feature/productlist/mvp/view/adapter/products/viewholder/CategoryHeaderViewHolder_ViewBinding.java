/*
 * Attaches the category heading views to a CategoryHeaderViewHolder and later detaches them. The
 * constructor fills the three required view fields, wires an optional click on the allergy
 * container to onFoodAllergyInfoClicked, and resolves the two spacing dimensions in pixels. unbind
 * clears the view fields and removes the click listener. The dimension ints are left as they are.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.viewholder;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.R;
import com.renvalio.app.widget.CollapsibleTextView;

public class CategoryHeaderViewHolder_ViewBinding implements Unbinder {
  private CategoryHeaderViewHolder target;

  private View allergyContainerView;

  @UiThread
  public CategoryHeaderViewHolder_ViewBinding(final CategoryHeaderViewHolder target, View source) {
    this.target = target;

    target.headingTextView = Utils.findRequiredViewAsType(source, R.id.heading_menu, "field 'headingTextView'", TextView.class);
    target.menuDescriptionContainerView = Utils.findRequiredView(source, R.id.container_menu_description, "field 'menuDescriptionContainerView'");
    target.menuDescriptionView = Utils.findRequiredViewAsType(source, R.id.menu_description, "field 'menuDescriptionView'", CollapsibleTextView.class);
    View view;
    // A plain findViewById is used here instead of a required lookup, so a layout without this
    // container binds without error and gets no listener.
    view = source.findViewById(R.id.food_allergy_container);
    if (view != null) {
      allergyContainerView = view;
      // The debouncing listener drops rapid repeat taps, so one quick double tap does not open the
      // dialog twice.
      InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onFoodAllergyInfoClicked();
        }
      });
    }
    // Dimensions come from the source view's resources, so they match that view's context and
    // configuration.
    Resources resources = source.getContext().getResources();
    target.spacingMedium = resources.getDimensionPixelSize(R.dimen.grid_24);
    target.spacingSmall = resources.getDimensionPixelSize(R.dimen.grid_8);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headingTextView = null;
    target.menuDescriptionContainerView = null;
    target.menuDescriptionView = null;

    // The container was only kept when it was found, so the listener is removed only in that case.
    if (allergyContainerView != null) {
      InstrumentationCallbacks.setOnClickListenerCalled(allergyContainerView, null);
      allergyContainerView = null;
    }
  }
}
