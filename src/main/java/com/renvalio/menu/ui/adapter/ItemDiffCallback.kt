/*
 * Makes DiffUtil treat every old basket entry as removed and every new one as inserted.
 */
package com.renvalio.menu.ui.adapter

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<BasketAdapterDataType>() {
  override fun areItemsTheSame(oldItem: BasketAdapterDataType, newItem: BasketAdapterDataType) =
      false

  override fun areContentsTheSame(oldItem: BasketAdapterDataType, newItem: BasketAdapterDataType) =
      false
}
