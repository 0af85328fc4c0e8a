/*
 * Extends the promotion card holder with a voucher code line and a separator. Bind lets the parent
 * fill its own views first. Then, when the card converts to a voucher card, it shows the code and
 * decides whether the separator is needed.
 */
package com.renvalio.offers.ui.contentcards.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.appboy.models.cards.Card
import com.renvalio.offers.R
import com.renvalio.offers.ui.contentcards.model.CustomCard
import com.renvalio.offers.ui.contentcards.model.VoucherCard
import com.renvalio.offers.ui.contentcards.model.toCustomCard
import com.renvalio.utilities.ui.goneIf
import com.squareup.picasso.Picasso

/**
 * Represents a single content card in the offers featured list
 */
class VoucherCardViewHolder(
    cardClickListener: (CustomCard) -> Unit,
    picasso: Picasso,
    parent: ViewGroup,
    view: View = inflate(parent, R.layout.voucher_content_card)
) : Promotion2CardViewHolder(cardClickListener, picasso, parent, view) {

    private val separatorView: View = view.findViewById(R.id.separator_1)
    private val voucherCodeTextView: TextView = view.findViewById(R.id.voucher_code)

    override fun bind(card: Card) {
        // Parent binding runs first so the shared promotion fields are set before the
        // voucher-specific views.
        super.bind(card)

        val customCard = card.toCustomCard()

        if (customCard is VoucherCard) {
            setContent(voucherCodeTextView, customCard.voucherCode)
            // The separator is hidden only when both the button text and the voucher code are null
            // or blank; for example, a blank button with code "ABC" keeps it visible.
            separatorView.goneIf(customCard.button.isNullOrBlank() && customCard.voucherCode.isNullOrBlank())
        }
    }
}
