/*
 * Builds a path query over the view tree and turns it into an Espresso matcher. A Selector
 * collects steps, each a function from one view to the next: by id, by child index, or by the
 * first descendant of an exact class. QueryMatcher replays the steps from the candidate's root
 * view and matches only the view where the chain ends. When nothing matches, the id path it
 * recorded appears in the failure description.
 */
package com.renvalio.uitesttools.matcher

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.recyclerview.widget.RecyclerView
import androidx.test.espresso.Espresso.onView
import androidx.test.espresso.ViewAction
import androidx.test.espresso.ViewAssertion
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass
import org.hamcrest.Description
import org.hamcrest.Matcher
import org.hamcrest.TypeSafeMatcher

class QueryMatcher(val selector: Selector) : TypeSafeMatcher<View>() {
    private val path = StringBuilder()

    override fun describeTo(description: Description) {
        description.appendText("Path: $path")
    }

    override fun matchesSafely(item: View): Boolean {
        path.clear()
        // Starting from rootView makes the walk the same for every candidate in the hierarchy; the
        // candidate is used only as the comparison target.
        var view: View? = item.rootView
        path.append("/")
        // Walk the query steps from the root view, recording the id of each reached view
        selector.query.forEach {
            // Once a step yields null, the later steps are skipped and the match fails.
            view?.run {
                view = it(this)
                try {
                    // A name such as app:id/title contributes "/title"; a null view adds "/null",
                    // and an id with no resource name throws and adds "/unnamed".
                    val idName = view?.resources?.getResourceName(view?.id ?: 0)?.substringAfter(":id") ?: "/null"
                    path.append(idName)
                } catch (e: Resources.NotFoundException) {
                    path.append("/unnamed")
                }

            }
        }
        return view == item
    }

    class Selector {

        internal val query = mutableListOf<View.() -> View?>()

        private fun <T : View> ViewGroup.findDescendants(cls: KClass<T>): List<View> {
            val result = mutableListOf<View>()
            findDescendants(cls, result)
            return result
        }

        private fun <T : View> ViewGroup.findDescendants(cls: KClass<T>, result: MutableList<View>) {
            forEach {
                when {
                    // A RecyclerView of exactly the requested class is collected without
                    // descending into it, and any other RecyclerView is searched. Other ViewGroups
                    // are always searched and are never collected themselves. Leaf views are
                    // collected only on an exact class match, not a subclass.
                    it is RecyclerView -> {
                        if (it::class.java == cls.java) {
                            result.add(it)
                        } else {
                            it.findDescendants(cls, result)
                        }
                    }
                    it is ViewGroup -> it.findDescendants(cls, result)
                    it::class.java == cls.java -> result.add(it)
                }
            }
        }

        fun check(assertion: ViewAssertion) = interact().check(assertion)

        /**
         * Index is an adapter position for a RecyclerView, and a position with no bound view
         * holder yields null; for other groups it is a plain child index, and a non-group view
         * throws.
         */
        fun childAt(index: Int) = apply {
            query.add {
                when (this) {
                    is RecyclerView -> this.findViewHolderForAdapterPosition(index)?.itemView
                    is ViewGroup -> this.getChildAt(index)
                    else -> throw Error("Unsupported View Type")
                }
            }
        }

        /**
         * Yields the first match in depth-first child order, or null when there is none.
         */
        fun <T : View> descendantOfType(type: KClass<T>) = apply {
            query.add {
                when (this) {
                    is ViewGroup -> findDescendants(type).firstOrNull()
                    else -> throw Error("Unsupported View Type")
                }
            }
        }

        fun id(id: Int) = apply {
            query.add {
                // findViewById also returns the current view itself if it carries the id.
                findViewById(id)
            }
        }

        /**
         * The matcher keeps a reference to this Selector, so steps added after this call still
         * change what it matches.
         */
        fun interact() = onView(select())

        fun perform(vararg actions: ViewAction) = interact().perform(*actions)

        fun select(): Matcher<View> = QueryMatcher(this)

        companion object {
            @JvmStatic
            fun query() = Selector()

            fun query(id: Int) = Selector().id(id)
        }
    }
}
