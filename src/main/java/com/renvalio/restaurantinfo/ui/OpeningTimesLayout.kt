/*
 * Vertical list of weekday rows with dividers between them, filled either with loading
 * placeholders keyed by day name or with real opening times. Each fill call clears the previous
 * rows first, so calling either method again replaces the schedule instead of appending to it.
 */
package com.renvalio.restaurantinfo.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.renvalio.restaurantinfo.R
import com.renvalio.restaurantinfo.model.DisplayOpeningTime
import com.renvalio.restaurantinfo.ui.util.Day

class OpeningTimesLayout(context: Context?, attrs: AttributeSet?) :
        LinearLayoutCompat(context, attrs) {
    init {
        orientation = LinearLayoutCompat.VERTICAL
        showDividers = LinearLayoutCompat.SHOW_DIVIDER_MIDDLE

        // Resolves the divider against the context's theme, so a null context passed to the
        // constructor fails here.
        dividerDrawable =
                resources.getDrawable(R.drawable.divider_grey_new, context!!.theme)
    }

    fun createLoadingSchedule(days: List<String>) {
        removeAllViews()

        for (day in days) {
            val schedule = LayoutInflater.from(context)
                    .inflate(R.layout.item_opening_time_loading, this, false)

            schedule.findViewById<TextView>(R.id.key).text = day

            addView(schedule)
        }
    }

    fun createSchedule(openingTimes: List<DisplayOpeningTime>) {
        removeAllViews()

        for (time in openingTimes) {
            // Today's row inflates a different layout from the other days.
            val map = if (time.isCurrentDay) {
                R.layout.item_opening_time_current_day
            } else {
                R.layout.item_opening_time
            }
            val schedule = LayoutInflater.from(context).inflate(map, this, false)

            val weekdays = schedule.context.resources.getStringArray(R.array.weekdays)
            val day = Day.fromValue(time.dayOfWeek)
            // The Day's ordinal indexes the weekdays string array, so that array must list days in
            // the same order as Day declares them.
            schedule.findViewById<TextView>(R.id.key).text = weekdays[day.ordinal]

            if (time.isClosed) {
                schedule.findViewById<TextView>(R.id.time).text =
                        schedule.context.getString(R.string.opening_times_closed)
            } else {
                // Open days format the open and close values into the opening_times string; closed
                // days show the closed label instead.
                schedule.findViewById<TextView>(R.id.time).text =
                        schedule.context.getString(R.string.opening_times, time.open, time.close)
            }

            addView(schedule)
        }
    }
}
