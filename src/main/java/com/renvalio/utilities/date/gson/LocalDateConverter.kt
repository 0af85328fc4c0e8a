/*
 * Gson adapter that maps LocalDate to and from a year-month-day string with no time or offset.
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

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class LocalDateConverter : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

    companion object {
        /**
         * The formatter is shared by all instances; DateTimeFormatter is immutable and
         * thread-safe, so one static copy is enough.
         */
        private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LocalDate =
        formatter.parse(json.asString, LocalDate::from)

    override fun serialize(
        src: LocalDate,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement =
        JsonPrimitive(formatter.format(src))
}
