/*
 * Converts OffsetDateTime values to and from JSON strings for Gson, using one shared ISO formatter
 * in both directions so that a serialized value parses back to the same local date-time and
 * offset.
 */
package com.renvalio.utilities.date.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class OffsetDateTimeConverter : JsonSerializer<OffsetDateTime>, JsonDeserializer<OffsetDateTime> {

    override fun serialize(src: OffsetDateTime, typeOfSrc: Type,
                           context: JsonSerializationContext): JsonElement {

        return JsonPrimitive(offsetDateTimeFormatter.format(src))
    }

    override fun deserialize(json: JsonElement, typeOfT: Type,
                             context: JsonDeserializationContext): OffsetDateTime {

        // json.asString only works for a primitive or a one-element array, and parsing fails with
        // DateTimeParseException if the text has no offset.
        return offsetDateTimeFormatter.parse(json.asString, { OffsetDateTime.from(it) })
    }

    companion object {
        /**
         * The offset is required when parsing, written as Z or like +01:00.
         */
        private val offsetDateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    }
}
