/*
 * Turns each seed into a custom-scheme app link for one region. For Region.ALL it does this for
 * every other region, in declaration order. The scheme is built from the region name and joined to
 * the seed's path and query. Every link carries the generator's DeepLinkType and the seed's
 * description, working flag and help.
 */
package com.renvalio.app.deeplink_tester.generators

import com.renvalio.app.deeplink_tester.model.DeepLinkDef
import com.renvalio.app.deeplink_tester.model.DeepLinkSeed
import com.renvalio.app.deeplink_tester.model.DeepLinkType
import com.renvalio.app.deeplink_tester.model.Region

class AppLinkGenerator(private var hostList: List<DeepLinkSeed>, var deepLinkType: DeepLinkType) : Generator {

  private fun addLinks(region: Region, list: MutableList<DeepLinkDef>) {
    for (seed in hostList) {
      list.add(createLink(region, seed))
    }
  }

  override fun getDeepLinks(region: Region): List<DeepLinkDef> {
    if (region == Region.ALL) return getAllRegionLinks()
    val list = ArrayList<DeepLinkDef>()
    addLinks(region, list)

    return list
  }

  /**
   * Lowercases the region name and appends it to a fixed prefix, so each region gets its own
   * scheme.
   */
  fun getSchema(region: Region): String {
    return "just-eat-${region.name.toLowerCase()}"
  }

  private fun createLink(region: Region, seed: DeepLinkSeed): DeepLinkDef {
    val schema = getSchema(region)
    return DeepLinkDef(
      region,
      seed.description,
      deepLinkType,
      buildUrl(schema, seed),
      seed.working,
      schema,
      "",
      help = seed.help,
    )
  }

  /**
   * Region.ALL is skipped so that it is never turned into a scheme of its own.
   */
  private fun getAllRegionLinks(): List<DeepLinkDef> {
    val list = ArrayList<DeepLinkDef>()

    for (region in Region.values()) {
      if (region == Region.ALL) continue
      addLinks(region, list)
    }

    return list
  }

  private fun buildUrl(schema: String, seed: DeepLinkSeed): String {
    // Only ":/" is inserted, so a seed pathAndQuery of "/home" gives "<scheme>://home".
    return schema + ":/" + seed.pathAndQuery
  }
}
