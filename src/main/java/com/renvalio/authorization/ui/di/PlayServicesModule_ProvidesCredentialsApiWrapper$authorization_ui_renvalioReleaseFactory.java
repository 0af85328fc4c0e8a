/*
 * Supplies a CredentialsApiWrapper by calling PlayServicesModule's no-argument provider method.
 * The factory holds no state, so one shared INSTANCE serves every request and create() just
 * returns it.
 */
package com.renvalio.authorization.ui.di;

import com.renvalio.authorization.ui.smartlock.CredentialsApiWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayServicesModule_ProvidesCredentialsApiWrapper$authorization_ui_renvalioReleaseFactory
    implements Factory<CredentialsApiWrapper> {
  private static final PlayServicesModule_ProvidesCredentialsApiWrapper$authorization_ui_renvalioReleaseFactory
      INSTANCE = new PlayServicesModule_ProvidesCredentialsApiWrapper$authorization_ui_renvalioReleaseFactory();

  @Override
  public CredentialsApiWrapper get() {
    return providesCredentialsApiWrapper$authorization_ui_renvalioRelease();
  }

  public static PlayServicesModule_ProvidesCredentialsApiWrapper$authorization_ui_renvalioReleaseFactory create() {
    return INSTANCE;
  }

  public static CredentialsApiWrapper providesCredentialsApiWrapper$authorization_ui_renvalioRelease() {
    // Checks the module's result for null and throws NullPointerException with this message
    // instead of letting null reach a consumer.
    return Preconditions.checkNotNull(
        PlayServicesModule.providesCredentialsApiWrapper$authorization_ui_renvalioRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
