/*
 * Dagger component whose generated class draws upstream objects from JEPresenterFragmentComponent
 * and bindings from NotificationPreferencesModule, exposing only the inherited inject.
 */
package com.renvalio.app.feature.notificationpreferences.di;

import com.renvalio.app.di.JEPresenterFragmentComponent;

import dagger.Component;

@Component(dependencies = JEPresenterFragmentComponent.class, modules = NotificationPreferencesModule.class)
public interface NotificationPreferencesFragmentComponent extends JENotificationPreferencesFragmentComponent {
}
