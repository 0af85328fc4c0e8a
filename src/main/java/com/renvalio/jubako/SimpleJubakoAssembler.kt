package com.renvalio.jubako

/**
 * Builds [Jubako.Data] from the providers added in [onAssemble], in the order they are added.
 * [assemble] may block (subclasses can fetch content), so call it off the main thread.
 */
abstract class SimpleJubakoAssembler {

    fun assemble(): Jubako.Data =
        Jubako.Data(mutableListOf<ContentDescriptionProvider<Any>>().also { onAssemble(it) })

    abstract fun onAssemble(list: MutableList<ContentDescriptionProvider<Any>>)

    /**
     * Generics are erased at runtime, so this cast is unchecked. It lets providers of any T share
     * one list.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> add(list: MutableList<ContentDescriptionProvider<Any>>, provider: ContentDescriptionProvider<T>) {
        list.add(provider as ContentDescriptionProvider<Any>)
    }
}
