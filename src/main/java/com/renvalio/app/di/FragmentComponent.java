/*
 * Fragment-scoped component whose members come from JEFragmentComponent, drawing upstream objects
 * from JEActivityComponent.
 */
package com.renvalio.app.di;

import dagger.Component;

@PerFragment @Component(dependencies = JEActivityComponent.class) public interface FragmentComponent extends JEFragmentComponent {
}
