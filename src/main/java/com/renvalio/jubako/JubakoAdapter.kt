package com.renvalio.jubako

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the rows of [data]: each row's holder comes from its description's factory and is bound
 * whenever the description's LiveData changes while [lifecycleOwner] is started.
 */
open class JubakoAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val data: Jubako.Data
) : RecyclerView.Adapter<JubakoViewHolder<Any>>() {

    interface HolderFactory<T> {
        fun createViewHolder(parent: ViewGroup): JubakoViewHolder<T>
    }

    /**
     * Receives the view id of every [JubakoViewHolder.postClickEvent].
     */
    var onClickEvent: ((viewId: Int) -> Unit)? = null

    override fun getItemCount() = data.size

    // Each row has its own view type, so a holder is only ever reused for the row that made it.
    override fun getItemViewType(position: Int) = position

    /**
     * viewType equals the position, so this creates that row's description or reuses the cached
     * one. The click handler reads onClickEvent at click time, so a listener set later still
     * applies.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JubakoViewHolder<Any> =
        data[viewType].holderFactory.createViewHolder(parent).also { holder ->
            holder.clickHandler = { viewId -> onClickEvent?.invoke(viewId) }
        }

    override fun onBindViewHolder(holder: JubakoViewHolder<Any>, position: Int) {
        val description = data[position]
        // onReload may swap description.data, so the holder observes again afterwards.
        holder.reloadHandler = { payload ->
            description.onReload(description, payload)
            observe(holder, description)
        }
        observe(holder, description)
    }

    override fun onViewRecycled(holder: JubakoViewHolder<Any>) {
        holder.stopObserving()
    }

    private fun observe(holder: JubakoViewHolder<Any>, description: ContentDescription<Any>) {
        // The previous source is dropped first, so a holder never observes two sources at once.
        holder.stopObserving()
        val source = description.data
        val observer = Observer<Any> { holder.bind(it) }
        holder.source = source
        holder.observer = observer
        // LiveData delivers only values that have been set, so bind(null) clears a holder whose
        // source has no value yet.
        if (source.value == null) {
            holder.bind(null)
        }
        source.observe(lifecycleOwner, observer)
    }
}
