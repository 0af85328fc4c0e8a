/*
 * Holds only ToggleButtons and keeps at most one checked, tracking it as selectedButtonIndex,
 * where -1 means none. A click on any child goes to one shared listener that checks that child,
 * unchecks the rest, records the index and notifies the optional OnToggleButtonBarClickListener.
 * setSelectedButtonIndex, window attachment and state restore go through updateButtonStates
 * instead, which applies the index without notifying that listener. SavedState carries the index
 * across instance-state saves.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

/**
 * A Container that takes ToggleButtons and can query for the
 * selected button.
 */
public class ToggleButtonBar extends LinearLayout
{
    public interface OnToggleButtonBarClickListener
    {
        void onClick(int index, View selectedChild);
    }

    private int selectedButtonIndex = -1;
    private OnToggleButtonBarClickListener onButtonClickListener;
    /**
     * The loop visits every child rather than stopping at the match, so all other buttons are
     * unchecked in the same pass. setChecked(true) keeps the clicked button on even though a
     * ToggleButton flips its own state when clicked.
     */
    private View.OnClickListener childClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            for (int i = 0; i < getChildCount(); i++)
            {
                ToggleButton tb = (ToggleButton)getChildAt(i);
                if (tb == v)
                {
                    tb.setChecked(true);
                    selectedButtonIndex = i;
                    if (onButtonClickListener != null)
                    {
                        onButtonClickListener.onClick(i, v);
                    }
                }
                else
                {
                    tb.setChecked(false);
                }
            }
        }
    };

    public ToggleButtonBar(Context context)
    {
        super(context);
    }

    public ToggleButtonBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Only this constructor turns state saving on.
        setSaveEnabled(true);
    }

    @Override
    public void addView(View child)
    {
        // Rejecting other view types keeps the ToggleButton casts in the click listener from
        // failing.
        if (!(child instanceof ToggleButton))
            throw new RuntimeException("Only ToggleButtons for this bar!");
        InstrumentationCallbacks.setOnClickListenerCalled(child, childClickListener);
        super.addView(child);
    }

    /**
     * Returns null while nothing is selected, otherwise the child at the stored index.
     */
    public ToggleButton getSelectedButton()
    {
        if (selectedButtonIndex == -1)
            return null;
        else
            return (ToggleButton)getChildAt(selectedButtonIndex);
    }

    public int getSelectedButtonIndex()
    {
        return selectedButtonIndex;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        // By the time the view is attached its children exist, so an index set earlier is shown
        // and each child gets the shared click listener.
        updateButtonStates();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state)
    {
        // Expects the SavedState built by onSaveInstanceState. The parent state is restored first,
        // and then the index is reapplied to the buttons.
        SavedState saved = (SavedState)state;
        super.onRestoreInstanceState(saved.getSuperState());
        this.selectedButtonIndex = saved.selectedButtonIndex;

        updateButtonStates();
    }

    @Override
    public Parcelable onSaveInstanceState()
    {
        final Parcelable parcelable = super.onSaveInstanceState();
        SavedState saved = new SavedState(parcelable);
        saved.selectedButtonIndex = this.selectedButtonIndex;
        return saved;
    }

    public void setOnButtonClickListener(OnToggleButtonBarClickListener listener)
    {
        onButtonClickListener = listener;
    }

    public void setSelectedButtonIndex(int selectedButtonIndex)
    {
        // Updates the checked states directly; the bar's click listener is not told.
        this.selectedButtonIndex = selectedButtonIndex;
        updateButtonStates();
    }

    private void updateButtonStates()
    {
        for (int i = 0; i < getChildCount(); i++)
        {
            View child = getChildAt(i);
            if (!(child instanceof ToggleButton))
                throw new RuntimeException("Only ToggleButtons for this bar!");

            ToggleButton tb = (ToggleButton)child;
            // Every button is set from the index alone, so -1 or an index past the last child
            // leaves all of them unchecked.
            if (selectedButtonIndex == i)
                tb.setChecked(true);
            else
                tb.setChecked(false);

            InstrumentationCallbacks.setOnClickListenerCalled(child, childClickListener);
        }
    }

    static class SavedState extends BaseSavedState
    {
        int selectedButtonIndex;

        SavedState(Parcelable superState)
        {
            super(superState);
        }

        /**
         * Reads in the order writeToParcel wrote: the parent state first, then the index.
         */
        private SavedState(Parcel in)
        {
            super(in);
            this.selectedButtonIndex = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags)
        {
            super.writeToParcel(out, flags);
            out.writeInt(this.selectedButtonIndex);
        }

        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>()
        {
            public SavedState createFromParcel(Parcel in)
            {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size)
            {
                return new SavedState[size];
            }
        };
    }
}
