/*
 * Dagger component that injects a MenuFragment using only what the parent JEFragmentComponent
 * exposes, with no modules of its own.
 */
package com.renvalio.app.ui.component;

import com.renvalio.app.di.JEFragmentComponent;

import dagger.Component;

@Component(
        dependencies = JEFragmentComponent.class)
public interface MenuFragmentComponent extends JEMenuFragmentComponent {
}
