/*
 * Feeds a paged list of orders into a RecyclerView and adds one footer row after the orders
 * whenever the paging network state is not SUCCESS. Each row's view type comes from that state and
 * a feature flag. onCreateViewHolder inflates the matching layout, and onBindViewHolder hands
 * orders to OrderItemBinder and the error cause to ErrorViewHolder. setNetworkState compares the
 * old and new state to tell the RecyclerView whether the footer was added, removed or changed. The
 * selected row is tracked by position and can be seeded from an order id, which is turned into a
 * position when the paged list is replaced.
 */
package com.renvalio.orders.ui.orderhistory.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renvalio.error.Boom;
import com.renvalio.experiment.fullstack.GlazeOrderHistoryFeature;
import com.renvalio.orders.R;
import com.renvalio.orders.ui.orderhistory.OrderHistoryUiListener;
import com.renvalio.ordersapi.model.Order;
import com.renvalio.ordersapi.paging.PagingNetworkState;
import com.renvalio.utilities.formatting.Strings;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class OrdersHistoryAdapter extends PagedListAdapter<Order, RecyclerView.ViewHolder> {

    /**
     * Footer change that setNetworkState reports to the RecyclerView, as chosen by
     * computePaginationAction.
     */
    enum PaginationAction {
        REMOVED, // removing footer
        INSERTED, // adding footer
        CHANGED, // changing footer only
        NONE // no action required
    }

    private OrderItemBinder binder;
    private Picasso picasso;
    private Boom boom;
    private PagingNetworkState networkState = PagingNetworkState.Companion.none();
    private final GlazeOrderHistoryFeature feature;
    private OrderHistoryUiListener uiListener;
    /**
     * Row drawn with the active marker while selection is enabled; it starts at the first row and
     * falls back to 0 when a seeded order id is not found.
     */
    private int selectedPosition = 0;
    private boolean selectionEnabled;
    /**
     * While this holds an id, each later list change resets selectedPosition to that order's row;
     * setSelectedPosition clears it so a user's choice is not overwritten.
     */
    private String initialSelectedOrderId = "";

    @Inject
    public OrdersHistoryAdapter(OrderItemBinder binder,
                                Picasso picasso,
                                Boom boom,
                                @NonNull OrderHistoryDiffCallback diffCallback,
                                GlazeOrderHistoryFeature feature) {
        super(diffCallback);
        this.binder = binder;
        this.picasso = picasso;
        this.boom = boom;
        this.feature = feature;
    }

    // View types: 0 order, 1 progress, 2 error, 3 glaze order
    private int getOrderViewType() {
        // Read on each call, so order rows switch between the two layouts if the flag changes.
        return feature.isFeatureEnabled() ? 3 : 0;
    }

    private boolean hasPendingFooter() {
        return networkState.getStatus() != PagingNetworkState.Status.SUCCESS;
    }

    @Override
    public int getItemCount() {
        // The footer is the extra row at index super.getItemCount(); for example, 20 orders while
        // loading gives 21 rows with the footer at 20.
        return super.getItemCount() + (hasPendingFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // In LOADING_AFTER and ERROR_AFTER only the last row is the footer; any other non-SUCCESS
        // status returns the progress type for every position.
        switch (networkState.getStatus()) {
            case SUCCESS:
                return getOrderViewType();
            case LOADING_AFTER:
                return isLastPosition(position) ? 1 : getOrderViewType();
            case ERROR_AFTER:
                return isLastPosition(position) ? 2 : getOrderViewType();
            default:
                return 1;
        }
    }

    public Order getOrder(int position) {
        return getItem(position);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderItemViewHolder) {
            OrderItemViewHolder orderItemViewHolder = (OrderItemViewHolder) holder;
            binder.bind(getItem(position), orderItemViewHolder);
            // The marker is touched only while selection is enabled; with selection off, the
            // holder's marker is left as it was.
            if (selectionEnabled) {
                orderItemViewHolder.setActiveMarker(position == selectedPosition);
            }
        } else if (holder instanceof OrderGlazeItemViewHolder) {
            OrderGlazeItemViewHolder orderGlazeItemViewHolder = (OrderGlazeItemViewHolder) holder;
            binder.bindGlaze(position, getItem(position), orderGlazeItemViewHolder);
            if (selectionEnabled) {
                orderGlazeItemViewHolder.setActiveMarker(position == selectedPosition);
            }
        } else if (holder instanceof ErrorViewHolder) {
            ((ErrorViewHolder) holder).bind(networkState.getCause());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.orders_item_order, parent, false);
            // Holders receive the uiListener that is current when they are created, so
            // setOrderHistoryUiListener has to be called before rows are created for the holders
            // to get it.
            return new OrderItemViewHolder(view, picasso, uiListener);
        } else if (viewType == 3) {
            View view = inflater.inflate(R.layout.orders_glaze_item_order, parent, false);
            return new OrderGlazeItemViewHolder(view, picasso, uiListener);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.orders_item_progress, parent, false);
            return new ProgressItemViewHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.orders_item_error, parent, false);
            return new ErrorViewHolder(view, boom, uiListener);
        } else {
            // Only the four types returned by getItemViewType are valid here.
            throw new IllegalArgumentException("unknown type");
        }
    }

    @Override
    public void onCurrentListChanged(@Nullable PagedList<Order> previousList) {
        super.onCurrentListChanged(previousList);
        // Skipped for the first list, when previousList is null, and once no order id is pending.
        if (previousList != null && !Strings.isNullOrEmpty(initialSelectedOrderId)) {
            selectedPosition = findPositionOfOrder(initialSelectedOrderId);
        }
    }

    public void setInitialSelectedOrderId(String initialSelectedOrderId) {
        this.initialSelectedOrderId = initialSelectedOrderId;
    }

    public void setNetworkState(PagingNetworkState newNetworkState) {
        // The action is computed against the old state, and the notifications go out before
        // networkState is replaced. For REMOVED and INSERTED the footer index is
        // super.getItemCount(). For CHANGED, getItemCount() still includes the old footer, so
        // getItemCount() - 1 is its index.
        PaginationAction action = computePaginationAction(newNetworkState, networkState);
        switch (action) {
            case REMOVED:
                notifyItemRemoved(super.getItemCount());
                break;
            case INSERTED:
                notifyItemInserted(super.getItemCount());
                break;
            case CHANGED:
                notifyItemChanged(getItemCount() - 1);
                break;
            default:
                break;
        }
        networkState = newNetworkState;
    }

    public void setOrderHistoryUiListener(OrderHistoryUiListener orderHistoryUiListener) {
        this.uiListener = orderHistoryUiListener;
    }

    public void setSelectedPosition(int position) {
        initialSelectedOrderId = "";
        int oldSelectedPosition = selectedPosition;
        selectedPosition = position;
        // Both rows are rebound so the old marker is cleared and the new one drawn; if the
        // positions match, the same row is notified twice.
        notifyItemChanged(oldSelectedPosition);
        notifyItemChanged(selectedPosition);
    }

    public void setSelectionEnabled(boolean selectionEnabled) {
        this.selectionEnabled = selectionEnabled;
    }

    private boolean isLastPosition(int position) {
        return position == getItemCount() - 1;
    }

    private PaginationAction computePaginationAction(PagingNetworkState newNetworkState,
                                                     PagingNetworkState previousNetworkState) {
        // Example: LOADING_AFTER to SUCCESS gives REMOVED, SUCCESS to LOADING_AFTER gives
        // INSERTED, LOADING_AFTER to ERROR_AFTER gives CHANGED, and an unchanged status gives
        // NONE.
        boolean hadExtraRow = previousNetworkState.getStatus() != PagingNetworkState.Status.SUCCESS;
        boolean hasExtraRow = newNetworkState.getStatus() != PagingNetworkState.Status.SUCCESS;
        if (hadExtraRow != hasExtraRow) {
            return hadExtraRow ? PaginationAction.REMOVED : PaginationAction.INSERTED;
        } else if (hasExtraRow && previousNetworkState.getStatus() != newNetworkState.getStatus()) {
            return PaginationAction.CHANGED;
        } else {
            return PaginationAction.NONE;
        }
    }

    private int findPositionOfOrder(String orderId) {
        int initialSelectedPosition = 0;
        // Scans only the order rows, not the footer, and returns 0 when no order has the id.
        for (int i = 0; i < super.getItemCount(); i++) {
            if (getOrder(i).getId().equals(orderId)) {
                initialSelectedPosition = i;
                break;
            }
        }
        return initialSelectedPosition;
    }
}
