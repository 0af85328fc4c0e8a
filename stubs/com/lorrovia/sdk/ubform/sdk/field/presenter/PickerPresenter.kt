// Stand-in for the SDK's picker-field presenter: the form theme and the chosen option's handler.
package com.lorrovia.sdk.ubform.sdk.field.presenter

import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme

class PickerPresenter(val theme: LorroviaTheme, private val onOptionPicked: (Int) -> Unit) {
    fun fieldUpdate(position: Int) = onOptionPicked(position)
}
