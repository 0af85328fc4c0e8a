/*
 * Holds the loading footer row, which carries no data, so the adapter binds nothing to it.
 */
package com.renvalio.orders.ui.orderhistory.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ProgressItemViewHolder extends RecyclerView.ViewHolder {

    public ProgressItemViewHolder(View itemView) {
        super(itemView);
    }

}
