/*
 * Holds the challenge string, fixed at construction, that the presenter hands to its view on each
 * resume.
 */
package com.renvalio.app.ui.authentication.challenge.presenters.options;

public class ChallengeOptions {

    private final String challenge;

    public ChallengeOptions(String challenge) {
        this.challenge = challenge;
    }

    public String getChallenge() {
        return challenge;
    }
}
