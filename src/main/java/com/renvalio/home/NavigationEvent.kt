/*
 * A sealed root type for navigation events, such as the recent order feedback dialog request, so
 * that a when over it can cover every subtype.
 */
package com.renvalio.home

sealed class NavigationEvent
