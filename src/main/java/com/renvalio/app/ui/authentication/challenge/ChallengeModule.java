/*
 * Supplies the challenge presenter for injection. The options read the challenge HTML from the
 * launching Intent, and the presenter is built from those options.
 */
package com.renvalio.app.ui.authentication.challenge;

import android.content.Intent;

import com.renvalio.app.ui.authentication.challenge.presenters.ChallengePresenter;
import com.renvalio.app.ui.authentication.challenge.presenters.options.ChallengeOptions;

import dagger.Provides;

@dagger.Module
public class ChallengeModule {

    @Provides
    ChallengeOptions createChallengeOptions(Intent intent) {
        // A missing extra yields null, which is passed into ChallengeOptions unchanged because
        // nothing here rejects it.
        String challengeHtml = intent.getStringExtra("com.renvalio.app.IntentCreator.EXTRA_CAPTCHA_CHALLENGE_HTML");
        return new ChallengeOptions(challengeHtml);
    }

    @Provides
    ChallengePresenter createChallengePresenter(ChallengeOptions options) {
        return new ChallengePresenter(options);
    }
}
