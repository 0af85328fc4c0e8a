package com.renvalio.experiment.fullstack

import com.renvalio.configuration.experiment.MultiVariantExperiment

/**
 * An example of a multi variant experiment definition.
 * Here we invent a fictitious abExperiment that has two variations:
 *
 *  - the default variation
 *  - "variant_B"
 *
 *  Which we logically map to into an enum.
 *
 *  This example demonstrates how to create an experiment impl
 *  and how to map the variation names to known type safe enum types
 */
object ExampleMultivariantExperiment : MultiVariantExperiment<ExampleMultivariantExperiment.Variant> {
    /**
     * This must be set to the optimizely "experiment name" exposed by the optimizely ui
     */
    override val experimentKey: String = "EX-XXX_example_ab_experiment"

    /**
     * Variation names that are not listed in map resolve to DEFAULT, so adding a variant here also
     * needs a matching branch in map.
     */
    enum class Variant {
        /**
         * The [DEFAULT] variant has special semantics.
         * One of the variations *must* be treated by convention this is the variant that represents the
         * "default" behaviour, the implicit mapping from an unknown or missing variation will map to this variant.
         *
         * One should *not* use this variant in code and instead introduce another variant to represent the desired
         * variation behaviour while leaving the implicitly mapped default variant on the current path.
         */
        DEFAULT,
        /**
         * Only the exact, case-sensitive variation name "variant_B" maps here.
         */
        VARIANT_B,
    }

    /**
     * The match is exact: "Variant_B" or "variant_b" both fall to DEFAULT, and so do an empty name
     * or an unknown one.
     */
    override fun map(variationName: String): Variant =
        when (variationName) {
            "variant_B" -> Variant.VARIANT_B
            else -> Variant.DEFAULT
        }
}
