/*
 * Declares two calls for showing and hiding an underline.
 */
package com.renvalio.app.widget;

public interface UnderlineSwitcher {

    public void showUnderline();

    public void hideUnderline();
}
