/*
 * Turns off RecyclerView move animations unless animateMoves is set, while other item changes
 * still animate as DefaultItemAnimator does.
 */
package com.renvalio.utilities.ui

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class ExpandItemAnimator : DefaultItemAnimator() {

    var animateMoves = false

    override fun animateMove(
            holder: RecyclerView.ViewHolder?,
            fromX: Int,
            fromY: Int,
            toX: Int,
            toY: Int
    ): Boolean {
        // Reporting the move finished at once keeps the animator's bookkeeping consistent, and
        // returning false means nothing is pending.
        if (!animateMoves) {
            dispatchMoveFinished(holder)
            return false
        }
        return super.animateMove(holder, fromX, fromY, toX, toY)
    }
}
