package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayComplexItemSelector

/**
 * True only when both minChoices and maxChoices exceed 1, e.g. min 2, max 3.
 */
val DisplayComplexItemSelector.ModifierHeader.isMandatoryMultiChoice: Boolean
    get() = minChoices > 1 && maxChoices > 1

/**
 * True when no choice is required and more than one may be picked, e.g. min 0, max 4.
 */
val DisplayComplexItemSelector.ModifierHeader.isOptionalMultiChoice: Boolean
    get() = minChoices == 0 && maxChoices > 1

/**
 * True only for exactly one required choice, min 1 and max 1.
 */
val DisplayComplexItemSelector.ModifierHeader.isMandatorySingleChoice: Boolean
    get() = maxChoices == 1 && minChoices == 1

val DisplayComplexItemSelector.ModifierHeader.isOptionalSingleChoice: Boolean
    get() = maxChoices == 1 && minChoices == 0
