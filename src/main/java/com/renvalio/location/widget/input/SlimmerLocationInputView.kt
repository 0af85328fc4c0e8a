/*
 * LocationInputView subclass that adds nothing of its own; JvmOverloads gives Java callers and XML
 * inflation the shorter constructors.
 */
package com.renvalio.location.widget.input

import android.content.Context
import android.util.AttributeSet

class SlimmerLocationInputView @JvmOverloads constructor(context: Context,
                                                         attrs: AttributeSet? = null,
                                                         defStyleAttr: Int = 0
): LocationInputView(context, attrs, defStyleAttr)
