/*
 * Component that injects the two upgrade activities and exposes the build-date check delegate. It
 * draws shared objects from an AppComponent and the host Activity, both of which the builder
 * requires before build. Nothing is cached: every delegate request rebuilds the chain from the app
 * component's feature and preferences to a checker and then a delegate. Every injection also
 * constructs a new navigator from the activity, the dynamic config and new dispatchers.
 */
package com.renvalio.appsupport.version.di;

import android.app.Activity;

import com.renvalio.appsupport.version.BuildDateVersionCheckDelegate;
import com.renvalio.appsupport.version.BuildDateVersionChecker;
import com.renvalio.appsupport.version.ui.UpgradeActionNavigator;
import com.renvalio.appsupport.version.ui.VersionForcedUpgradeActivity;
import com.renvalio.appsupport.version.ui.VersionForcedUpgradeActivity_MembersInjector;
import com.renvalio.appsupport.version.ui.VersionRecommendedUpgradeActivity;
import com.renvalio.appsupport.version.ui.VersionRecommendedUpgradeActivity_MembersInjector;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.dispatcher.PlayStoreDispatcher;

import dagger.internal.Preconditions;

public final class DaggerAppSupportComponent implements AppSupportComponent {

    private final AppComponent appComponent;

    private final AppSupportModule module;

    private final Activity activity;
    
    private BuildDateVersionChecker buildDateVersionChecker() {
        // Null results from either AppComponent method fail with a NullPointerException before the
        // module is ever called.
        return AppSupportModule_ProvidesBuildDateVersionCheckerFactory.providesBuildDateVersionChecker(this.module, Preconditions.checkNotNull(this.appComponent.buildDateVersionCheckFeature(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    }

    private UpgradeActionNavigator upgradeActionNavigator() {
        // The HomeDispatcher and PlayStoreDispatcher are created fresh for each navigator rather
        // than taken from the AppComponent.
        return new UpgradeActionNavigator(this.activity, Preconditions.checkNotNull(this.appComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"), new HomeDispatcher(), new PlayStoreDispatcher());
    }

    public static AppSupportComponent.Builder builder() {
        return new Builder();
    }

    @Override // com.renvalio.appsupport.version.di.AppSupportComponent
    public void inject(VersionForcedUpgradeActivity versionForcedUpgradeActivity) {
        injectVersionForcedUpgradeActivity(versionForcedUpgradeActivity);
    }

    private VersionForcedUpgradeActivity injectVersionForcedUpgradeActivity(VersionForcedUpgradeActivity versionForcedUpgradeActivity) {
        VersionForcedUpgradeActivity_MembersInjector.injectUpgradeNavigator(versionForcedUpgradeActivity, upgradeActionNavigator());
        return versionForcedUpgradeActivity;
    }

    /**
     * Sets the delegate before the navigator. Both are newly built here, so this activity shares
     * neither object with any other injected activity.
     */
    private VersionRecommendedUpgradeActivity injectVersionRecommendedUpgradeActivity(VersionRecommendedUpgradeActivity versionRecommendedUpgradeActivity) {
        VersionRecommendedUpgradeActivity_MembersInjector.injectBuildDateVersionDelegate(versionRecommendedUpgradeActivity, provideBuildDateVersionCheckDelegate());
        VersionRecommendedUpgradeActivity_MembersInjector.injectUpgradeNavigator(versionRecommendedUpgradeActivity, upgradeActionNavigator());
        return versionRecommendedUpgradeActivity;
    }

    @Override // com.renvalio.appsupport.version.di.AppSupportComponent
    public void inject(VersionRecommendedUpgradeActivity versionRecommendedUpgradeActivity) {
        injectVersionRecommendedUpgradeActivity(versionRecommendedUpgradeActivity);
    }

    @Override // com.renvalio.appsupport.version.di.AppSupportComponent
    public BuildDateVersionCheckDelegate provideBuildDateVersionCheckDelegate() {
        // Builds a new checker and a new delegate on every call.
        return AppSupportModule_ProvidesBuildVersionCheckDelegateFactory.providesBuildVersionCheckDelegate(this.module, buildDateVersionChecker());
    }

    /**
     * Reachable only through Builder.build, which guarantees that both appComponent and activity
     * are non-null.
     */
    private DaggerAppSupportComponent(AppSupportModule appSupportModule, AppComponent appComponent, Activity activity) {
        this.appComponent = appComponent;
        this.module = appSupportModule;
        this.activity = activity;
    }

    /**
     * The interface methods and the setX methods write the same fields. The setters reject null at
     * once, and build rejects any value that was never set.
     */
    private static final class Builder implements AppSupportComponent.Builder {

        private AppComponent appComponent;

        private Activity activity;

        @Override
        public AppSupportComponent.Builder activity(Activity activity) {
            setActivity(activity);
            return this;
        }

        @Override
        public AppSupportComponent.Builder appComponent(AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AppSupportComponent build() {
            // Throws IllegalStateException naming the missing type if activity or appComponent was
            // not supplied.
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            // The module takes no arguments, so the builder creates it itself instead of accepting
            // one.
            return new DaggerAppSupportComponent(new AppSupportModule(), this.appComponent, this.activity);
        }
    }
}
