/*
 * Base fragment that takes the AbsListView with id list from the fragment_list layout and sends
 * its item clicks and long clicks to hooks that subclasses can override. It carries the list's
 * saved view state across recreation: onSaveInstanceState writes it under one key and
 * onActivityCreated restores it. bind must run before setListAdapter, because the adapter is set
 * directly on mListView.
 */
package com.renvalio.app.ui.base;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.R;

public abstract class JEListFragment extends JEFragment {

	private static final String ICICLE_LIST_VIEW_STATE = "ICICLE_LIST_VIEW_STATE";

	protected ListAdapter mAdapter;

	protected AbsListView mListView;

	private Parcelable listViewState;

	@Override
	protected void bind(final View container) {
		mListView = (AbsListView) container.findViewById(R.id.list);
		mListView.setVerticalFadingEdgeEnabled(false);
		// Registers onListItemClick as the item click handler through InstrumentationCallbacks
		// instead of calling setOnItemClickListener directly.
		InstrumentationCallbacks.setOnItemClickListenerCalled(mListView, this::onListItemClick);
		mListView.setOnItemLongClickListener(this::onListItemLongClick);
	}

	public ListAdapter getAdapter() {
		return mAdapter;
	}

	public AbsListView getListView() {
		return mListView;
	}

	/**
	 * Returns the state restored in onActivityCreated, or null if there was no saved bundle or
	 * bind had not set the list.
	 */
	protected Parcelable getListViewState() {
		return listViewState;
	}

	@Override
	public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Skipped on a first launch, when savedInstanceState is null, and when bind has not set
		// mListView.
		if (savedInstanceState != null && mListView != null) {
			listViewState = savedInstanceState.getParcelable(ICICLE_LIST_VIEW_STATE);
			mListView.onRestoreInstanceState(listViewState);
		}
	}

	/**
	 * This method will be called when an item in the list is clicked.
	 * Subclasses should override. Subclasses can call
	 * getListView().getItemAtPosition(position) if they need to access the
	 * data associated with the clicked item.
	 */
	protected void onListItemClick(AdapterView<?> l, View v, int position, long id) {
	}

	protected boolean onListItemLongClick(@SuppressWarnings("UnusedParameters") AdapterView<?> l,
			@SuppressWarnings("UnusedParameters") View v,
			@SuppressWarnings("UnusedParameters") int position,
			@SuppressWarnings("UnusedParameters") long id) {
		// Returning false reports the long press as not consumed.
		return false;
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		if (mListView != null) {
			outState.putParcelable(ICICLE_LIST_VIEW_STATE, mListView.onSaveInstanceState());
		}
	}

	protected void setListAdapter(final ListAdapter adapter) {
		mAdapter = adapter;
		mListView.setAdapter(mAdapter);
	}

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_list;
    }

}
