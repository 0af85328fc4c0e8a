/*
 * Supplies PersonalisedHelpBinder from HelpCentreModule; the factory holds no state, so a single
 * static INSTANCE is shared by every create call.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCentreModule_ProvidePersonalisedHelpBinderFactory implements Factory<PersonalisedHelpBinder> {
  private static final HelpCentreModule_ProvidePersonalisedHelpBinderFactory INSTANCE = new HelpCentreModule_ProvidePersonalisedHelpBinderFactory();

  public static HelpCentreModule_ProvidePersonalisedHelpBinderFactory create() {
    return INSTANCE;
  }

  /**
   * Calls the module each time and throws NullPointerException with the message below if it
   * returns null.
   */
  public static PersonalisedHelpBinder providePersonalisedHelpBinder() {
    return Preconditions.checkNotNull(
        HelpCentreModule.providePersonalisedHelpBinder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PersonalisedHelpBinder get() {
    return providePersonalisedHelpBinder();
  }
}
