/*
 * Builds the dependency graph for CustomerDetailsFragment. A Builder collects a parent
 * JEPresenterFragmentComponent and two modules, and inject then fills the fragment's fields. Each
 * private provider method creates fresh instances on every call by passing parent-supplied objects
 * into module factory methods. Nothing is cached, so each inject builds a new presenter,
 * interactor, basket cache and credential checker. Every value read from the parent goes through
 * checkNotNull, so a null from the parent throws during injection rather than surfacing later.
 */
package com.renvalio.app.feature.checkout.customerdetails;

import com.renvalio.app.di.JEPresenterFragmentComponent;
import com.renvalio.app.feature.checkout.BasketInformationModule;
import com.renvalio.app.feature.checkout.BasketInformationModule_ProvideBasketInformationAbstractionFactory;
import com.renvalio.app.feature.checkout.basket.BasketInformationCompat;
import com.renvalio.app.mvp.PresenterFragment_MembersInjector;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.basketapi.repository.BasketCache;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerCustomerDetailsFragmentComponent implements CustomerDetailsFragmentComponent {
  /**
   * Parent component that supplies resources, account manager, bus, event logger and the other
   * shared objects read by the providers below.
   */
  private final JEPresenterFragmentComponent jePresenterFragmentComponent;

  private final BasketInformationModule basketInformationModule;

  private final CustomerDetailsModule customerDetailsModule;

  private DaggerCustomerDetailsFragmentComponent(Builder builder) {
    this.jePresenterFragmentComponent = builder.jePresenterFragmentComponent;
    this.basketInformationModule = builder.basketInformationModule;
    this.customerDetailsModule = builder.customerDetailsModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CustomerDetailsFragment customerDetailsFragment) {
    injectMembers(customerDetailsFragment);
  }

  /**
   * Builds a new checker on each call from the module plus five parent-supplied objects.
   */
  private AccountCredentialChecker accountCredentialChecker() {
    return CustomerDetailsModule_ProvidesAccountCredentialCheckerFactory.providesAccountCredentialChecker(customerDetailsModule, checkNotNull(jePresenterFragmentComponent.resources(), "Cannot return null from a non-@Nullable component method"), checkNotNull(jePresenterFragmentComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(jePresenterFragmentComponent.bus(), "Cannot return null from a non-@Nullable component method"), checkNotNull(jePresenterFragmentComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"), checkNotNull(jePresenterFragmentComponent.accountDispatcher(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creates a new BasketCache over the application on every call; basketInformationCompat is its
   * only caller here.
   */
  private BasketCache basketCache() {
    return new BasketCache(checkNotNull(jePresenterFragmentComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the activity, the basket manager and a fresh BasketCache through the basket module.
   */
  private BasketInformationCompat basketInformationCompat() {
    return BasketInformationModule_ProvideBasketInformationAbstractionFactory.provideBasketInformationAbstraction(basketInformationModule, checkNotNull(jePresenterFragmentComponent.activity(), "Cannot return null from a non-@Nullable component method"), checkNotNull(jePresenterFragmentComponent.basketManager(), "Cannot return null from a non-@Nullable component method"), basketCache());
  }

  private CustomerDetailsInteractor customerDetailsInteractor() {
    return CustomerDetailsModule_ProvidesCustomerDetailsInteractorFactory.providesCustomerDetailsInteractor(customerDetailsModule, checkNotNull(jePresenterFragmentComponent.rxConsumer(), "Cannot return null from a non-@Nullable component method"), checkNotNull(jePresenterFragmentComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assembles the presenter by calling the other provider methods, so each call creates a new
   * basket abstraction, interactor and credential checker. The lifecycle handler comes from the
   * module alone.
   */
  private CustomerDetailsPresenter customerDetailsPresenter() {
    return CustomerDetailsModule_ProvideCustomerDetailsPresenterFactory.provideCustomerDetailsPresenter(customerDetailsModule, basketInformationCompat(), checkNotNull(jePresenterFragmentComponent.resources(), "Cannot return null from a non-@Nullable component method"), customerDetailsInteractor(), checkNotNull(jePresenterFragmentComponent.renvaLioPreferences(), "Cannot return null from a non-@Nullable component method"), accountCredentialChecker(), CustomerDetailsModule_ProvidesLifeCycleHandlerFactory.providesLifeCycleHandler(customerDetailsModule), checkNotNull(jePresenterFragmentComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets the JEFragment fields first, then the PresenterFragment manager, then this fragment's
   * presenter and intent creator. A null from the parent throws at that step and leaves the later
   * fields unset.
   */
  private CustomerDetailsFragment injectMembers(CustomerDetailsFragment instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, checkNotNull(jePresenterFragmentComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(instance, checkNotNull(jePresenterFragmentComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    PresenterFragment_MembersInjector.injectMPresenterManager(instance, checkNotNull(jePresenterFragmentComponent.presenterManager(), "Cannot return null from a non-@Nullable component method"));
    CustomerDetailsFragment_MembersInjector.injectPresenter(instance, customerDetailsPresenter());
    CustomerDetailsFragment_MembersInjector.injectIntentCreator(instance, checkNotNull(jePresenterFragmentComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter rejects null at once; build then checks which values are still unset.
   */
  public static final class Builder {
    private JEPresenterFragmentComponent jePresenterFragmentComponent;

    private BasketInformationModule basketInformationModule;

    private CustomerDetailsModule customerDetailsModule;

    private Builder() {
    }

    public Builder basketInformationModule(BasketInformationModule basketInformationModule) {
      this.basketInformationModule = checkNotNull(basketInformationModule);
      return this;
    }

    /**
     * customerDetailsModule and the parent component are required, and build throws
     * IllegalStateException if either is missing. basketInformationModule is optional and defaults
     * to a no-argument instance.
     */
    public CustomerDetailsFragmentComponent build() {
      checkBuilderRequirement(customerDetailsModule, CustomerDetailsModule.class);
      if (basketInformationModule == null) {
        this.basketInformationModule = new BasketInformationModule();
      }
      checkBuilderRequirement(jePresenterFragmentComponent, JEPresenterFragmentComponent.class);
      return new DaggerCustomerDetailsFragmentComponent(this);
    }

    public Builder customerDetailsModule(CustomerDetailsModule customerDetailsModule) {
      this.customerDetailsModule = checkNotNull(customerDetailsModule);
      return this;
    }

    public Builder jEPresenterFragmentComponent(JEPresenterFragmentComponent jePresenterFragmentComponent) {
      this.jePresenterFragmentComponent = checkNotNull(jePresenterFragmentComponent);
      return this;
    }
  }
}
