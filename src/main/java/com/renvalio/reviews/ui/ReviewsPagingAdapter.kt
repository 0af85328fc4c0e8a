/*
 * Adapts a paged list of reviews to a RecyclerView, adding one footer row for loading progress or
 * an error with retry whenever the paging network state is not Success. setNetworkState compares
 * the old and new states to announce the footer's insertion, removal or change. Tapping a review
 * expands it and collapses any previously expanded one. A shared ChangeBounds transition animates
 * this, and move animations stay off until it ends.
 */
package com.renvalio.reviews.ui

import android.content.res.Resources
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.renvalio.reviews.R
import com.renvalio.reviews.model.Review
import com.renvalio.reviews.repository.Failed
import com.renvalio.reviews.repository.Loading
import com.renvalio.reviews.repository.None
import com.renvalio.reviews.repository.PagingNetworkState
import com.renvalio.reviews.repository.Success
import com.renvalio.utilities.ui.ExpandItemAnimator

class ReviewsPagingAdapter(
    private var reviewBinder: ReviewBinder,
    private var resources: Resources,
    private val retryCallback: () -> Unit
) : PagedListAdapter<Review, RecyclerView.ViewHolder>(diffCallback) {

    private var inTransition: Boolean = false
    /**
     * Set in onAttachedToRecyclerView and used by the click handler and the transition end, so the
     * adapter must be attached first. Its itemAnimator must be an ExpandItemAnimator or the casts
     * fail.
     */
    lateinit var recyclerView: RecyclerView
    private var networkState: PagingNetworkState = None
    /**
     * Adapter position of the one expanded review; -1 equals RecyclerView.NO_POSITION, meaning
     * none is expanded.
     */
    private var expandedPosition: Int = -1
    private var expandCollapseTransition: ChangeBounds = ChangeBounds().apply {
        duration = 250L
        interpolator = OvershootInterpolator(3.0f)
        addListener(object : TransitionListenerAdapter() {
            override fun onTransitionStart(transition: Transition) {
                inTransition = true
            }

            // Restores the move animations that the expand click turned off just before starting
            // this transition.
            override fun onTransitionEnd(transition: Transition) {
                inTransition = false
                (recyclerView.itemAnimator as ExpandItemAnimator).animateMoves = true
            }
        })
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Review>() {

            override fun areItemsTheSame(oldItem: Review, newItem: Review): Boolean {
                // Reviews are matched by rateDate alone, so two reviews sharing a rateDate count
                // as the same item.
                return oldItem.rateDate == newItem.rateDate
            }

            override fun areContentsTheSame(oldItem: Review, newItem: Review): Boolean {
                return oldItem == newItem
            }
        }

        internal fun getLastItemAction(
            newNetworkState: PagingNetworkState,
            oldNetworkState: PagingNetworkState
        ): Action {
            // Example: going from Loading to Success turns the footer from present to absent,
            // giving REMOVED. Going from Loading to a Failed state keeps the footer, giving
            // CHANGED.
            val oldHasFooter = oldNetworkState != Success
            val newHasFooter = newNetworkState != Success

            return when {
                oldHasFooter != newHasFooter && oldHasFooter -> Action.REMOVED
                oldHasFooter != newHasFooter && !oldHasFooter -> Action.INSERTED
                newHasFooter && oldHasFooter && oldNetworkState != newNetworkState -> Action.CHANGED
                else -> Action.NONE
            }
        }

        enum class Action { REMOVED, INSERTED, CHANGED, NONE }
    }

    private fun shouldShowFooter(): Boolean {
        return networkState != Success
    }

    /**
     * The footer sits after the last review, at index super.getItemCount().
     */
    override fun getItemCount(): Int = super.getItemCount() + if (shouldShowFooter()) 1 else 0

    /**
     * View types are layout ids, which onCreateViewHolder maps back to holder classes.
     */
    override fun getItemViewType(position: Int): Int {
        return when (networkState) {
            Success -> R.layout.item_global_review

            Loading -> if (isLastPosition(position)) {
                R.layout.item_reviews_progress
            } else {
                R.layout.item_global_review
            }

            is Failed -> if (isLastPosition(position)) {
                R.layout.item_reviews_error
            } else {
                R.layout.item_global_review
            }

            None -> R.layout.item_reviews_progress
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val isExpanded = position == expandedPosition
        val isFirstPosition = position == 0
        when (getItemViewType(position)) {
            R.layout.item_global_review -> {
                reviewBinder.bind(
                    getItem(position),
                    holder as ReviewViewHolder,
                    isFirstPosition,
                    isExpanded
                ) {
                    // Reads the holder's position at click time, because rows may have moved since
                    // binding. A holder no longer in the adapter is ignored.
                    holder.adapterPosition.let { adapterPosition ->
                        if (adapterPosition == RecyclerView.NO_POSITION) return@let

                        // Update the position.
                        val previousExpandedPosition = expandedPosition
                        // isExpanded was captured at bind time, so clicking the expanded row
                        // collapses it and clicking any other row expands that one.
                        expandedPosition = if (isExpanded) RecyclerView.NO_POSITION else adapterPosition
                        TransitionManager.beginDelayedTransition(recyclerView, expandCollapseTransition)
                        (recyclerView.itemAnimator as ExpandItemAnimator).animateMoves = false
                        notifyItemChanged(adapterPosition)
                        // Rebinds the old expanded row so it collapses. This is skipped when
                        // nothing was expanded or when it is the clicked row.
                        if (previousExpandedPosition != RecyclerView.NO_POSITION && previousExpandedPosition != adapterPosition) {
                            notifyItemChanged(previousExpandedPosition)
                        }
                    }
                }
            }
            // cause.description is a string resource id, resolved here into the message shown.
            R.layout.item_reviews_error -> {
                (holder as ErrorViewHolder).bind((networkState as Failed).cause.description.let { resources.getString(it) })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_global_review -> ReviewViewHolder.create(parent)
            R.layout.item_reviews_progress -> PagingProgressViewHolder.create(parent)
            R.layout.item_reviews_error -> ErrorViewHolder.create(parent, retryCallback)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    fun setNetworkState(newNetworkState: PagingNetworkState) {
        // Computed against the current state before it is replaced.
        val action = getLastItemAction(newNetworkState, networkState)

        when (action) {
            // The footer index equals the number of loaded reviews, so 20 reviews put it at 20.
            // CHANGED uses itemCount - 1, which gives the same index because the old state still
            // shows a footer.
            Action.REMOVED -> notifyItemRemoved(super.getItemCount())
            Action.INSERTED -> notifyItemInserted(super.getItemCount())
            Action.CHANGED -> notifyItemChanged(itemCount - 1)
            Action.NONE -> {}
        }

        networkState = newNetworkState
    }

    private fun isLastPosition(position: Int): Boolean = position == itemCount - 1
}
