/*
 * Screen contract: start showing a given challenge, or stop showing it.
 */
package com.renvalio.app.ui.authentication.challenge.views;

public interface ChallengeView {

    void showChallenge(String challenge);

    void stopChallenge();
}
