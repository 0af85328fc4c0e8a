/*
 * Maps bot event strings exactly and case-sensitively to constants; both "None" and any unmatched
 * string yield UNDEFINED.
 */
package com.renvalio.helpcentre.model.bot

enum class BotEvent(val type: String) {
    BOT_HANDOVER_TO_AGENT("HandoverToAgent"),
    UNAUTHORIZED("Unauthorized"),
    UNDEFINED("None");

    companion object {
        fun valueOfWithDefault(typeString: String): BotEvent =
            values().find {
                it.type == typeString
            } ?: UNDEFINED
    }
}
