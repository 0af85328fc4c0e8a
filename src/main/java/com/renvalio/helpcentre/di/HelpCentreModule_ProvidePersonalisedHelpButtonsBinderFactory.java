/*
 * Supplies PersonalisedHelpButtonsBinder from HelpCentreModule with no inputs. create returns the
 * one static INSTANCE built when the class loads, since there are no providers that could differ
 * between factories.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpButtonsBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCentreModule_ProvidePersonalisedHelpButtonsBinderFactory implements Factory<PersonalisedHelpButtonsBinder> {
  private static final HelpCentreModule_ProvidePersonalisedHelpButtonsBinderFactory INSTANCE = new HelpCentreModule_ProvidePersonalisedHelpButtonsBinderFactory();

  public static HelpCentreModule_ProvidePersonalisedHelpButtonsBinderFactory create() {
    return INSTANCE;
  }

  /**
   * Delegates to the module on each call; a null result throws NullPointerException, so get never
   * returns null.
   */
  public static PersonalisedHelpButtonsBinder providePersonalisedHelpButtonsBinder() {
    return Preconditions.checkNotNull(
        HelpCentreModule.providePersonalisedHelpButtonsBinder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PersonalisedHelpButtonsBinder get() {
    return providePersonalisedHelpButtonsBinder();
  }
}
