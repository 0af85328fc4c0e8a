/*
 * Hosts the offers screen: onCreate inflates the layout and binds views. On a fresh start it adds
 * either a content-card list fragment or an offer list fragment under one shared tag, choosing
 * between them with brazeContentCardsFeature. After recreation it reuses the fragment that the
 * FragmentManager restored. The hosted fragment is then injected through offerListComponent, which
 * injectDependencies must already have built. A one-shot fragment callback shows the toolbar, and
 * currentFragment is kept so onLogout can refresh whichever fragment type is hosted.
 */
package com.renvalio.app.offers.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Space;

import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appboy.models.cards.Card;
import com.google.android.material.navigation.NavigationView;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.app.R;
import com.renvalio.app.offers.di.DaggerOfferListComponent;
import com.renvalio.app.offers.di.OfferListComponent;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.experiment.fullstack.BrazeContentCardsFeature;
import com.renvalio.offers.ui.contentcards.ContentCardListFragment;
import com.renvalio.offers.ui.offerslist.view.OfferListFragment;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class OfferListActivity extends JEActivity {

    @Inject
    BrazeContentCardsFeature brazeContentCardsFeature;

    @BindView(R.id.status_bar_margin)
    @Nullable
    Space mSpace;

    @BindView(R.id.navigation_view)
    protected NavigationView mNavigationView = null;
    private Fragment currentFragment;
    private Toolbar toolbar;
    private OfferListComponent offerListComponent = null;
    /**
     * Shared tag for both fragment types, equal to "OfferListActivity", so a lookup by tag finds
     * whichever one was added.
     */
    private final String fragmentTag = OfferListActivity.class.getSimpleName();

    public static Intent getIntent(Context context) {
        return new Intent(context, OfferListActivity.class);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public void displayCards(List<Card> cards) {
        // Does nothing when no fragment is attached under the tag, for example before onCreate has
        // added one.
        OfferListFragment orderListFragment =
                (OfferListFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (orderListFragment != null) {
            orderListFragment.displayCards(cards);
        }
    }

    @Override
    protected void injectDependencies() {
        // The null check builds the component and injects this activity only once. onCreate reuses
        // the same instance to inject the fragment, so it must already be set by then.
        if (offerListComponent == null) {
            offerListComponent =
                    DaggerOfferListComponent.builder().jEActivityComponent(getActivityComponent()).build();
            offerListComponent.inject(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, and the default back handling runs only when the
        // drawer is already closed.
        if (isDrawerOpen()) {
            closeDrawer();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_list);
        ButterKnife.bind(this);
        setTitle(null);
        setUpToolbarOnFragmentViewCreated();
        // On a fresh start, commitNow attaches the fragment synchronously so it can be found by
        // tag straight away. After recreation the FragmentManager has already restored the
        // fragment, so adding another would stack a duplicate.
        if (savedInstanceState == null) {
            currentFragment = createOffersFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container_fragments, currentFragment, fragmentTag)
                    .commitNow();
        } else {
            currentFragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        }
        // Injection follows the runtime type of the hosted fragment, so a restored fragment gets
        // the injector that matches it.
        if (currentFragment != null) {
            if (currentFragment instanceof ContentCardListFragment) {
                offerListComponent.inject((ContentCardListFragment) currentFragment);
            } else {
                offerListComponent.inject((OfferListFragment) currentFragment);
            }
        }
        setUpDrawerAndToolbar();
        // Applies the top system inset to both the spacer height and the drawer's top padding: a
        // 24px inset makes the spacer 24px tall and pads the navigation view 24px at the top. The
        // insets are passed on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(mSpace, (view, insets) -> {
            mSpace.getLayoutParams().height = insets.getSystemWindowInsetTop();
            mSpace.requestLayout();
            mNavigationView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            ViewCompat.onApplyWindowInsets(view, insets);
            return insets;
        });
    }

    @Override
    protected void onLogout() {
        // Checks the type of the fragment actually hosted, since the flag may have changed since
        // the fragment was created.
        if (currentFragment instanceof ContentCardListFragment) {
            ((ContentCardListFragment) currentFragment).refreshState();
        } else {
            ((OfferListFragment) currentFragment).refreshContentForAuthenticationChangedState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so the drawer's account options and the
        // selected Offers item are refreshed each time.
        updateNavDrawerAccountOptions();
        setSelectedNavViewItemById(R.id.offers);
    }

    @Override
    protected void onStart() {
        super.onStart();
        //this happens every time we land on this screen
        getEventLogger()
                .logEvent(TrackingEvent.builder()
                        .setType("Screen")
                        .addData("screen", "/account/offers")
                        .build());
    }

    private void setUpDrawerAndToolbar() {
        // This calls setUpToolbarOnFragmentViewCreated a second time, so two one-shot callbacks are
        // registered during onCreate.
        setHomeOpensDrawerEnabled(true);
        setUpToolbarOnFragmentViewCreated();
    }

    /**
     * Once the first offers fragment view is created, shows and configures the toolbar, then
     * stops listening.
     */
    private void setUpToolbarOnFragmentViewCreated() {
        // Passing false limits the callback to this manager's own fragments, not nested child
        // fragments. The callback unregisters after the first fragment view it sees, whatever its
        // type.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, @Nullable Bundle savedInstanceState) {
                        super.onFragmentViewCreated(fm, f, v, savedInstanceState);
                        if (f instanceof OfferListFragment || f instanceof ContentCardListFragment) {
                            toolbar = findViewById(R.id.toolbar);
                            toolbar.setVisibility(View.VISIBLE);
                            configureToolbar(toolbar);
                        }
                        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(this);
                    }
                },
                false
        );
    }

    private Fragment createOffersFragment() {
        // The flag is read only when a fragment is created, so a restored fragment keeps its
        // original type even if the flag has since changed.
        if (brazeContentCardsFeature.isFeatureEnabled()) {
            return ContentCardListFragment.Companion.newInstance();
        } else {
            return OfferListFragment.Companion.newInstance();
        }
    }
}
