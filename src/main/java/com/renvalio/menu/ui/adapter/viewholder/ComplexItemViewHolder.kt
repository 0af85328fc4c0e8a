/*
 * Sealed base for the RecyclerView holders of complex item rows; it adds no members.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

sealed class ComplexItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
