/*
 * Connects an ItemViewHolder to its row layout. The constructor looks up the price, quantity and
 * remove-ingredients views by id, resolves the two colours from the row's context, and attaches a
 * click listener on the remove button that calls removeProduct. unbind releases these references
 * and may run only once.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.R;
import com.renvalio.app.feature.removeingredients.mvp.view.RemoveIngredientsView;

public class ItemViewHolder_ViewBinding implements Unbinder {
  private ItemViewHolder target;

  /**
   * Kept only so that unbind can detach the click listener from the same button.
   */
  private View removeButton;

  @UiThread
  public ItemViewHolder_ViewBinding(final ItemViewHolder target, View source) {
    this.target = target;

    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceTextView'", TextView.class);
    target.quantityTextView = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantityTextView'", TextView.class);
    target.removeIngredientsView = Utils.findRequiredViewAsType(source, R.id.remove_ingredients_view, "field 'removeIngredientsView'", RemoveIngredientsView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_remove, "method 'removeProduct'");
    // DebouncingOnClickListener ignores a second tap that arrives before the main thread
    // re-enables clicks, so a quick double tap triggers one removal.
    InstrumentationCallbacks.setOnClickListenerCalled(removeButton = view,  new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeProduct();
      }
    });
    Context context = source.getContext();
    target.redColor = ContextCompat.getColor(context, R.color.aa_red);
    target.themeTextHighlightColor = ContextCompat.getColor(context, R.color.text_color_success);
  }

  @CallSuper
  @Override
  public void unbind() {
    ItemViewHolder target = this.target;
    // A second unbind throws IllegalStateException because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceTextView = null;
    target.quantityTextView = null;
    target.removeIngredientsView = null;

    InstrumentationCallbacks.setOnClickListenerCalled(removeButton, null);
    removeButton = null;

  }
}
