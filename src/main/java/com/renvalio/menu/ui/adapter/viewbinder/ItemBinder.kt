/*
 * Binds menu item rows: one overload fills an ItemView for a product in a category, the other a
 * BasketItemInCategoryView for a basket item. The product overload picks price and name text by
 * whether the item is complex. It then sets description, labels, online state, dish image and
 * bottom divider from the data and a feature flag, mostly through paired show and hide calls.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import android.content.Context
import com.renvalio.experiment.fullstack.GlobalMenuFeature
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayCategoryBasketItem
import com.renvalio.menu.model.DisplayCategoryProductItem
import com.renvalio.menu.model.DisplayItem
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.ui.icons.IconographyFormatFactory
import javax.inject.Inject

class ItemBinder @Inject constructor(
    private val iconFactory: IconographyFormatFactory,
    private val moneyFormatter: MoneyFormatter,
    private val context: Context,
    private val globalMenuFeature: GlobalMenuFeature
) {

    fun bind(
        data: DisplayCategoryProductItem,
        view: ItemView,
        isLastItem: Boolean = false,
        clickListener: (DisplayItem) -> Unit
    ) {
        with(view) {
            setClickListener(data, clickListener)
            with(data) {
                // Complex items show their price through the from_value string and no quantity;
                // simple items show the plain price and their basket quantity with the name.
                if (isComplex) {
                    setPrice(context.getString(R.string.from_value, moneyFormatter.formatMoney(price)))
                    setNameForComplexItems(name)
                } else {
                    setPrice(moneyFormatter.formatMoney(price))
                    setNameAndQuantityForSimpleItems(name, basketQuantity)
                }

                if (description.isNullOrEmpty()) {
                    hideDescription()
                } else {
                    showDescription(description)
                }

                if (labels.isEmpty()) {
                    hideItemLabels()
                } else {
                    // Labels are shown in list order, and hideItemLabels is called only when there
                    // are none.
                    labels.forEach { label -> showItemLabel(label, iconFactory) }
                }

                if (isOffline) {
                    setItemOffline()
                } else {
                    setItemOnline()
                }

                if (globalMenuFeature.isGlobalMenuDishImageEnabled()) {
                    // A dish image appears only with the feature enabled and an image whose source
                    // is exactly "Cloudinary"; the first such image's id is used.
                    val image = images.find { it.source == "Cloudinary" }
                    if (image != null) {
                        showDishImage(image.id)
                    } else {
                        hideDishImage()
                    }
                } else {
                    hideDishImage()
                }

                if (isLastItem) {
                    showBottomDivider()
                } else {
                    hideBottomDivider()
                }
            }
        }
    }

    fun bind(
        data: DisplayCategoryBasketItem,
        view: BasketItemInCategoryView,
        lastInGroup: Boolean,
        clickListener: (DisplayItem) -> Unit
    ) {
        view.setClickListener(data, clickListener)
        view.setName(data.description)
        // Basket prices are formatted with zero decimals shown, unlike the product price above.
        view.setPrice(moneyFormatter.formatMoney(data.price, showZeroDecimals = true))
        view.setQuantity(data.basketQuantity)
        view.setLastInGroup(lastInGroup)
    }
}
