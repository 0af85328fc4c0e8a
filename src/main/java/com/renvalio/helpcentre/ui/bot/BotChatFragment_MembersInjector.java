/*
 * Fills a BotChatFragment's analytics and presenter fields for Dagger. injectMembers asks each
 * Provider for a value on every call and hands it to the matching static setter. The setters
 * assign the fields directly, so those fields must stay non-private and visible within this
 * package.
 */
package com.renvalio.helpcentre.ui.bot;

import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.ui.bot.presenter.BotChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BotChatFragment_MembersInjector implements MembersInjector<BotChatFragment> {
    private final Provider<HelpCentreAnalytics> analyticsProvider;

    private final Provider<BotChatPresenter> botChatPresenterProvider;

    public BotChatFragment_MembersInjector(Provider<HelpCentreAnalytics> analyticsProvider, Provider<BotChatPresenter> botChatPresenterProvider) {
        this.analyticsProvider = analyticsProvider;
        this.botChatPresenterProvider = botChatPresenterProvider;
    }

    /**
     * Stores the providers without resolving them, so no dependency is created until injectMembers
     * runs.
     */
    public static MembersInjector<BotChatFragment> create(Provider<HelpCentreAnalytics> analyticsProvider, Provider<BotChatPresenter> botChatPresenterProvider) {
        return new BotChatFragment_MembersInjector(analyticsProvider, botChatPresenterProvider);
    }

    @Override
    public void injectMembers(BotChatFragment instance) {
        injectMAnalytics(instance, analyticsProvider.get());
        injectMBotChatPresenter(instance, botChatPresenterProvider.get());
    }

    public static void injectMAnalytics(BotChatFragment instance, HelpCentreAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectMBotChatPresenter(BotChatFragment instance, BotChatPresenter presenter) {
        instance.presenter = presenter;
    }
}
