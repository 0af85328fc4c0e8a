/*
 * Supplies a SpannableBuilder to Dagger by calling UtilitiesModule through the static helper,
 * which needs only the module. Preconditions.checkNotNull turns a null from the module into a
 * NullPointerException, and because no result is stored, each get() asks the module again.
 */
package com.renvalio.di.modules;

import com.renvalio.utilities.ui.SpannableBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilitiesModule_ProvideSpannableBuilder$di_releaseFactory implements Factory<SpannableBuilder> {
  private final UtilitiesModule module;

  public UtilitiesModule_ProvideSpannableBuilder$di_releaseFactory(UtilitiesModule module) {
    this.module = module;
  }

  @Override
  public SpannableBuilder get() {
    return provideSpannableBuilder$di_release(module);
  }

  public static UtilitiesModule_ProvideSpannableBuilder$di_releaseFactory create(
      UtilitiesModule module) {
    return new UtilitiesModule_ProvideSpannableBuilder$di_releaseFactory(module);
  }

  public static SpannableBuilder provideSpannableBuilder$di_release(UtilitiesModule instance) {
    return Preconditions.checkNotNull(instance.provideSpannableBuilder$authorization_ui_renvalioRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
