/*
 * Tells RecyclerView's DiffUtil how to compare two Order lists. Rows match by id, and a matched
 * row is redrawn only when the two Order objects are not equal.
 */
package com.renvalio.orders.ui.orderhistory.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.renvalio.ordersapi.model.Order;

import javax.inject.Inject;

public class OrderHistoryDiffCallback extends DiffUtil.ItemCallback<Order> {

  @Inject
  public OrderHistoryDiffCallback() {
  }

  @Override
  public boolean areItemsTheSame(@NonNull Order oldItem, @NonNull Order newItem) {
    // TextUtils.equals also treats two null ids as the same item.
    return TextUtils.equals(oldItem.getId(), newItem.getId());
  }

  @Override
  public boolean areContentsTheSame(@NonNull Order oldItem, @NonNull Order newItem) {
    return oldItem.equals(newItem);
  }
}
