/*
 * Callback pair reporting whether an authentication attempt succeeded or failed.
 */
package com.renvalio.helpcentre;

public interface AuthenticationListener {
    void onAuthenticationSuccessful();
    void onAuthenticationFailed();
}
