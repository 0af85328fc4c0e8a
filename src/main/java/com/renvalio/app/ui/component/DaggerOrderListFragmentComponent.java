/*
 * Builds an order list fragment's dependencies and writes them into the fragment's fields. The
 * builder collects four module objects, creating a default for any not supplied, plus a required
 * parent component that supplies shared services such as the bus, event logger, activity and
 * content resolver. inject hands the fragment to a routine that sets the base-fragment fields
 * first, then the fragment's own fields, including an order history manager assembled through a
 * chain of private provider methods. Nothing is cached between calls: every provider method asks
 * its module factory again, so one injection requests order history utils twice, once for the
 * manager and once inside the delete command.
 */
package com.renvalio.app.ui.component;

import com.renvalio.api.OrderHistory;
import com.renvalio.app.data.orders.DeleteOrdersCommand;
import com.renvalio.app.data.orders.OrderHistoryUtils;
import com.renvalio.app.di.JEFragmentComponent;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.app.ui.module.OrderHistoryApiModule;
import com.renvalio.app.ui.module.OrderHistoryApiModule_ProvidesOrderHistoryFactory;
import com.renvalio.app.ui.module.OrderHistoryLoginManagerModule;
import com.renvalio.app.ui.module.OrderHistoryLoginManagerModule_ProvidesOrderHistoryLoginManagerFactory;
import com.renvalio.app.ui.module.OrderHistoryManagerModule;
import com.renvalio.app.ui.module.OrderHistoryManagerModule_ProvidesOrderHistoryManagerFactory;
import com.renvalio.app.ui.module.OrderHistoryPersistanceModule;
import com.renvalio.app.ui.module.OrderHistoryPersistanceModule_ProvidesDeleteOrdersCommandFactory;
import com.renvalio.app.ui.module.OrderHistoryPersistanceModule_ProvidesOrderHistoryUtilsFactory;
import com.renvalio.app.ui.orders.OrderListFragment;
import com.renvalio.app.ui.orders.OrderListFragment_MembersInjector;
import com.renvalio.app.ui.orders.login.OrderHistoryLoginManager;
import com.renvalio.app.ui.orders.managers.OrderHistoryManager;

import dagger.internal.Preconditions;

/**
 * Implements the order list fragment component by reading shared services from the parent
 * component and building order-history objects from its own modules.
 */
public final class DaggerOrderListFragmentComponent implements OrderListFragmentComponent {
  /**
   * Parent component; every dependency not built by a local module is read from it on each use,
   * and each object it returns is null-checked.
   */
  private final JEFragmentComponent fragmentComponent;

  /**
   * Set only through the builder, which fills any missing module with a default instance, so none
   * of the module fields is ever null.
   */
  private final OrderHistoryApiModule orderHistoryApiModule;

  private final OrderHistoryLoginManagerModule orderHistoryLoginManagerModule;

  private final OrderHistoryPersistanceModule orderHistoryPersistanceModule;

  private final OrderHistoryManagerModule orderHistoryManagerModule;

