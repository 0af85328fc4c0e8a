/*
 * Row holder whose bound data is shown as a nested list. setUp attaches an ItemAdapter to the
 * RecyclerView found by id, and each bind hands the new data to that adapter and redraws it in
 * full. The adapter gets its item count and items from the data through the functions it was
 * given.
 */
package com.renvalio.jubako.extensions

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.jubako.JubakoViewHolder

/**
 * Row holder that lists the items of its data in a nested RecyclerView; set up by
 * [recyclerViewDescription]. Subclasses call super.bind to refresh the nested list.
 */
open class JubakoRecyclerViewHolder<DATA, ITEM, HOLDER : RecyclerView.ViewHolder>(itemView: View) :
    JubakoViewHolder<DATA>(itemView) {

    /**
     * lateinit, so calling bind before setUp throws UninitializedPropertyAccessException.
     */
    internal lateinit var itemAdapter: ItemAdapter<DATA, ITEM, HOLDER>

    internal fun setUp(viewId: Int, adapter: ItemAdapter<DATA, ITEM, HOLDER>) {
        itemAdapter = adapter
        itemView.findViewById<RecyclerView>(viewId).apply {
            // A layout manager already set, for example from the layout XML, is kept; otherwise
            // items run horizontally.
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            this.adapter = adapter
        }
    }

    override fun bind(data: DATA?) {
        itemAdapter.data = data
        itemAdapter.notifyDataSetChanged()
    }

    internal class ItemAdapter<DATA, ITEM, HOLDER : RecyclerView.ViewHolder>(
        private val itemAt: (DATA, Int) -> ITEM,
        private val countOf: (DATA) -> Int,
        private val createHolder: (ViewGroup) -> HOLDER,
        private val bindHolder: (HOLDER, ITEM?) -> Unit
    ) : RecyclerView.Adapter<HOLDER>() {

        var data: DATA? = null

        /**
         * Null data shows zero items, as happens before the row's LiveData has a value.
         */
        override fun getItemCount() = data?.let { countOf(it) } ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createHolder(parent)

        override fun onBindViewHolder(holder: HOLDER, position: Int) {
            bindHolder(holder, data?.let { itemAt(it, position) })
        }
    }
}
