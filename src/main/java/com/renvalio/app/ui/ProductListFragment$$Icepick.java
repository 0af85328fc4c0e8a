/*
 * Saves and restores the fragment's showAllCategories flag and searchText string in a Bundle,
 * keyed by field name under the class-specific prefix held by the shared helper. It also hands the
 * same bundle to the superclass injector so inherited state is handled too.
 */
package com.renvalio.app.ui;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ProductListFragment$$Icepick<T extends ProductListFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper = new Injector.Helper("com.renvalio.app.ui.ProductListFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle data) {
    // A null bundle means there is no saved state, so the target's fields keep their current
    // values.
    if (data == null) return;
    target.showAllCategories = helper.getBoolean(data, "showAllCategories");
    target.searchText = helper.getString(data, "searchText");
    super.restore(target, data);
  }

  @Override public void save(T source, Bundle data) {
    super.save(source, data);
    helper.putBoolean(data, "showAllCategories", source.showAllCategories);
    helper.putString(data, "searchText", source.searchText);
  }
}
