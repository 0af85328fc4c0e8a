/*
 * Fills the @Inject fields of an AccountCreditFragment from seven providers. The constructor,
 * called directly or through create, only stores the providers; each injectMembers call asks every
 * provider for a value with get, so whether an instance is new or shared depends on how that
 * provider is bound. Fields declared in the base fragment classes are set first through those
 * classes' own injector helpers, and then the four fields declared on AccountCreditFragment
 * itself. Each static inject method writes one field directly and can be called on its own. This
 * works because those fields are package-private and this class is in the same package.
 */
package com.renvalio.app.ui.account;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.mvp.PresenterFragment_MembersInjector;
import com.renvalio.app.mvp.PresenterManager;
import com.renvalio.app.ui.account.presenters.AccountCreditPresenter;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.renvalio.utilities.ui.Keyboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountCreditFragment_MembersInjector implements MembersInjector<AccountCreditFragment> {
    private final Provider<CompositeSubscription> mCompositeSubscriptionProvider;

    private final Provider<EventLogger> mEventLoggerProvider;

    private final Provider<PresenterManager> mPresenterManagerProvider;

    private final Provider<AccountCreditPresenter> presenterProvider;

    private final Provider<Keyboard> keyboardProvider;

    private final Provider<MoneyFormatter> moneyFormatterProvider;

    private final Provider<DynamicConfig> dynamicConfigProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public AccountCreditFragment_MembersInjector(Provider<CompositeSubscription> mCompositeSubscriptionProvider, Provider<EventLogger> mEventLoggerProvider, Provider<PresenterManager> mPresenterManagerProvider, Provider<AccountCreditPresenter> presenterProvider, Provider<Keyboard> keyboardProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<DynamicConfig> dynamicConfigProvider) {
        this.mCompositeSubscriptionProvider = mCompositeSubscriptionProvider;
        this.mEventLoggerProvider = mEventLoggerProvider;
        this.mPresenterManagerProvider = mPresenterManagerProvider;
        this.presenterProvider = presenterProvider;
        this.keyboardProvider = keyboardProvider;
        this.moneyFormatterProvider = moneyFormatterProvider;
        this.dynamicConfigProvider = dynamicConfigProvider;
    }

    public static MembersInjector<AccountCreditFragment> create(Provider<CompositeSubscription> mCompositeSubscriptionProvider, Provider<EventLogger> mEventLoggerProvider, Provider<PresenterManager> mPresenterManagerProvider, Provider<AccountCreditPresenter> presenterProvider, Provider<Keyboard> keyboardProvider, Provider<MoneyFormatter> moneyFormatterProvider, Provider<DynamicConfig> dynamicConfigProvider) {
        return new AccountCreditFragment_MembersInjector(mCompositeSubscriptionProvider, mEventLoggerProvider, mPresenterManagerProvider, presenterProvider, keyboardProvider, moneyFormatterProvider, dynamicConfigProvider);
    }

    @Override
    public void injectMembers(AccountCreditFragment instance) {
        // Base class fields come first: the subscription and event logger through JEFragment's
        // helper, then the presenter manager through PresenterFragment's helper.
        JEFragment_MembersInjector.injectMCompositeSubscription(instance, mCompositeSubscriptionProvider.get());
        JEFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
        PresenterFragment_MembersInjector.injectMPresenterManager(instance, mPresenterManagerProvider.get());
        // Then the fragment's own fields: presenter, keyboard, money formatter and dynamic config.
        injectAccountCreditPresenter(instance, presenterProvider.get());
        injectKeyboard(instance, keyboardProvider.get());
        injectMoneyFormatter(instance, moneyFormatterProvider.get());
        injectDynamicConfig(instance, dynamicConfigProvider.get());
    }

    /**
     * Assigns the field with no check, so whatever the caller passes, including null, is stored.
     */
    public static void injectAccountCreditPresenter(AccountCreditFragment instance, AccountCreditPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectKeyboard(AccountCreditFragment instance, Keyboard keyboard) {
        instance.keyboard = keyboard;
    }

    public static void injectMoneyFormatter(AccountCreditFragment instance, MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }

    public static void injectDynamicConfig(AccountCreditFragment instance, DynamicConfig dynamicConfig) {
        instance.dynamicConfig = dynamicConfig;
    }
}
