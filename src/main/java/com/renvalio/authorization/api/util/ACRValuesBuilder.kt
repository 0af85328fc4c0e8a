/*
 * Collects key-value pairs in insertion order and joins them into a space-separated key:value
 * string, optionally Base64-encoding each value first.
 */
package com.renvalio.authorization.api.util

import android.util.Base64

class ACRValuesBuilder {
    private val values = LinkedHashMap<String, String>()

    fun build(): String {
        return StringBuilder().apply {
            for ((key, value) in values) {
                append(key)
                append(":")
                append(value)
                append(" ")
            }
            // Removes the final space, so entries a→1 and b→2 build "a:1 b:2"; at least one put
            // must come first.
            setLength(length - 1)
            trimToSize()
        }.toString()
    }

    @JvmOverloads
    fun put(key: String, value: String, base64Encode: Boolean = false) {
        try {
            val encoded = if(base64Encode) Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP) else value
            // A repeated key replaces its value but keeps its original position.
            values.put(key, encoded)
        } catch (e: Exception) {
            throw java.lang.RuntimeException(e)
        }
    }
}
