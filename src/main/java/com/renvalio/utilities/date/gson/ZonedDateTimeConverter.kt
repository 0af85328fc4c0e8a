/*
 * Converts ZonedDateTime values to and from JSON strings for Gson through one shared ISO
 * formatter. It writes the offset and, for region zones, a bracketed zone id, and it reads both
 * back.
 */
package com.renvalio.utilities.date.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class ZonedDateTimeConverter : JsonSerializer<ZonedDateTime>, JsonDeserializer<ZonedDateTime> {

    override fun serialize(src: ZonedDateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement = JsonPrimitive(zonedDateTimeFormatter.format(src))

    /**
     * The offset and zone are optional in this formatter, but ZonedDateTime.from needs one of
     * them, so text with neither fails with DateTimeException.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ZonedDateTime = zonedDateTimeFormatter.parse(json.asString) { ZonedDateTime.from(it) }

    companion object {
        /**
         * For example, a Paris winter time serializes ending in "+01:00[Europe/Paris]".
         */
        private val zonedDateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME
    }
}
