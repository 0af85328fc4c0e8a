/*
 * Binds a TextAnnouncementCard to the voucher_card_1 layout. VoucherCard1Helper supplies an icon,
 * an image, six text lines, a voucher code and a button value, and each is passed with its view to
 * setState. A tap on the card goes to the CardListener and then to handleCardClick. The
 * separator's visibility is set last, from the visibility the voucher code and button end up with.
 */
package com.renvalio.offers.ui.offerslist.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.appboy.models.cards.TextAnnouncementCard
import com.renvalio.offers.R
import com.renvalio.offers.model.VoucherCard1Helper
import com.renvalio.offers.ui.offerslist.CardListener

class VoucherCard1View(context: Context, private val cardListener: CardListener) : CardSupportView(context) {

    override fun getLayoutResource(): Int = R.layout.voucher_card_1

    override fun onSetCard(card: TextAnnouncementCard) {
        super.onSetCard(card)
        val helper = VoucherCard1Helper(card)
        setState(findViewById<ImageView>(R.id.icon_1), helper.getIcon())
        setState(findViewById<ImageView>(R.id.image_1), helper.getImage())
        setState(findViewById<TextView>(R.id.line_1), helper.line1)
        setState(findViewById<TextView>(R.id.line_2), helper.line2)
        setState(findViewById<TextView>(R.id.line_3), helper.line3)
        setState(findViewById<TextView>(R.id.line_4), helper.line4)
        setState(findViewById<TextView>(R.id.line_5), helper.line5)
        setState(findViewById<TextView>(R.id.line_6), helper.line6)

        setOnClickListener {
            cardListener.cardSelected(card)
            handleCardClick(context, card, cardAction, cardTag)
        }

        // The voucher code and button views are kept in locals because the separator check below
        // reads their visibility after setState.
        val voucherCode = findViewById<TextView>(R.id.voucher_code)
        setState(voucherCode, helper.voucherCode)
        val button = findViewById<TextView>(R.id.button_1)
        // Both setState calls must run before the separator check. For example, if the code ends
        // up GONE and the button VISIBLE, the separator shows, while both INVISIBLE hides it,
        // because INVISIBLE does not count as visible.
        setState(button, helper.getButton())

        // The separator is only shown when the voucher code or the button is visible
        findViewById<View>(R.id.separator_1).visibility = if (voucherCode.visibility == View.VISIBLE ||
                button.visibility == View.VISIBLE)
            View.VISIBLE
        else
            View.GONE
    }


}
