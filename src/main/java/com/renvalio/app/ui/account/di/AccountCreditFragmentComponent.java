/*
 * Declares a Dagger component that injects AccountCreditFragment from AccountModule plus the
 * bindings exposed by JEPresenterFragmentComponent.
 */
package com.renvalio.app.ui.account.di;

import com.renvalio.app.di.JEPresenterFragmentComponent;
import com.renvalio.app.ui.account.AccountModule;

import dagger.Component;

@Component(dependencies = JEPresenterFragmentComponent.class, modules = AccountModule.class)
public interface AccountCreditFragmentComponent extends JEAccountCreditFragmentComponent {
}
