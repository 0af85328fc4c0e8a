/*
 * Separates HTTP status failures, connection failures and everything else.
 */
package com.renvalio.menu.repository

sealed class MenuError {
    data class HttpError(val code: Int) : MenuError()
    object UnknownError : MenuError()
    object ConnectionError : MenuError()
}
