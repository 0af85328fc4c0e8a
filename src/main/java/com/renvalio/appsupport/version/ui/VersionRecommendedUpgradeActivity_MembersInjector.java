/*
 * Fills the two injected fields of a VersionRecommendedUpgradeActivity: the build-date check
 * delegate and the upgrade navigator. It does this either from two stored providers via
 * injectMembers or through the static per-field setters that a component calls with values it
 * built itself. Each setter writes its field directly and overwrites any earlier value.
 */
package com.renvalio.appsupport.version.ui;

import com.renvalio.appsupport.version.BuildDateVersionCheckDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionRecommendedUpgradeActivity_MembersInjector implements MembersInjector<VersionRecommendedUpgradeActivity> {
    private final Provider<BuildDateVersionCheckDelegate> buildDateVersionDelegateProvider;
    private final Provider<UpgradeActionNavigator> upgradeNavigatorProvider;

    public VersionRecommendedUpgradeActivity_MembersInjector(Provider<BuildDateVersionCheckDelegate> provider, Provider<UpgradeActionNavigator> provider2) {
        this.buildDateVersionDelegateProvider = provider;
        this.upgradeNavigatorProvider = provider2;
    }

    public static MembersInjector<VersionRecommendedUpgradeActivity> create(Provider<BuildDateVersionCheckDelegate> provider, Provider<UpgradeActionNavigator> provider2) {
        return new VersionRecommendedUpgradeActivity_MembersInjector(provider, provider2);
    }

    public static void injectBuildDateVersionDelegate(VersionRecommendedUpgradeActivity versionRecommendedUpgradeActivity, BuildDateVersionCheckDelegate buildDateVersionCheckDelegate) {
        versionRecommendedUpgradeActivity.buildDateVersionDelegate = buildDateVersionCheckDelegate;
    }

    public static void injectUpgradeNavigator(VersionRecommendedUpgradeActivity versionRecommendedUpgradeActivity, UpgradeActionNavigator upgradeActionNavigator) {
        versionRecommendedUpgradeActivity.upgradeNavigator = upgradeActionNavigator;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(VersionRecommendedUpgradeActivity versionRecommendedUpgradeActivity) {
        // The delegate is set before the navigator, and each provider is asked once per injection.
        // If the navigator provider throws, the delegate field has already been assigned.
        injectBuildDateVersionDelegate(versionRecommendedUpgradeActivity, this.buildDateVersionDelegateProvider.get());
        injectUpgradeNavigator(versionRecommendedUpgradeActivity, this.upgradeNavigatorProvider.get());
    }
}
