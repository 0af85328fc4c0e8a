/*
 * Turns GTM key/value configuration into typed Android Bundles. selectParamsToExtract reads
 * prefixed keys into a table that maps each extraction key to a default value, a target type and
 * an output name. extractParameters applies that table to each parsed object map and produces one
 * Bundle per object. The public methods wrap their work in Try, so parse, index and cast failures
 * come back as Failure rather than being thrown.
 */
package com.renvalio.analytics.gtm

import android.os.Bundle
import arrow.core.Try
import kotlin.jvm.JvmOverloads
import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass

object ParametersExtractor {

    private fun classForTypeName(typeName: String): KClass<out Any> {
        return when (typeName) {
            "Integer" -> Int::class
            "Long" -> Long::class
            "Boolean" -> Boolean::class
            "Double" -> Double::class
            else -> String::class
        }
    }

    /**
     * Selects the parameters to extract (extractionKey = defaultValue, paramType, paramName).
     * If the extractionKey is the "default" string, the parameter name is appended to it.
     */
    @JvmOverloads
    fun selectParamsToExtract(gtmMap: Map<String, Any>, prefix: String, delimiter: String = ".")
            : Try<Map<String, Triple<String, KClass<out Any>, String>>> = Try {
        gtmMap.keys
                .filter { it.startsWith(prefix) }
                .fold(mapOf()) { newMap: Map<String, Triple<String, KClass<out Any>, String>>, key: String ->
                    val variableMap = key.split(delimiter).drop(1)
                    val parameterName = variableMap[0]
                    val parameterType = variableMap[1]
                    // The value is split only once, so id.0.5 gives extraction key id and default
                    // 0.5. A non-String value fails the cast.
                    val defaultValueMap = (gtmMap[key] as String).split(delimiter, limit = 2)
                    val extractionKey = defaultValueMap[0]
                    val defaultValue = defaultValueMap[1]
                    // Unrecognised type names fall back to String.
                    val classType = classForTypeName(parameterType)

                    // A default extraction key becomes defaultname, so several such entries don't
                    // collide. Other keys are used as is, so a repeated key keeps only the later
                    // entry.
                    newMap.plus(if (extractionKey == "default") {
                        Pair("$extractionKey$parameterName", Triple(defaultValue, classType, parameterName))
                    } else {
                        Pair(extractionKey, Triple(defaultValue, classType, parameterName))
                    }
                    )
                }
    }

    fun extractParameters(objectsParams: Map<String, Map<String, String>>,
                          paramsToExtract: Map<String, Triple<String, KClass<out Any>, String>>): Try<List<Bundle>> = Try {
        val bundleList = mutableListOf<Bundle>()
        objectsParams.forEach { _, eachObject ->
            val bundle = Bundle()
            paramsToExtract.keys.forEach { key ->
                val (default, keyType, paramName) = paramsToExtract.getValue(key)
                // A missing field uses the default, which is then converted to the declared type.
                // For example, abc typed Integer throws NumberFormatException, and Try catches it.
                addExtractedParamToBundle(bundle, paramName, eachObject[key] ?: default, keyType)
            }
            bundleList.add(bundle)
        }
        bundleList
    }

    /**
     * Takes the first matching key in the map's iteration order. No match fails on the index.
     */
    fun getParamValue(gtmMap: Map<String, Any>, prefix: String): Try<String> =
            Try { gtmMap.getValue(gtmMap.keys.filter { it.startsWith(prefix) }[0]) as String }

    private fun <T : Any> addExtractedParamToBundle(bundle: Bundle,
                                                    paramName: String,
                                                    paramValue: String,
                                                    classType: KClass<out T>): Bundle = bundle.run {
        // javaObjectType maps Int::class to java.lang.Integer, so simpleName matches the names
        // used in classForTypeName.
        when (classType.javaObjectType.simpleName) {
            "Integer" -> {
                putInt(paramName, paramValue.toInt())
                this
            }
            "Long" -> {
                putLong(paramName, paramValue.toLong())
                this
            }
            "Boolean" -> {
                // Gives true only for true, ignoring case. Any other text gives false.
                putBoolean(paramName, paramValue.toBoolean())
                this
            }
            "Double" -> {
                putDouble(paramName, paramValue.toDouble())
                this
            }
            else -> {
                putString(paramName, paramValue)
                this
            }
        }
    }
}
