package com.lorrovia.sdk.ubform.utils

/**
 * Represents an exception that occurs during conversion between
 * TargetingOptionsModel and ByteArray operations.
 */
class UnserializableException: Throwable()
