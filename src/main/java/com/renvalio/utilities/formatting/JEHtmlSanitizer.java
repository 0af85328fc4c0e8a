package com.renvalio.utilities.formatting;

import com.renvalio.utilities.compatibility.HtmlCompat;

/**
 * Drops the markup and decodes entities, e.g. "Fish &amp; <b>chips</b>" gives "Fish & chips".
 */
public class JEHtmlSanitizer implements HtmlSanitizer {

    @Override
    public String sanitize(String html) {
        if (html == null) {
            return null;
        }
        // trim drops any leading or trailing whitespace and line breaks left in the converted
        // text.
        return HtmlCompat.fromHtml(html).toString().trim();
    }
}
