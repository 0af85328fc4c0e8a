/*
 * Callback for reshaping a Menu; SearchResultsActivity implements it through changeMenu.
 */
package com.renvalio.serp.screen.ui

import android.view.Menu

interface MenuChangerCallback {
    fun changeMenu(menu: Menu)
}
