/*
 * Dagger component that combines the services exposed by JEActivityComponent with
 * ProductsRecyclerViewModule's providers to inject a ProductsRecyclerView.
 */
package com.renvalio.app.feature.productlist.di;

import com.renvalio.app.di.JEActivityComponent;

import dagger.Component;

@Component(dependencies = JEActivityComponent.class, modules = ProductsRecyclerViewModule.class)
public interface ProductsRecyclerViewComponent extends JEProductsRecyclerViewComponent {
}
