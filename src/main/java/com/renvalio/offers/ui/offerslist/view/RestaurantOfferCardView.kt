/*
 * Shows one restaurant offer from a TextAnnouncementCard in the restaurant_offer_card layout.
 * RestaurantOfferCardHelper pulls a title, subtitle, banner, description, footer, logo URL and
 * restaurant id out of the card, and one bind method per field fills its view. Text fields are
 * hidden when empty, the logo is fetched with Picasso, and the cuisine image is loaded through
 * ImageLoader. Unlike the CardSupportView cards, it extends BaseFeedCardView directly and keeps
 * its own cardAction for the click handler.
 */
package com.renvalio.offers.ui.offerslist.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.appboy.models.cards.TextAnnouncementCard
import com.appboy.ui.actions.IAction
import com.appboy.ui.feed.view.BaseFeedCardView
import com.renvalio.media.ImageLoader
import com.renvalio.offers.R
import com.renvalio.offers.model.RestaurantOfferCardHelper
import com.renvalio.offers.ui.offerslist.CardListener
import com.squareup.picasso.Picasso

/**
 * View representing a card of the offers list
 */
class RestaurantOfferCardView(context: Context, private val picasso: Picasso, private val imageLoader: ImageLoader, private val cardListener: CardListener) : BaseFeedCardView<TextAnnouncementCard>(context) {

    /**
     * Set in onSetCard from getUriActionForCard and read by the click listener, which passes it to
     * handleCardClick. It is null until a card has been set.
     */
    private var cardAction: IAction? = null

    override fun getLayoutResource(): Int = R.layout.restaurant_offer_card

    override fun onSetCard(textCard: TextAnnouncementCard) {
        val helper = RestaurantOfferCardHelper(textCard)
        bindTitle(helper.title)
        bindSubtitle(helper.subtitle)
        bindBanner(helper.banner)
        bindBannerDescription(helper.description)
        bindFooter(helper.footer)
        bindRestaurantLogo(helper.restaurantLogoUrl)
        // bindRestaurantCuisineImage hides the cuisine image unless restaurantId is a whole number.
        bindRestaurantCuisineImage(helper.restaurantId)

        // The action is worked out once per bound card, and the listener reads it on each tap. It
        // then reports the card to the CardListener and passes the card, the action and TAG to
        // handleCardClick.
        cardAction = getUriActionForCard(card)
        setOnClickListener {
            cardListener.cardSelected(card)
            handleCardClick(context, card, cardAction, TAG)
        }
    }

    /**
     * Each text binder sets visibility in both branches. A field shown for one card is hidden
     * again when onSetCard runs with an empty value, and a hidden field comes back when it has
     * text. For example, an empty title gives GONE, and "50% off" gives VISIBLE with that text.
     */
    private fun bindTitle(str: String) {
        val title = this.findViewById(R.id.title) as TextView
        if (str.isNullOrEmpty()) {
            title.visibility = View.GONE
        } else {
            title.visibility = View.VISIBLE
            title.text = str
        }

    }

    private fun bindSubtitle(str: String) {
        val subTitle = this.findViewById(R.id.subTitle) as TextView
        if (str.isNullOrEmpty()) {
            subTitle.visibility = View.GONE
        } else {
            subTitle.visibility = View.VISIBLE
            subTitle.text = str
        }

    }

    private fun bindBanner(str: String) {
        val banner = this.findViewById(R.id.banner) as TextView
        if (str.isNullOrEmpty()) {
            banner.visibility = View.GONE
        } else {
            banner.visibility = View.VISIBLE
            banner.text = str
        }
    }

    private fun bindBannerDescription(str: String) {
        val bannerDescription = this.findViewById(R.id.bannerDescription) as TextView
        if (str.isNullOrEmpty()) {
            bannerDescription.visibility = View.GONE
        } else {
            bannerDescription.visibility = View.VISIBLE
            bannerDescription.text = str
        }
    }

    private fun bindFooter(str: String) {
        val footer = this.findViewById(R.id.footer) as TextView
        if (str.isNullOrEmpty()) {
            footer.visibility = View.GONE
        } else {
            footer.visibility = View.VISIBLE
            footer.text = str
        }
    }

    private fun bindRestaurantLogo(restaurantActualLogo: String) {
        val restaurantLogo = this.findViewById(R.id.restaurantLogo) as ImageView
        // A blank URL leaves the ImageView as it was. The same default_logo is shown while
        // loading and when the load fails.
        if (restaurantActualLogo.isNotBlank()) {

            picasso.load(restaurantActualLogo)
                    .placeholder(R.drawable.default_logo)
                    .error(R.drawable.default_logo)
                    .into(restaurantLogo)
        }
    }

    private fun bindRestaurantCuisineImage(str: String) {
        val restaurantImage = this.findViewById(R.id.restaurantCuisineImage) as ImageView
        // A numeric id is parsed as a Long, so "123" loads the image for restaurant 123. An empty
        // or other id hides the view, but a later card with an id does not set it back to visible.
        val restaurantId = str.toLongOrNull()
        if (restaurantId != null) {
            imageLoader.loadRestaurantImage(restaurantImage, restaurantId, "default")
        } else {
            restaurantImage.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The simple class name, passed to handleCardClick as the tag for this view's clicks.
         */
        private val TAG = RestaurantOfferCardView::class.java.simpleName
    }
}
