// Stand-in for the SDK's targeting rule kinds.
package com.lorrovia.sdk.ubform.eventengine.rules

enum class RuleType {
    OR,
    SEQUENCE,
    EVENT
}
