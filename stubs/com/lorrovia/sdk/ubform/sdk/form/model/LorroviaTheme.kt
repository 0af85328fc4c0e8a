// Stand-in for the SDK's form theme: colours (defaults when none are given) and rating images.
package com.lorrovia.sdk.ubform.sdk.form.model

import java.io.Serializable

class LorroviaTheme(colors: UbColors? = null, val images: UbImages? = null) : Serializable {
    val colors: UbColors = colors ?: UbColors()
}
