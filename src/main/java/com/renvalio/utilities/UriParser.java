/*
 * Rebuilds an Intent's data URI after turning encoded spaces and ampersands back into literal
 * characters.
 */
package com.renvalio.utilities;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import javax.inject.Inject;

public class UriParser {

    private static final String ESCAPED_SPACE = "%20";
    private static final String SPACE = " ";
    private static final String ESCAPED_AMPERSAND = "%26";
    private static final String AMPERSAND = "&";

    @Inject
    public UriParser() {
        // used for dependency injection
    }

    public Uri getUri(@NonNull final Intent intent) {
        final String intentData = intent.getData().toString();
        return Uri.parse(intentData.replace(ESCAPED_SPACE, SPACE).replace(ESCAPED_AMPERSAND, AMPERSAND));
    }

}
