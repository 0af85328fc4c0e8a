/*
 * Renders the help-centre page as a list of nuggets, with one view type per HelpCentreNugget.Type
 * ordinal. configureWithDefaultHolderFactories maps each of eleven types to a layout and a view
 * holder, handing each holder only the listeners, analytics, Picasso or deferred action handler it
 * takes. Once a source is set, setCustomisation fills the first personalised-help buttons nugget
 * in place and refreshes just that row. setPersonalisedHelpSource removes every personalised-help
 * nugget and inserts new ones near the top. Both methods change the list returned by getSource
 * directly, so that list must be mutable and set before they are called.
 */
package com.renvalio.helpcentre.ui.helpcentre.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.chapi.DeferredActionHandler;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.model.consumerhelp.Customisation;
import com.renvalio.helpcentre.model.consumerhelp.Personalisation;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreUiListener;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.PersonalisedHelpButtonsNugget;
import com.renvalio.helpcentre.ui.helpcentre.view.impl.ArticleSectionViewHolder;
import com.renvalio.helpcentre.ui.helpcentre.view.impl.ArticleViewHolder;
import com.renvalio.helpcentre.ui.helpcentre.view.impl.ContactByChapiViewHolder;
import com.renvalio.helpcentre.ui.helpcentre.view.impl.ContactViewHolder;
import com.renvalio.helpcentre.ui.helpcentre.view.impl.FeaturedArticlesViewHolder;
import com.renvalio.helpcentre.ui.helpcentre.view.impl.HeaderViewHolder;
import com.renvalio.helpcentre.ui.helpcentre.view.impl.PersonalisedHelpButtonsViewHolder;
import com.renvalio.helpcentre.ui.helpcentre.view.impl.PersonalisedHelpLoginViewHolder;
import com.renvalio.helpcentre.ui.helpcentre.view.impl.PersonalisedHelpNoOrderViewHolder;
import com.renvalio.helpcentre.ui.helpcentre.view.impl.PersonalisedHelpViewHolder;
import com.renvalio.helpcentre.ui.helpcentre.view.impl.WelcomeBlockViewHolder;
import com.renvalio.helpcentre.ui.order.chapi.ActionListener;
import com.renvalio.justrecycle.RecyclerAdapter;
import com.squareup.picasso.Picasso;

import java.util.Iterator;
import java.util.List;

/**
 * Configured instance of a {@link RecyclerAdapter} that lets adapters be configured with a
 * convenience method
 */

public class HelpCentreAdapter extends RecyclerAdapter<List<HelpCentreNugget>, HelpCentreNugget> {
    /**
     * Collaborators kept only to pass into the view holders created by the factories below.
     */
    private final HelpCentreUiListener uiListener;
    private final ActionListener actionListener;
    private final HelpCentreConfiguration configuration;
    private final HelpCentreAnalytics analytics;
    private final Picasso picasso;
    private final DeferredActionHandler deferredActionHandler;

    public HelpCentreAdapter(HelpCentreUiListener uiListener, ActionListener actionListener, HelpCentreConfiguration configuration, HelpCentreAnalytics analytics, Picasso picasso, DeferredActionHandler deferredActionHandler) {
        this.uiListener = uiListener;
        this.actionListener = actionListener;
        this.configuration = configuration;
        this.analytics = analytics;
        this.picasso = picasso;
        this.deferredActionHandler = deferredActionHandler;
    }

    /**
     * Each factory is keyed by the type's ordinal, which is what onGetItemViewType returns, so a
     * nugget's type picks its layout and holder.
     */
    public HelpCentreAdapter configureWithDefaultHolderFactories(final LayoutInflater inflater) {
        registerHolderFactory(
                HelpCentreNugget.Type.WELCOME_BLOCK.ordinal(),
                parent -> {
                    View view = inflater.inflate(R.layout.view_welcome_block, parent, false);
                    return new WelcomeBlockViewHolder(view);
                });

        registerHolderFactory(
                HelpCentreNugget.Type.FEATURED_ARTICLE.ordinal(),
                parent -> {
                    View view = inflater.inflate(R.layout.view_featured_article, parent, false);
                    return new FeaturedArticlesViewHolder(view, uiListener);
                });

        registerHolderFactory(
                HelpCentreNugget.Type.ARTICLE_SECTION.ordinal(),
                parent -> {
                    View view = inflater.inflate(R.layout.view_article_section, parent, false);
                    return new ArticleSectionViewHolder(view, uiListener);
                });

        registerHolderFactory(
                HelpCentreNugget.Type.ARTICLE.ordinal(),
                parent -> {
                    View view = inflater.inflate(R.layout.view_article_title, parent, false);
                    return new ArticleViewHolder(view, uiListener);
                });

        registerHolderFactory(
                HelpCentreNugget.Type.CONTACT.ordinal(),
                parent -> {
                    View view = inflater.inflate(R.layout.view_contact, parent, false);
                    return new ContactViewHolder(view, uiListener);
                });

        registerHolderFactory(
                HelpCentreNugget.Type.CONTACT_BY_CHAPI.ordinal(),
                parent -> {
                    View view = inflater.inflate(R.layout.view_contact_by_chapi, parent, false);
                    // The chat-actions holder gets the analytics passed to this adapter's
                    // constructor.
                    return new ContactByChapiViewHolder(view, actionListener, analytics);
                });

        registerHolderFactory(
                HelpCentreNugget.Type.HEADER.ordinal(),
                parent -> {
                    View view = inflater.inflate(R.layout.view_header, parent, false);
                    return new HeaderViewHolder(view);
                });

        registerHolderFactory(
                HelpCentreNugget.Type.PERSONALISED_HELP.ordinal(),
                parent -> {
                    View view = inflater.inflate(R.layout.view_personalised_help, parent, false);
                    return new PersonalisedHelpViewHolder(view, picasso);
                });

        registerHolderFactory(
                HelpCentreNugget.Type.PERSONALISED_HELP_BUTTONS.ordinal(),
                parent -> {
                    View view = inflater.inflate(R.layout.view_personalised_help_buttons, parent, false);
                    // This holder takes its analytics from configuration.getAnalytics(), not from
                    // the analytics field, and also gets both listeners and the deferred action
                    // handler.
                    return new PersonalisedHelpButtonsViewHolder(view, uiListener, actionListener, configuration.getAnalytics(), deferredActionHandler);
                });

        registerHolderFactory(
                HelpCentreNugget.Type.PERSONALISED_HELP_NO_ORDER.ordinal(),
                parent -> {
                    View view = inflater.inflate(R.layout.view_personalised_help_no_order, parent, false);
                    return new PersonalisedHelpNoOrderViewHolder(view);
                });

        registerHolderFactory(
                HelpCentreNugget.Type.PERSONALISED_HELP_LOGIN.ordinal(),
                parent -> {
                    View view = inflater.inflate(R.layout.view_personalised_help_login, parent, false);
                    return new PersonalisedHelpLoginViewHolder(view, uiListener);
                });

        return this;
    }

