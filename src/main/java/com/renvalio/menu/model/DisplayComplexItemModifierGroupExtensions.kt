/*
 * Checks whether a modifier group's summed modifier quantities reach its minimum.
 */
@file:JvmName("DisplayComplexItemModifierGroupKt")

package com.renvalio.menu.model

fun DisplayComplexItemModifierGroup.isQualified(): Boolean {
    // A zero minimum qualifies even with no modifiers.
    if (minChoices == 0) return true
    val orderedTotal = modifiers.map(DisplayComplexItemModifier::quantity).sum()
    // For example, quantities 1 and 2 against minChoices 3 qualify.
    return orderedTotal >= minChoices
}
