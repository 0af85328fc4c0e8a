// Stand-in for the SDK's backend call result: the answer body, or the failed HTTP response.
package com.lorrovia.sdk.ubform.response

import com.lorrovia.sdk.ubform.net.http.LorroviaHttpResponse

sealed class UbResponse<out T> {
    class Success<out T>(val data: T) : UbResponse<T>()
    class Failure(val error: LorroviaHttpResponse) : UbResponse<Nothing>()
}