    @Override
    protected int getSourceSize() {
        // A null source counts as zero rows, so an adapter with no source shows an empty list.
        List<HelpCentreNugget> source = getSource();
        return source != null ? source.size() : 0;
    }

    @Override
    protected int onGetItemViewType(int position) {
        // Returns the same ordinal key used in registerHolderFactory.
        return getSource().get(position).getType().ordinal();
    }

    public void setCustomisation(@NonNull Customisation customisation) {
        // If personalised help is turned off in the config, the list and its rows stay exactly as
        // they are.
        if (customisation.getConfig().isPersonalisedHelpEnabled()) {
            // pull out necessary data and replace existing nugget data then refresh that view
            List<HelpCentreNugget> nuggets = getSource();
            // Scans for the first PERSONALISED_HELP_BUTTONS nugget and stops there because of the
            // break, so any later nugget of that type is left alone.
            for (int i = 0; i < nuggets.size(); i++) {
                HelpCentreNugget nugget = nuggets.get(i);
                if (nugget.getType() == HelpCentreNugget.Type.PERSONALISED_HELP_BUTTONS) {
                    // The cast depends on every nugget with this type being a
                    // PersonalisedHelpButtonsNugget.
                    PersonalisedHelpButtonsNugget helpButtonsNugget = (PersonalisedHelpButtonsNugget) nugget;
                    Personalisation personalisation = customisation.getPersonalisation();

                    helpButtonsNugget.setCallRestaurantAction(personalisation.getCallRestaurantAction());
                    helpButtonsNugget.setActions(personalisation.getOrderActions());

                    // The nugget is changed in place, so only its own row is rebound. For example,
                    // buttons at index 2 give notifyItemRangeChanged(2, 1).
                    notifyItemRangeChanged(i, 1);
                    break;
                }
            }
        }
    }

    public void setPersonalisedHelpSource(@NonNull List<HelpCentreNugget> content) {
        // This is the live source list, not a copy, so the removals and inserts below change what
        // the adapter shows.
        List<HelpCentreNugget> source = getSource();

        // we need to remove everything related to personalised help that might exist
        Iterator<HelpCentreNugget> iterator = source.iterator();
        while (iterator.hasNext()) {
            HelpCentreNugget nugget = iterator.next();
            // Clears all four personalised-help types, so repeated calls replace the old block
            // instead of stacking new ones on top of it.
            if (nugget.getType() == HelpCentreNugget.Type.PERSONALISED_HELP_NO_ORDER ||
                    nugget.getType() == HelpCentreNugget.Type.PERSONALISED_HELP ||
                    nugget.getType() == HelpCentreNugget.Type.PERSONALISED_HELP_BUTTONS ||
                    nugget.getType() == HelpCentreNugget.Type.PERSONALISED_HELP_LOGIN) {
                iterator.remove();
            }
        }

        // With an account, the content goes in at index 1, after the first row. Without one it
        // goes at index 0. Index 1 needs at least one row left after the removals, or addAll
        // throws.
        int insertIndex = configuration.hasAccount() ? 1 : 0;

        // now add the new personalised-help source
        source.addAll(insertIndex, content);

        // Rows were removed and added, so their number may have changed: the whole list is
        // reported changed.
        notifyDataSetChanged();
    }

    @Override
    protected HelpCentreNugget getItemAtPosition(int position) {
        List<HelpCentreNugget> source = getSource();
        // Returns null instead of throwing when no source has been set.
        return source != null ? source.get(position) : null;
    }
}
