/*
 * Holds a tag's label with its text and background colours as strings.
 */
package com.renvalio.menu.model

data class DisplayTag(
    val backgroundColour: String,
    val colour: String,
    val displayName: String
)
