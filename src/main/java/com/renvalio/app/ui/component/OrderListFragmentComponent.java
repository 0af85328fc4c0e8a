/*
 * Dagger component that injects an OrderListFragment from JEFragmentComponent and
 * OrderHistoryManagerModule; its PerFragment scope keeps one instance of each binding with that
 * scope per component.
 */
package com.renvalio.app.ui.component;

import com.renvalio.app.di.JEFragmentComponent;
import com.renvalio.app.di.PerFragment;
import com.renvalio.app.ui.module.OrderHistoryManagerModule;

import dagger.Component;

@PerFragment
@Component(
        dependencies = JEFragmentComponent.class,
        modules = {
                OrderHistoryManagerModule.class
        })
public interface OrderListFragmentComponent extends JEOrderListFragmentComponent {

}
