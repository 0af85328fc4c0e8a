/*
 * Component that fills a DeepLinkTesterActivity from an AppComponent. Callers must set both
 * activity and appComponent on the builder before build(), or build() throws. The activity is
 * checked but not kept. Only the country code is read from the app component, and it is read again
 * on each inject call.
 */
package com.renvalio.app.deeplink_tester.di;

import android.app.Activity;

import com.renvalio.app.deeplink_tester.DeepLinkTesterActivity;
import com.renvalio.app.deeplink_tester.DeepLinkTesterActivity_MembersInjector;
import com.renvalio.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerDeepLinkTesterComponent implements DeepLinkTesterComponent {
  private final AppComponent appComponent;

  private DaggerDeepLinkTesterComponent(AppComponent appComponentParam, Activity activityParam) {
    this.appComponent = appComponentParam;
  }

  public static DeepLinkTesterComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DeepLinkTesterActivity activity) {
    injectDeepLinkTesterActivity(activity);
  }

  private DeepLinkTesterActivity injectDeepLinkTesterActivity(DeepLinkTesterActivity instance) {
    // The null check makes a null country code from AppComponent throw here with this message,
    // instead of leaving the activity field null.
    DeepLinkTesterActivity_MembersInjector.injectCountryCode(instance, Preconditions.checkNotNull(appComponent.countryCode(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements DeepLinkTesterComponent.Builder {
    private Activity activity;

    private AppComponent appComponent;

    @Override
    public Builder activity(Activity activity) {
      // Null arguments are rejected at the setter, so a bad value is caught before build() is
      // reached.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DeepLinkTesterComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDeepLinkTesterComponent(appComponent, activity);
    }
  }
}
