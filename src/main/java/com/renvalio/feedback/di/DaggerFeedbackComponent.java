/*
 * Builds the dependencies for the feedback screen from an AppComponent and fills a
 * LorroviaFeedbackActivity with them. A Builder collects the AppComponent and an Activity, and
 * build() stops unless both were set. The constructor then runs initialize, so every provider
 * exists before inject can be called. initialize turns three AppComponent accessors into Providers
 * and feeds them to the director factory, wrapped so the director is made once per component.
 * inject writes the crash logger and dynamic config read from the AppComponent, and the cached
 * director, into the activity.
 */
package com.renvalio.feedback.di;

import android.app.Activity;
import android.app.Application;

import com.renvalio.configuration.DynamicConfig;
import com.renvalio.di.AppComponent;
import com.renvalio.experiment.fullstack.LorroviaFeature;
import com.renvalio.feedback.LorroviaFeedbackActivity;
import com.renvalio.feedback.LorroviaFeedbackActivity_MembersInjector;
import com.renvalio.feedback.director.LorroviaDirector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  private final AppComponent appComponent;

  private Provider<Application> applicationProvider;

  private Provider<DynamicConfig> dynamicConfigProvider;

  private Provider<LorroviaFeature> lorroviaFeatureProvider;

  private Provider<LorroviaDirector> lorroviaDirectorProvider;

  private DaggerFeedbackComponent(AppComponent appComponent, Activity activity) {
    this.appComponent = appComponent;

    initialize(appComponent, activity);
  }

  public static FeedbackComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponent, Activity activityParam) {
    this.applicationProvider = new com_renvalio_di_AppComponent_application(appComponent);
    this.dynamicConfigProvider = new com_renvalio_di_AppComponent_dynamicConfig(appComponent);
    this.lorroviaFeatureProvider = new com_renvalio_di_AppComponent_lorroviaFeature(appComponent);
    // DoubleCheck lets the factory run only on the first get(); later gets from this component
    // return the same director, while a new component builds a new one.
    this.lorroviaDirectorProvider = 
        DoubleCheck.provider(FeedbackModule_ProvidesLorroviaDirector$feedback_renvalioReleaseFactory.create(applicationProvider, dynamicConfigProvider, lorroviaFeatureProvider));
  }

  @Override
  public void inject(LorroviaFeedbackActivity feedbackActivity) {
    injectFeedbackActivity(feedbackActivity);
  }

  private LorroviaFeedbackActivity injectFeedbackActivity(LorroviaFeedbackActivity instance) {
    // The crash logger and config are read from the AppComponent on every injection rather than
    // through the providers; a null from either accessor throws NullPointerException with the
    // given message before that field is written.
    LorroviaFeedbackActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(appComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    LorroviaFeedbackActivity_MembersInjector.injectLorroviaDirector(instance, lorroviaDirectorProvider.get());
    LorroviaFeedbackActivity_MembersInjector.injectDynamicConfig(instance, Preconditions.checkNotNull(appComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements FeedbackComponent.Builder {
    private Activity activity;

    private AppComponent appComponent;

    @Override
    public Builder activity(Activity activityParam) {
      // Null is rejected here at the setter, not later at build().
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FeedbackComponent build() {
      // Throws IllegalStateException if appComponent or activity was never set; appComponent is
      // checked first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new DaggerFeedbackComponent(appComponent, activity);
    }
  }

  /**
   * Each adapter like this one calls its AppComponent accessor anew on every get() and throws
   * NullPointerException if it returns null; none of them caches the value.
   */
  private static class com_renvalio_di_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_renvalio_di_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_renvalio_di_AppComponent_dynamicConfig implements Provider<DynamicConfig> {
    private final AppComponent appComponent;

    com_renvalio_di_AppComponent_dynamicConfig(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DynamicConfig get() {
      return Preconditions.checkNotNull(appComponent.dynamicConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_renvalio_di_AppComponent_lorroviaFeature implements Provider<LorroviaFeature> {
    private final AppComponent appComponent;

    com_renvalio_di_AppComponent_lorroviaFeature(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LorroviaFeature get() {
      return Preconditions.checkNotNull(appComponent.lorroviaFeature(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
