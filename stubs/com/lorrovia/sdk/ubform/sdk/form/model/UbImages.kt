// Stand-in for the SDK's form images: the drawables of the rating steps, lowest first.
package com.lorrovia.sdk.ubform.sdk.form.model

import java.io.Serializable

class UbImages(val images: List<Int>) : Serializable
