// Stand-in for the SDK's form colours.
package com.lorrovia.sdk.ubform.sdk.form.model

import java.io.Serializable

class UbColors(val title: Int = 0xFF212121.toInt(), val accent: Int = 0xFFFFA000.toInt()) : Serializable
