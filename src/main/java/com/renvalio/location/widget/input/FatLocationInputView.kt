/*
 * Variant of LocationInputView that inflates the fat layout and turns off the animated hint; the
 * JvmOverloads constructor supplies the shorter overloads used by XML inflation.
 */
package com.renvalio.location.widget.input

import android.content.Context
import android.util.AttributeSet
import com.renvalio.location.R

class FatLocationInputView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0
) : LocationInputView(context, attrs, defStyleAttr) {

    override fun getLayoutResource(): Int = R.layout.layout_location_input_view_fat

    override val animatedHint: Boolean = false
}
