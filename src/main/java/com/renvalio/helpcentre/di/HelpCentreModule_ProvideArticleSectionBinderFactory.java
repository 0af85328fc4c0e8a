/*
 * Supplies ArticleSectionBinder from HelpCentreModule; with no dependencies the factory is
 * stateless, and create always returns the one static INSTANCE.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.ui.helpcentre.binder.ArticleSectionBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCentreModule_ProvideArticleSectionBinderFactory implements Factory<ArticleSectionBinder> {
  private static final HelpCentreModule_ProvideArticleSectionBinderFactory INSTANCE = new HelpCentreModule_ProvideArticleSectionBinderFactory();

  public static HelpCentreModule_ProvideArticleSectionBinderFactory create() {
    return INSTANCE;
  }

  /**
   * Delegates to the module and turns a null result into a NullPointerException, so get never
   * hands null to a caller.
   */
  public static ArticleSectionBinder provideArticleSectionBinder() {
    return Preconditions.checkNotNull(
        HelpCentreModule.provideArticleSectionBinder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ArticleSectionBinder get() {
    return provideArticleSectionBinder();
  }
}
