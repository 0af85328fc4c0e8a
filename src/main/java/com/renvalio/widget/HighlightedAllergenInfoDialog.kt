/*
 * Non-cancelable dialog fragment with a transparent window, showing a fixed layout whose primary
 * button runs a listener supplied by the caller.
 */
package com.renvalio.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment

class HighlightedAllergenInfoDialog : DialogFragment() {

    companion object {
        /**
         * Static flag in the companion, shared by every instance for the life of the process.
         */
        @JvmStatic
        var alreadyShownBefore = false
        @JvmStatic
        operator fun invoke(): HighlightedAllergenInfoDialog = HighlightedAllergenInfoDialog()
        const val TAG = "highlighted_allergen_info_dialog"
    }

    /**
     * Assign before the view is created, since it is handed to the button only in onViewCreated.
     */
    var callbackOnDialogDismissed: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the layout's own shape and corners show.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_highlighted_allergen_info_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the layout has no buttonPrimary.
        val buttonPrimary = view.findViewById<Button>(R.id.buttonPrimary)!!
        buttonPrimary.setOnClickListener(callbackOnDialogDismissed)
        // Back presses and outside taps no longer dismiss the dialog, and the button does not
        // dismiss it by itself.
        isCancelable = false
    }
}
