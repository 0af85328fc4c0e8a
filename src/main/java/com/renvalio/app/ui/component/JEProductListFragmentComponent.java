/*
 * Declares the injection method for ProductListFragment; ProductListFragmentComponent extends it.
 */
package com.renvalio.app.ui.component;

import com.renvalio.app.ui.ProductListFragment;

public interface JEProductListFragmentComponent {

    void inject(ProductListFragment instance);
}
