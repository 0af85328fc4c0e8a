/*
 * Supplies PersonalisedHelpLoginBinder from HelpCentreModule; lacking dependencies, the factory
 * keeps one static INSTANCE that create hands to every caller.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpLoginBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCentreModule_ProvidePersonalisedHelpLoginBinderFactory implements Factory<PersonalisedHelpLoginBinder> {
  private static final HelpCentreModule_ProvidePersonalisedHelpLoginBinderFactory INSTANCE = new HelpCentreModule_ProvidePersonalisedHelpLoginBinderFactory();

  public static HelpCentreModule_ProvidePersonalisedHelpLoginBinderFactory create() {
    return INSTANCE;
  }

  /**
   * Each call goes to the module method, and a null return becomes a NullPointerException carrying
   * the message below.
   */
  public static PersonalisedHelpLoginBinder providePersonalisedHelpLoginBinder() {
    return Preconditions.checkNotNull(
        HelpCentreModule.providePersonalisedHelpLoginBinder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PersonalisedHelpLoginBinder get() {
    return providePersonalisedHelpLoginBinder();
  }
}
