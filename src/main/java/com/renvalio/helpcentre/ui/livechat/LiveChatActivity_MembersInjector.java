/*
 * Dagger members injector for LiveChatActivity. It holds a Provider for HelpCentreFeature, and on
 * injectMembers it takes a value from that provider and assigns it to the activity's
 * package-visible helpCentreFeature field. The static create and injectMHelpCentreFeature helpers
 * let component code build the injector or set the field directly.
 */
package com.renvalio.helpcentre.ui.livechat;

import com.renvalio.experiment.fullstack.HelpCentreFeature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveChatActivity_MembersInjector implements MembersInjector<LiveChatActivity> {
    private final Provider<HelpCentreFeature> helpCentreFeatureProvider;

    public LiveChatActivity_MembersInjector(Provider<HelpCentreFeature> helpCentreFeatureProvider) {
        this.helpCentreFeatureProvider = helpCentreFeatureProvider;
    }

    public static MembersInjector<LiveChatActivity> create(Provider<HelpCentreFeature> helpCentreFeatureProvider) {
        return new LiveChatActivity_MembersInjector(helpCentreFeatureProvider);
    }

    @Override
    public void injectMembers(LiveChatActivity instance) {
        // Provider.get runs on every injection, so the component's scoping decides whether
        // instances are shared.
        injectMHelpCentreFeature(instance, helpCentreFeatureProvider.get());
    }

    public static void injectMHelpCentreFeature(LiveChatActivity instance, HelpCentreFeature MHelpCentreFeature) {
        instance.helpCentreFeature = MHelpCentreFeature;
    }
}
