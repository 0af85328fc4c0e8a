package com.renvalio.jubako

object Jubako {

    /**
     * Assembled rows, in order. Each description is created on first use and kept, so a row
     * keeps its data source across rebinds.
     */
    class Data(private val providers: List<ContentDescriptionProvider<Any>>) {
        private val descriptions = arrayOfNulls<ContentDescription<Any>>(providers.size)

        val size: Int
            get() = providers.size

        /**
         * Creates the description on first access. A position outside 0 until size throws
         * ArrayIndexOutOfBoundsException.
         */
        operator fun get(position: Int): ContentDescription<Any> =
            descriptions[position] ?: providers[position].createDescription().also { descriptions[position] = it }
    }
}
