/*
 * Wraps a placeholder row view as a RecyclerView holder with no binding logic of its own, and
 * containerView backs the LayoutContainer view lookups.
 */
package com.renvalio.serp.restaurantslist.ui.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

internal class RestaurantPlaceholderViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView),
    LayoutContainer
