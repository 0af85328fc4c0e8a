/*
 * Adapter base that asks a listener for more data when its footer is bound, as long as the last
 * reported state says more data exists. The owner must call onDataReady when a load finishes. That
 * call clears the in-progress flag, stores whether more data remains and redraws the list, which
 * lets the next footer bind send a new request.
 */
package com.renvalio.app.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LoadMoreRecyclerView<NormalViewHolder extends RecyclerView.ViewHolder, FooterViewHolder extends RecyclerView.ViewHolder, HeaderViewHolder extends RecyclerView.ViewHolder>
		extends ExtendedRecyclerViewAdapter<NormalViewHolder, FooterViewHolder, HeaderViewHolder> {

	/**
	 * Flag is read before a load-more request is sent.
	 */
	private final AtomicBoolean hasMoreData;

	private final AtomicBoolean loadMoreInProgress;

	private final RequestToLoadMoreListener requestToLoadMoreListener;

	public LoadMoreRecyclerView(final RequestToLoadMoreListener requestToLoadMoreListener,
			final boolean hasMoreData) {
		this.requestToLoadMoreListener = requestToLoadMoreListener;
		this.hasMoreData = new AtomicBoolean(hasMoreData);
		loadMoreInProgress = new AtomicBoolean(false);
	}

	@Override
	protected void onBindFooterView(final FooterViewHolder footerViewHolder) {
		// Binding the footer triggers a single load-more request until onDataReady is called
		if (hasMoreData.get() && !loadMoreInProgress.get()) {
			// compareAndSet lets only one caller start a request, even if two footer binds pass
			// the check above at the same time.
			if (loadMoreInProgress.compareAndSet(false, true)) {
				requestToLoadMoreListener.onLoadMoreRequested();
			}
		}
	}

	public void onDataReady(final boolean hasMoreData) {
		loadMoreInProgress.set(false);
		this.hasMoreData.set(hasMoreData);
		notifyDataSetChanged();
	}

	public interface RequestToLoadMoreListener {

		void onLoadMoreRequested();

	}

}
