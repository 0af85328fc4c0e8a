/*
 * Chat row contract for an image message whose picture is given by a URL.
 */
package com.renvalio.helpcentre.ui.bot.view;

public interface ComplexImageView extends ChatView {
    void setUrl(String url);
}
