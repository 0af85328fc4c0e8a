/*
 * Is the common parent type for location queries that HomeContentRepository accepts.
 */
package com.renvalio.home.repository

/**
 * Both `when` branches in HomeContentRepository match AddressQuery and LatLongQuery and have no
 * else branch.
 */
sealed class Query
