package com.lorrovia.sdk.ubform.utils

import com.lorrovia.sdk.ubform.eventengine.TargetingOptionsModel

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.InvocationTargetException

object SerializableUtils {
    /**
     * Converts a ByteArray to TargetingOptionsModel.
     * @param byteArray is the byte array that will be converted into TargetingOptionsModel
     * @return TargetingOptionsModel equivalent of ByteArray
     * @throws UnserializableException if InvocationTargetException
     * or InvalidClassException occurred
     */
    @Throws(UnserializableException::class)
    fun byteArrayToTargetingOptionsModel(byteArray: ByteArray): TargetingOptionsModel {
        try {
            // Only InvocationTargetException and InvalidClassException become
            // UnserializableException; other read failures and a ClassCastException from the cast
            // propagate unchanged.
            ByteArrayInputStream(byteArray).use {
                ObjectInputStream(it).use { objectInputStream ->
                    return objectInputStream.readObject() as TargetingOptionsModel
                }
            }
        } catch (exception: InvocationTargetException) {
            throw UnserializableException()
        } catch (exception: InvalidClassException) {
            throw UnserializableException()
        }
    }

    /**
     * Converts a TargetingOptionsModel to ByteArray.
     * @param targetingOptions is the TargetingOptionsModel that will be converted into byte array
     * @return the byte array equivalent of TargetingOptionsModel
     */
    fun targetingOptionsModelToByteArray(targetingOptions: TargetingOptionsModel): ByteArray {
        ByteArrayOutputStream().use {
            ObjectOutputStream(it).use { objectOutputStream ->
                objectOutputStream.writeObject(targetingOptions)
                objectOutputStream.flush()
            }
            // The bytes are read after the object stream is closed, so its buffered data is
            // already flushed into the byte stream.
            return it.toByteArray()
        }
    }
}
