/*
 * Singleton MenuType case that carries no Menu, unlike the wrapping cases.
 */
package com.renvalio.menu.domain.model

object NotFound: MenuType()
