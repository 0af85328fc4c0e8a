/*
 * Binds OfferListActivity's two view fields after the base binding, and clears them on unbind so
 * the activity drops those view references.
 */
package com.renvalio.app.offers.ui;

import android.view.View;
import android.widget.Space;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.renvalio.app.R;
import com.renvalio.app.ui.base.JEActivity_ViewBinding;

public class OfferListActivity_ViewBinding extends JEActivity_ViewBinding {
  private OfferListActivity target;

  @UiThread
  public OfferListActivity_ViewBinding(OfferListActivity target) {
    // Without an explicit root view, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferListActivity_ViewBinding(OfferListActivity target, View source) {
    super(target, source);

    this.target = target;

    // The spacer is optional and stays null when the layout lacks it. The navigation view is
    // required, so its lookup fails if it is absent.
    target.mSpace = Utils.findOptionalViewAsType(source, R.id.status_bar_margin, "field 'mSpace'", Space.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'mNavigationView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    OfferListActivity target = this.target;
    // A second unbind is rejected instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpace = null;
    target.mNavigationView = null;

    super.unbind();
  }
}
