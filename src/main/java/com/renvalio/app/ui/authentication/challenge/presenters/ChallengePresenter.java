/*
 * Ties a ChallengeView to lifecycle calls: resume shows the challenge string from the options
 * given at construction, and pause tells the view to stop.
 */
package com.renvalio.app.ui.authentication.challenge.presenters;

import com.renvalio.app.mvp.BasePresenter;
import com.renvalio.app.ui.authentication.challenge.presenters.options.ChallengeOptions;
import com.renvalio.app.ui.authentication.challenge.views.ChallengeView;

public class ChallengePresenter extends BasePresenter<ChallengeView> {

    private final ChallengeOptions options;

    public ChallengePresenter(ChallengeOptions options) {
        this.options = options;
    }

    @Override
    public void pause() {
        getView().stopChallenge();
    }

    @Override
    public void resume() {
        getView().showChallenge(options.getChallenge());
    }
}
