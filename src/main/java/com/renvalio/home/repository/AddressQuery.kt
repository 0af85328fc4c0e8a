/*
 * Holds a free-text address term used as a location query.
 */
package com.renvalio.home.repository

/**
 * Carries the raw search term, which is passed unchanged to whichever service call
 * HomeContentRepository picks.
 */
data class AddressQuery(val term: String) : Query()
