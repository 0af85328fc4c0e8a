/*
 * Fills the two time-range text views of an opening-times row, taken from the children at
 * positions 1 and 2 once inflation finishes. setTimes turns each start/end pair into either the
 * closed label or a "start - end" string. highlight switches the day label and both ranges to the
 * primary regular font through Calligraphy. setText, setTimes and highlight all need
 * onFinishInflate to have run first.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renvalio.app.R;
import com.renvalio.widget.OpeningTimeView;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

public class OpeningTimesView extends OpeningTimeView {

    /**
     * Child positions of the two range views, with the second range directly after the first.
     */
    private static int firstTextIndex = 1;
    private static int secondTextIndex = firstTextIndex + 1;

    private TextView firstTimesView;
    private TextView secondTimesView;

    public OpeningTimesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpeningTimesView(Context context) {
        super(context);
    }

    private void applyFonts(TextView view) {
        CalligraphyUtils.applyFontToTextView(getContext(), view, getResources().getString(R.string.font_primary_regular));
    }

    @Override
    public void highlight(boolean highlight) {
        // Only a true argument changes fonts; false leaves each view with whatever font it already
        // has.
        if (highlight) {
            applyFonts(mOpeningTimeDayView);
            applyFonts(firstTimesView);
            applyFonts(secondTimesView);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        firstTimesView = (TextView) getChildAt(firstTextIndex);
        secondTimesView = (TextView) getChildAt(secondTextIndex);
    }

    public void setText(CharSequence times1, CharSequence times2) {
        firstTimesView.setText(times1);
        secondTimesView.setText(times2);
    }

    private void setTimeRangeText(TextView textView, String start, String end) {
        textView.setText(start + " - " + end);
    }

    public void setTimes(String times1Start, String times1End,
                         String times2Start, String times2End) {

        // A slot counts as closed only when both ends are empty. With just one end empty it still
        // goes through the range format, so start "09:00" and end "" gives "09:00 - ".
        boolean closed1 = TextUtils.isEmpty(times1Start) && TextUtils.isEmpty(times1End);
        boolean closed2 = TextUtils.isEmpty(times2Start) && TextUtils.isEmpty(times2End);

        if (closed1) {
            firstTimesView.setText(R.string.label_closed);
        } else {
            setTimeRangeText(firstTimesView, times1Start, times1End);
        }

        if (closed2) {
            secondTimesView.setText(R.string.label_closed);
        } else {
            setTimeRangeText(secondTimesView, times2Start, times2End);
        }
    }
}
