// Stand-in for the SDK's error for a request the Volley adapter cannot express.
package com.lorrovia.sdk.ubform.net.http

class CannotConvertRequestException(message: String) : Exception(message)
