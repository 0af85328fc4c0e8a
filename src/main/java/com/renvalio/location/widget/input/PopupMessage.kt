/*
 * Shows a ValidationMessageView as a drop-down below an anchor view, as wide as the anchor was
 * when the popup was built, and closes on any touch.
 */
package com.renvalio.location.widget.input

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.renvalio.location.validation.ValidationMessageView

class PopupMessage(content: ValidationMessageView,
                   private val anchor: View
) : PopupWindow(content, anchor.width, ViewGroup.LayoutParams.WRAP_CONTENT) {

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        // Dismisses on every intercepted touch and returns false, so the touch is still passed on
        // for normal handling.
        setTouchInterceptor(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                dismiss()
                return false
            }
        })
    }

    /**
     * Updates the content with the message resource before dropping the popup below the anchor.
     */
    fun show(resId: Int) {
        (contentView as ValidationMessageView).show(resId)
        showAsDropDown(anchor)
    }
}
