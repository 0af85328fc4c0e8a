/*
 * Binds a content card into a layout with four text lines. The card first goes through the shared
 * binder helper, then is converted to a custom card model. Only when that model is a
 * terms-and-conditions card are the four lines filled and a click handler attached that hands the
 * model to the listener given at construction.
 */
package com.renvalio.offers.ui.contentcards.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.appboy.models.cards.Card
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renvalio.offers.R
import com.renvalio.offers.ui.contentcards.model.CustomCard
import com.renvalio.offers.ui.contentcards.model.TermsAndConditionsCard
import com.renvalio.offers.ui.contentcards.model.toCustomCard

/**
 * Represents a single content card in the offers featured list
 */
open class TermsAndConditionsCardViewHolder(
    private val cardClickListener: (CustomCard) -> Unit,
    parent: ViewGroup,
    view: View = inflate(parent, R.layout.terms_and_conditions_content_card)
) : ContentCardViewHolder(view, true) {

    private val line1View: TextView = view.findViewById(R.id.line_1)
    private val line2View: TextView = view.findViewById(R.id.line_2)
    private val line3View: TextView = view.findViewById(R.id.line_3)
    private val line4View: TextView = view.findViewById(R.id.line_4)

    /**
     * Built once per holder from the parent's context and reused on every bind.
     */
    private val binderHelper = DefaultContentCardBinderHelper(parent.context)

    open fun bind(card: Card) {
        binderHelper.bindViewHolder(this, card)

        val customCard = card.toCustomCard()

        // For any other custom card type, this method leaves the four lines and the click handler
        // untouched.
        if (customCard is TermsAndConditionsCard) {
            setContent(line1View, customCard.line1)

            setContent(line2View, customCard.line2)
            setContent(line3View, customCard.line3)
            setContent(line4View, customCard.line4)
            // The listener receives the converted model rather than the raw card, so it can read
            // the typed fields directly.
            setOnClickListener(this) { cardClickListener(customCard) }
        }
    }
}
