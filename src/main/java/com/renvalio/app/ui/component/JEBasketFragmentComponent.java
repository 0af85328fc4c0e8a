/*
 * Declares the injection method for a BasketFragment, for components to extend.
 */
package com.renvalio.app.ui.component;

import com.renvalio.app.ui.BasketFragment;

public interface JEBasketFragmentComponent {
    public void inject(BasketFragment basketFragment);
}
