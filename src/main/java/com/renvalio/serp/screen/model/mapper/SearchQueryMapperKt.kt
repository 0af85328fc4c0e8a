/*
 * Decodes a URL string before parsing it into a Uri, so query parameters can be read from an
 * Intent's data, which must be non-null.
 */
@file:JvmName("SearchQueryMapperKt")

package com.renvalio.serp.screen.model.mapper

import android.content.Intent
import android.net.Uri

import java.net.URLDecoder

internal fun parseDecodedUri(uriString: String): Uri = Uri.parse(URLDecoder.decode(uriString, "UTF-8"))

internal fun Intent.getQueryParam(param: String): String? {
    val decoded = parseDecodedUri(this.dataString!!)
    return decoded.getQueryParameter(param)
}
