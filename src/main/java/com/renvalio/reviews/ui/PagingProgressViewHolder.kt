/*
 * Holds a progress row in a RecyclerView; create inflates item_reviews_progress without attaching
 * it to the parent, so RecyclerView adds the view itself.
 */
package com.renvalio.reviews.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvalio.reviews.R

class PagingProgressViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup): PagingProgressViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_reviews_progress, parent, false)
            return PagingProgressViewHolder(view)
        }
    }
}
