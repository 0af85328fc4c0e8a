/*
 * Dagger component that gives broadcast receivers dependencies taken from the application-wide
 * JEApplicationComponent. Built through builder() with that parent, it injects a basket manager,
 * an experiment manager and a cache cleaner into PackageReplacedReceiver, each checked for null.
 * UnifiedInstallReferralReceiver is accepted but left untouched.
 */
package com.renvalio.app.di;

import com.renvalio.app.PackageReplacedReceiver;
import com.renvalio.app.PackageReplacedReceiver_MembersInjector;
import com.renvalio.app.tracking.UnifiedInstallReferralReceiver;

import dagger.internal.Preconditions;

public final class DaggerReceiverComponent implements ReceiverComponent {
  private final JEApplicationComponent jEApplicationComponent;

  private DaggerReceiverComponent(JEApplicationComponent jEApplicationComponentParam) {

    this.jEApplicationComponent = jEApplicationComponentParam;
  }

  /**
   * Fetches and assigns the three dependencies one after another. A null from the parent for a
   * later one throws NullPointerException after the earlier fields are already set.
   */
  private PackageReplacedReceiver injectPackageReplacedReceiver(PackageReplacedReceiver instance) {
    PackageReplacedReceiver_MembersInjector.injectBasketManager(
        instance,
        Preconditions.checkNotNull(
            jEApplicationComponent.basketManager(),
            "Cannot return null from a non-@Nullable component method"));
    PackageReplacedReceiver_MembersInjector.injectExperimentManager(
        instance,
        Preconditions.checkNotNull(
            jEApplicationComponent.experimentManager(),
            "Cannot return null from a non-@Nullable component method"));
    PackageReplacedReceiver_MembersInjector.injectCacheCleaner(
        instance,
        Preconditions.checkNotNull(
            jEApplicationComponent.cacheCleaner(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PackageReplacedReceiver receiver) {
    injectPackageReplacedReceiver(receiver);
  }

  @Override
  public void inject(UnifiedInstallReferralReceiver receiver) {
    // No members to inject.
  }

  public static final class Builder {
    private JEApplicationComponent jEApplicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException unless the parent component was set; there is no module to
     * default.
     */
    public ReceiverComponent build() {
      Preconditions.checkBuilderRequirement(jEApplicationComponent, JEApplicationComponent.class);
      return new DaggerReceiverComponent(jEApplicationComponent);
    }

    /**
     * Null is rejected here, at the setter, with NullPointerException.
     */
    public Builder jEApplicationComponent(JEApplicationComponent jEApplicationComponent) {
      this.jEApplicationComponent = Preconditions.checkNotNull(jEApplicationComponent);
      return this;
    }
  }
}
