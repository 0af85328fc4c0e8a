/*
 * Sets the upgradeNavigator field of a VersionForcedUpgradeActivity. It does so either from a
 * stored provider via injectMembers or directly through the static setter, which a component can
 * call with its own navigator.
 */
package com.renvalio.appsupport.version.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionForcedUpgradeActivity_MembersInjector implements MembersInjector<VersionForcedUpgradeActivity> {
    private final Provider<UpgradeActionNavigator> upgradeNavigatorProvider;

    public VersionForcedUpgradeActivity_MembersInjector(Provider<UpgradeActionNavigator> provider) {
        this.upgradeNavigatorProvider = provider;
    }

    public static MembersInjector<VersionForcedUpgradeActivity> create(Provider<UpgradeActionNavigator> provider) {
        return new VersionForcedUpgradeActivity_MembersInjector(provider);
    }

    public static void injectUpgradeNavigator(VersionForcedUpgradeActivity versionForcedUpgradeActivity, UpgradeActionNavigator upgradeActionNavigator) {
        // Writes the field directly, so the field must be visible within this package. Any earlier
        // value is overwritten.
        versionForcedUpgradeActivity.upgradeNavigator = upgradeActionNavigator;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(VersionForcedUpgradeActivity versionForcedUpgradeActivity) {
        // Asks the provider once per injection, so injecting again replaces the navigator with
        // whatever the provider returns next.
        injectUpgradeNavigator(versionForcedUpgradeActivity, this.upgradeNavigatorProvider.get());
    }
}
