/*
 * A dialog that reads a postcode from a text field and acts when the primary button is pressed. A
 * value longer than four characters goes to the callback, uppercased, in a Bundle under
 * BUNDLE_POSTCODE_RESULT, and the dialog closes. A shorter value sets an error on the field and
 * the dialog stays open.
 */
package com.renvalio.menu.ui.widget

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.renvalio.menu.R
import com.renvalio.widget.RenvaLioDialog

class PostCodeEmptyDialog : RenvaLioDialog() {
//region PRIVATE VIEWS

    private lateinit var postcodeInputView: EditText

//endregion

//region PRIVATE METHODS

    private fun isPostcodeValid(editText: String) : Boolean {
        // Only the length is checked: "AB12C" (5 characters) passes and "AB12" (4) fails.
        return editText.length > 4
    }

//endregion

    //region LIFECYCLE CALLBACKS

    override fun onPrimaryButtonClick() {
        val editText = postcodeInputView.text.toString()
        if(isPostcodeValid(editText)) {
            resolveCallBack().onDialogPrimaryButtonClick(getTag(), Bundle().apply { putString(BUNDLE_POSTCODE_RESULT, editText.toUpperCase()) })
            dismiss()
        } else {
            postcodeInputView.error = getString(R.string.no_postcode_dialog_validation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postcodeInputView = view.findViewById(R.id.postcodeEditText)
    }

    //endregion

    companion object {
        const val BUNDLE_POSTCODE_RESULT = "BUNDLE_POSTCODE_RESULT"

        @JvmStatic
        fun newInstance(args: Bundle): PostCodeEmptyDialog = PostCodeEmptyDialog().also { dialog ->
            dialog.arguments = args
        }
    }
}
