/*
 * Builds an ErrorMapper that depends on a ConnectivityChecker. get() pulls a checker from the
 * provider on every call, and newInstance constructs a new mapper around it. The result is the
 * type that BasketRepository_Factory expects from its mapper provider.
 */
package com.renvalio.basketapi.repository;

import com.renvalio.utilities.ConnectivityChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorMapper_Factory implements Factory<ErrorMapper> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  public ErrorMapper_Factory(Provider<ConnectivityChecker> connectivityCheckerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
  }

  @Override
  public ErrorMapper get() {
    return newInstance(connectivityCheckerProvider.get());
  }

  public static ErrorMapper_Factory create(Provider<ConnectivityChecker> connectivityCheckerProvider) {
    return new ErrorMapper_Factory(connectivityCheckerProvider);
  }

  public static ErrorMapper newInstance(ConnectivityChecker connectivityChecker) {
    return new ErrorMapper(connectivityChecker);
  }
}
