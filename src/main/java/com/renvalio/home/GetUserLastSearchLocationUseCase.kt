/*
 * Declares the contract for reading the user's last searched location.
 */
package com.renvalio.home

import com.renvalio.location.UserLocation

interface GetUserLastSearchLocationUseCase {
    operator fun invoke(): UserLocation
}
