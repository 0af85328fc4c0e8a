/*
 * Supplies the network Executor by delegating to a static ReviewsNetworkModule method and
 * rejecting a null result with a NullPointerException.
 */
package com.renvalio.reviews.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class ReviewsNetworkModule_ProvidesNetworkExecutor$reviews_renvalioReleaseFactory
    implements Factory<Executor> {
  @Override
  public Executor get() {
    // Not cached: each call runs the module method again.
    return providesNetworkExecutor$reviews_renvalioRelease();
  }

  /**
   * Returns one shared factory; the holder class is initialised by the JVM on first access, so the
   * instance is created lazily and only once.
   */
  public static ReviewsNetworkModule_ProvidesNetworkExecutor$reviews_renvalioReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Executor providesNetworkExecutor$reviews_renvalioRelease() {
    return Preconditions.checkNotNull(
        ReviewsNetworkModule.providesNetworkExecutor$authorization_ui_renvalioRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ReviewsNetworkModule_ProvidesNetworkExecutor$reviews_renvalioReleaseFactory INSTANCE =
        new ReviewsNetworkModule_ProvidesNetworkExecutor$reviews_renvalioReleaseFactory();
  }
}
