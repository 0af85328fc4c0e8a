/*
 * Adds Gson type adapters for seven threeten date and time types in one call, each backed by a
 * converter class from this package.
 */
package com.renvalio.utilities.date.gson

import com.google.gson.GsonBuilder
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.OffsetTime
import org.threeten.bp.ZonedDateTime

/**
 * Registers the threeten converters of this package on a GsonBuilder.
 */
class Converters private constructor() {
    companion object {
        /**
         * Returns the builder it was given, so it fits a chain such as
         * registerAll(GsonBuilder()).create(). Each type gets a new converter instance.
         * registerTypeAdapter matches the exact class, not its subtypes.
         */
        fun registerAll(builder: GsonBuilder): GsonBuilder = builder
            .registerTypeAdapter(Instant::class.java, InstantConverter())
            .registerTypeAdapter(LocalDate::class.java, LocalDateConverter())
            .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeConverter())
            .registerTypeAdapter(LocalTime::class.java, LocalTimeConverter())
            .registerTypeAdapter(OffsetDateTime::class.java, OffsetDateTimeConverter())
            .registerTypeAdapter(OffsetTime::class.java, OffsetTimeConverter())
            .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeConverter())
    }
}
