/*
 * Contract for a header row that does nothing but display a title string.
 */
package com.renvalio.helpcentre.ui.helpcentre.view;

public interface HeaderView {
    void setTitle(String title);
}
