/*
 * Maps content-type strings of bot attachments to enum constants. getTypeFromString compares each
 * constant's type for exact, case-sensitive equality and returns UNKNOWN when none match.
 */
package com.renvalio.helpcentre.model.bot

enum class AttachmentType(val type: String) {
    HERO("application/vnd.microsoft.card.hero"),
    RECEIPT("application/vnd.microsoft.card.receipt"),
    SIGN_IN("message/card.signin"),
    /**
     * Each image format needs its own exact string, so "image/jpg" and "image/jpeg" resolve to
     * different constants.
     */
    IMAGE_PNG("image/png"),
    IMAGE_JPG("image/jpg"),
    IMAGE_JPEG("image/jpeg"),
    CARD_THUMBNAIL("application/vnd.microsoft.card.thumbnail"),
    CARD_EMPTY_ORDER("application/vnd.renvalio.card.emptyorder"),
    CARD_ORDER("application/vnd.renvalio.card.order"),
    CARD_PHONE_CALL("application/vnd.renvalio.card.phone"),
    REVIEW("application/vnd.renvalio.card.review"),
    CARD_LINK("application/vnd.renvalio.card.link"),
    UNKNOWN("");

    companion object {
        fun getTypeFromString(typeString: String) = values().find {
            it.type == typeString
        } ?: UNKNOWN
    }
}
