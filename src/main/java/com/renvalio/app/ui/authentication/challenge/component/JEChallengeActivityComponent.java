/*
 * Declares the one injection entry point that fills a ChallengeActivity's fields.
 */
package com.renvalio.app.ui.authentication.challenge.component;

import com.renvalio.app.ui.authentication.challenge.ChallengeActivity;

public interface JEChallengeActivityComponent {

    void inject(ChallengeActivity activity);
}
