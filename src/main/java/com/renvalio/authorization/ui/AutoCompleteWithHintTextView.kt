package com.renvalio.authorization.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

/**
 * Email field with suggestions that, like TextInputEditText, reports the hint of its TextInputLayout.
 */
class AutoCompleteWithHintTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    /**
     * The TextInputLayout is looked for two levels up, around its edit text. Outside one, or when
     * it has no hint, the view's own hint is returned.
     */
    override fun getHint(): CharSequence? = (parent?.parent as? TextInputLayout)?.hint ?: super.getHint()
}
