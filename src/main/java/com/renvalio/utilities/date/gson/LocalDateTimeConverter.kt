/*
 * Gson adapter that maps LocalDateTime to and from an ISO-8601 date-time string that carries no
 * offset or zone.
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

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class LocalDateTimeConverter : JsonSerializer<LocalDateTime>,
    JsonDeserializer<LocalDateTime> {

    companion object {
        /**
         * The date and the time are joined by T. Hours and minutes are required, while seconds and
         * a fraction are optional when parsing.
         */
        private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LocalDateTime =
        formatter.parse(json.asString, LocalDateTime::from)

    override fun serialize(
        src: LocalDateTime,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement =
        JsonPrimitive(formatter.format(src))
}
