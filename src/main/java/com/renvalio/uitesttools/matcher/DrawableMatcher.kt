/*
 * Matches a view whose image, compound or background drawable either comes from a given resource
 * id or is an instance of a given class. The companion's two withDrawable factories pick the mode.
 * A non-null kClass selects the instance checks; otherwise the resource checks load the expected
 * drawable from the view's context and compare constant states. An ImageView checks its drawable,
 * a TextView its compound drawables, and any view its background. describeTo reports the mode and
 * adds the resource entry name once a resource match has loaded it.
 */
package com.renvalio.uitesttools.matcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlin.reflect.KClass
import org.hamcrest.Description
import org.hamcrest.TypeSafeMatcher

class DrawableMatcher private constructor(
    private val resourceId: Int = 0,
    private val kClass: KClass<*>? = null
) : TypeSafeMatcher<View>(View::class.java) {

    /**
     * Both are reloaded on every resource match, so they reflect the context of the last view
     * checked; describeTo reads the name, which stays null until a match has run.
     */
    private var drawable: Drawable? = null
    private var resourceEntryName: String? = null

    companion object {
        /**
         * Matches a View to a Drawable mapped to a Resource ID.
         * It checks if the mapping matches in any of the ImageView's Drawables including background
         *
         * Usage:
         *
         * ```
         * onView(
         *      allOf(
         *          withId(R.id.icon),
         *          withDrawable(R.drawable.ic_star_black_24dp)
         *       )
         * )
         * ```
         */
        fun withDrawable(resourceId: Int): DrawableMatcher {
            return DrawableMatcher(resourceId = resourceId, kClass = null)
        }

        /**
         * Matches a View to a Drawable that is an instance of a class.
         * It checks if the mapping matches in any of the ImageView's Drawables including background
         *
         * Usage:
         *
         * ```
         * onView(
         *      allOf(
         *          withId(R.id.icon),
         *          withDrawable(DrawableResource::class)
         *       )
         * )
         * ```
         */
        fun withDrawable(kClass: KClass<*>): DrawableMatcher {
            return DrawableMatcher(kClass = kClass)
        }
    }

    /* Match any drawable of the view */
    override fun matchesSafely(target: View): Boolean {
        // kClass takes precedence; in class mode resourceId stays 0 and is never loaded.
        if (kClass != null) {
            return matchesInstanceView(target)
        }
        return matchesResourceView(target)
    }

    private fun matchesInstanceView(target: View): Boolean {
        // Either source matching is enough; a view that is neither an ImageView nor a TextView can
        // match only through its background.
        return when (target) {
            is ImageView -> {
                matchesImageInstance(target) || matchesBackgroundInstance(target)
            }
            is TextView -> {
                matchesTextInstance(target) || matchesBackgroundInstance(target)
            }
            else -> {
                matchesBackgroundInstance(target)
            }
        }
    }

    private fun matchesResourceView(target: View): Boolean {
        // Loading happens before the type dispatch; if the id resolves to no drawable, the match
        // fails before any view drawable is inspected.
        loadDrawable(target.context)
        if (isDrawableMissing()) {
            return false
        }

        return when (target) {
            is ImageView -> {
                matchesImageResource(target) || matchesBackgroundResource(target)
            }
            is TextView -> {
                matchesTextResource(target) || matchesBackgroundResource(target)
            }
            else -> {
                matchesBackgroundResource(target)
            }
        }
    }

    private fun matchesBackgroundResource(target: View): Boolean {
        return matchesDrawableResource(target.background)
    }

    private fun matchesBackgroundInstance(target: View): Boolean {
        return matchesDrawableInstance(target.background)
    }

    override fun describeTo(description: Description) {
        if (kClass != null) {
            describeClass(description, kClass)
        } else {
            describeResource(description)
        }
    }

    private fun describeClass(description: Description, kClass: KClass<*>) {
        description.appendText("with drawable that's an instance of a class: ")
        description.appendText(kClass.simpleName)
    }

    private fun describeResource(description: Description) {
        description.appendText("with drawable from resource id: ")
        // appendValue prints the raw int; the bracketed entry name follows only after loadDrawable
        // has set it.
        description.appendValue(resourceId)
        if (resourceEntryName != null) {
            description.appendText("[")
            description.appendText(resourceEntryName)
            description.appendText("]")
        }
    }

    private fun matchesImageInstance(view: ImageView): Boolean {
        return matchesDrawableInstance(view.drawable)
    }

    private fun matchesTextInstance(view: TextView): Boolean {
        var drawableMatched = false
        if (view.compoundDrawables != null) {
            // compoundDrawables holds the left, top, right and bottom entries, any of which may be
            // null; a null entry counts as no match.
            drawableMatched = view.compoundDrawables.any { matchesDrawableInstance(it) }
        }
        return drawableMatched
    }


    private fun matchesDrawableInstance(thisDrawable: Drawable?): Boolean {
        return if (thisDrawable != null && kClass != null) {
            // isInstance also accepts subclasses, so passing Drawable::class matches every
            // non-null drawable.
            kClass.isInstance(thisDrawable)
        } else {
            false
        }
    }

    private fun matchesTextResource(view: TextView): Boolean {
        var drawableMatched = false
        if (view.compoundDrawables != null) {
            drawableMatched = view.compoundDrawables.any { matchesDrawableResource(it) }
        }
        return drawableMatched
    }

    private fun loadDrawable(context: Context) {
        // getDrawable returns a fresh Drawable object, which is why matchesDrawableResource
        // compares ConstantState instead of the drawables themselves.
        this.drawable = context.getDrawable(resourceId)
        this.resourceEntryName = context.resources.getResourceEntryName(resourceId)
    }

    private fun isDrawableMissing(): Boolean {
        return drawable == null
    }

    private fun matchesImageResource(view: ImageView): Boolean {
        return matchesDrawableResource(view.drawable)
    }

    private fun matchesDrawableResource(thisDrawable: Drawable?): Boolean {
        // An expected drawable with no ConstantState never matches; otherwise the two states must
        // be equal by ConstantState.equals.
        return if (thisDrawable != null && drawable != null && drawable!!.constantState != null) {
            drawable!!.constantState == thisDrawable.constantState
        } else {
            false
        }
    }
}
