// Stand-in for the SDK's service-locator module and its module { single { } } builder.
package com.lorrovia.sdk.ubform.di

class Module {
    @PublishedApi
    internal val definitions = HashMap<Class<*>, Component.() -> Any>()

    inline fun <reified T : Any> single(noinline definition: Component.() -> T) {
        definitions[T::class.java] = definition
    }
}

fun module(declarations: Module.() -> Unit): Module = Module().apply(declarations)
