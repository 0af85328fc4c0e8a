/*
 * Abstract base for views that show a TextAnnouncementCard, giving subclasses setState overloads
 * that hide a view when its content is missing and otherwise show and fill it. onSetCard stores
 * the card's URI action in cardAction, which button clicks read later. Subclasses that override
 * onSetCard must call super first, or cardAction stays null when clicked. Images load
 * asynchronously through Picasso, and their visibility is settled only in its callback.
 */
package com.renvalio.offers.ui.offerslist.view

import android.content.Context
import android.text.Spannable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.appboy.models.cards.TextAnnouncementCard
import com.appboy.ui.actions.IAction
import com.appboy.ui.feed.view.BaseFeedCardView
import com.appboy.ui.widget.BaseCardView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

abstract class CardSupportView(context: Context) : BaseFeedCardView<TextAnnouncementCard>(context) {
    // Class name passed as the tag when handling card clicks
    val simpleName = this::class.java.simpleName

    /**
     * Null until onSetCard runs; read at click time, not when the listener is attached.
     */
    var cardAction: IAction? = null

    fun setState(textView: TextView, content: String?) {
        // Only null hides the view: an empty string leaves it visible with empty text.
        if (content == null) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = content
        }
    }

    override fun onSetCard(card: TextAnnouncementCard) {
        cardAction = BaseCardView.getUriActionForCard(card)
    }

    /**
     * Same null rule as the String overload, keeping any styling spans in the text.
     */
    fun setState(textView: TextView, content: Spannable?) {
        if (content == null) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = content
        }
    }

    fun setState(button: Button, content: String?) {
        if (content == null) {
            button.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
            button.text = content
            // Wired only when content is non-null, so a hidden button gets no listener.
            button.setOnClickListener {
                handleCardClick(context, card, cardAction, simpleName)
            }
        }
    }

    fun setState(imageView: ImageView, url: String?) {
        // Blank counts as missing too: a URL of "  " hides the view with no request made.
        if (url.isNullOrBlank()) {
            imageView.visibility = View.GONE
        } else {

            Picasso
                    .with(context)
                    .load(url)
                    .noPlaceholder()
                    .into(imageView, object : Callback {
                        override fun onError() {
                            imageView.visibility = View.GONE
                        }

                        override fun onSuccess() {
                            imageView.visibility = View.VISIBLE
                        }
                    })
        }
    }
}