  /**
   * Private, so the builder's build method is the only way in; the parameter order differs from
   * the field order, which matters only when editing this call.
   */
  private DaggerOrderListFragmentComponent(
      OrderHistoryManagerModule orderHistoryManagerModuleParam,
      OrderHistoryPersistanceModule orderHistoryPersistanceModuleParam,
      OrderHistoryLoginManagerModule orderHistoryLoginManagerModuleParam,
      OrderHistoryApiModule orderHistoryApiModuleParam,
      JEFragmentComponent jEFragmentComponentParam) {
    this.fragmentComponent = jEFragmentComponentParam;
    this.orderHistoryApiModule = orderHistoryApiModuleParam;
    this.orderHistoryLoginManagerModule = orderHistoryLoginManagerModuleParam;
    this.orderHistoryPersistanceModule = orderHistoryPersistanceModuleParam;
    this.orderHistoryManagerModule = orderHistoryManagerModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Delegates to the private injection routine and discards the instance it returns.
   */
  @Override
  public void inject(OrderListFragment orderListFragment) {
    injectOrderListFragment(orderListFragment);
  }

  /**
   * Builds the delete command from the persistence module, passing it a freshly requested utils
   * object rather than the one handed to the manager.
   */
  private DeleteOrdersCommand provideDeleteOrdersCommand() {
    return OrderHistoryPersistanceModule_ProvidesDeleteOrdersCommandFactory.providesDeleteOrdersCommand(
        orderHistoryPersistanceModule, provideOrderHistoryUtils());
  }

  /**
   * The API client is built from the parent's REST adapter and observable storage; a null from
   * either parent method throws NullPointerException with the given message before the module is
   * called.
   */
  private OrderHistory provideOrderHistory() {
    return OrderHistoryApiModule_ProvidesOrderHistoryFactory.providesOrderHistory(
        orderHistoryApiModule,
        Preconditions.checkNotNull(
            fragmentComponent.restAdapter(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            fragmentComponent.retrofitObservableStorage(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The mock-mode flag is passed straight through, while each of the five service objects read
   * from the parent is null-checked first.
   */
  private OrderHistoryLoginManager provideOrderHistoryLoginManager() {
    return OrderHistoryLoginManagerModule_ProvidesOrderHistoryLoginManagerFactory
        .providesOrderHistoryLoginManager(
            orderHistoryLoginManagerModule,
            fragmentComponent.isMockMode(),
            Preconditions.checkNotNull(
                fragmentComponent.jeAccountManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                fragmentComponent.authStateProvider(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                fragmentComponent.bus(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                fragmentComponent.eventLogger(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                fragmentComponent.accountDispatcher(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Java evaluates these arguments left to right, so the API client and login manager are built
   * before the activity is checked; a null activity throws after that work and before the utils
   * and delete command exist.
   */
  private OrderHistoryManager provideOrderHistoryManager() {
    return OrderHistoryManagerModule_ProvidesOrderHistoryManagerFactory.providesOrderHistoryManager(
        orderHistoryManagerModule,
        provideOrderHistory(),
        provideOrderHistoryLoginManager(),
        Preconditions.checkNotNull(
            fragmentComponent.activity(),
            "Cannot return null from a non-@Nullable component method"),
        provideOrderHistoryUtils(),
        provideDeleteOrdersCommand());
  }

  /**
   * The utils object depends only on the parent's content resolver, checked for null before use.
   */
  private OrderHistoryUtils provideOrderHistoryUtils() {
    return OrderHistoryPersistanceModule_ProvidesOrderHistoryUtilsFactory.providesOrderHistoryUtils(
        orderHistoryPersistanceModule,
        Preconditions.checkNotNull(
            fragmentComponent.contentResolver(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base-fragment fields are set before the fragment's own fields; if any parent method returns
   * null, the NullPointerException stops injection midway and leaves the later fields unset.
   */
  private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.compositeSubscription(),
            "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.eventLogger(),
            "Cannot return null from a non-@Nullable component method"));
    OrderListFragment_MembersInjector.injectPicasso(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.picasso(),
            "Cannot return null from a non-@Nullable component method"));
    OrderListFragment_MembersInjector.injectMoneyFormatter(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.moneyFormatter(),
            "Cannot return null from a non-@Nullable component method"));
    OrderListFragment_MembersInjector.injectPrettyDateFormatter(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.prettyDateFormatter(),
            "Cannot return null from a non-@Nullable component method"));
    OrderListFragment_MembersInjector.injectIntentCreator(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.intentCreator(),
            "Cannot return null from a non-@Nullable component method"));
    OrderListFragment_MembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.bus(),
            "Cannot return null from a non-@Nullable component method"));
    // The only field built locally; this single argument runs the whole provider chain, which
    // reads the parent component several more times.
    OrderListFragment_MembersInjector.injectOrderHistoryManager(
        instance, provideOrderHistoryManager());
    OrderListFragment_MembersInjector.injectViewsUtils(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.views(),
            "Cannot return null from a non-@Nullable component method"));
    OrderListFragment_MembersInjector.injectFeatureFlagManager(
        instance,
        Preconditions.checkNotNull(
            fragmentComponent.featureFlagManager(),
            "Cannot return null from a non-@Nullable component method"));
    // Returns the same object it was given, so callers may chain on it.
    return instance;
  }

  /**
   * Collects modules and the parent component; build may be called more than once, and each call
   * yields a new component sharing the same module objects.
   */
  public static final class Builder {
    private OrderHistoryManagerModule orderHistoryManagerModule;

    private OrderHistoryPersistanceModule orderHistoryPersistanceModule;

    private OrderHistoryLoginManagerModule orderHistoryLoginManagerModule;

    private OrderHistoryApiModule orderHistoryApiModule;

    private JEFragmentComponent fragmentComponent;

    private Builder() {}

    /**
     * Missing modules get no-argument defaults, but the parent component has no default:
     * checkBuilderRequirement throws IllegalStateException when it was never set.
     */
    public OrderListFragmentComponent build() {
      if (orderHistoryManagerModule == null) {
        this.orderHistoryManagerModule = new OrderHistoryManagerModule();
      }
      if (orderHistoryPersistanceModule == null) {
        this.orderHistoryPersistanceModule = new OrderHistoryPersistanceModule();
      }
      if (orderHistoryLoginManagerModule == null) {
        this.orderHistoryLoginManagerModule = new OrderHistoryLoginManagerModule();
      }
      if (orderHistoryApiModule == null) {
        this.orderHistoryApiModule = new OrderHistoryApiModule();
      }
      Preconditions.checkBuilderRequirement(fragmentComponent, JEFragmentComponent.class);
      return new DaggerOrderListFragmentComponent(
          orderHistoryManagerModule,
          orderHistoryPersistanceModule,
          orderHistoryLoginManagerModule,
          orderHistoryApiModule,
          fragmentComponent);
    }

    /**
     * Each setter rejects null with NullPointerException, replaces any earlier value and returns
     * the builder for chaining.
     */
    public Builder orderHistoryManagerModule(OrderHistoryManagerModule orderHistoryManagerModule) {
      this.orderHistoryManagerModule = Preconditions.checkNotNull(orderHistoryManagerModule);
      return this;
    }

    public Builder orderHistoryPersistanceModule(
        OrderHistoryPersistanceModule orderHistoryPersistanceModule) {
      this.orderHistoryPersistanceModule = Preconditions.checkNotNull(orderHistoryPersistanceModule);
      return this;
    }

    public Builder orderHistoryLoginManagerModule(
        OrderHistoryLoginManagerModule orderHistoryLoginManagerModule) {
      this.orderHistoryLoginManagerModule = Preconditions.checkNotNull(orderHistoryLoginManagerModule);
      return this;
    }

    public Builder orderHistoryApiModule(OrderHistoryApiModule orderHistoryApiModule) {
      this.orderHistoryApiModule = Preconditions.checkNotNull(orderHistoryApiModule);
      return this;
    }

    /**
     * The one setter that must be called before build.
     */
    public Builder jEFragmentComponent(JEFragmentComponent jEFragmentComponent) {
      this.fragmentComponent = Preconditions.checkNotNull(jEFragmentComponent);
      return this;
    }
  }
}
