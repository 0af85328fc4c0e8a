/*
 * Lends Appboy's BaseContentCardView binding to view holders that build their own views: they call
 * its bindViewHolder, while its own createViewHolder always throws.
 */
package com.renvalio.offers.ui.contentcards.view

import android.content.Context
import android.view.ViewGroup
import com.appboy.models.cards.Card
import com.appboy.ui.contentcards.view.BaseContentCardView
import com.appboy.ui.contentcards.view.ContentCardViewHolder

class DefaultContentCardBinderHelper(context: Context) : BaseContentCardView<Card>(context) {
    override fun createViewHolder(parent: ViewGroup): ContentCardViewHolder = throw RuntimeException("Not supported.")
}
