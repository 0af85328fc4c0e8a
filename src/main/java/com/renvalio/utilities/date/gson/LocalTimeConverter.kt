/*
 * Gson adapter that maps LocalTime to and from an ISO-8601 time string with no offset.
 */
package com.renvalio.utilities.date.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

class LocalTimeConverter : JsonSerializer<LocalTime>, JsonDeserializer<LocalTime> {
    companion object {
        /**
         * Hours and minutes are required, while seconds and a fraction are optional when parsing.
         * The formatter is immutable, so one shared copy is enough.
         */
        private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_TIME
    }

    /**
     * The whole string must match, so trailing text such as an offset raises
     * DateTimeParseException; a non-primitive element fails in asString.
     */
    @Throws(JsonParseException::class)

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LocalTime =
        formatter.parse(json.asString, LocalTime::from)


    override fun serialize(
        src: LocalTime,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement =
        JsonPrimitive(formatter.format(src))
}
