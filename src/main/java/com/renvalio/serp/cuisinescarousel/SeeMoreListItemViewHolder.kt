/*
 * Holds the carousel's see-more card. Its click listener is set once at construction and calls the
 * given opener. Nothing is bound per position.
 */
package com.renvalio.serp.cuisinescarousel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_cuisines_carousel_see_more.*

internal class SeeMoreListItemViewHolder(
    override val containerView: View,
    cuisinesFiltersScreenOpener: CuisinesFiltersScreenOpener
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    init {
        seeMoreCard.setOnClickListener {
            cuisinesFiltersScreenOpener.openCuisinesFiltersScreen()
        }
    }
}
