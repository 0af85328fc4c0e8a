/*
 * Tells DiffUtil that two entries are the same item when their stableId values match, and that
 * their contents are unchanged when their hashCode values are equal.
 */
package com.renvalio.menu.ui.adapter

import androidx.recyclerview.widget.DiffUtil

import com.renvalio.menu.model.DisplayComplexItemSelector

class ComplexItemDiffCallback : DiffUtil.ItemCallback<DisplayComplexItemSelector>() {
  override fun areContentsTheSame(oldItem: DisplayComplexItemSelector, newItem: DisplayComplexItemSelector): Boolean {
    return oldItem.hashCode() == newItem.hashCode()
  }

  override fun areItemsTheSame(oldItem: DisplayComplexItemSelector, newItem: DisplayComplexItemSelector): Boolean {
    return oldItem.stableId == newItem.stableId
  }
}
