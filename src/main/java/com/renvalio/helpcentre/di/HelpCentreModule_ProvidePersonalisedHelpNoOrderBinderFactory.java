/*
 * Supplies PersonalisedHelpNoOrderBinder from HelpCentreModule; the factory has no fields besides
 * its static INSTANCE, which create returns every time.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpNoOrderBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCentreModule_ProvidePersonalisedHelpNoOrderBinderFactory implements Factory<PersonalisedHelpNoOrderBinder> {
  private static final HelpCentreModule_ProvidePersonalisedHelpNoOrderBinderFactory INSTANCE = new HelpCentreModule_ProvidePersonalisedHelpNoOrderBinderFactory();

  public static HelpCentreModule_ProvidePersonalisedHelpNoOrderBinderFactory create() {
    return INSTANCE;
  }

  /**
   * Asks the module on every call and rejects null with NullPointerException; whether the binder
   * is shared is decided by the module method, not here.
   */
  public static PersonalisedHelpNoOrderBinder providePersonalisedHelpNoOrderBinder() {
    return Preconditions.checkNotNull(
        HelpCentreModule.providePersonalisedHelpNoOrderBinder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PersonalisedHelpNoOrderBinder get() {
    return providePersonalisedHelpNoOrderBinder();
  }
}
