/*
 * Decides whether a deal group's chosen variation quantities satisfy its numberOfChoices rule.
 */
@file:JvmName("DisplayComplexItemDealGroupKt")

package com.renvalio.menu.model

fun DisplayComplexItemDealGroup.isVariationQualified() = when {
    // Above one choice the quantities must total exactly numberOfChoices (3 passes with 2+1, fails
    // with 2+2); otherwise any positive quantity qualifies.
    numberOfChoices > 1 -> {
        variations.sumBy { it.quantity } == numberOfChoices
    }
    else -> variations.any { it.quantity > 0 }
}
