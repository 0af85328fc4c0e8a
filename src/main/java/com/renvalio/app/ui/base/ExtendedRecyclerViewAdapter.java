/*
 * Base RecyclerView adapter that wraps a subclass's list of items with an optional header row and
 * an optional footer row. Subclasses report the real item count and create and bind the three
 * kinds of holders. This class maps each adapter position to one of the three kinds and shifts
 * normal positions so subclasses see zero-based item indexes. The flags are read on every count
 * and type query, so after changing them the caller must notify the adapter before the list
 * redraws.
 */
package com.renvalio.app.ui.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter with an optional header row before the items and an optional footer row after them.
 */
public abstract class ExtendedRecyclerViewAdapter<NormalViewHolder extends RecyclerView.ViewHolder, FooterViewHolder extends RecyclerView.ViewHolder, HeaderViewHolder extends RecyclerView.ViewHolder>
		extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * View type ids. They are only compared with each other, so they just need to be distinct.
	 */
	private static final int TYPE_HEADER = 1;
	private static final int TYPE_NORMAL = 2;
	private static final int TYPE_FOOTER = 3;

	private boolean useHeader;
	private boolean useFooter;

	public void setUseHeader(final boolean useHeader) {
		this.useHeader = useHeader;
	}

	public void setUseFooter(final boolean useFooter) {
		this.useFooter = useFooter;
	}

	protected abstract int getRealItemCount();

	protected abstract NormalViewHolder onCreateNormalViewHolder(ViewGroup parent);

	protected abstract FooterViewHolder onCreateFooterViewHolder(ViewGroup parent);

	protected abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent);

	protected abstract void onBindNormalView(NormalViewHolder holder, int position);

	protected abstract void onBindFooterView(FooterViewHolder holder);

	protected abstract void onBindHeaderView(HeaderViewHolder holder);

	@Override
	public int getItemCount() {
		// Example: 5 items with both header and footer give 7 positions, with the header at 0 and
		// the footer at 6.
		return getRealItemCount() + (useHeader ? 1 : 0) + (useFooter ? 1 : 0);
	}

	@Override
	public int getItemViewType(final int position) {
		// The header check comes first. With both flags on and no items, the count is 2: position
		// 0 is the header and position 1 is the footer.
		if (useHeader && position == 0) {
			return TYPE_HEADER;
		}
		if (useFooter && position == getItemCount() - 1) {
			return TYPE_FOOTER;
		}
		return TYPE_NORMAL;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		if (viewType == TYPE_HEADER) {
			return onCreateHeaderViewHolder(parent);
		} else if (viewType == TYPE_FOOTER) {
			return onCreateFooterViewHolder(parent);
		}
		return onCreateNormalViewHolder(parent);
	}

	/**
	 * The unchecked casts rely on onCreateViewHolder having built the matching holder class for
	 * the same view type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		final int type = getItemViewType(position);
		if (type == TYPE_HEADER) {
			onBindHeaderView((HeaderViewHolder) holder);
		} else if (type == TYPE_FOOTER) {
			onBindFooterView((FooterViewHolder) holder);
		} else {
			// Subtracts the header so subclasses get the item index. With a header, adapter
			// position 3 binds item 2.
			onBindNormalView((NormalViewHolder) holder, position - (useHeader ? 1 : 0));
		}
	}
}
