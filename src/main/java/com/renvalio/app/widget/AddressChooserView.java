/*
 * Lays out address rows vertically and makes them act as a single-choice group. Each added row
 * gets the next index as its position and reports taps back here. A tap unchecks every row, checks
 * the tapped one and forwards the position to the outer listener. getSelected scans for the first
 * checked row, and clear empties both the row list and the child views, so positions restart at
 * zero.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AddressChooserView extends LinearLayout implements OnAddressClickedListener {
    /**
     * List indexes match row positions and child order as long as rows are added only through
     * addAddressView and removed only through clear.
     */
    private List<AddressChooserItemView> itemViews = new ArrayList<>();
    private OnAddressClickedListener listener;

    public AddressChooserView(Context context) {
        super(context);
        if(!isInEditMode()) {
            initLayout();
        }
    }

    public AddressChooserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(!isInEditMode()) {
            initLayout();
        }
    }

    public AddressChooserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(!isInEditMode()) {
            initLayout();
        }
    }

    private void initLayout() {
        setOrientation(VERTICAL);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);
    }

    public void addAddressView(String name, String details, boolean selected) {
        AddressChooserItemView addressChooserItemView = new AddressChooserItemView(getContext());
        itemViews.add(addressChooserItemView);
        addressChooserItemView.setAddress(name, details);
        addressChooserItemView.setAddressChooserListener(this);
        // The row was just appended, so this is the last index; for example, the third row added
        // after a clear gets 2.
        addressChooserItemView.setPosition(itemViews.indexOf(addressChooserItemView));
        // Adding several rows with selected set to true leaves more than one checked until the
        // next tap.
        addressChooserItemView.setChecked(selected);
        addView(addressChooserItemView);
    }

    @Override
    public void addressClicked(int position) {
        // Unchecking every row first keeps at most one checked after a tap.
        for (AddressChooserItemView itemView : itemViews) {
            itemView.setChecked(false);
        }
        itemViews.get(position).setChecked(true);
        listener.addressClicked(position);
    }

    public void clear() {
        itemViews.clear();
        removeAllViews();
    }

    @Override
    public void editClicked(int position) {
        listener.editClicked(position);
    }

    /**
     * Returns -1 when no row is checked, which includes an empty list.
     */
    public int getSelected() {
        for(int i = 0; i < itemViews.size(); i++) {
            if(itemViews.get(i).isChecked()) {
                return i;
            }
        }
        return -1;
    }

    public void setListener(OnAddressClickedListener listener) {
        this.listener = listener;
    }
}
