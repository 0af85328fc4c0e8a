/*
 * Shows one deep link row with its schema and host, description and help text. All three texts
 * take the working color or the not-working color, depending on the link's flag. A tap tints the
 * row, reports its adapter position through SelectionListener, and then removes the tint after 350
 * ms.
 */
package com.renvalio.app.deeplink_tester.list

import android.os.Handler
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.renvalio.app.deeplink_tester.model.DeepLinkDef
import com.renvalio.test_uitools.deeplink_tester.R

class DeepLinkViewHolder(itemView: View, private val workingTextColor: Int, private val notWorkingTextColor: Int, listener: SelectionListener) : RecyclerView.ViewHolder(itemView) {
    private val schemaHostView: AppCompatTextView = itemView.findViewById(R.id.schemahost)
    private val descriptionView: AppCompatTextView = itemView.findViewById(R.id.description)
    private val helpView: AppCompatTextView = itemView.findViewById(R.id.help)

    fun bind(deepLink: DeepLinkDef) {
        if (deepLink.working) {
            setLinkColor(workingTextColor)
        } else {
            setLinkColor(notWorkingTextColor)
        }
        schemaHostView.text = "${deepLink.schema}://${deepLink.host}"
        descriptionView.text = deepLink.description
        helpView.text = deepLink.help
    }

    /**
     * Sets all three texts at once, because bind may reuse a row that last showed a link in the
     * other state.
     */
    fun setLinkColor(color: Int) {
        schemaHostView.setTextColor(color)
        descriptionView.setTextColor(color)
        helpView.setTextColor(color)
    }

    init {
        InstrumentationCallbacks.setOnClickListenerCalled(itemView, View.OnClickListener {
            it.setBackgroundColor(ContextCompat.getColor(it.context, R.color.text_color_link))
            // This position counts the header, so the adapter subtracts one to find the link.
            listener.selected(adapterPosition)
            // Briefly highlight the tapped row
            Handler().postDelayed({
                // Sets the background to null rather than to an earlier background, so any
                // background the layout had is also gone after the tap.
                it.background = null
            }, 350)
        })
    }
}
