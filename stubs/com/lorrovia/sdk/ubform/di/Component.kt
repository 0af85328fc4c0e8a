// Stand-in for the SDK's service locator: builds each registered type once, on first request.
package com.lorrovia.sdk.ubform.di

class Component(modules: List<Module>) {
    private val definitions = HashMap<Class<*>, Component.() -> Any>()
    private val instances = HashMap<Class<*>, Any>()

    init {
        modules.forEach { definitions.putAll(it.definitions) }
    }

    inline fun <reified T : Any> instance(): T = get(T::class.java)

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T : Any> get(type: Class<T>): T = instances.getOrPut(type) {
        (definitions[type] ?: throw IllegalStateException("No definition for ${type.name}")).invoke(this)
    } as T
}
