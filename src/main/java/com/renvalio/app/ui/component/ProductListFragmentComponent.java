/*
 * Dagger component that injects a ProductListFragment from the parent JEFragmentComponent plus the
 * bindings in PreorderAvailabilityCheckerModule.
 */
package com.renvalio.app.ui.component;

import com.renvalio.app.di.JEFragmentComponent;
import com.renvalio.app.module.PreorderAvailabilityCheckerModule;

import dagger.Component;

@Component(
        dependencies = JEFragmentComponent.class,
        modules = {
                PreorderAvailabilityCheckerModule.class
        })
public interface ProductListFragmentComponent extends JEProductListFragmentComponent {

}
