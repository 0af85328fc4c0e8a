/*
 * Looks up the toolbar, drawer layout and navigation view by id in a source view and stores them
 * on a JEActivity; unbind clears them again. Each lookup is optional, so a layout without one of
 * these ids leaves that field null instead of throwing.
 */
package com.renvalio.app.ui.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.renvalio.app.R;

public class JEActivity_ViewBinding implements Unbinder {
  private JEActivity target;

  @UiThread
  public JEActivity_ViewBinding(JEActivity target) {
    // Searches the window's decor view, the root that contains the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JEActivity_ViewBinding(JEActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mNavView = Utils.findOptionalViewAsType(source, R.id.navigation_view, "field 'mNavView'", NavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JEActivity target = this.target;
    // Because target is cleared here, a second unbind throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mNavView = null;
  }
}
