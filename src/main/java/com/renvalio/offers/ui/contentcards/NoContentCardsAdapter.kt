/*
 * Supplies the view shown when there are no content cards, filling a layout's title and message
 * from string resources and wrapping it in an anonymous view holder.
 */
package com.renvalio.offers.ui.contentcards

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.appboy.ui.contentcards.AppboyEmptyContentCardsAdapter
import com.renvalio.offers.R

internal class NoContentCardsAdapter : AppboyEmptyContentCardsAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val noCardsView =

            LayoutInflater.from(parent.context)
                .inflate(R.layout.no_cards_content_card, parent, false)

        val noCardsTitle: TextView = noCardsView.findViewById(R.id.offers_no_cards_title)
        noCardsTitle.text = noCardsTitle.context.getString(R.string.offer_no_cards_title)

        val noCardsMessage: TextView = noCardsView.findViewById(R.id.offers_no_cards_message)
        // The message resource is parsed as HTML in legacy mode, so markup in it shows as styled
        // text instead of literal tags.
        noCardsMessage.text = HtmlCompat.fromHtml(
            noCardsMessage.context.getString(R.string.offer_no_cards_message),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // All text is set here at creation.
        return object : RecyclerView.ViewHolder(noCardsView) {}
    }
}
