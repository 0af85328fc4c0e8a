package com.renvalio.app.deeplink_tester.model

import java.net.URLEncoder

// sample search values used by the restaurant deep link seeds
internal var cuisine = "Chinese"
/**
 * URLEncoder uses form encoding, so the space becomes "+", giving "E1+7AX" in the query.
 */
internal val encodedPostcode: String = URLEncoder.encode("E1 7AX", "UTF-8")
