package com.renvalio.helpcentre.util;

import java.util.Locale;

public class ArticleUtils {

    /**
     * Server needs locale in format like:
     * es-ar
     * nl-nl
     */
    public static String formatLocaleForServer(Locale locale) {
        // Only the country is lowercased; the language is used as Locale returns it. For example,
        // Spanish in Argentina gives "es-ar". An empty country still yields a trailing dash, as in
        // "es-".
        return locale.getLanguage()
                + "-"
                + locale.getCountry().toLowerCase(Locale.ROOT);
    }
}
