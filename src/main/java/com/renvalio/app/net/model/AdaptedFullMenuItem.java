/*
 * Adds a public product count, starting at zero, to FullMenuItem.
 */
package com.renvalio.app.net.model;

import com.renvalio.app.net.FullMenuItem;

public class AdaptedFullMenuItem extends FullMenuItem {

    public int mNumProducts = 0;
}
