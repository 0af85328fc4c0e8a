package com.renvalio.utilities.compatibility;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public final class HtmlCompat {

    /**
     * Returns displayable styled text from the provided HTML string. This uses the parsing logic from the
     * {@link Html} class but provides compatibility to versions older than API Level 24.
     *
     * @see Html#fromHtml(String, int)
     * @see Html#fromHtml(String)
     * @param html The HTML to convert to a {@link Spanned}.
     * @return Returns a {@link Spanned} from the given HTML string.
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        // Html.fromHtml(String) is deprecated from API 24; FROM_HTML_MODE_LEGACY gives the same
        // output as the older call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }
}
