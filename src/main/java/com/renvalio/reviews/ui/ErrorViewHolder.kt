/*
 * Holds an error row in a RecyclerView. create inflates item_reviews_error, bind sets the title,
 * and a tap on the action button calls the retry callback given at construction.
 */
package com.renvalio.reviews.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.renvalio.reviews.R

class ErrorViewHolder(view: View, private val retryCallback: () -> Unit) : RecyclerView.ViewHolder(view) {
    private val titleTextView: TextView = view.findViewById(R.id.titleTextView)
    /**
     * The click listener is registered once, when the holder is built, so rebinding with new text
     * keeps the same retry callback.
     */
    private val actionButton: Button = view.findViewById<Button>(R.id.actionButton).apply {
        InstrumentationCallbacks.setOnClickListenerCalled(this, object : View.OnClickListener {
            override fun onClick(v: View?) {
                retryCallback()
            }
        })
    }

    fun bind(titleText: String) {
        titleTextView.text = titleText
    }

    companion object {
        fun create(parent: ViewGroup, retryCallback: () -> Unit): ErrorViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_reviews_error, parent, false)
            return ErrorViewHolder(view, retryCallback)
        }
    }
}
