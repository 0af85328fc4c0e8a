/*
 * Lets a row report the adapter position of a tapped item.
 */
package com.renvalio.app.deeplink_tester.list

interface SelectionListener {
    fun selected(position: Int)
}
