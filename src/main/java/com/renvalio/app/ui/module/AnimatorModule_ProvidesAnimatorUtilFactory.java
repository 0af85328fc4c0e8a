/*
 * Turns AnimatorModule's provides method into a Factory. Each get calls the static
 * providesAnimatorUtil, which asks the module for an instance and rejects a null result.
 */
package com.renvalio.app.ui.module;

import com.renvalio.utilities.ui.AnimatorUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnimatorModule_ProvidesAnimatorUtilFactory implements Factory<AnimatorUtil> {
  private final AnimatorModule module;

  public AnimatorModule_ProvidesAnimatorUtilFactory(AnimatorModule module) {
    this.module = module;
  }

  @Override
  public AnimatorUtil get() {
    return providesAnimatorUtil(module);
  }

  public static AnimatorModule_ProvidesAnimatorUtilFactory create(AnimatorModule module) {
    return new AnimatorModule_ProvidesAnimatorUtilFactory(module);
  }

  public static AnimatorUtil providesAnimatorUtil(AnimatorModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.providesAnimatorUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
