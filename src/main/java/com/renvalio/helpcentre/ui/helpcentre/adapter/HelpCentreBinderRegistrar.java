/*
 * Pairs each of eleven help-centre nugget types with the binder that fills its view holder,
 * registering each binder under its type's ordinal. These keys match the holder factories in
 * HelpCentreAdapter, so one row's view type selects both its holder and its binder. The binders
 * are passed in at construction and kept for the registrar's lifetime. setUser passes the current
 * user on to the welcome block binder only.
 */
package com.renvalio.helpcentre.ui.helpcentre.adapter;

import com.renvalio.helpcentre.model.UserWrapper;
import com.renvalio.helpcentre.ui.helpcentre.binder.ArticleBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.ArticleSectionBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.ContactBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.ContactByChapiBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.FeaturedArticlesBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.HeaderBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpButtonsBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpLoginBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpNoOrderBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.WelcomeBlockBinder;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget;
import com.renvalio.justrecycle.RecyclerAdapter;

/**
 * Get everything prepared for HelpCentre
 */

public class HelpCentreBinderRegistrar extends RecyclerAdapter.BinderRegistrar {
    /**
     * One binder per nugget type. All are final and set once by the constructor.
     */
    private final WelcomeBlockBinder welcomeBlockBinder;
    private final FeaturedArticlesBinder featuredArticlesBinder;
    private final ArticleSectionBinder articleSectionBinder;
    private final ArticleBinder articleBinder;
    private final ContactBinder contactBinder;
    private final ContactByChapiBinder contactByChapiBinder;
    private final HeaderBinder headerBinder;
    private final PersonalisedHelpBinder personalisedHelpBinder;
    private final PersonalisedHelpButtonsBinder personalisedHelpButtonsBinder;
    private final PersonalisedHelpNoOrderBinder personalisedHelpNoOrderBinder;
    private final PersonalisedHelpLoginBinder personalisedHelpLoginBinder;

    public HelpCentreBinderRegistrar(WelcomeBlockBinder welcomeBlockBinder,
                                     FeaturedArticlesBinder featuredArticlesBinder,
                                     ArticleSectionBinder articleSectionBinder,
                                     ArticleBinder articleBinder,
                                     ContactBinder contactBinder,
                                     ContactByChapiBinder contactByChapiBinder,
                                     HeaderBinder headerBinder,
                                     PersonalisedHelpBinder personalisedHelpBinder,
                                     PersonalisedHelpButtonsBinder personalisedHelpButtonsBinder,
                                     PersonalisedHelpNoOrderBinder personalisedHelpNoOrderBinder,
                                     PersonalisedHelpLoginBinder personalisedHelpLoginBinder) {
        this.welcomeBlockBinder = welcomeBlockBinder;
        this.featuredArticlesBinder = featuredArticlesBinder;
        this.articleSectionBinder = articleSectionBinder;
        this.articleBinder = articleBinder;
        this.contactBinder = contactBinder;
        this.contactByChapiBinder = contactByChapiBinder;
        this.headerBinder = headerBinder;
        this.personalisedHelpBinder = personalisedHelpBinder;
        this.personalisedHelpButtonsBinder = personalisedHelpButtonsBinder;
        this.personalisedHelpNoOrderBinder = personalisedHelpNoOrderBinder;
        this.personalisedHelpLoginBinder = personalisedHelpLoginBinder;
    }

    /**
     * Registers one binder for each of the eleven types that HelpCentreAdapter has a holder
     * factory for. A type added to one list needs a matching entry in the other.
     */
    @Override
    public void registerBindings() {
        registerBinder(
                HelpCentreNugget.Type.WELCOME_BLOCK.ordinal(),
                welcomeBlockBinder);

        registerBinder(
                HelpCentreNugget.Type.FEATURED_ARTICLE.ordinal(),
                featuredArticlesBinder);

        registerBinder(
                HelpCentreNugget.Type.ARTICLE_SECTION.ordinal(),
                articleSectionBinder);

        // ArticleBinderRegistrar registers an ArticleBinder under this same ARTICLE key for the
        // article-only list.
        registerBinder(
                HelpCentreNugget.Type.ARTICLE.ordinal(),
                articleBinder);

        registerBinder(
                HelpCentreNugget.Type.CONTACT.ordinal(),
                contactBinder);

        // This binder is registered under the same type as the holder that gets the action
        // listener and analytics in HelpCentreAdapter.
        registerBinder(
                HelpCentreNugget.Type.CONTACT_BY_CHAPI.ordinal(),
                contactByChapiBinder);

        registerBinder(
                HelpCentreNugget.Type.HEADER.ordinal(),
                headerBinder);

        registerBinder(
                HelpCentreNugget.Type.PERSONALISED_HELP.ordinal(),
                personalisedHelpBinder);

        registerBinder(
                HelpCentreNugget.Type.PERSONALISED_HELP_BUTTONS.ordinal(),
                personalisedHelpButtonsBinder);

        registerBinder(
                HelpCentreNugget.Type.PERSONALISED_HELP_NO_ORDER.ordinal(),
                personalisedHelpNoOrderBinder);

        // Last of the eleven registrations. Their order does not matter, because each one is
        // looked up by its key.
        registerBinder(
                HelpCentreNugget.Type.PERSONALISED_HELP_LOGIN.ordinal(),
                personalisedHelpLoginBinder);
    }

    /**
     * Only the welcome block binder is given the user. The other binders get no user from this
     * registrar.
     */
    public void setUser(UserWrapper userWrapper) {
        welcomeBlockBinder.setUser(userWrapper);
    }
}
