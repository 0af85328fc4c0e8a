/*
 * Builds the object graph for an OrderDetailsFragment and injects it. The builder collects seven
 * modules, each defaulting to a new instance, plus a required parent JEPresenterFragmentComponent,
 * and the component keeps them in final fields. For the presenter and header handler, inject calls
 * private factory methods that construct their dependencies afresh on every call. Shared objects
 * such as the activity, REST adapter and content resolver are read from the parent. Nothing is
 * cached, so each injection builds a new presenter chain, and any object reached by two paths is
 * built twice.
 */
package com.renvalio.app.ui.orders.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.renvalio.api.OrderHistory;
import com.renvalio.app.data.orders.DeleteOrdersCommand;
import com.renvalio.app.data.orders.OrderHistoryUtils;
import com.renvalio.app.data.orders.interactor.GetOrder;
import com.renvalio.app.data.orders.interactor.GetOrderSummary;
import com.renvalio.app.data.orders.interactor.GetRestaurantStatus;
import com.renvalio.app.data.orders.model.OrderRecord;
import com.renvalio.app.data.orders.model.OrderSummary_Factory;
import com.renvalio.app.data.restaurant.status.PersistRestaurantStatus;
import com.renvalio.app.di.JEPresenterFragmentComponent;
import com.renvalio.app.mvp.PresenterFragment_MembersInjector;
import com.renvalio.app.ui.base.JEFragment_MembersInjector;
import com.renvalio.app.ui.module.GetRestaurantModule;
import com.renvalio.app.ui.module.GetRestaurantModule_ProvidesGetRestaurantFactory;
import com.renvalio.app.ui.module.GetRestaurantStatusApiModule;
import com.renvalio.app.ui.module.GetRestaurantStatusApiModule_ProvidesGetRestaurantStatusClientFactory;
import com.renvalio.app.ui.module.OrderHistoryApiModule;
import com.renvalio.app.ui.module.OrderHistoryApiModule_ProvidesOrderHistoryFactory;
import com.renvalio.app.ui.module.OrderHistoryLoginManagerModule;
import com.renvalio.app.ui.module.OrderHistoryLoginManagerModule_ProvidesOrderHistoryLoginManagerFactory;
import com.renvalio.app.ui.module.OrderHistoryManagerModule;
import com.renvalio.app.ui.module.OrderHistoryManagerModule_ProvidesOrderHistoryManagerFactory;
import com.renvalio.app.ui.module.OrderHistoryPersistanceModule;
import com.renvalio.app.ui.module.OrderHistoryPersistanceModule_ProvidesDeleteOrdersCommandFactory;
import com.renvalio.app.ui.module.OrderHistoryPersistanceModule_ProvidesOrderHistoryUtilsFactory;
import com.renvalio.app.ui.module.PersistRestaurantStatusModule;
import com.renvalio.app.ui.module.PersistRestaurantStatusModule_ProvidesPersistRestaurantStatusFactory;
import com.renvalio.app.ui.orders.OrderDetailsFragment;
import com.renvalio.app.ui.orders.OrderDetailsFragment_MembersInjector;
import com.renvalio.app.ui.orders.login.OrderHistoryLoginManager;
import com.renvalio.app.ui.orders.managers.OrderHistoryManager;
import com.renvalio.app.ui.orders.mvp.presenters.OrderDetailsPresenter;
import com.renvalio.app.ui.orders.mvp.presenters.OrderDetailsPresenter_Factory;
import com.renvalio.app.ui.orders.utils.TelephonyStatus;
import com.renvalio.app.ui.orders.views.OrderActionsView_Factory;
import com.renvalio.app.ui.orders.views.OrderHeaderViewHandler;

