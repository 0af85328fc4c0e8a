/*
 * Builds and caches Google Maps marker icons for an active driver, and computes the countdown
 * values that can feed those icons. getCountDownTimerData turns a status and a timestamp into a
 * pair of minutes and a due-text resource id, using -1 for "none". getActiveDriverIcon takes an
 * ETA and a text resource id and either renders a countdown layout to a bitmap or falls back to
 * the plain driver pin. Each result is stored in a three-entry LRU cache under a key built from
 * both values, and cleanCache drops these cached bitmaps.
 */
package com.renvalio.orders.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.collection.LruCache
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.StatusBarConfig
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.model.StatusInfo
import com.renvalio.utilities.time.Dates
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

class MapIconUtility @Inject constructor() {

    companion object {
        const val MARKER_ELEVATION_HIGH = 3.0f
        const val MARKER_ELEVATION_MEDIUM = 2.0f
        const val MARKER_ELEVATION_LOW = 1.0f

        // determine where the center of driver icon should be
        const val DRIVER_ICON_ANCHOR_X = 0.96f
        const val DRIVER_ICON_ANCHOR_Y = 0.86f

        /**
         * Its value equals the -1 that getCountDownTimerData returns when no countdown is
         * computed.
         */
        const val NO_ETA_MINS = -1
    }

    /**
     * The cache holds at most 3 descriptors; adding a fourth key evicts the least recently used
     * one.
     */
    private val iconCache: LruCache<String, BitmapDescriptor> = LruCache(3)

    /**
     * Cleanup the cached Icons.
     * This will make sure we don't keep Icons with Bitmap memory
     * that GC cannot collect
     */
    fun cleanCache() {
        iconCache.evictAll()
    }

    fun getActiveDriverIcon(context: Context, etaMins: Int, driverNearByTextId: Int): BitmapDescriptor {
        val descriptor: BitmapDescriptor
        // A repeated pair of arguments returns the cached descriptor without inflating or drawing
        // anything again.
        if (iconCache[key(etaMins, driverNearByTextId)] != null) {
            return iconCache[key(etaMins, driverNearByTextId)]!!
        } else {
            // A timer is drawn when the ETA is positive or a text id is given; for example,
            // etaMins 0 with id -1 falls through to the plain pin.
            if ((etaMins > 0 || driverNearByTextId != -1)) {
                // countdown timer - shows the ETA or the driver nearby text
                val countdownTimerLayout = LayoutInflater.from(context).inflate(R.layout.orders_countdown_timer, null)

                val timerTextView = countdownTimerLayout.findViewById<TextView>(R.id.countdown_mins_textview)

                val time: String
                // A real text id takes priority over the ETA, so etaMins 5 with a text id shows
                // that id's text instead of the minutes.
                time = when (driverNearByTextId) {
                    -1 -> Dates.humanizeMinutesTime(context.resources, etaMins.toInt())
                    else -> context.getString(driverNearByTextId)
                }
                timerTextView.text = time

                val displayMetrics = DisplayMetrics()
                (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)

                // The view must be measured and laid out before drawing, because measuredWidth and
                // measuredHeight set the bitmap size below.
                countdownTimerLayout.measure(displayMetrics.widthPixels, displayMetrics.heightPixels) // measure the view
                countdownTimerLayout.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels) // specify size of the view

                countdownTimerLayout.buildDrawingCache()
                val bitmap = Bitmap.createBitmap(countdownTimerLayout.measuredWidth,
                        countdownTimerLayout.measuredHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                countdownTimerLayout.draw(canvas)

                // The rendered bitmap is wrapped as a marker image for the map.
                descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
            } else {
                // ETA is unknown and driver is not nearby, hence no point in displaying the timer
                val bitmap = getIcon(R.drawable.orders_pin_driver_active, context)
                descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
            }
        }

        // Both branches reach this line, so the icon is cached whether it shows a timer or the
        // plain pin.
        iconCache.put(key(etaMins, driverNearByTextId), descriptor)
        return descriptor
    }

    /**
     * The result is (-1, -1) when the feature is off, the due date is not dynamic, or no due date
     * is present.
     */
    fun getCountDownTimerData(countdownTimerFeatureEnabled: Boolean, statusInfo: StatusInfo, timestamp: String): Pair<Int, Int> {

        var minutes = -1
        // Set Due text if feature is enabled, StatusInfo says due date is dynamic and the Order status allows it.
        // Enum validation is done inside the method.
        var dueTextResourceId: Int = -1

        // Start calculating time left if countdown timer is enabled and the due date is dynamic
        if (countdownTimerFeatureEnabled) {
            if (statusInfo.isDueDateDynamic && statusInfo.currentDueDate != null) {
                val status = OrderStatus.fromValue(statusInfo.status)
                // Both strings are parsed as zoned date-times; a malformed value throws
                // DateTimeParseException.
                val diff = Duration.between(ZonedDateTime.parse(timestamp), ZonedDateTime.parse(statusInfo.currentDueDate))

                // Partial minutes round up. For example, 90 s is not a whole minute, so adding a
                // minute gives 150 s, which becomes 2; 120 s stays 2. An overdue -90 s becomes -30
                // s, then 0, and is then clamped to 1.
                minutes = if (diff.seconds.toInt() % TimeUnit.MINUTES.toSeconds(1) == 0L) {
                    diff.toMinutes().toInt()
                } else {
                    diff.plusMinutes(1).toMinutes().toInt()
                }

                // If overdue, show 1 minute
                minutes = if (minutes > 0) minutes else 1

                // The due label is added only when StatusBarConfig allows it for this status;
                // otherwise -1 means no label.
                dueTextResourceId = if (StatusBarConfig.shouldShowDueTextInCountdownTimer(status)) {
                    R.string.orders_label_countdown_timer_due
                } else {
                    -1
                }

            }
        }
        return Pair(minutes, dueTextResourceId)
    }

    /**
     * For example, etaMins 5 with no text id gives "5_-1".
     */
    fun key(etaMins: Int, driverNearByTextId: Int) = "${etaMins}_$driverNearByTextId"

    /**
     * Bitmap drawables are returned as they are, and vector drawables are drawn onto a new bitmap
     * at their intrinsic size. Any other type throws, and so does a null result from getDrawable.
     */
    fun getIcon(@DrawableRes iconRes: Int, context: Context): Bitmap {
        val drawable = ContextCompat.getDrawable(context, iconRes)

        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        } else if (drawable is VectorDrawableCompat || drawable is VectorDrawable) {
            val bitmap = Bitmap.createBitmap(
                    drawable!!.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Setting the bounds to the whole canvas makes the vector fill the bitmap exactly.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        } else {
            throw IllegalArgumentException("unsupported drawable type")
        }
    }
}
