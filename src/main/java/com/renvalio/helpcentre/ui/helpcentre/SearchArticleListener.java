package com.renvalio.helpcentre.ui.helpcentre;

/**
 * Receives updates of the article search text.
 */
public interface SearchArticleListener {
    /**
     * Will be called when search article text is updated
     * @param text the updated search text
     */
    void onSearchTextUpdated(String text);
}
