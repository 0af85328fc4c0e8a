/*
 * Lets Retrofit accept Unit as a response type. For any other type it returns null, so Retrofit
 * tries the next registered converter factory.
 */
package com.renvalio.di

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

internal object UnitConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        return if (type == Unit::class.java) UnitConverter else null
    }

    private object UnitConverter : Converter<ResponseBody, Unit> {
        override fun convert(value: ResponseBody) {
            // Closing releases the response without parsing, so any body content is discarded.
            value.close()
        }
    }
}
