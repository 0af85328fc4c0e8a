package com.renvalio.widget

import android.os.Bundle

/**
 * Every method has an empty default, so implementers override only the events they care about.
 * fragmentTag is the dialog's fragment tag, which lets one host tell several dialogs apart.
 */
interface RenvaLioDialogCallback {

    /**
     *  This is called when the primary button is pressed
     */
    fun onDialogPrimaryButtonClick(fragmentTag: String?, payload: Bundle?) {}

    /**
     *  This is called when the secondary button is pressed
     */
    fun onDialogSecondaryButtonClick(fragmentTag: String?, payload: Bundle?) {}

    /**
     *  This is called when the tertiary button is pressed
     */
    fun onDialogTertiaryButtonClick(fragmentTag: String?, payload: Bundle?) {}

    /**
     *  This is called when the link is pressed
     */
    fun onDialogLinkClicked(fragmentTag: String?, payload: Bundle?) {}

    /**
     *  This is called when the dialog is dismissed
     */
    fun onDialogDismissed(fragmentTag: String?, payload: Bundle?) {}

    /**
     *  This is called when a link in body is pressed
     */
    fun onDialogDescriptionLinkClicked(fragmentTag: String?, payload: Bundle?) {}
}
