package com.renvalio.utilities.formatting;

/**
 * Turns server HTML text into plain text for display.
 */
public interface HtmlSanitizer {
    /**
     * JEHtmlSanitizer returns null for null input, so callers must allow a null result.
     */
    String sanitize(String html);
}
