/*
 * Dagger Factory that hands out the Intent that launched the module's activity. Both get and the
 * static helper call JEActivityModule.provideActivityIntent and pass its result through
 * Preconditions.checkNotNull, so a null Intent ends in a NullPointerException carrying the message
 * below instead of being injected.
 */
package com.renvalio.app.di;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JEActivityModule_ProvideActivityIntentFactory implements Factory<Intent> {
  private final JEActivityModule module;

  public JEActivityModule_ProvideActivityIntentFactory(JEActivityModule module) {
    this.module = module;
  }

  @Override
  public Intent get() {
    return provideActivityIntent(module);
  }

  public static JEActivityModule_ProvideActivityIntentFactory create(JEActivityModule module) {
    return new JEActivityModule_ProvideActivityIntentFactory(module);
  }

  public static Intent provideActivityIntent(JEActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivityIntent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
