package com.renvalio.offers.ui.contentcards

import android.content.Context
import android.view.ViewGroup
import com.appboy.models.cards.Card
import com.appboy.ui.contentcards.handlers.DefaultContentCardsViewBindingHandler
import com.appboy.ui.contentcards.handlers.IContentCardsViewBindingHandler
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renvalio.media.ImageLoader
import com.renvalio.offers.analytics.CardAnalytics
import com.renvalio.offers.ui.contentcards.model.CustomCard
import com.renvalio.offers.ui.contentcards.model.toCustomCard
import com.renvalio.offers.ui.contentcards.view.Promotion1CardViewHolder
import com.renvalio.offers.ui.contentcards.view.Promotion2CardViewHolder
import com.renvalio.offers.ui.contentcards.view.RestaurantFtcOfferCardViewHolder
import com.renvalio.offers.ui.contentcards.view.TermsAndConditionsCardViewHolder
import com.renvalio.offers.ui.contentcards.view.VoucherCardViewHolder
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * Chooses view types, view holders and bindings for content cards. Cards matching a CustomCardType
 * get custom holders; all others go to the Braze default handler.
 */
internal class ContentCardsViewBindingHandler @Inject constructor(
    private val imageLoader: ImageLoader,
    private val picasso: Picasso,
    private val analytics: CardAnalytics
) :
    IContentCardsViewBindingHandler {

    /**
     * Ids of cards whose impression has already been handled. The set lives as long as this
     * handler and is never cleared here, so each id counts once per handler.
     */
    private val viewedCardIds: MutableSet<String> = mutableSetOf()

    // Fallback handler for cards that are not one of the custom card types.
    private val defaultHandler: DefaultContentCardsViewBindingHandler =
        DefaultContentCardsViewBindingHandler()

    // A function that invokes the fun getItemViewType(...) provided by the defaultHandler.
    private val defaultViewTypeFunction: (context: Context, cards: List<Card>, position: Int) -> Int =
        fun(
            context: Context,
            cards: List<Card>,
            position: Int
        ): Int = defaultHandler.getItemViewType(context, cards, position)

    /**
     * Listener handed to the view holders of the custom card types.
     */
    lateinit var cardClickListener: (card: CustomCard) -> Unit

    /**
     * Marks the card as viewed, logs its impression and tracks it in analytics, once per card id.
     */
    private fun trackImpression(card: Card) {
        // Binding runs again whenever a card scrolls back into view. This check stops repeated
        // impressions and analytics events for the same card.
        if (viewedCardIds.contains(card.id)) return

        val cardId = card.id
        viewedCardIds.add(cardId)

        // The card is marked viewed and its impression logged for every card type, before and
        // apart from the trackable check.
        card.isViewed = true
        card.logImpression()

        // Only trackable custom cards reach analytics. If toCustomCard returns null, the analytics
        // event is skipped, but the impression is still logged.
        if (card.isTrackable())
            card.toCustomCard()?.let {
                analytics.cardViewed(it)
            }
    }

    /**
     * Returns the index of the custom card type of the card at [position], or the view type
     * of the default handler when the card is not a custom card type.
     *
     * @param context the context
     * @param cards   is where the card contents are stored (visual appearance).
     * @param position is the position within the cards to be rendered.
     */
    override fun getItemViewType(context: Context, cards: List<Card>, position: Int): Int {
        // A matching custom type takes precedence over the default view type. Its index is what
        // byIndex in onCreateViewHolder maps back to a holder.
        return CustomCardType.fromCard(cards[position])?.index
            ?: defaultViewTypeFunction(context, cards, position)
    }

    /**
     * Used for creating and returning your custom view holder for any custom card and delegate any non-handled cards to the default.
     * @param context the context
     * @param cards   is where the card contents are stored (visual appearance).
     * @param parent  is the view group where the card will be rendered.
     * @param viewType is the integer value of the viewType for what is to be rendered.
     */
    override fun onCreateViewHolder(
        context: Context,
        cards: List<Card>,
        parent: ViewGroup,
        viewType: Int
    ): ContentCardViewHolder {
        // Any viewType that byIndex does not map to a custom type, including default view types,
        // goes to the default handler.
        return when (CustomCardType.byIndex(viewType)) {
            // cardClickListener is lateinit. It must be assigned before any custom holder is
            // created, or this access throws UninitializedPropertyAccessException.
            CustomCardType.VOUCHER -> VoucherCardViewHolder(
                cardClickListener,
                picasso,
                parent
            )
            CustomCardType.PROMOTION_1 -> Promotion1CardViewHolder(
                cardClickListener,
                picasso,
                parent
            )
            CustomCardType.PROMOTION_2 -> Promotion2CardViewHolder(
                cardClickListener,
                picasso,
                parent
            )
            CustomCardType.TERMS_AND_CONDITIONS -> TermsAndConditionsCardViewHolder(
                cardClickListener,
                parent
            )
            CustomCardType.RESTAURANT_FTC_OFFER -> RestaurantFtcOfferCardViewHolder(
                cardClickListener,
                imageLoader,
                picasso,
                parent
            )
            else -> defaultHandler.onCreateViewHolder(
                context,
                cards,
                parent,
                viewType
            )
        }
    }

    /**
     * Binds the card at [position] to the custom view holder, or delegates to the default
     * handler for other view holders, then tracks the card's impression.
     * @param context the context
     * @param cards   is where the card contents are stored (visual appearance).
     * @param viewHolder the view holder, created in [onCreateViewHolder] that will be rendered.
     * @param position is the position within the cards to be rendered.
     */
    override fun onBindViewHolder(
        context: Context,
        cards: List<Card>,
        viewHolder: ContentCardViewHolder,
        position: Int
    ) {
        // Dispatch is by holder class, not by view type, so each holder binds only through its own
        // type.
        when (viewHolder) {
            is VoucherCardViewHolder -> {
                viewHolder.bind(cards[position])
            }
            is Promotion1CardViewHolder -> {
                viewHolder.bind(cards[position])
            }
            is Promotion2CardViewHolder -> {
                viewHolder.bind(cards[position])
            }
            is RestaurantFtcOfferCardViewHolder -> {
                viewHolder.bind(cards[position])
            }
            is TermsAndConditionsCardViewHolder -> {
                viewHolder.bind(cards[position])
            }
            else -> {
                defaultHandler.onBindViewHolder(context, cards, viewHolder, position)
            }
        }

        // Runs after binding for every holder, default ones included, so non-custom cards also get
        // impressions logged.
        trackImpression(cards[position])
    }
}
