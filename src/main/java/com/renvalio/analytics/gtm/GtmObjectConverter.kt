/*
 * Flattens objects into delimited text by reflecting over their properties, and parses such text
 * back into nested string maps. Each property becomes name==value, properties are joined by ## and
 * objects by ||. Parsing yields maps keyed object0, object1 and so on, in input order.
 */
package com.renvalio.analytics.gtm

import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

object GtmObjectConverter {

    const val EMPTY_STRING = ""
    const val KEY_VALUE_SEPARATOR = "=="
    const val PROPERTIES_SEPARATOR = "##"
    const val OBJECT_SEPARATOR = "||"

    /**
     * Each object is appended with a trailing || and only the last one is stripped, so an empty
     * list gives an empty string.
     */
    inline fun <reified T : Any> objectsToString(objects: List<T>): String =
            objects
                    .fold(StringBuilder()) { stringBuilder: StringBuilder, obj: T ->
                        stringBuilder.append(objectToString(obj)).append(OBJECT_SEPARATOR)
                    }
                    .removeSuffix(OBJECT_SEPARATOR)
                    .toString()

    /**
     * Properties come from the static type T, not the runtime class. isAccessible lets private
     * ones be read, and a null value is rendered as the text null.
     */
    inline fun <reified T : Any> objectToString(obj: T): String {
        val instanceProperties = T::class.memberProperties
        var objectString = EMPTY_STRING
        instanceProperties.forEach {
            it.isAccessible = true
            objectString += "${it.name}$KEY_VALUE_SEPARATOR${it.get(obj)}$PROPERTIES_SEPARATOR"
        }
        return objectString.removeSuffix(PROPERTIES_SEPARATOR)
    }

    fun stringToObjectProperties(objectString: String): Map<String, String> =
            objectString
                    .split(PROPERTIES_SEPARATOR)
                    .fold(mapOf()) { objectProperties: Map<String, String>, propertyKeyValue: String ->
                        val propKeyValue = propertyKeyValue.split(KEY_VALUE_SEPARATOR)
                        // A piece without == makes index 1 throw. For a==b==c only a and b are
                        // kept, and a repeated key overwrites the earlier one.
                        objectProperties.plus(Pair(propKeyValue[0], propKeyValue[1]))
                    }

    /**
     * The filter tests the whole input, not each piece, so an empty string gives no objects. For
     * example, a==1||a==2 gives {object0={a=1}, object1={a=2}}.
     */
    fun stringToObjects(objectsString: String): Map<String, Map<String, String>> =
            objectsString
                    .split(OBJECT_SEPARATOR)
                    .filter { objectsString.isNotEmpty() }
                    .foldIndexed(mapOf()) { i: Int, objectsMap: Map<String, Map<String, String>>, objString: String ->
                        objectsMap.plus(Pair("object$i", stringToObjectProperties(objString)))
                    }

}
