/*
 * An adapter that binds each row exactly as its parent does and then gives only the row at
 * position 0 a fixed background drawable.
 */
package com.renvalio.home

import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import com.renvalio.jubako.Jubako
import com.renvalio.jubako.JubakoAdapter
import com.renvalio.jubako.JubakoViewHolder

class HomeContentAdapter(
        lifecycleOwner: LifecycleOwner,
        data: Jubako.Data,
        @DrawableRes private val firstRowBackground: Int
) : JubakoAdapter(lifecycleOwner, data) {

    override fun onBindViewHolder(holder: JubakoViewHolder<Any>, position: Int) {
        super.onBindViewHolder(holder, position)
        // This runs after the super call, so this background is applied after the parent's binding
        // has finished.
        if (position == 0) {
            holder.itemView.setBackgroundResource(firstRowBackground)
        }
    }

}
