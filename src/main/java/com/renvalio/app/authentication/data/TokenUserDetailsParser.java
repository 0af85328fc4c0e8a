/*
 * Decodes the payload part of a dot-separated token and maps its JSON claims onto a
 * TokenUserDetails. The second segment is Base64-decoded with the URL-safe alphabet, read as
 * UTF-8, parsed into a JSONObject and copied field by field; the first and third segments are not
 * read. Each copied value is then logged.
 */
package com.renvalio.app.authentication.data;

import android.util.Base64;

import com.renvalio.logging.Logger;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenUserDetailsParser {

    private static final String TAG = "TokenUserDetailsParser";

    /**
     * Transforms a JE token into user details
     *
     * @param tokenString a token string in the expected format
     * @return a populated {@link TokenUserDetails} instance
     */
    public TokenUserDetails fromTokenString(String tokenString) throws IllegalArgumentException, UnsupportedEncodingException, JSONException {
        // The dot is escaped because split takes a regex, where a bare dot matches any character.
        String[] parts = tokenString.split("\\."); // split out the "parts" (header, payload and signature)

        // Fewer than two parts means there is no payload; split drops trailing empty strings, so
        // "abc" and "abc." both give one part and are rejected.
        if (parts.length < 2) throw new IllegalArgumentException("Invalid token string");

        int flags = Base64.URL_SAFE;

        // Base64.decode throws IllegalArgumentException for input it cannot decode, which passes
        // on to the caller.
        byte[] sectionDecoded = Base64.decode(parts[1], flags);
        // Naming the charset as a string is what makes this constructor declare
        // UnsupportedEncodingException.
        String token = new String(sectionDecoded, "UTF-8");
        Logger.d(TAG, "Decoded token:" + token);

        // Throws JSONException if the payload text is not a JSON object.
        JSONObject jsonToken = new JSONObject(token);

        TokenUserDetails userDetails = new TokenUserDetails();
        // getString and getBoolean throw JSONException when their claim is missing, so "sub" and
        // "is_temporary_name" are required; the opt variants return an empty string or false
        // instead.
        userDetails.setRenvaLioUserId(jsonToken.getString("sub"));
        userDetails.setRenvaLioUserIdGlobal(jsonToken.optString("global_user_id"));
        userDetails.setUserEmail(jsonToken.optString("email"));
        userDetails.setUserGivenName(jsonToken.optString("name"));
        userDetails.setUserSurname(jsonToken.optString("http://schemas.xmlsoap.org/ws/2005/05/identity/claims/surname"));
        userDetails.setTemporaryUser(jsonToken.getBoolean("is_temporary_name"));
        userDetails.setNewRegistration(jsonToken.optBoolean("is_new_registration"));

        // Values are read back through the getters, so the log shows them after any empty or false
        // defaults were applied.
        Logger.d(TAG, "Just Eat UserID: " + userDetails.getRenvaLioUserId());
        Logger.d(TAG, "Just Eat GlobalUserID: " + userDetails.getRenvaLioUserIdGlobal());
        Logger.d(TAG, "User Email: " + userDetails.getUserEmail());
        Logger.d(TAG, "User's Name: " + userDetails.getUserGivenName());
        Logger.d(TAG, "User's Surname: " + userDetails.getUserSurname());
        Logger.d(TAG, "User temporary? " + Boolean.toString(userDetails.isTemporaryUser()));
        Logger.d(TAG, "User is new registration " + Boolean.toString(userDetails.isNewRegistration()));

        return userDetails;
    }
}
