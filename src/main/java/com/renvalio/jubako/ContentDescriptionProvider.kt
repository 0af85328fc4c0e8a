package com.renvalio.jubako

/**
 * Supplies one row of Jubako content; the description is created when the row is first shown.
 */
interface ContentDescriptionProvider<T> {
    /**
     * Called at most once per row of a Jubako.Data, which keeps the result.
     */
    fun createDescription(): ContentDescription<T>
}
