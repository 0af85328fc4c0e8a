/*
 * Error body from the token endpoint, holding an error code string and optional challenge HTML;
 * its setters let a caller build one by hand.
 */
package com.renvalio.api.data.authorise;

import com.google.gson.annotations.SerializedName;

public class TokenError {
    private static final String INVALID_LOGIN_ERROR = "invalid_grant";

    @SerializedName("ChallengeHtml")
    private String mChallengeHtml;
    @SerializedName("error")
    private String mError;

    public String getChallengeHtml() {
        return mChallengeHtml;
    }

    public String getError() {
        return mError;
    }

    /**
     * Only the exact "invalid_grant" string matches; a null error gives false, because equals is
     * called on the constant.
     */
    public boolean isInvalidLogin() {
        return INVALID_LOGIN_ERROR.equals(mError);
    }

    public void setChallengeHtml(String challengeHtml) {
         mChallengeHtml = challengeHtml;
    }

    public void setError(String error) {
        mError = error;
    }

    /**
     * Stores the same constant that isInvalidLogin compares, so isInvalidLogin returns true
     * afterwards.
     */
    public void setInvalidLoginError() {
        mError = INVALID_LOGIN_ERROR;
    }
}
