/*
 * Defines TAG, the repository's simple class name, for its debug log calls.
 */
@file:JvmName("ConsumerRepositoryKt")

package com.renvalio.consumer.api.repository

internal val TAG = ConsumerRepository::class.java.simpleName
