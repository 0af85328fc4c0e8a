/*
 * Builds the notification preferences fragment's object graph and injects it into the fragment. A
 * Builder must receive both the module and the upstream presenter fragment component before build;
 * inject then sets the presenter manager, presenter, intent creator and event logger fields. The
 * presenter is assembled from the bottom up. Resources feed the key lookup, which feeds the
 * preference helper. The rx consumer and auth state provider feed the interactor. These, plus the
 * event logger, go to the module's presenter method. Nothing is cached, so each inject call builds
 * a fresh presenter chain.
 */
package com.renvalio.app.feature.notificationpreferences.di;

import com.renvalio.app.di.JEPresenterFragmentComponent;
import com.renvalio.app.feature.notificationpreferences.NotificationPreferencesFragment;
import com.renvalio.app.feature.notificationpreferences.NotificationPreferencesFragment_MembersInjector;
import com.renvalio.app.feature.notificationpreferences.mvp.ConsumerPreferenceHelper;
import com.renvalio.app.feature.notificationpreferences.mvp.NotificationKeyLookup;
import com.renvalio.app.feature.notificationpreferences.mvp.NotificationPreferencesInteractor;
import com.renvalio.app.feature.notificationpreferences.mvp.NotificationPreferencesPresenter;
import com.renvalio.app.feature.notificationpreferences.mvp.PresenterPreferenceFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerNotificationPreferencesFragmentComponent implements NotificationPreferencesFragmentComponent {
  /**
   * Supplies resources, rx consumer, auth state provider, event logger, intent creator and
   * presenter manager. Each is requested again on every use, and a null from it fails at once with
   * a NullPointerException through checkNotNull.
   */
  private final JEPresenterFragmentComponent presenterFragmentComponent;

  private final NotificationPreferencesModule preferencesModule;

  private DaggerNotificationPreferencesFragmentComponent(NotificationPreferencesModule preferencesModuleParam, JEPresenterFragmentComponent presenterFragmentComponentParam) {
    this.presenterFragmentComponent = presenterFragmentComponentParam;
    this.preferencesModule = preferencesModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter manager field handled by PresenterPreferenceFragment_MembersInjector is set
   * first, then the fragment's own three fields. Building the presenter here runs the whole
   * provider chain below, so a null from any upstream method stops injection before the intent
   * creator and event logger are set.
   */
  private NotificationPreferencesFragment injectMembers(NotificationPreferencesFragment instance) {
    PresenterPreferenceFragment_MembersInjector.injectMPresenterManager(instance, Preconditions.checkNotNull(presenterFragmentComponent.presenterManager(), "Cannot return null from a non-@Nullable component method"));

    NotificationPreferencesFragment_MembersInjector.injectPresenter(instance, preferencesPresenter());
    NotificationPreferencesFragment_MembersInjector.injectIntentCreator(instance, Preconditions.checkNotNull(presenterFragmentComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    NotificationPreferencesFragment_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(presenterFragmentComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Wraps the dependency's Resources in a new lookup; the static factory call rejects a null
   * result from the module.
   */
  private NotificationKeyLookup notificationKeyLookup() {
    NotificationKeyLookup result =
        NotificationPreferencesModule_ProvideNotificationKeyHelperFactory.provideNotificationKeyHelper(preferencesModule, Preconditions.checkNotNull(presenterFragmentComponent.resources(), "Cannot return null from a non-@Nullable component method"));
    return result;
  }

  private ConsumerPreferenceHelper consumerPreferenceHelper() {
    ConsumerPreferenceHelper result =
        NotificationPreferencesModule_ProvideConsumerPreferenceHelperFactory.provideConsumerPreferenceHelper(preferencesModule, notificationKeyLookup());
    return result;
  }

  private NotificationPreferencesInteractor preferencesInteractor() {
    NotificationPreferencesInteractor result =
        NotificationPreferencesModule_ProvideNotificationPreferencesInteractorFactory.provideNotificationPreferencesInteractor(preferencesModule, Preconditions.checkNotNull(presenterFragmentComponent.rxConsumer(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(presenterFragmentComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
    return result;
  }

  /**
   * Calls preferencesInteractor and consumerPreferenceHelper anew, so the interactor and helper it
   * receives are not shared with any other presenter.
   */
  private NotificationPreferencesPresenter preferencesPresenter() {
    NotificationPreferencesPresenter result =
        NotificationPreferencesModule_ProvideNotificationPreferencesPresenterFactory.provideNotificationPreferencesPresenter(preferencesModule, preferencesInteractor(), Preconditions.checkNotNull(presenterFragmentComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"), consumerPreferenceHelper());
    return result;
  }

  @Override
  public void inject(NotificationPreferencesFragment notificationPreferencesFragment) {
    injectMembers(notificationPreferencesFragment);
  }

  public static final class Builder {
    private NotificationPreferencesModule preferencesModule;

    private JEPresenterFragmentComponent presenterFragmentComponent;

    private Builder() {
    }

    /**
     * Both fields are required and have no defaults; a missing one fails here with an
     * IllegalStateException naming the class, rather than later during injection.
     */
    public NotificationPreferencesFragmentComponent build() {
      if (preferencesModule == null) {
        throw new IllegalStateException(NotificationPreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (presenterFragmentComponent == null) {
        throw new IllegalStateException(JEPresenterFragmentComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotificationPreferencesFragmentComponent(preferencesModule, presenterFragmentComponent);
    }

    /**
     * Rejects null at once; a repeated call replaces the earlier value, and the two setters may be
     * called in either order before build.
     */
    public Builder jEPresenterFragmentComponent(JEPresenterFragmentComponent presenterFragmentComponent) {
      if (presenterFragmentComponent == null) {
        throw new NullPointerException();
      }
      this.presenterFragmentComponent = presenterFragmentComponent;
      return this;
    }

    public Builder notificationPreferencesModule(NotificationPreferencesModule preferencesModule) {
      if (preferencesModule == null) {
        throw new NullPointerException();
      }
      this.preferencesModule = preferencesModule;
      return this;
    }
  }
}
