/*
 * Connects a ProductViewHolder to its row layout. The constructor looks up twelve views by id,
 * assigns them to the holder's fields, and resolves the background and error-icon colours from the
 * row's context. unbind clears the view fields so the holder stops referencing those views, and it
 * may be called only once. Unlike the ItemViewHolder binding, no click handler is wired here; the
 * holder installs its row listener itself in bindViews.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvalio.app.R;
import com.renvalio.widget.ShimmerLayout;

public class ProductViewHolder_ViewBinding implements Unbinder {
  private ProductViewHolder target;

  @UiThread
  public ProductViewHolder_ViewBinding(final ProductViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when its id is missing or has the
    // wrong view type, so the layout must contain all twelve ids.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceTextView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
    target.labelFromTextView = Utils.findRequiredViewAsType(source, R.id.label_from, "field 'labelFromTextView'", TextView.class);
    target.peanutImageView = Utils.findRequiredViewAsType(source, R.id.icon_peanut, "field 'peanutImageView'", ImageView.class);
    target.spicyImageView = Utils.findRequiredViewAsType(source, R.id.icon_spicy, "field 'spicyImageView'", ImageView.class);
    target.vegetarianImageView = Utils.findRequiredViewAsType(source, R.id.icon_vegetarian, "field 'vegetarianImageView'", ImageView.class);
    target.alcoholImageView = Utils.findRequiredViewAsType(source, R.id.icon_alcohol, "field 'alcoholImageView'", ImageView.class);
    target.addButton = Utils.findRequiredViewAsType(source, R.id.button_add, "field 'addButton'", ImageButton.class);
    target.productLinearLayout = Utils.findRequiredViewAsType(source, R.id.item_product_layout, "field 'productLinearLayout'", LinearLayout.class);
    target.dishImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'dishImageView'", ImageView.class);
    target.dishImagePlaceHolderView = Utils.findRequiredViewAsType(source, R.id.image_placeholder, "field 'dishImagePlaceHolderView'", ShimmerLayout.class);
    // Both colours are resolved once per binding, from the context of the row being bound.
    Context context = source.getContext();
    target.backgroundPrimaryColor = ContextCompat.getColor(context, R.color.background_primary);
    target.errorIconColor = ContextCompat.getColor(context, R.color.grey4);
  }

  @CallSuper
  @Override
  public void unbind() {
    ProductViewHolder target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only object references are cleared; the two int colour fields keep their values.
    target.titleTextView = null;
    target.priceTextView = null;
    target.descriptionView = null;
    target.labelFromTextView = null;
    target.peanutImageView = null;
    target.spicyImageView = null;
    target.vegetarianImageView = null;
    target.alcoholImageView = null;
    target.addButton = null;
    target.productLinearLayout = null;
    target.dishImageView = null;
    target.dishImagePlaceHolderView = null;

  }
}
