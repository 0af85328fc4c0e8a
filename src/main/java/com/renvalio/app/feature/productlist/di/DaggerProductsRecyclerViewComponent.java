/*
 * Builds the products recycler view's dependencies from a JEActivityComponent and a
 * ProductsRecyclerViewModule, then sets them on the view. The Builder collects both inputs. inject
 * then has the members injector set a products adapter, an order summary adapter and an input
 * method manager. Each adapter is built fresh on every inject call by chaining the module's
 * provider methods, and every value taken from the activity component is null-checked first.
 * Nothing is cached, so two injections receive separate adapters and registrars.
 */
package com.renvalio.app.feature.productlist.di;

import com.renvalio.app.di.JEActivityComponent;
import com.renvalio.app.feature.productlist.mvp.view.ProductsRecyclerView;
import com.renvalio.app.feature.productlist.mvp.view.ProductsRecyclerView_MembersInjector;
import com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.OrderSummaryListAdapter;
import com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.viewholder.OrderSummaryListViewHolderRegistrar;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.ProductsListAdapter;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.viewholder.ProductsListViewHolderRegistrar;

import dagger.internal.Preconditions;

public final class DaggerProductsRecyclerViewComponent implements ProductsRecyclerViewComponent {
  /**
   * Supplies every dependency the module does not create itself. Its accessors are called again on
   * each build, and their results are not stored here.
   */
  private final JEActivityComponent activityComponent;

  private final ProductsRecyclerViewModule module;

  private DaggerProductsRecyclerViewComponent(ProductsRecyclerViewModule module,
      JEActivityComponent jEActivityComponent) {
    this.activityComponent = jEActivityComponent;
    this.module = module;
  }

  /**
   * Reads layoutInflater, moneyFormatter, basketManager, activity and resources from the activity
   * component. A null from any of them throws a NullPointerException with the given message before
   * the module is called.
   */
  private OrderSummaryListViewHolderRegistrar buildOrderSummaryListViewHolderRegistrar() {
    return ProductsRecyclerViewModule_ProvideOrderSummaryListViewHolderRegistrarFactory.provideOrderSummaryListViewHolderRegistrar(module, Preconditions.checkNotNull(activityComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.basketManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.activity(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.resources(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new registrar for this adapter, so the adapter never shares its registrar with
   * another injection.
   */
  private OrderSummaryListAdapter buildOrderSummaryListAdapter() {
    return ProductsRecyclerViewModule_ProvideOrderSummaryListAdapterFactory.provideOrderSummaryListAdapter(module, Preconditions.checkNotNull(activityComponent.application(), "Cannot return null from a non-@Nullable component method"), buildOrderSummaryListViewHolderRegistrar());
  }

  /**
   * Needs ten values from the activity component. The module then reads extras from the activity's
   * intent to complete the registrar.
   */
  private ProductsListViewHolderRegistrar buildProductsListViewHolderRegistrar() {
    return ProductsRecyclerViewModule_ProvideProductsListViewHolderRegistrarFactory.provideProductsListViewHolderRegistrar(module, Preconditions.checkNotNull(activityComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.moneyFormatter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.basketManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.activity(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.configFeatureFlagManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.picasso(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.renvaLioGlobalPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.allergyDialogPhoneNumberFeature(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.allergyDialogUrlFeature(), "Cannot return null from a non-@Nullable component method"));
  }

  private ProductsListAdapter buildProductsListAdapter() {
    return ProductsRecyclerViewModule_ProvideProductsListAdapterFactory.provideProductsListAdapter(module, buildProductsListViewHolderRegistrar());
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ProductsRecyclerView productsRecyclerView) {
    injectProductsRecyclerView(productsRecyclerView);
  }

  /**
   * The products adapter is built and set first, then the order summary adapter, then the input
   * method manager. If a later step throws, the fields set earlier keep their values and the rest
   * stay unset.
   */
  private ProductsRecyclerView injectProductsRecyclerView(ProductsRecyclerView instance) {
    ProductsRecyclerView_MembersInjector.injectProductsListAdapter(instance, buildProductsListAdapter());
    ProductsRecyclerView_MembersInjector.injectOrderSummaryListAdapter(instance, buildOrderSummaryListAdapter());
    ProductsRecyclerView_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNull(activityComponent.inputMethodManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ProductsRecyclerViewModule productsRecyclerViewModule;

    private JEActivityComponent jEActivityComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately, so to fall back to the default module, simply don't call this
     * setter.
     */
    public Builder productsRecyclerViewModule(ProductsRecyclerViewModule productsRecyclerViewModule) {
      this.productsRecyclerViewModule = Preconditions.checkNotNull(productsRecyclerViewModule);
      return this;
    }

    public Builder jEActivityComponent(JEActivityComponent jEActivityComponent) {
      this.jEActivityComponent = Preconditions.checkNotNull(jEActivityComponent);
      return this;
    }

    /**
     * The module is optional and defaults to a new ProductsRecyclerViewModule. The activity
     * component is required: build throws an IllegalStateException if it was never set.
     */
    public com.renvalio.app.feature.productlist.di.ProductsRecyclerViewComponent build() {
      if(productsRecyclerViewModule == null) {
      this.productsRecyclerViewModule = new ProductsRecyclerViewModule();
      }
      Preconditions.checkBuilderRequirement(jEActivityComponent, JEActivityComponent.class);
      return new DaggerProductsRecyclerViewComponent(productsRecyclerViewModule, jEActivityComponent);
    }
  }
}
