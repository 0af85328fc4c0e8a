package com.renvalio.uitesttools.runner

/**
 * Abstraction for component provider needed for [ModuleUiTestRunner]. Create instance of this
 * interface to provide UI tests with a DI component.
 */
interface ComponentProvider {

    // Returns the DI component to be set on the given target.
    fun provideComponent(target: Any): Any
}
