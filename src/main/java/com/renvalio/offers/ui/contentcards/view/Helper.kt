/*
 * Shared helpers for the content card view holders: they inflate a layout, treat a touch release
 * as a click, fill or hide text, and load images through Picasso or ImageLoader, hiding the view
 * when there is nothing to show.
 */
package com.renvalio.offers.ui.contentcards.view

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renvalio.media.ImageLoader
import com.renvalio.offers.R
import com.renvalio.utilities.ui.goneIf
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * attachToRoot is false, so the parent only supplies layout params and the caller attaches the
 * view later.
 */
fun inflate(parent: ViewGroup, @LayoutRes layoutRes: Int): View =
    LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)

fun setOnClickListener(holder: ContentCardViewHolder, clickListener: () -> Unit) {
    holder.itemView.setOnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            view.performClick()
            clickListener.invoke()
        }
        // Returning true consumes every event, so nothing else reacts to the gesture; the explicit
        // performClick still sends the view's click event.
        true
    }
}

fun setContent(textView: TextView, value: String?) {
    // Only null counts as missing; an empty string leaves the view visible but blank.
    textView.goneIf(value == null)
    textView.text = value
}

fun loadFromUrl(imageView: ImageView, picasso: Picasso, url: String?) {
    if (url.isNullOrBlank()) {
        // Cancelling stops an earlier request for this reused view from landing a stale image.
        picasso.cancelRequest(imageView)
        imageView.visibility = View.GONE
    } else {
        picasso
            .load(url)
            .noPlaceholder()
            .into(
                imageView,
                object : Callback {
                    override fun onSuccess() {
                        imageView.visibility = View.VISIBLE
                    }

                    override fun onError() {
                        imageView.visibility = View.GONE
                    }
                },
            )
    }
}

fun loadRestaurantLogo(imageView: ImageView, picasso: Picasso, url: String?) {
    // A blank URL becomes null, so Picasso makes no request and shows the default logo.
    picasso
        .load(url?.takeIf { it.isNotBlank() })
        .placeholder(R.drawable.default_logo)
        .error(R.drawable.default_logo)
        .into(imageView)
}

fun loadRestaurantCuisineImage(imageView: ImageView, imageLoader: ImageLoader, restaurantId: String?) {
    if (restaurantId.isNullOrBlank()) {
        imageView.visibility = View.GONE
    } else {
        try {
            val id = restaurantId.toLong()
            imageLoader.loadRestaurantImage(imageView, id, "default")
        } catch (e: NumberFormatException) {
            imageView.visibility = View.GONE
        }
    }
}

fun TextView.getContent(): String? = text.toString()
