/*
 * Combines the seed-based generators into one list of test links for a region. getAllLinks first
 * asks every generator in linkGeneratorAllCountries. Depending on the region, it then adds the
 * UK-only group and the not-UK group. The result is ordered by group, and by list order within
 * each group. Each generator expands Region.ALL into every concrete region on its own.
 */
package com.renvalio.app.deeplink_tester.generators

import com.renvalio.app.deeplink_tester.model.AccountLinkSeeds
import com.renvalio.app.deeplink_tester.model.AppOrderLinkSeeds
import com.renvalio.app.deeplink_tester.model.AppRestaurantLinkSeeds
import com.renvalio.app.deeplink_tester.model.DeepLinkDef
import com.renvalio.app.deeplink_tester.model.DeepLinkType
import com.renvalio.app.deeplink_tester.model.GotoDeepLinkSeeds
import com.renvalio.app.deeplink_tester.model.NotUKAppOrderLinkSeeds
import com.renvalio.app.deeplink_tester.model.PlayStoreDeepLinkSeeds
import com.renvalio.app.deeplink_tester.model.PolicyDeepLinkSeeds
import com.renvalio.app.deeplink_tester.model.Region
import com.renvalio.app.deeplink_tester.model.UKOnlyAppOrderLinkSeeds
import com.renvalio.app.deeplink_tester.model.UKOnlyAppRestaurantLinkSeeds
import com.renvalio.app.deeplink_tester.model.UKOnlyWebRestaurantLinkSeeds
import com.renvalio.app.deeplink_tester.model.WebGotoDeepLinkSeeds
import com.renvalio.app.deeplink_tester.model.WebOrderLinkSeeds
import com.renvalio.app.deeplink_tester.model.WebOrderUKOnlyLinkSeeds
import com.renvalio.app.deeplink_tester.model.WebRestaurantLinkSeeds

class DeepLinkGenerator {

  /**
   * These generators are asked with the caller's region for every region, including ALL.
   */
  val linkGeneratorAllCountries = listOf(
    AppLinkGenerator(AccountLinkSeeds.list, DeepLinkType.ACCOUNT),
    AppLinkGenerator(
      PolicyDeepLinkSeeds.list,
      DeepLinkType.POLICY,
    ),
    AppLinkGenerator(GotoDeepLinkSeeds.list, DeepLinkType.GOTO),
    AppLinkGenerator(AppRestaurantLinkSeeds.list, DeepLinkType.RESTAURANT),
    AppLinkGenerator(AppOrderLinkSeeds.list, DeepLinkType.ORDERS),
    PlayStoreLinkGenerator(PlayStoreDeepLinkSeeds.list, DeepLinkType.PLAYSTORE),
    WebHostLinkGenerator(WebRestaurantLinkSeeds.list, DeepLinkType.RESTAURANT),
    WebHostLinkGenerator(WebOrderLinkSeeds.list, DeepLinkType.ORDERS),
    WebHostLinkGenerator(WebGotoDeepLinkSeeds.list, DeepLinkType.GOTO),
  )
  /**
   * These are used only when the region is UK or ALL.
   */
  val linkGeneratorUKOnly = listOf(
    AppLinkGenerator(UKOnlyAppRestaurantLinkSeeds.list, DeepLinkType.RESTAURANT),
    AppLinkGenerator(UKOnlyAppOrderLinkSeeds.list, DeepLinkType.ORDERS),
    WebHostLinkGenerator(UKOnlyWebRestaurantLinkSeeds.list, DeepLinkType.RESTAURANT),
    WebHostLinkGenerator(WebOrderUKOnlyLinkSeeds.list, DeepLinkType.ORDERS),
  )

  /**
   * These are used for every region except UK.
   */
  val linkGeneratorNotUK = listOf(
    AppLinkGenerator(NotUKAppOrderLinkSeeds.list, DeepLinkType.ORDERS),
  )

  fun getAllLinks(region: Region): List<DeepLinkDef> {
    val list = ArrayList<DeepLinkDef>()

    for (linkGenerator in linkGeneratorAllCountries) {
      list.addAll(linkGenerator.getDeepLinks(region))
    }

    // The UK-only generators are always passed Region.UK. For Region.ALL they therefore add the UK
    // links once instead of expanding over every region.
    if (region == Region.UK || region == Region.ALL) {
      for (linkGenerator in linkGeneratorUKOnly) {
        list.addAll(linkGenerator.getDeepLinks(Region.UK))
      }
    }
    // This check is separate from the one above, so ALL gets both groups. The caller's region is
    // passed on unchanged, and for ALL each generator expands it over all regions.
    if (region != Region.UK) {
      for (linkGenerator in linkGeneratorNotUK) {
        list.addAll(linkGenerator.getDeepLinks(region))
      }
    }

    return list
  }
}
