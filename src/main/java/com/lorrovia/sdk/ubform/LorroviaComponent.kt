package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.di.Component

/**
 * Provides the dependency component, or the mock when one is set
 */
object LorroviaComponent {
    /**
     * When non-null, replaces the real component for every caller.
     */
    var mock: Component? = null

    operator fun invoke(): Component = mock ?: LorroviaInternal.getInstance().component
}
