/*
 * Declares the injection method for HomeActivity; HomeActivityComponent extends it.
 */
package com.renvalio.app.ui.component;

import com.renvalio.app.ui.HomeActivity;

public interface JEHomeActivityComponent {

    void inject(HomeActivity activity);
}
