/*
 * Collapsible text view that also logs a tap event for the menu screen each time it is tapped. Its
 * EventLogger is injected from the application component in the constructor, so it is set before
 * any click can reach onClick.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.app.JEBaseApplication;

import javax.inject.Inject;

public class CollapsibleTextViewForMenu extends CollapsibleTextView {

    @Inject EventLogger eventLogger;

    public CollapsibleTextViewForMenu(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        JEBaseApplication.get(context).getApplicationComponent().inject(this);
    }

    @Override
    public void onClick(View v) {
        // The toggle runs first, and the event is logged on every tap, including on texts too
        // short to collapse.
        super.onClick(v);

        eventLogger.logEvent(TrackingEvent.builder()
                                          .setType("Simple")
                                          .addData("screen", "/menu")
                                          .addData("eventAction", "tap")
                                          .addData("eventExtra", "info expander")
                                          .build());

    }

}
