/*
 * Declares the single inject method that fills an AccountCreditFragment's fields.
 */
package com.renvalio.app.ui.account.di;

import com.renvalio.app.ui.account.AccountCreditFragment;

public interface JEAccountCreditFragmentComponent {
	void inject(AccountCreditFragment accountCreditFragment);
}
