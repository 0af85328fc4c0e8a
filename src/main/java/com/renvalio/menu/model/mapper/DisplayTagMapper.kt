package com.renvalio.menu.model.mapper

import com.renvalio.menu.model.DisplayTag
import com.renvalio.menu.network.model.TagDetail
import javax.inject.Inject

/**
 * Mapper responsible to map from [TagDetail] to the [DisplayTag] object for UI.
 */
class DisplayTagMapper @Inject constructor() {

    /**
     * Map from list of string tags to the [DisplayTag] object.
     *
     * @param tags list of string tags keys.
     * @param tagDetails list containing the details of all possible tags.
     * @return [DisplayTag] object or null if no one tag is provided.
     */
    fun map(tags: List<String>?, tagDetails: List<TagDetail>): DisplayTag? {
        // A null or empty tag list returns null without scanning tagDetails; the check also makes
        // the later tags!! safe.
        if (tags.isNullOrEmpty()) {
            return null
        }

        // Keeps only details whose key is in tags and not in excludedTags, then returns the
        // highest-priority one; on equal priority the earlier entry in tagDetails wins because the
        // sort is stable.
        return tagDetails
            .filter { !excludedTags.contains(it.key) && tags!!.contains(it.key) }
            .sortedByDescending { it.priority }
            .map { DisplayTag(it.backgroundColour, it.colour, it.displayName) }
            .firstOrNull()
    }
}
