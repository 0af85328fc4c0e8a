/*
 * Matches a view whose laid-out width and height in pixels equal the given values, checking only
 * the dimensions passed to withSize. A null dimension is skipped, but leaving both null makes
 * every view fail.
 */
package com.renvalio.uitesttools.matcher

import android.view.View
import org.hamcrest.Description
import org.hamcrest.Matcher
import org.hamcrest.TypeSafeMatcher

class ViewSizeMatcher private constructor(
    private val expectedWidth: Int?,
    private val expectedHeight: Int?
) : TypeSafeMatcher<View>(View::class.java) {

    override fun describeTo(description: Description) {
        // A skipped dimension prints as null, for example "with width 48 and height null".
        description.appendText("with width $expectedWidth and height $expectedHeight")
    }

    override fun matchesSafely(target: View): Boolean {
        if (expectedWidth == null && expectedHeight == null) {
            return false
        } else {
            if (expectedWidth != null) {
                // width is 0 before layout, so a view not yet laid out matches withSize(width = 0)
                // and fails any positive width.
                if (target.width != expectedWidth) {
                    return false
                }
            }
            if (expectedHeight != null) {
                if (target.height != expectedHeight) {
                    return false
                }
            }
        }
        return true
    }

    companion object {
        fun withSize(width: Int? = null, height: Int? = null): Matcher<View> {
            return ViewSizeMatcher(width, height)
        }
    }
}
