// Stand-in for the SDK's base of rating widgets: a frame that wraps one input view and its spoken description.
package com.lorrovia.sdk.ubform.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

abstract class AccessibilitySeekView<T : View>(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    abstract val view: T
    abstract val descriptionString: String
}
