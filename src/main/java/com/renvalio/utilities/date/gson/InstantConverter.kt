/*
 * Gson adapter that writes an Instant as an ISO-8601 UTC string ending in Z and reads such strings
 * back into an Instant.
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

import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter

class InstantConverter : JsonSerializer<Instant>, JsonDeserializer<Instant> {

    companion object {
        /**
         * The formatter is shared by all instances; DateTimeFormatter is immutable and
         * thread-safe, so one static copy is enough.
         */
        private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_INSTANT
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Instant =
        formatter.parse(json.asString, Instant::from)

    override fun serialize(
        src: Instant,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement =
        JsonPrimitive(formatter.format(src))
}
