/*
 * Row that shows a day label and an opening-hours label, taken from its first and second inflated
 * children. The two-argument setTimes cuts each time to hours and minutes through formatTime and
 * joins them as "open - close". When either time is null or empty it shows the closedText
 * attribute instead. highlight(true) applies the primary regular font to both labels; false leaves
 * them unchanged.
 */
package com.renvalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.StringTokenizer;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

public class OpeningTimeView extends LinearLayout {
	
	protected TextView mOpeningTimeDayView;
    private TextView timesView;
    /**
     * Replaced in the constructor by the closedText attribute.
     */
    private String closedText = "";

    public OpeningTimeView(Context context) {
        this(context, null);
    }

    private void applyFonts(TextView view) {
        CalligraphyUtils.applyFontToTextView(getContext(), mOpeningTimeDayView,
                getResources().getString(R.string.font_primary_regular));
        CalligraphyUtils.applyFontToTextView(getContext(), timesView,
                getResources().getString(R.string.font_primary_regular));
    }
    
    /**
     * Splits on ':' and keeps only the first two tokens, so "09:30:00" gives ["09", "30"]. With
     * fewer than two tokens, StringTokenizer throws NoSuchElementException.
     */
    protected String[] formatTime(String time) {
        StringTokenizer st = new StringTokenizer(time, ":");
        return new String[]{st.nextToken(), st.nextToken()};
    }

    public void highlight(boolean important) {
        if (important) {
            applyFonts(mOpeningTimeDayView);
            applyFonts(timesView);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are read by position, so the XML must put the day TextView first and the times
        // TextView second.
        mOpeningTimeDayView = (TextView) getChildAt(0);
        timesView = (TextView) getChildAt(1);
    }

    public void setDayText(String day) {
    	mOpeningTimeDayView.setText(day);
    }

    /**
     * @param times the text to show as is, e.g. in the format hh:mm - hh:mm
     */
    public void setTimes(String times) {
        timesView.setText(times);
    }

    public OpeningTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setTimes(String openTime, String closeTime) {
        // Example: "09:00:00" and "17:30:00" are shown as "09:00 - 17:30".
        if (!TextUtils.isEmpty(openTime) && !TextUtils.isEmpty(closeTime)) {
            String[] openHourAndMins = formatTime(openTime);
            String[] closeHourAndMins = formatTime(closeTime);

            timesView.setText(String.format("%1$s:%2$s - %3$s:%4$s",
                    openHourAndMins[0], openHourAndMins[1],
                    closeHourAndMins[0], closeHourAndMins[1]));
        }
        else {
            timesView.setText(closedText);
        }
    }

    public OpeningTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // try/finally recycles the TypedArray even if reading the attribute throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OpeningTimeView);
        try {
            closedText = a.getString(R.styleable.OpeningTimeView_closedText);
        }
        finally {
            a.recycle();
        }
    }
}
