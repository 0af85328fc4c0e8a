package com.renvalio.jubako

import androidx.lifecycle.LiveData

/**
 * One row of Jubako content: how its view holder is made and where its data comes from.
 * [onReload] may replace [data]; the adapter then observes the new source.
 */
class ContentDescription<T>(
    val holderFactory: JubakoAdapter.HolderFactory<T>,
    var data: LiveData<T>,
    val onReload: (ContentDescription<T>, Any?) -> Unit = { _, _ -> }
)
