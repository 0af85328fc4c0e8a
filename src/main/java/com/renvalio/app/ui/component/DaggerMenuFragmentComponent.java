/*
 * Implements the menu fragment's Dagger component as a thin layer over a parent
 * JEFragmentComponent supplied to its Builder. inject(MenuFragment) copies sixteen values from the
 * parent into the fragment: the two base fragment fields first, then the menu fragment's own, each
 * checked for null as it goes. No modules or caching are involved, so each injection asks the
 * parent afresh.
 */
package com.renvalio.app.ui.component;

import com.renvalio.app.di.JEFragmentComponent;
import com.renvalio.app.ui.MenuFragment;
import com.renvalio.app.ui.MenuFragment_MembersInjector;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMenuFragmentComponent implements MenuFragmentComponent {
  /**
   * Sole source of every injected value; set once by the constructor from the builder.
   */
  private final JEFragmentComponent fragmentComponent;

  private DaggerMenuFragmentComponent(JEFragmentComponent fragmentComponentParam) {
    this.fragmentComponent = fragmentComponentParam;
  }

  /**
   * Entry point for creating the component; the builder must receive a parent before build()
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Delegates to the private injector and drops its return value, which is the same fragment
   * passed in.
   */
  @Override
  public void inject(MenuFragment menuFragment) {
    injectMenuFragment(menuFragment);
  }

  /**
   * Runs the setters in sequence with no rollback. For instance, if prettyDateFormatter() returns
   * null, the NullPointerException comes after eight fields have already been set.
   */
  private MenuFragment injectMenuFragment(MenuFragment instance) {
    // Fields declared on the base fragment are filled before those of MenuFragment.
    JEFragment_MembersInjector.injectMCompositeSubscription(instance,
        Preconditions.checkNotNull(fragmentComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNull(fragmentComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    MenuFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(fragmentComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    MenuFragment_MembersInjector.injectIntents(instance, Preconditions.checkNotNull(fragmentComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    MenuFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNull(fragmentComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"));
    MenuFragment_MembersInjector.injectBasketManager(instance, Preconditions.checkNotNull(fragmentComponent.basketManager(), "Cannot return null from a non-@Nullable component method"));
    // Local and global preferences come from two separate parent methods and fill two separate
    // fields.
    MenuFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(fragmentComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    MenuFragment_MembersInjector.injectGlobalPreferences(instance, Preconditions.checkNotNull(fragmentComponent.globalRenvaLioPreferences(), "Cannot return null from a non-@Nullable component method"));
    MenuFragment_MembersInjector.injectPrettyDateFormatter(instance, Preconditions.checkNotNull(fragmentComponent.prettyDateFormatter(), "Cannot return null from a non-@Nullable component method"));
    MenuFragment_MembersInjector.injectViews(instance, Preconditions.checkNotNull(fragmentComponent.views(), "Cannot return null from a non-@Nullable component method"));
    MenuFragment_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNull(fragmentComponent.crashLogger(), "Cannot return null from a non-@Nullable component method"));
    MenuFragment_MembersInjector.injectMFeatureFlagManager(instance, Preconditions.checkNotNull(fragmentComponent.featureFlagManager(), "Cannot return null from a non-@Nullable component method"));
    MenuFragment_MembersInjector.injectMIconographyFormatFactory(instance, Preconditions.checkNotNull(fragmentComponent.iconographyFormatFactory(), "Cannot return null from a non-@Nullable component method"));
    MenuFragment_MembersInjector.injectMProductImageManager(instance, Preconditions.checkNotNull(fragmentComponent.productImageManager(), "Cannot return null from a non-@Nullable component method"));
    MenuFragment_MembersInjector.injectMAllergyDialogPhoneNumberFeature(instance, Preconditions.checkNotNull(fragmentComponent.allergyDialogPhoneNumberFeature(), "Cannot return null from a non-@Nullable component method"));
    MenuFragment_MembersInjector.injectMAllergyDialogUrlFeature(instance, Preconditions.checkNotNull(fragmentComponent.allergyDialogUrlFeature(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private JEFragmentComponent fragmentComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when no parent component was supplied; otherwise each call
     * returns a new component around the same parent.
     */
    public MenuFragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentComponent, JEFragmentComponent.class);
      return new DaggerMenuFragmentComponent(fragmentComponent);
    }

    /**
     * Fails fast with NullPointerException on null; calling it again replaces the stored parent.
     */
    public Builder jEFragmentComponent(
        JEFragmentComponent jEFragmentComponent) {
      this.fragmentComponent = Preconditions.checkNotNull(jEFragmentComponent);
      return this;
    }
  }
}
