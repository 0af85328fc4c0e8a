/*
 * Attaches the complex item row's views and clicks to an ItemComplexViewHolder and later detaches
 * them. The constructor fills the price, summary, ingredients widget and remove button fields. It
 * routes remove and edit taps through debouncing listeners to removeProduct and editProduct, and
 * resolves the two colours. unbind nulls the view fields, removes both listeners and drops the
 * target, and a second call throws.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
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

public class ItemComplexViewHolder_ViewBinding implements Unbinder {
  private ItemComplexViewHolder target;

  private View removeButtonView;

  private View editButtonView;

  @UiThread
  public ItemComplexViewHolder_ViewBinding(final ItemComplexViewHolder target, View source) {
    this.target = target;

    View view;
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceTextView'", TextView.class);
    target.summaryTextView = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summaryTextView'", TextView.class);
    target.removeIngredientsView = Utils.findRequiredViewAsType(source, R.id.remove_ingredients_view, "field 'removeIngredientsView'", RemoveIngredientsView.class);
    // The remove button both fills a field and handles clicks, so one lookup serves both, and the
    // cast below checks that it is an ImageButton.
    view = Utils.findRequiredView(source, R.id.button_remove, "field 'removeButton' and method 'removeProduct'");
    target.removeButton = Utils.castView(view, R.id.button_remove, "field 'removeButton'", ImageButton.class);
    removeButtonView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap cannot request the
    // same removal twice.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeProduct();
      }
    });
    // The edit button is only a click target and has no field on the holder, so only its view is
    // kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.button_edit, "method 'editProduct'");
    editButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editProduct();
      }
    });
    // Colours are resolved from the source view's context, so they follow that context's theme and
    // configuration.
    Context context = source.getContext();
    target.redColor = ContextCompat.getColor(context, R.color.aa_red);
    target.themeTextHighlightColor = ContextCompat.getColor(context, R.color.text_color_success);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemComplexViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceTextView = null;
    target.summaryTextView = null;
    target.removeIngredientsView = null;
    target.removeButton = null;

    // Both button views are always set by the constructor, so their listeners are cleared without
    // null checks. The colour ints on the holder are left as they are.
    InstrumentationCallbacks.setOnClickListenerCalled(removeButtonView, null);
    removeButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(editButtonView, null);
    editButtonView = null;
  }
}
