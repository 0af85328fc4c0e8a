/*
 * Members injector for NotificationPreferencesFragment that keeps one provider per injected field.
 * On injectMembers it takes a value from each provider and writes it straight into the fragment.
 * The inherited presenter manager field is set first through PresenterPreferenceFragment's
 * injector, and then this fragment's own presenter, intent creator and event logger are set.
 */
package com.renvalio.app.feature.notificationpreferences;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.feature.notificationpreferences.mvp.NotificationPreferencesPresenter;
import com.renvalio.app.feature.notificationpreferences.mvp.PresenterPreferenceFragment_MembersInjector;
import com.renvalio.app.mvp.PresenterManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationPreferencesFragment_MembersInjector implements MembersInjector<NotificationPreferencesFragment> {
  private final Provider<PresenterManager> presenterManagerProvider;

  private final Provider<NotificationPreferencesPresenter> presenterProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public NotificationPreferencesFragment_MembersInjector(
      Provider<PresenterManager> presenterManagerProvider,
      Provider<NotificationPreferencesPresenter> presenterProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.presenterManagerProvider = presenterManagerProvider;
    this.presenterProvider = presenterProvider;
    this.intentCreatorProvider = intentCreatorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public void injectMembers(NotificationPreferencesFragment instance) {
    // The base-class field goes first, so the inherited state is in place before the subclass
    // fields are assigned.
    PresenterPreferenceFragment_MembersInjector.injectMPresenterManager(instance, presenterManagerProvider.get());
    // Each provider's get() may return a new instance unless that binding is scoped, so injecting
    // twice can replace these objects.
    injectPresenter(instance, presenterProvider.get());
    injectIntentCreator(instance, intentCreatorProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static MembersInjector<NotificationPreferencesFragment> create(
      Provider<PresenterManager> presenterManagerProvider,
      Provider<NotificationPreferencesPresenter> presenterProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new NotificationPreferencesFragment_MembersInjector(presenterManagerProvider, presenterProvider, intentCreatorProvider, eventLoggerProvider);
  }

  public static void injectPresenter(NotificationPreferencesFragment instance,
      NotificationPreferencesPresenter presenter) {
    // Assigns the field directly, so the field needs package-level access and cannot be made
    // private.
    instance.presenter = presenter;
  }

  public static void injectIntentCreator(NotificationPreferencesFragment instance,
      IntentCreator intentCreator) {
    // Same direct assignment as above, with no null check, so whatever the provider yields is
    // stored.
    instance.intentCreator = intentCreator;
  }

  public static void injectEventLogger(NotificationPreferencesFragment instance,
      EventLogger eventLogger) {
    // The event logger must be set here before onCreate logs the screen event.
    instance.eventLogger = eventLogger;
  }
}
