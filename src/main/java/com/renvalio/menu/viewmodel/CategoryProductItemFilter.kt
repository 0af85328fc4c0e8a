/*
 * A predicate that is true only for DisplayCategoryProductItem instances, so null gives false.
 */
package com.renvalio.menu.viewmodel

import com.renvalio.menu.model.DisplayCategoryProductItem

internal object CategoryProductItemFilter : (Any?) -> Boolean {
    override fun invoke(it: Any?) = it is DisplayCategoryProductItem
}
