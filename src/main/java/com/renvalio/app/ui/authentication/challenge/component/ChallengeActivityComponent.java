/*
 * Dagger component for the challenge screen, assembled from ChallengeModule and the parent
 * presenter-activity component, exposing the inherited inject method.
 */
package com.renvalio.app.ui.authentication.challenge.component;

import com.renvalio.app.di.JEPresenterActivityComponent;
import com.renvalio.app.ui.authentication.challenge.ChallengeModule;

import dagger.Component;

@Component(modules = ChallengeModule.class, dependencies = JEPresenterActivityComponent.class)
public interface ChallengeActivityComponent extends JEChallengeActivityComponent {
}
