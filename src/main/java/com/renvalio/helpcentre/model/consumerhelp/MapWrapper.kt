/*
 * Wraps a map of string keys to values of any type under one data property.
 */
package com.renvalio.helpcentre.model.consumerhelp

data class MapWrapper(val data: Map<String, Any>)
