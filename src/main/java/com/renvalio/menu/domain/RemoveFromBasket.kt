/*
 * Holds the basket product ids of the items to remove.
 */
package com.renvalio.menu.domain

data class RemoveFromBasket(val basketProductIds: List<String>)
