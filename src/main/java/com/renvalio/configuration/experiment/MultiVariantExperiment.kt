/*
 * Pairs an experiment key with a mapping from a variation name to a value of T.
 */
package com.renvalio.configuration.experiment

interface MultiVariantExperiment<T> {
    val experimentKey: String
    fun map(variationName: String): T
}
