package com.renvalio.jubako.extensions

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.jubako.ContentDescription
import com.renvalio.jubako.JubakoAdapter
import com.renvalio.jubako.JubakoViewHolder

/**
 * Describes a row whose view (from [createView]) holds a RecyclerView [viewId] listing the items
 * of [data]: [getItemCount] items, each from [getItem], shown in holders from [createViewHolder]
 * and bound by [onBindViewHolder].
 */
fun <DATA, ITEM, HOLDER : RecyclerView.ViewHolder> recyclerViewDescription(
    createView: (ViewGroup) -> JubakoRecyclerViewHolder<DATA, ITEM, HOLDER>,
    viewId: Int,
    data: LiveData<DATA>,
    getItem: (DATA, Int) -> ITEM,
    getItemCount: (DATA) -> Int,
    createViewHolder: (ViewGroup) -> HOLDER,
    onBindViewHolder: (HOLDER, ITEM?) -> Unit,
    onReloadData: (ContentDescription<DATA>, Any?) -> Unit = { _, _ -> }
): ContentDescription<DATA> {
    // This is a factory, not one adapter. Each created holder gets its own ItemAdapter, so rows
    // never share nested data.
    val newItemAdapter = { JubakoRecyclerViewHolder.ItemAdapter(getItem, getItemCount, createViewHolder, onBindViewHolder) }
    return ContentDescription(
        object : JubakoAdapter.HolderFactory<DATA> {
            // setUp runs before the holder is returned, so itemAdapter is initialised by the time
            // bind is first called.
            override fun createViewHolder(parent: ViewGroup): JubakoViewHolder<DATA> =
                createView(parent).also { it.setUp(viewId, newItemAdapter()) }
        },
        data,
        onReloadData
    )
}
