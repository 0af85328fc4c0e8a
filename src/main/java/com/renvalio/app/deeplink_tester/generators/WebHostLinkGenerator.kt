/*
 * Builds web URLs for each seed on a region's host, covering both schemes and both host forms.
 * getDeepLinks fills the list for one region. For Region.ALL it repeats this for every other
 * region. Each link records its scheme and host alongside the full URL.
 */
package com.renvalio.app.deeplink_tester.generators

import com.renvalio.app.deeplink_tester.model.DeepLinkDef
import com.renvalio.app.deeplink_tester.model.DeepLinkSeed
import com.renvalio.app.deeplink_tester.model.DeepLinkType
import com.renvalio.app.deeplink_tester.model.Region
import java.util.Locale

class WebHostLinkGenerator(private var seedList: List<DeepLinkSeed>, var deepLinkType: DeepLinkType) : Generator {

  /**
   * Produces four links per seed, in this order: http with www, http without, https with www,
   * https without. Three seeds for one region give twelve links.
   */
  private fun addLinks(region: Region, list: MutableList<DeepLinkDef>) {
    val host = getHost("www.", region)
    val hostWithoutWww = getHost("", region)
    for (seed in seedList) {
      list.add(createLink("http", host, region, seed))
      list.add(createLink("http", hostWithoutWww, region, seed))
      list.add(createLink("https", host, region, seed))
      list.add(createLink("https", hostWithoutWww, region, seed))
    }
  }

  override fun getDeepLinks(region: Region): List<DeepLinkDef> {
    if (region == Region.ALL) return getAllRegionLinks()
    val list = ArrayList<DeepLinkDef>()
    addLinks(region, list)

    return list
  }

  private fun createLink(scheme: String, host: String, region: Region, seed: DeepLinkSeed): DeepLinkDef {
    return DeepLinkDef(
      region,
      seed.description,
      deepLinkType,
      buildUrl(scheme, host, seed),
      seed.working,
      scheme,
      host,
      help = seed.help,
    )
  }

  /**
   * Region.ALL is skipped so that it is never built as a host of its own.
   */
  private fun getAllRegionLinks(): List<DeepLinkDef> {
    val list = ArrayList<DeepLinkDef>()

    for (region in Region.values()) {
      if (region == Region.ALL) continue
      addLinks(region, list)
    }

    return list
  }

  /**
   * UK, AU and NZ have fixed hosts. Other regions use the lowercased region name, and Locale.UK
   * keeps that result the same on every device locale. protocolPrefix is placed in front of the
   * host as given.
   */
  fun getHost(protocolPrefix: String, region: Region): String {
    return when (region) {
      Region.UK -> protocolPrefix + "foodorder-uk.example"
      Region.AU -> protocolPrefix + "mealsite-au.example"
      Region.NZ -> protocolPrefix + "mealsite-nz.example"
      else -> protocolPrefix + "foodorder-${region.name.lowercase(Locale.UK)}.example"
    }
  }

  private fun buildUrl(scheme: String, host: String, seed: DeepLinkSeed): String {
    return scheme + "://" + host + seed.pathAndQuery
  }
}
