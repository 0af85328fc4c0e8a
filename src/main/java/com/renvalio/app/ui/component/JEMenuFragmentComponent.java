/*
 * Declares the injection method for MenuFragment; MenuFragmentComponent extends it.
 */
package com.renvalio.app.ui.component;

import com.renvalio.app.ui.MenuFragment;

public interface JEMenuFragmentComponent {
    void inject(MenuFragment menuFragment);
}
