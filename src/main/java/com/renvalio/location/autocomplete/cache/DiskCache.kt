/*
 * Stores strings and Gson-serialized objects in SharedPreferences under caller-chosen keys.
 * Reading JSON goes through the string getter and discards entries that fail to parse.
 */
package com.renvalio.location.autocomplete.cache

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlin.reflect.KClass

internal class DiskCache(private val preferences: SharedPreferences, private val gson: Gson) {

    fun get(key: String): String {
        // A missing key reads as the empty default.
        return preferences.getString(key, "")!!
    }

    fun <T : Any> getFromJson(key: String, clazz: KClass<T>): T? {
        // Empty text is treated as no entry, giving null without parsing.
        return get(key).takeIf { it.isNotEmpty() }?.let {
            try {
                gson.fromJson<T>(it, clazz.java)
            } catch (exception: JsonSyntaxException) {
                // Drop an entry that can no longer be parsed
                remove(key)
                null
            }
        }
    }

    fun remove(key: String) {
        // apply updates memory at once and writes to disk asynchronously.
        preferences.edit().remove(key).apply()
    }

    fun save(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun <T> saveAsJson(key: String, value: T) {
        val json = gson.toJson(value)
        save(key, json)
    }

}
