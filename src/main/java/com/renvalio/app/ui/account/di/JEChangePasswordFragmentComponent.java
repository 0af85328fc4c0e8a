/*
 * Declares the single inject method that fills a ChangePasswordFragment's fields.
 */
package com.renvalio.app.ui.account.di;

import com.renvalio.app.ui.account.ChangePasswordFragment;

public interface JEChangePasswordFragmentComponent {
    void inject(ChangePasswordFragment changePasswordFragment);
}
