package com.renvalio.app.deeplink_tester.generators

import com.renvalio.app.deeplink_tester.model.DeepLinkDef
import com.renvalio.app.deeplink_tester.model.DeepLinkSeed
import com.renvalio.app.deeplink_tester.model.DeepLinkType
import com.renvalio.app.deeplink_tester.model.Region
import java.util.Locale

open class PlayStoreLinkGenerator(private var seedList: List<DeepLinkSeed>, var deepLinkType: DeepLinkType) : Generator {

  private fun addLinks(region: Region, list: MutableList<DeepLinkDef>) {
    for (seed in seedList) {
      list.add(createLink(region, seed))
    }
  }

  /**
   * UK, AU and NZ use fixed package names. Any other region is derived from its name, e.g. a
   * region named FR gives "com.renvalio.app.fr". Locale.UK keeps the lowercasing the same on every
   * device locale.
   */
  fun getApplicationName(region: Region): String {
    return when (region) {
      Region.UK -> "com.renvalio.app.uk"
      Region.AU -> "com.menulog.au"
      Region.NZ -> "com.menulog.nz"
      else -> "com.renvalio.app.${region.name.lowercase(Locale.UK)}"
    }
  }

  override fun getDeepLinks(region: Region): List<DeepLinkDef> {
    if (region == Region.ALL) return getAllRegionLinks()
    val list = ArrayList<DeepLinkDef>()
    addLinks(region, list)

    return list
  }

  private fun createLink(region: Region, seed: DeepLinkSeed): DeepLinkDef {
    val applicationName = getApplicationName(region)
    // Here the seed holds the URL up to the package name, which is appended as-is.
    val url = seed.pathAndQuery + applicationName
    return DeepLinkDef(
      region,
      seed.description,
      deepLinkType,
      url,
      seed.working,
      // scheme part of the seed, up to the first ':'
      seed.pathAndQuery.takeWhile { it != ':' },
      "playstore",
      help = seed.help,
    )
  }

  private fun getAllRegionLinks(): List<DeepLinkDef> {
    val list = ArrayList<DeepLinkDef>()

    for (region in Region.values()) {
      if (region == Region.ALL) continue
      addLinks(region, list)
    }

    return list
  }
}
