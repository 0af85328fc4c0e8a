package com.renvalio.jubako

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one Jubako row. [bind] gets null while the row's data has no value yet.
 */
abstract class JubakoViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Both handlers do nothing until the adapter sets them, so clicks or reloads before that are
     * dropped.
     */
    internal var clickHandler: (Int) -> Unit = {}
    internal var reloadHandler: (Any?) -> Unit = {}
    internal var source: LiveData<T>? = null
    internal var observer: Observer<T>? = null

    open fun bind(data: T?) {
    }

    /**
     * Passes the click to whoever listens on the adapter ([JubakoAdapter.onClickEvent]).
     */
    fun postClickEvent(viewId: Int) {
        clickHandler(viewId)
    }

    /**
     * Asks the row's description to reload its data, then binds the new data.
     */
    fun reload(payload: Any? = null) {
        reloadHandler(payload)
    }

    /**
     * Removes the observer from its current source, so that source's updates stop reaching this
     * holder. Calling it again does nothing.
     */
    internal fun stopObserving() {
        observer?.let { source?.removeObserver(it) }
        source = null
        observer = null
    }
}
