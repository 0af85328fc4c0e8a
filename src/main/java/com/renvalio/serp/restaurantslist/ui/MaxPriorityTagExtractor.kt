package com.renvalio.serp.restaurantslist.ui

import com.renvalio.logging.Logger
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.Maybe
import io.reactivex.Observable
import java.util.Collections

/**
 * Given Restaurant tags returns the tag with the highest priority which:
 *    - has all the fields required for rendering it (priority, display name and colours)
 *    - colours are parseable so it can be rendered
 */
internal object MaxPriorityTagExtractor {
    /**
     * Empty tags or no usable tag gives an empty Maybe rather than an error.
     */
    fun getMaxPriorityTag(
        tags: List<Restaurant.Tag>,
        colorParser: Model.ColorParser
    ): Maybe<Restaurant.Tag> {
        // Reversed order puts null-priority tags first, then the highest priority; the filters
        // drop the null ones, so the first survivor is the best usable tag.
        return Observable.fromIterable(tags)
            .sorted(Collections.reverseOrder(TagsComparator()))
            .filter { tag -> hasRequiredFields(tag) }
            .filter { tag -> hasParsableColours(tag, colorParser) }
            .firstElement()
    }

    private fun hasRequiredFields(tag: Restaurant.Tag): Boolean =
        tag.displayName != null && tag.colour != null && tag.backgroundColour != null
            && tag.priority != null

    private fun hasParsableColours(tag: Restaurant.Tag, parser: Model.ColorParser): Boolean =
        try {
            // hasRequiredFields() has already checked these properties are not null
            parser.parseColor(tag.colour as String)
            // Both colours must parse; a bad background rejects the tag even if its text colour is
            // valid.
            parser.parseColor(tag.backgroundColour as String)
            true
        } catch (e: IllegalArgumentException) {
            // An unparseable tag is logged and skipped, so a lower-priority tag may be shown
            // instead.
            Logger.d(
                "Issue while rendering ${tag.displayName} tag: " +
                    "${e.localizedMessage}, color: ${tag.colour}, background color:" +
                    " ${tag.backgroundColour}"
            )
            false
        }
}
