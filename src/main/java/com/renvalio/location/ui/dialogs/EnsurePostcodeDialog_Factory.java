/*
 * Dagger factory for EnsurePostcodeDialog: a single shared instance with no state, whose get and
 * newInstance each return a new dialog built with the empty constructor.
 */
package com.renvalio.location.ui.dialogs;

import dagger.internal.Factory;

public final class EnsurePostcodeDialog_Factory implements Factory<EnsurePostcodeDialog> {
  private static final EnsurePostcodeDialog_Factory INSTANCE = new EnsurePostcodeDialog_Factory();

  @Override
  public EnsurePostcodeDialog get() {
    return new EnsurePostcodeDialog();
  }

  public static EnsurePostcodeDialog_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link EnsurePostcodeDialog#EnsurePostcodeDialog()}. */
  public static EnsurePostcodeDialog newInstance() {
    return new EnsurePostcodeDialog();
  }
}
