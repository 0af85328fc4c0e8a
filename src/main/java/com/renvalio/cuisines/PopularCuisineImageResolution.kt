/*
 * Tables mapping a cuisine id to a CuisineImageKeys value, plus an asset lookup helper.
 * PopularCuisineImageResolver gets one id-to-key map for its country from a
 * PopularCuisineImageKeyMapProvider. It looks up the id, builds a file name from the key, and then
 * calls assetExists to see whether that file is bundled in the APK assets. The tables are
 * read-only Map views over HashMaps, so their order means nothing; only key lookups matter.
 */
package com.renvalio.cuisines

import android.content.res.AssetManager

/**
 * An id with no entry makes a lookup return null, and the resolver then returns no image. The same
 * id names different keys in different tables, e.g. 27 is CHINESE here but ITALIAN in
 * secondCuisineKeyMap. So an id only makes sense with the table chosen for its country.
 */
internal val defaultCuisineKeyMap: Map<Int, CuisineImageKeys> = hashMapOf(
    76 to CuisineImageKeys.PIZZA,
    93 to CuisineImageKeys.THAI,
    45 to CuisineImageKeys.INDIAN,
    8 to CuisineImageKeys.ASIAN,
    27 to CuisineImageKeys.CHINESE,
    52 to CuisineImageKeys.ITALIAN,
    17 to CuisineImageKeys.BURGERS,
    53 to CuisineImageKeys.JAPANESE,
    25 to CuisineImageKeys.CHICKEN,
    4 to CuisineImageKeys.ALCOHOL,
    36 to CuisineImageKeys.FISH_AND_CHIPS,
    99 to CuisineImageKeys.VIETNAMESE,
    55 to CuisineImageKeys.KEBAB,
    63 to CuisineImageKeys.MEXICAN,
    29 to CuisineImageKeys.DESSERTS,
    999 to CuisineImageKeys.TRACKED_DELIVERY,
    59 to CuisineImageKeys.LEBANESE,
    96 to CuisineImageKeys.TURKISH,
    41 to CuisineImageKeys.GREEK,
    -1 to CuisineImageKeys.HALAL
)

/**
 * Several ids differ from defaultCuisineKeyMap. For example, 63 is BURGERS and 76 is
 * SANDWICH_AND_BAGELS here, but MEXICAN and PIZZA there.
 */
internal val secondCuisineKeyMap: Map<Int, CuisineImageKeys> = hashMapOf(
    27 to CuisineImageKeys.ITALIAN,
    61 to CuisineImageKeys.SUSHI,
    31 to CuisineImageKeys.INDIAN,
    30 to CuisineImageKeys.THAI,
    33 to CuisineImageKeys.CHINESE,
    22 to CuisineImageKeys.AMERICAN,
    37 to CuisineImageKeys.JAPANESE,
    60 to CuisineImageKeys.PIZZA,
    1 to CuisineImageKeys.DANISH,
    63 to CuisineImageKeys.BURGERS,
    76 to CuisineImageKeys.SANDWICH_AND_BAGELS,
    23 to CuisineImageKeys.MEXICAN,
    56 to CuisineImageKeys.VIETNAMESE,
    65 to CuisineImageKeys.GRILL,
    69 to CuisineImageKeys.KEBAB,
    25 to CuisineImageKeys.TURKISH,
    68 to CuisineImageKeys.BBQ,
    82 to CuisineImageKeys.CAFE_FOOD,
    68 to CuisineImageKeys.VEGAN
)

/**
 * Has no -1 entry, so -1 gets no image key here, as in secondCuisineKeyMap and fifthCuisineKeyMap.
 * 96 is PIZZA here but TURKISH in defaultCuisineKeyMap.
 */
internal val thirdCuisineKeyMap: Map<Int, CuisineImageKeys> = hashMapOf(
    33 to CuisineImageKeys.CHINESE,
    35 to CuisineImageKeys.JAPANESE,
    96 to CuisineImageKeys.PIZZA,
    22 to CuisineImageKeys.AMERICAN,
    27 to CuisineImageKeys.ITALIAN,
    25 to CuisineImageKeys.TURKISH,
    26 to CuisineImageKeys.SPANISH,
    31 to CuisineImageKeys.INDIAN,
    93 to CuisineImageKeys.KEBAB,
    92 to CuisineImageKeys.HAMBURGER,
    23 to CuisineImageKeys.MEXICAN,
    100 to CuisineImageKeys.SUSHI,
    30 to CuisineImageKeys.THAI,
    97 to CuisineImageKeys.CHICKEN,
    99 to CuisineImageKeys.BOCADILLOS_AND_WRAPS,
    64 to CuisineImageKeys.ASIAN,
    59 to CuisineImageKeys.ARGENTINIAN,
    90 to CuisineImageKeys.VEGETARIAN,
    108 to CuisineImageKeys.HEALTHY
)

/**
 * 59 resolves to PIZZA here, but to LEBANESE in defaultCuisineKeyMap and VIETNAMESE in
 * sixthCuisineKeyMap.
 */
