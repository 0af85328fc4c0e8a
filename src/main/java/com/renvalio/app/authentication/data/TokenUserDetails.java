/*
 * Carries the identity claims taken from a decoded token. Its setters are package-private, so only
 * code in this package, such as TokenUserDetailsParser, fills it, and code outside sees it
 * read-only through the public getters.
 */
package com.renvalio.app.authentication.data;

public class TokenUserDetails {
    /**
     * Set from the subject claim, which the parser requires; parsing fails before returning if
     * that claim is missing.
     */
    private String renvaLioUserId;
    /**
     * These four come from optional claims, so after parsing they hold an empty string rather than
     * null when a claim is absent.
     */
    private String renvaLioUserIdGlobal;
    private String userEmail;
    private String userGivenName;
    private String userSurname;
    /**
     * Both flags stay false until set; the parser reads temporaryUser from a required claim and
     * newRegistration from an optional one.
     */
    private boolean temporaryUser;
    private boolean newRegistration;

    void setRenvaLioUserId(String renvaLioUserId) {
        this.renvaLioUserId = renvaLioUserId;
    }

    void setRenvaLioUserIdGlobal(String renvaLioUserIdGlobal) {
        this.renvaLioUserIdGlobal = renvaLioUserIdGlobal;
    }

    void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    void setUserGivenName(String userGivenName) {
        this.userGivenName = userGivenName;
    }

    void setUserSurname(String userSurname) {
        this.userSurname = userSurname;
    }

    public String getRenvaLioUserId() {
        return renvaLioUserId;
    }

    public String getRenvaLioUserIdGlobal() {
        return renvaLioUserIdGlobal;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserGivenName() {
        return userGivenName;
    }

    public String getUserSurname() {
        return userSurname;
    }

    public boolean isNewRegistration() {
        return newRegistration;
    }

    public boolean isTemporaryUser() {
        return temporaryUser;
    }

    void setNewRegistration(boolean isNewRegistration) {
        this.newRegistration = isNewRegistration;
    }

    void setTemporaryUser(boolean isTemporaryUser) {
        this.temporaryUser = isTemporaryUser;
    }
}
