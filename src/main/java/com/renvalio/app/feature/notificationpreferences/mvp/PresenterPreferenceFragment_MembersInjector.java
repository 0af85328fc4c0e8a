/*
 * A Dagger members injector for PresenterPreferenceFragment. It keeps a PresenterManager provider
 * and, on each injectMembers call, takes an instance from it and writes it into the fragment's
 * package-visible presenterManager field.
 */
package com.renvalio.app.feature.notificationpreferences.mvp;

import com.renvalio.app.mvp.PresenterManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterPreferenceFragment_MembersInjector
    implements MembersInjector<PresenterPreferenceFragment> {
  private final Provider<PresenterManager> presenterManagerProvider;

  public PresenterPreferenceFragment_MembersInjector(
      Provider<PresenterManager> presenterManagerProvider) {
    this.presenterManagerProvider = presenterManagerProvider;
  }

  public static MembersInjector<PresenterPreferenceFragment> create(
      Provider<PresenterManager> presenterManagerProvider) {
    return new PresenterPreferenceFragment_MembersInjector(presenterManagerProvider);
  }

  @Override
  public void injectMembers(PresenterPreferenceFragment instance) {
    // A new get() runs for each injection, so whether fragments share a manager depends on the
    // provider's scope.
    injectMPresenterManager(instance, presenterManagerProvider.get());
  }

  public static void injectMPresenterManager(
      PresenterPreferenceFragment instance, PresenterManager presenterManager) {
    // A direct field write, which works only because presenterManager is package-private and this
    // class is in the same package.
    instance.presenterManager = presenterManager;
  }
}
