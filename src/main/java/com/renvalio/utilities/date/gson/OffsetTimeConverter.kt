/*
 * Converts OffsetTime values to and from JSON strings for Gson, using one shared ISO offset-time
 * formatter for both directions so that written text reads back as the same time and offset.
 */
package com.renvalio.utilities.date.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.threeten.bp.OffsetTime
import org.threeten.bp.format.DateTimeFormatter

class OffsetTimeConverter : JsonSerializer<OffsetTime>, JsonDeserializer<OffsetTime> {

    override fun serialize(src: OffsetTime, typeOfSrc: Type,
                           context: JsonSerializationContext): JsonElement {

        return JsonPrimitive(offsetTimeFormatter.format(src))
    }

    override fun deserialize(json: JsonElement, typeOfT: Type,
                             context: JsonDeserializationContext): OffsetTime {

        // The input must carry an offset, such as "10:15+01:00". A bare "10:15" fails with
        // DateTimeParseException.
        return offsetTimeFormatter.parse(json.asString) { OffsetTime.from(it) }
    }

    companion object {
        private val offsetTimeFormatter = DateTimeFormatter.ISO_OFFSET_TIME
    }
}
