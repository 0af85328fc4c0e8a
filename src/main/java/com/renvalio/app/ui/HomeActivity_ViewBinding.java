/*
 * Binds HomeActivity's optional status-bar spacer and navigation view on top of the base
 * JEActivity bindings, and clears them again in unbind.
 */
package com.renvalio.app.ui;

import android.view.View;
import android.widget.Space;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.renvalio.app.R;
import com.renvalio.app.ui.base.JEActivity_ViewBinding;

public class HomeActivity_ViewBinding extends JEActivity_ViewBinding {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findOptionalViewAsType returns null instead of throwing when the id is absent from the
    // layout, which matches the @Nullable fields.
    target.mSpace = Utils.findOptionalViewAsType(source, R.id.status_bar_margin, "field 'mSpace'", Space.class);
    target.mNavigationView = Utils.findOptionalViewAsType(source, R.id.navigation_view, "field 'mNavigationView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws because the first one cleared target; the subclass fields are nulled
    // before the base unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpace = null;
    target.mNavigationView = null;

    super.unbind();
  }
}
