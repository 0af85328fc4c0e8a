/*
 * Marker type shared by every row the basket list can show.
 */
package com.renvalio.menu.ui.adapter

interface BasketAdapterDataType
