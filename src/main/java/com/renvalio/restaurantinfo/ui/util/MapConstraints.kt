/*
 * Builds two ConstraintSet layouts for the map card inside contentLocation: a collapsed one below
 * the location header with the address lines shown, and an expanded one filling the parent with
 * them hidden. Each method clones the layout's current state first, so only the constraints it
 * lists change. Neither method applies its set, so the caller must apply the result to
 * contentLocation to switch modes. The expanded height comes from the scroll view's measured
 * height, so it needs a view that has already been laid out.
 */
package com.renvalio.restaurantinfo.ui.util

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.widget.NestedScrollView
import com.renvalio.restaurantinfo.R

object MapConstraints {
    /**
     * Puts the card back to an inline size of grid_232 pixels.
     */
    fun getCollapsedConstraints(rootView: View): ConstraintSet {
        val mapExpandedCs = ConstraintSet()
        mapExpandedCs.clone(rootView.findViewById<ConstraintLayout>(R.id.contentLocation))
        mapExpandedCs.constrainHeight(
            rootView.findViewById<CardView>(R.id.mapViewContainer).id,
            rootView.resources.getDimensionPixelSize(R.dimen.grid_232)
        )
        // The top is anchored under the header.
        mapExpandedCs.connect(
            rootView.findViewById<CardView>(R.id.mapViewContainer).id,
            TOP,
            rootView.findViewById<TextView>(R.id.locationHeader).id,
            BOTTOM
        )
        // This clears the bottom anchor that the expanded set makes to the parent, so the fixed
        // height is used instead of stretching.
        mapExpandedCs.clear(
            rootView.findViewById<CardView>(R.id.mapViewContainer).id,
            BOTTOM
        )

        // getDimensionPixelSize returns pixels already scaled for the screen density.
        val grid8 = rootView.resources.getDimensionPixelSize(R.dimen.grid_8)
        val grid16 = rootView.resources.getDimensionPixelSize(R.dimen.grid_16)

        mapExpandedCs.setMargin(
            rootView.findViewById<CardView>(R.id.mapViewContainer).id,
            TOP,
            grid8
        )
        mapExpandedCs.setMargin(
            rootView.findViewById<CardView>(R.id.mapViewContainer).id,
            BOTTOM,
            grid16
        )
        mapExpandedCs.setMargin(
            rootView.findViewById<CardView>(R.id.mapViewContainer).id,
            START,
            grid16
        )
        mapExpandedCs.setMargin(
            rootView.findViewById<CardView>(R.id.mapViewContainer).id,
            END,
            grid16
        )
        // Zero elevation here, against 1.0 when expanded, drops the card back level with its
        // siblings.
        mapExpandedCs.setElevation(rootView.findViewById<CardView>(R.id.mapViewContainer).id, 0.0f)
        // The expanded set marks these views GONE, so they must be shown again here.
        mapExpandedCs.setVisibility(
            rootView.findViewById<TextView>(R.id.locationHeader).id,
            View.VISIBLE
        )
        mapExpandedCs.setVisibility(
            rootView.findViewById<TextView>(R.id.addressLine1TextView).id,
            View.VISIBLE
        )
        mapExpandedCs.setVisibility(
            rootView.findViewById<TextView>(R.id.addressLine2TextView).id,
            View.VISIBLE
        )

        return mapExpandedCs
    }

    fun getExpandedConstraints(rootView: View): ConstraintSet {
        val mapExpandedCs = ConstraintSet()
        mapExpandedCs.clone(rootView.findViewById<ConstraintLayout>(R.id.contentLocation))

        // The card matches the scroll view's current height. Before layout that height is 0, which
        // ConstraintSet treats as MATCH_CONSTRAINT, so the card would still span the parent
        // through the top and bottom anchors.
        mapExpandedCs.constrainHeight(
            rootView.findViewById<CardView>(R.id.mapViewContainer).id,
            rootView.findViewById<NestedScrollView>(R.id.nestedScrollView).height
        )

        // The card is anchored to the parent on both top and bottom, and the zero margins below
        // remove the inset.
        mapExpandedCs.connect(
            rootView.findViewById<CardView>(R.id.mapViewContainer).id,
            TOP,
            PARENT_ID,
            TOP
        )

        mapExpandedCs.connect(
            rootView.findViewById<CardView>(R.id.mapViewContainer).id,
            BOTTOM,
            PARENT_ID,
            BOTTOM
        )

        mapExpandedCs.setMargin(
            rootView.findViewById<CardView>(R.id.mapViewContainer).id,
            TOP,
            0
        )
        mapExpandedCs.setMargin(
            rootView.findViewById<CardView>(R.id.mapViewContainer).id,
            BOTTOM,
            0
        )
        mapExpandedCs.setMargin(
            rootView.findViewById<CardView>(R.id.mapViewContainer).id,
            START,
            0
        )
        mapExpandedCs.setMargin(
            rootView.findViewById<CardView>(R.id.mapViewContainer).id,
            END,
            0
        )
        // An elevation of 1.0 raises the card above neighbouring views while it is expanded.
        mapExpandedCs.setElevation(rootView.findViewById<CardView>(R.id.mapViewContainer).id, 1.0f)
        // GONE frees the space these views take as well as hiding them.
        mapExpandedCs.setVisibility(
            rootView.findViewById<TextView>(R.id.locationHeader).id,
            View.GONE
        )
        mapExpandedCs.setVisibility(
            rootView.findViewById<TextView>(R.id.addressLine1TextView).id,
            View.GONE
        )
        mapExpandedCs.setVisibility(
            rootView.findViewById<TextView>(R.id.addressLine2TextView).id,
            View.GONE
        )
        return mapExpandedCs
    }
}
