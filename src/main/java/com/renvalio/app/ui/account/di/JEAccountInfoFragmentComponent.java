/*
 * Declares the single inject method that fills an AccountInfoFragment's fields.
 */
package com.renvalio.app.ui.account.di;

import com.renvalio.app.ui.account.AccountInfoFragment;

public interface JEAccountInfoFragmentComponent {
    void inject(AccountInfoFragment accountInfoFragment);
}
