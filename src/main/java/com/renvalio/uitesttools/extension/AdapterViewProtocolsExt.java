/*
 * Lets Espresso's data lookups work on a ListView whose adapter is a WrapperListAdapter, such as
 * one with header or footer rows. Each item of the inner adapter is exposed with its index as the
 * opaque token. That index is shifted up by the ListView's header count whenever it becomes a list
 * position for visibility checks, selection or scrolling. It is shifted back down when a child
 * view is mapped to data. The adapter view must be a ListView, since getHeaderCount and the scroll
 * call cast to it.
 */
package com.renvalio.uitesttools.extension;

import android.database.Cursor;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

import androidx.test.espresso.action.AdapterViewProtocol;
import androidx.test.espresso.core.internal.deps.guava.collect.Range;
import androidx.test.espresso.matcher.ViewMatchers;
import androidx.test.espresso.util.EspressoOptional;

import java.util.ArrayList;
import java.util.List;

import org.hamcrest.Matchers;

public class AdapterViewProtocolsExt {
    public static AdapterViewProtocol wrappedAdapterViewProtocol() {
        return new WrappedAdapterViewProtocol();
    }

    private static class WrappedAdapterViewProtocol implements AdapterViewProtocol {
        private static final String tag = "WrappedAdapterViewProtocol";

        static String getTag(){
            return tag;
        }

        /**
         * Walks the unwrapped adapter, so only data items are listed and header or footer rows
         * never appear in the result.
         */
        public Iterable<AdaptedData> getDataInAdapterView(AdapterView<? extends Adapter> adapterViewToScan) {
            List<AdaptedData> result = new ArrayList<>();

            Adapter adapter = unwrapAdapter(adapterViewToScan.getAdapter());
            for (int i = 0; i < adapter.getCount(); i++) {
                Object datum = adapter.getItem(i);
                result.add(new AdaptedData.Builder()
                        .withDataFunction(new WrappedDataFunction(datum, i))
                        .withOpaqueToken(i)
                        .build());

            }
            return result;
        }

        /**
         * Returns the inner adapter, which holds only the data items; the cast requires the outer
         * adapter to be a WrapperListAdapter.
         */
        private Adapter unwrapAdapter(Adapter wrappedAdapter) {
            Matchers.instanceOf(WrapperListAdapter.class).matches(wrappedAdapter);
            return ((WrapperListAdapter)wrappedAdapter).getWrappedAdapter();
        }

        public EspressoOptional<AdaptedData> getDataRenderedByView(AdapterView<? extends Adapter> adapterView, View possibleChild) {
            // Only direct children of the list can render an item, so a view nested deeper yields
            // absent.
            if (adapterView != possibleChild.getParent()) {
                return EspressoOptional.absent();
            }

            Adapter adapter = unwrapAdapter(adapterView.getAdapter());

            int nHeaders = getHeaderCount(adapterView);
            // Example: with 2 headers, the child at list position 5 maps to item 3.
            int position = adapterView.getPositionForView(possibleChild) - nHeaders;
            // Header rows and INVALID_POSITION map below 0, and footer rows map past the last item.
            if (position >= 0 && position < adapter.getCount()) {
                return EspressoOptional.of(new AdaptedData.Builder()
                        .withDataFunction(new WrappedDataFunction(adapter.getItem(position), position))
                        .withOpaqueToken(position)
                        .build());
            }
            return EspressoOptional.absent();
        }

        private int getHeaderCount(AdapterView<? extends Adapter> adapter) {
            Matchers.instanceOf(ListView.class).matches(adapter);
            return ((ListView) adapter).getHeaderViewsCount();
        }

        public boolean isDataRenderedWithinAdapterView(AdapterView<? extends Adapter> adapterView, AdaptedData adaptedData) {
            // Turns the item index back into a list position; for example, token 3 with 2 headers
            // gives position 5.
            int position = (int) adaptedData.opaqueToken + getHeaderCount(adapterView);
            boolean present = Range.closed(adapterView.getFirstVisiblePosition(), adapterView.getLastVisiblePosition()).contains(position);
            // With a single visible row the item is accepted without a size check. Otherwise its
            // child index is the position minus the first visible position (first visible 4 and
            // position 5 give child 1), and that child must show at least 90% of its area.
            present = present && (adapterView.getFirstVisiblePosition() == adapterView.getLastVisiblePosition() ||
                    isChildSufficientlyVisible(adapterView, position - adapterView.getFirstVisiblePosition()));
            if(present) {
                // A row found to be visible is also made the list's selection.
                adapterView.setSelection(position);
            }
            return present;
        }

        private boolean isChildSufficientlyVisible(
                AdapterView<? extends Adapter> adapterView,
                int positionInAdapterView) {
            View child = adapterView.getChildAt(positionInAdapterView);
            return ViewMatchers.isDisplayingAtLeast(90).matches(child);
        }


        /**
         * Scrolls to the item's list position (index plus headers), offset by the list's top
         * padding, with a duration of 0.
         */
        public void makeDataRenderedWithinAdapterView(AdapterView<? extends Adapter> adapterView, AdaptedData adaptedData) {
            int position = (int) adaptedData.opaqueToken;
            int nHeaders = getHeaderCount(adapterView);
            ((ListView)adapterView).smoothScrollToPositionFromTop(position + nHeaders, adapterView.getPaddingTop(), 0);
        }

        /**
         * Returns the adapter item captured at scan time; the position is kept for cursor-backed
         * items.
         */
        private static final class WrappedDataFunction implements DataFunction {
            private final Object data;
            private final int position;

            private WrappedDataFunction(Object data, int position) {
                this.data = data;
                this.position = position;
            }

            @Override
            public Object getData() {
                // A Cursor item is moved to this row before it is returned, so whoever reads it
                // sees the matched row; any other item is returned unchanged.
                if (data instanceof Cursor) {
                    Cursor cursor = (Cursor) data;
                    if (!cursor.moveToPosition(position)) {
                        getTag();
                        String message = "Cannot move cursor to position: " + position;
                    }
                }
                return data;
            }
        }
    }
}
