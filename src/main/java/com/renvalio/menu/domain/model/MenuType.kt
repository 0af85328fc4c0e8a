/*
 * Sealed root, so a when covering its subclasses needs no else.
 */
package com.renvalio.menu.domain.model

sealed class MenuType
