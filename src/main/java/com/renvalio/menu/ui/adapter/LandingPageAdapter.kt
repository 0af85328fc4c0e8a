/*
 * Shows landing-page categories in a RecyclerView: five placeholder rows at first, then one row
 * per category once setCategories is called. The shared state is the category list and the
 * showingPlaceHolders flag. getItemCount and getItemViewType read the flag, so every row has the
 * same type at once. onCreateViewHolder inflates one layout per type, and onBindViewHolder
 * dispatches on the holder class. showCategoryPlaceHolders switches back to placeholders but keeps
 * the last list.
 */
package com.renvalio.menu.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayCategory

class LandingPageAdapter(private val clickListener: (DisplayCategory) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_CATEGORY = 0
        private const val TYPE_PLACE_HOLDER = 1
    }

    private var categories: List<DisplayCategory> = emptyList()
    /**
     * Starts true, so a new adapter shows placeholders before any data arrives.
     */
    private var showingPlaceHolders = true

    sealed class SealedViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        data class PlaceHolderViewHolder(val view: View) :
            SealedViewHolder(view) {
            fun startShimmerAnimation() {}
        }

        data class CategoryViewHolder(val view: View) : SealedViewHolder(view) {
            private val titleView: TextView = view.findViewById(R.id.categoryTitle)
            private val offerView: TextView = view.findViewById(R.id.categoryOffer)
            private val previewView: TextView = view.findViewById(R.id.categoryPreview)
            private val quantityView: TextView = view.findViewById(R.id.quantity)

            fun bind(
                displayCategory: DisplayCategory,
                resources: Resources,
                clickListener: (DisplayCategory) -> Unit
            ) {
                titleView.text = displayCategory.title
                previewView.text = displayCategory.preview

                when {
                    // Either offer flag shows the same offer label; with neither, the label is
                    // removed from layout.
                    displayCategory.offerBogohp || displayCategory.offerBogof -> {
                        offerView.visibility = View.VISIBLE
                        offerView.text = resources.getString(R.string.offer)
                    }
                    else -> offerView.visibility = View.GONE
                }

                // Zero or a negative quantity hides the badge; a quantity of 2 shows the text "2".
                if (displayCategory.quantity > 0) {
                    quantityView.isVisible = true
                    quantityView.text = displayCategory.quantity.toString()
                } else {
                    quantityView.isVisible = false
                }

                // The listener is set again on each bind, so a recycled view reports the category
                // it now shows.
                view.setOnClickListener { clickListener(displayCategory) }
            }
        }

    }

    /**
     * In placeholder mode the count is always five, whatever the list holds.
     */
    override fun getItemCount(): Int =
        if (showingPlaceHolders) 5 else categories.size

    /**
     * Position is ignored: the type depends only on the flag, so all rows switch together.
     */
    override fun getItemViewType(position: Int): Int =
        if (showingPlaceHolders) TYPE_PLACE_HOLDER else TYPE_CATEGORY

    /**
     * Placeholder holders never index categories, so the list is not read while placeholders show.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SealedViewHolder.CategoryViewHolder -> holder.bind(
                categories[position],
                holder.view.context.resources,
                clickListener
            )
            is SealedViewHolder.PlaceHolderViewHolder -> holder.startShimmerAnimation()
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: SealedViewHolder
        // Any viewType other than the two constants throws, but getItemViewType only returns those
        // two.
        return when (viewType) {
            TYPE_CATEGORY -> {
                view = SealedViewHolder.CategoryViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_category, parent, false)
                )
                view
            }
            TYPE_PLACE_HOLDER -> {
                view = SealedViewHolder.PlaceHolderViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_category_placeholder, parent, false)
                )
                view
            }
            else -> throw Exception("Unknown view holder type")
        }
    }

    fun setCategories(categories: List<DisplayCategory>) {
        this.categories = categories
        showingPlaceHolders = false
        // A full refresh is needed because both the count and every row's type can change at once.
        notifyDataSetChanged()
    }

    fun showCategoryPlaceHolders() {
        showingPlaceHolders = true
        notifyDataSetChanged()
    }
}
