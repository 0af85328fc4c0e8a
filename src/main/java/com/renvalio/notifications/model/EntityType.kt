/*
 * Entity kinds, each with a string value that fromValue matches case-insensitively.
 */
package com.renvalio.notifications.model

enum class EntityType(val value: String) {
  ORDER("order"),
  REVIEW("review"),
  RESTAURANT("restaurant"),
  ACCOUNT("account"),
  UNKNOWN("unknown");

  companion object {

    /**
     * Null or unmatched input yields UNKNOWN, while "Order" matches ORDER.
     */
    fun fromValue(value: String?): EntityType {
      if (value == null) return UNKNOWN
      return EntityType.values().find {
        value.equals(it.value, ignoreCase = true)
      } ?: UNKNOWN
    }

  }
}
