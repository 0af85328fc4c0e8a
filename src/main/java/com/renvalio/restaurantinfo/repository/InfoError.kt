/*
 * Lists the repository failure kinds; only HttpError carries data, its status code.
 */
package com.renvalio.restaurantinfo.repository

sealed class InfoError {
    data class HttpError(val code: Int) : InfoError()
    object ConnectionError : InfoError()
    object FsaError : InfoError()
}
