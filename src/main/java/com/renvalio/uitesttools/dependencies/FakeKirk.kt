/*
 * A single Kirk object built from an anonymous KirkConfiguration with a fixed URL and an empty
 * default-fields hook, passing true as the second constructor argument.
 */
package com.renvalio.uitesttools.dependencies

import android.annotation.SuppressLint

import com.renvalio.kirk.Kirk
import com.renvalio.kirk.KirkConfiguration

import java.util.HashMap

@SuppressLint("StaticFieldLeak")
@Suppress("EmptyFunctionBlock")
object FakeKirk : Kirk(object : KirkConfiguration() {
    override fun getUrl(): String = "http://fake-kirk.com"

    override fun applyDefaultFields(fields: HashMap<String, Any>?) {
    }
}, true)
