/*
 * Item-selector event with no data, held as a single shared object instance.
 */
package com.renvalio.menu.ui.event

object ComplexItemRemovedEvent : ItemSelectorUiEvent()
