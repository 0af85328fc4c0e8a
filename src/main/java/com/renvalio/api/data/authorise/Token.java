/*
 * Token response mapped from the snake_case field names access_token, token_type, expires_in and
 * refresh_token; all fields are final and set once, and the token type has no getter.
 */
package com.renvalio.api.data.authorise;

import com.google.gson.annotations.SerializedName;

public class Token {
    @SerializedName("access_token")
    private final String mToken;
    @SerializedName("token_type")
    private final String mTokenType;
    @SerializedName("expires_in")
    private final long mExpiresIn;
    @SerializedName("refresh_token")
    private final String mRefreshToken;

    public Token(String token, String tokenType, long expiresIn, String refreshToken) {
        mToken = token;
        mTokenType = tokenType;
        mExpiresIn = expiresIn;
        mRefreshToken = refreshToken;
    }

    public long getExpiresIn() {
        return mExpiresIn;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public String getToken() {
        return mToken;
    }
}