import dagger.internal.Preconditions;

 /**
  * Every parent lookup is wrapped in checkNotNull, which throws NullPointerException with the
  * given message when the parent returns null. A missing parent binding therefore fails during
  * injection, not later inside the fragment.
  */
 public final class DaggerOrderDetailsFragmentComponent implements OrderDetailsFragmentComponent {
  private final OrderHistoryApiModule orderHistoryApiModule;
  private final OrderHistoryLoginManagerModule orderHistoryLoginManagerModule;
  private final OrderHistoryPersistanceModule orderHistoryPersistanceModule;
  private final OrderHistoryManagerModule orderHistoryManagerModule;
  private final GetRestaurantModule getRestaurantModule;
  private final GetRestaurantStatusApiModule getRestaurantStatusApiModule;
  private final PersistRestaurantStatusModule persistRestaurantStatusModule;
  private final JEPresenterFragmentComponent parentComponent;
  
  /**
   * Private, so instances come only from Builder.build, which has already filled every module and
   * checked that the parent is set.
   */
  private DaggerOrderDetailsFragmentComponent(GetRestaurantModule getRestaurantModuleParam,
      PersistRestaurantStatusModule persistRestaurantStatusModuleParam,
      GetRestaurantStatusApiModule getRestaurantStatusApiModuleParam,
      OrderHistoryManagerModule orderHistoryManagerModuleParam,
      OrderHistoryPersistanceModule orderHistoryPersistanceModuleParam,
      OrderHistoryLoginManagerModule orderHistoryLoginManagerModuleParam,
      OrderHistoryApiModule orderHistoryApiModuleParam,
      JEPresenterFragmentComponent parentComponentParam) {
    parentComponent = parentComponentParam;
    this.orderHistoryApiModule = orderHistoryApiModuleParam;
    this.orderHistoryLoginManagerModule = orderHistoryLoginManagerModuleParam;
    this.orderHistoryPersistanceModule = orderHistoryPersistanceModuleParam;
    this.orderHistoryManagerModule = orderHistoryManagerModuleParam;
    this.getRestaurantModule = getRestaurantModuleParam;
    this.getRestaurantStatusApiModule = getRestaurantStatusApiModuleParam;
    this.persistRestaurantStatusModule = persistRestaurantStatusModuleParam;
  }
  
  /**
   * Calls orderHistoryUtils() itself, so the persistence module's utils provider runs again
   * instead of reusing the value that orderHistoryManager() passes alongside this command.
   */
  private DeleteOrdersCommand deleteOrdersCommand() {
    return OrderHistoryPersistanceModule_ProvidesDeleteOrdersCommandFactory.providesDeleteOrdersCommand(orderHistoryPersistanceModule, orderHistoryUtils());
  }
  
  /**
   * Builds the order interactor from the order number, a new OrderRecord, a newly built manager
   * chain and the parent's lifecycle owner. The manager chain reaches the REST adapter, the
   * account objects and the content resolver, making this the deepest branch under
   * orderDetailsPresenter().
   */
  private GetOrder getOrder() {
    return new GetOrder(orderNumber(), new OrderRecord(), orderHistoryManager(), checkNotNull(parentComponent.lifecycleOwner(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private GetOrderSummary getOrderSummary() {
    return new GetOrderSummary(OrderSummary_Factory.newInstance());
  }
  
  /**
   * Combines the restaurant getter from GetRestaurantModule, the status API client, the status
   * persister and the parent's auth state provider.
   */
  private GetRestaurantStatus getRestaurantStatus() {
    return new GetRestaurantStatus(GetRestaurantModule_ProvidesGetRestaurantFactory.providesGetRestaurant(getRestaurantModule), restaurantStatusApi(), persistRestaurantStatus(), checkNotNull(parentComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * The return type is written in full because the imported name GetRestaurantStatus refers to the
   * interactor class. This method returns the API client type from com.renvalio.api.
   */
  private com.renvalio.api.GetRestaurantStatus restaurantStatusApi() {
    return GetRestaurantStatusApiModule_ProvidesGetRestaurantStatusClientFactory.providesGetRestaurantStatusClient(getRestaurantStatusApiModule, checkNotNull(parentComponent.restAdapter(), "Cannot return null from a non-@Nullable component method"), checkNotNull(parentComponent.retrofitObservableStorage(), "Cannot return null from a non-@Nullable component method"), checkNotNull(parentComponent.networkConfiguration(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Computes the order number from the activity each time it is called. orderDetailsPresenter()
   * reaches it twice, once directly and once through getOrder(), and both values come from the
   * same activity.
   */
  private String orderNumber() {
    return OrdersActivityModule_ProvideOrderNumberFactory.provideOrderNumber(checkNotNull(parentComponent.activity(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Java evaluates the arguments left to right, so getOrder() and its whole order-history chain
   * are built before the summary, restaurant status and telephony objects. The scheduler comes
   * from a static module method that takes no input.
   */
  private OrderDetailsPresenter orderDetailsPresenter() {
    return OrderDetailsPresenter_Factory.newInstance(getOrder(), getOrderSummary(), getRestaurantStatus(), orderNumber(), OrdersActivityModule_ProvideSchedulerFactory.provideScheduler(), telephonyStatus());
  }
  
  /**
   * The header handler and the fragment's own moneyFormatter field each make a separate
   * parentComponent.moneyFormatter() call. Whether the two calls return one object depends on the
   * parent.
   */
  private OrderHeaderViewHandler orderHeaderViewHandler() {
    return new OrderHeaderViewHandler(
    checkNotNull(parentComponent.activity(), "Cannot return null from a non-@Nullable component method"), 
    checkNotNull(parentComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"), 
    checkNotNull(parentComponent.prettyDateFormatter(), "Cannot return null from a non-@Nullable component method"), 
    checkNotNull(parentComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private OrderHistory orderHistory() {
    return OrderHistoryApiModule_ProvidesOrderHistoryFactory.providesOrderHistory(orderHistoryApiModule, checkNotNull(parentComponent.restAdapter(), "Cannot return null from a non-@Nullable component method"), checkNotNull(parentComponent.retrofitObservableStorage(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private OrderHistoryLoginManager orderHistoryLoginManager() {
    // isMockMode() is passed exactly as returned, while each of the other six parent values must
    // be non-null.
    return OrderHistoryLoginManagerModule_ProvidesOrderHistoryLoginManagerFactory.providesOrderHistoryLoginManager(orderHistoryLoginManagerModule, parentComponent.isMockMode(), checkNotNull(parentComponent.jeAccountManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(parentComponent.authStateProvider(), "Cannot return null from a non-@Nullable component method"), checkNotNull(parentComponent.bus(), "Cannot return null from a non-@Nullable component method"), checkNotNull(parentComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"), checkNotNull(parentComponent.accountDispatcher(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Uses orderHistoryUtils() twice, once as a direct argument and once inside
   * deleteOrdersCommand(), so the utils provider runs two times for each manager built.
   */
  private OrderHistoryManager orderHistoryManager() {
    return OrderHistoryManagerModule_ProvidesOrderHistoryManagerFactory.providesOrderHistoryManager(orderHistoryManagerModule, orderHistory(), orderHistoryLoginManager(), checkNotNull(parentComponent.activity(), "Cannot return null from a non-@Nullable component method"), orderHistoryUtils(), deleteOrdersCommand());
  }
  
  private OrderHistoryUtils orderHistoryUtils() {
    return OrderHistoryPersistanceModule_ProvidesOrderHistoryUtilsFactory.providesOrderHistoryUtils(orderHistoryPersistanceModule, checkNotNull(parentComponent.contentResolver(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private PersistRestaurantStatus persistRestaurantStatus() {
    // Hands the parent's insert helper, mapper, executor, handler and feature flag manager to the
    // module, and all five must be non-null.
    return PersistRestaurantStatusModule_ProvidesPersistRestaurantStatusFactory.providesPersistRestaurantStatus(persistRestaurantStatusModule, checkNotNull(parentComponent.restaurantInsertHelper(), "Cannot return null from a non-@Nullable component method"), checkNotNull(parentComponent.daoModelMapper(), "Cannot return null from a non-@Nullable component method"), checkNotNull(parentComponent.executor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(parentComponent.handler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(parentComponent.featureFlagManager(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private TelephonyStatus telephonyStatus() {
    return new TelephonyStatus(checkNotNull(parentComponent.activity(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * The private injector's return value is dropped because target is changed in place.
   */
  @Override
  public void inject(OrderDetailsFragment target) {
    injectOrderDetailsFragment(target);
  }
  
  /**
   * Writes the base-fragment fields first, then PresenterFragment's presenter manager, then this
   * fragment's fields. If a step throws, fields set earlier stay set. The presenter line builds
   * the whole order-details graph, so most parent lookups happen there.
   */
  private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
    JEFragment_MembersInjector.injectMCompositeSubscription(instance, checkNotNull(parentComponent.compositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    JEFragment_MembersInjector.injectMEventLogger(instance, checkNotNull(parentComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    PresenterFragment_MembersInjector.injectMPresenterManager(instance, checkNotNull(parentComponent.presenterManager(), "Cannot return null from a non-@Nullable component method"));
    OrderDetailsFragment_MembersInjector.injectHeaderViewHandler(instance, orderHeaderViewHandler());
    // Creates a new actions view for each injection; it takes no dependencies.
    OrderDetailsFragment_MembersInjector.injectActionsView(instance, OrderActionsView_Factory.newInstance());
    OrderDetailsFragment_MembersInjector.injectMoneyFormatter(instance, checkNotNull(parentComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"));
    OrderDetailsFragment_MembersInjector.injectPresenter(instance, orderDetailsPresenter());
    OrderDetailsFragment_MembersInjector.injectIntentCreator(instance, checkNotNull(parentComponent.intentCreator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
  
  /**
   * A fresh Builder starts with every field null.
   */
  public static Builder builder() {
    return new Builder();
  }
  
  public static final class Builder {
    private GetRestaurantModule getRestaurantModule;
    private PersistRestaurantStatusModule persistRestaurantStatusModule;
    private GetRestaurantStatusApiModule getRestaurantStatusApiModule;
    private OrderHistoryManagerModule orderHistoryManagerModule;
    private OrderHistoryPersistanceModule orderHistoryPersistanceModule;
    private OrderHistoryLoginManagerModule orderHistoryLoginManagerModule;
    private OrderHistoryApiModule orderHistoryApiModule;
    private JEPresenterFragmentComponent parentComponent;
    
    private Builder() {
      
    }
    
    /**
     * Fills each unset module with a default instance and stores it in the builder. Calling build
     * a second time therefore reuses those same module objects. The parent is the only value with
     * no default.
     */
    public OrderDetailsFragmentComponent build() {
      if (getRestaurantModule == null) {
        this.getRestaurantModule = new GetRestaurantModule();
      }
      if (persistRestaurantStatusModule == null) {
        this.persistRestaurantStatusModule = new PersistRestaurantStatusModule();
      }
      if (getRestaurantStatusApiModule == null) {
        this.getRestaurantStatusApiModule = new GetRestaurantStatusApiModule();
      }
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
      // Throws IllegalStateException when jEPresenterFragmentComponent(...) was never called,
      // since almost every graph method reads from the parent.
      Preconditions.checkBuilderRequirement(parentComponent, JEPresenterFragmentComponent.class);
      // Arguments follow the private constructor's order, which differs from the order the fields
      // are declared in. Each parameter has a distinct type, so a swap would not compile.
      return new DaggerOrderDetailsFragmentComponent(getRestaurantModule, persistRestaurantStatusModule, getRestaurantStatusApiModule, orderHistoryManagerModule, orderHistoryPersistanceModule, orderHistoryLoginManagerModule, orderHistoryApiModule, parentComponent);
    }
    
    /**
     * Each setter rejects null with NullPointerException and returns this for chaining. A later
     * call replaces the earlier value.
     */
    public Builder getRestaurantModule(GetRestaurantModule getRestaurantModule) {
      this.getRestaurantModule = checkNotNull(getRestaurantModule);
      return this;
    }
    
    public Builder persistRestaurantStatusModule(PersistRestaurantStatusModule persistRestaurantStatusModule) {
      this.persistRestaurantStatusModule = checkNotNull(persistRestaurantStatusModule);
      return this;
    }
    
    public Builder getRestaurantStatusApiModule(GetRestaurantStatusApiModule getRestaurantStatusApiModule) {
      this.getRestaurantStatusApiModule = checkNotNull(getRestaurantStatusApiModule);
      return this;
    }
    
    public Builder orderHistoryManagerModule(OrderHistoryManagerModule orderHistoryManagerModule) {
      this.orderHistoryManagerModule = checkNotNull(orderHistoryManagerModule);
      return this;
    }
    
    public Builder orderHistoryPersistanceModule(OrderHistoryPersistanceModule orderHistoryPersistanceModule) {
      this.orderHistoryPersistanceModule = checkNotNull(orderHistoryPersistanceModule);
      return this;
    }
    
    public Builder orderHistoryLoginManagerModule(OrderHistoryLoginManagerModule orderHistoryLoginManagerModule) {
      this.orderHistoryLoginManagerModule = checkNotNull(orderHistoryLoginManagerModule);
      return this;
    }
    
    public Builder orderHistoryApiModule(OrderHistoryApiModule orderHistoryApiModule) {
      this.orderHistoryApiModule = checkNotNull(orderHistoryApiModule);
      return this;
    }
    
    /**
     * Supplies the parent component, the only builder value that build does not default.
     */
    public Builder jEPresenterFragmentComponent(JEPresenterFragmentComponent jEPresenterFragmentComponent) {
      this.parentComponent = checkNotNull(jEPresenterFragmentComponent);
      return this;
    }
  }
}