internal val fourthCuisineKeyMap: Map<Int, CuisineImageKeys> = hashMapOf(
    33 to CuisineImageKeys.CHINESE,
    59 to CuisineImageKeys.PIZZA,
    31 to CuisineImageKeys.INDIAN,
    30 to CuisineImageKeys.THAI,
    27 to CuisineImageKeys.ITALIAN,
    22 to CuisineImageKeys.AMERICAN,
    66 to CuisineImageKeys.TRADITIONAL_CHIPPER,
    56 to CuisineImageKeys.ASIAN_FUSION,
    63 to CuisineImageKeys.BURGERS,
    35 to CuisineImageKeys.JAPANESE,
    57 to CuisineImageKeys.IRISH,
    69 to CuisineImageKeys.KEBAB,
    68 to CuisineImageKeys.HEALTHY,
    23 to CuisineImageKeys.MEXICAN,
    84 to CuisineImageKeys.CHICKEN,
    80 to CuisineImageKeys.SUSHI,
    62 to CuisineImageKeys.BBQ,
    55 to CuisineImageKeys.INTERNATIONAL,
    -1 to CuisineImageKeys.HALAL,
    52 to CuisineImageKeys.LEBANESE
)

/**
 * Uses mostly small ids, e.g. 4 is PANINI here but ALCOHOL in defaultCuisineKeyMap. 27 stays
 * ITALIAN, as in most other tables.
 */
internal val fifthCuisineKeyMap: Map<Int, CuisineImageKeys> = hashMapOf(
    38 to CuisineImageKeys.PIZZA,
    18 to CuisineImageKeys.CHINESE,
    20 to CuisineImageKeys.JAPANESE,
    60 to CuisineImageKeys.HAMBURGER,
    27 to CuisineImageKeys.ITALIAN,
    4 to CuisineImageKeys.PANINI,
    62 to CuisineImageKeys.KEBAB,
    6 to CuisineImageKeys.AMERICAN,
    16 to CuisineImageKeys.INDIAN,
    47 to CuisineImageKeys.DESSERTS,
    71 to CuisineImageKeys.GELATO,
    3 to CuisineImageKeys.CHICKEN,
    7 to CuisineImageKeys.MEXICAN,
    81 to CuisineImageKeys.ITALIAN_FLATBREAD,
    13 to CuisineImageKeys.GREEK,
    90 to CuisineImageKeys.FRIED,
    63 to CuisineImageKeys.SUSHI,
    15 to CuisineImageKeys.THAI,
    85 to CuisineImageKeys.STEAK
)

/**
 * Its ids follow the order of the NoPopularCuisinesFilter list. That list also holds 32, which has
 * no entry here. So a cuisine with id 32 can pass that filter yet get no image key when looked up
 * in this table.
 */
internal val sixthCuisineKeyMap: Map<Int, CuisineImageKeys> = hashMapOf(
    31 to CuisineImageKeys.INDIAN,
    61 to CuisineImageKeys.ASIAN,
    67 to CuisineImageKeys.PIZZA,
    66 to CuisineImageKeys.KEBAB,
    74 to CuisineImageKeys.HAMBURGER,
    37 to CuisineImageKeys.SUSHI,
    27 to CuisineImageKeys.PIZZA_ITALIAN,
    30 to CuisineImageKeys.THAI,
    33 to CuisineImageKeys.CHINESE,
    65 to CuisineImageKeys.BBQ,
    22 to CuisineImageKeys.PIZZA_AMERICAN,
    35 to CuisineImageKeys.PAKISTANI,
    23 to CuisineImageKeys.MEXICAN,
    59 to CuisineImageKeys.VIETNAMESE,
    -1 to CuisineImageKeys.HALAL,
    76 to CuisineImageKeys.GOURMET,
    64 to CuisineImageKeys.VEGAN,
    63 to CuisineImageKeys.VEGETARIAN,
    71 to CuisineImageKeys.BAGUETTES
)

/**
 * Refers to the same Map instance as defaultCuisineKeyMap, not a copy. It must stay declared after
 * that property, because file-level properties initialize in textual order, and an earlier
 * position would read it before it is set.
 */
internal val fallbackCuisineKeyMap: Map<Int, CuisineImageKeys> = defaultCuisineKeyMap

/**
 * 80 resolves to FISH_AND_CHIPS here but SUSHI in fourthCuisineKeyMap, and 76 to CARIBBEAN.
 */
internal val seventhCuisineKeyMap: Map<Int, CuisineImageKeys> = hashMapOf(
    33 to CuisineImageKeys.CHINESE,
    31 to CuisineImageKeys.INDIAN,
    82 to CuisineImageKeys.PIZZA,
    81 to CuisineImageKeys.KEBAB,
    80 to CuisineImageKeys.FISH_AND_CHIPS,
    79 to CuisineImageKeys.CHICKEN,
    84 to CuisineImageKeys.DESSERTS,
    85 to CuisineImageKeys.CURRY,
    30 to CuisineImageKeys.THAI,
    27 to CuisineImageKeys.ITALIAN,
    78 to CuisineImageKeys.BURGERS,
    76 to CuisineImageKeys.CARIBBEAN,
    35 to CuisineImageKeys.JAPANESE,
    92 to CuisineImageKeys.BREAKFAST,
    -1 to CuisineImageKeys.HALAL,
    25 to CuisineImageKeys.TURKISH,
    22 to CuisineImageKeys.AMERICAN,
    83 to CuisineImageKeys.SUSHI,
    93 to CuisineImageKeys.PERI_PERI,
    23 to CuisineImageKeys.MEXICAN
)

/**
 * Lists the entries directly under dir on every call, with no caching, and checks for an exact
 * name match. An IOException from list propagates to the caller of get.
 */
internal fun AssetManager.assetExists(dir: String, fileName: String) =
        list(dir).contains(fileName)
