@file:JvmName("DisplayComplexItemKt")

package com.renvalio.menu.model

// True when some variation is selected or is not displayable.
fun DisplayComplexItem.isAnyVariationQualified(): Boolean {
    // Non-displayable variations count as qualified, so hidden variations never block completion.
    return variations
            .any { variation -> variation.isSelected || !variation.isDisplayable }
}
