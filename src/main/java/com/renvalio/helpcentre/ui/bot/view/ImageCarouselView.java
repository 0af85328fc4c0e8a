/*
 * Empty marker interface; it declares no methods and, unlike the other row contracts here, does
 * not extend ChatView.
 */
package com.renvalio.helpcentre.ui.bot.view;

public interface ImageCarouselView {
}
