/*
 * Card view for the no-cards message, filling four text lines from the card through
 * NoCardsMessageHelper. The second line is built from three optional parts, each given a light or
 * regular font span. Tapping the card runs the inherited click handling first and then tells
 * cardListener which card was chosen.
 */
package com.renvalio.offers.ui.offerslist.view

import android.content.Context
import android.text.Spannable
import android.widget.TextView

import com.appboy.models.cards.TextAnnouncementCard
import com.renvalio.offers.R
import com.renvalio.offers.model.NoCardsMessageHelper
import com.renvalio.offers.ui.offerslist.CardListener
import com.renvalio.utilities.ui.SpannableBuilder

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan
import uk.co.chrisjenx.calligraphy.TypefaceUtils

class NoCardMessageView(context: Context, private val cardListener: CardListener) : CardSupportView(context) {
    override fun getLayoutResource() = R.layout.no_cards_message_content

    override fun onSetCard(card: TextAnnouncementCard) {
        // Must run before the listener below, so cardAction is set when a click arrives.
        super.onSetCard(card)
        val helper = NoCardsMessageHelper(card)

        setState(findViewById<TextView>(R.id.line_1), helper.line1)
        // createMessageText never returns null, so line_2 stays visible even when all three parts
        // are missing, showing empty text.
        setState(findViewById<TextView>(R.id.line_2), createMessageText(helper))
        setState(findViewById<TextView>(R.id.line_3), helper.line3)
        setState(findViewById<TextView>(R.id.line_4), helper.line4)

        setOnClickListener({
            handleCardClick(context, card, cardAction, simpleName)
            cardListener.cardSelected(card)
        })
    }

    /**
     * The unread indicator is turned off for this card type.
     */
    override fun isUnreadIndicatorEnabled() = false

    /**
     * Each present part gets a trailing space except the last. For example, pre "Check" and bold
     * "offers" with no post part give "Check offers ", ending in a space.
     */
    private fun createMessageText(helper: NoCardsMessageHelper): Spannable {
        val spannableBuilder = SpannableBuilder()
        val lightFontSpan = createFontSpan(R.string.font_primary_light)
        if (helper.preBoldText != null) {
            spannableBuilder.append(helper.preBoldText, lightFontSpan)
            spannableBuilder.append(" ")
        }
        if (helper.boldText != null) {
            val regularSpan = createFontSpan(R.string.font_primary_regular)
            spannableBuilder.append(helper.boldText, regularSpan)
            spannableBuilder.append(" ")
        }
        if (helper.postBoldText != null) {
            spannableBuilder.append(helper.postBoldText, lightFontSpan)
        }
        return spannableBuilder.build()
    }

    private fun createFontSpan(fontRes: Int): CalligraphyTypefaceSpan {
        // The string resource holds the asset path of the font file passed to TypefaceUtils.load.
        val typeface = TypefaceUtils.load(context?.assets, context.getString(fontRes))
        return CalligraphyTypefaceSpan(typeface)
    }
}
