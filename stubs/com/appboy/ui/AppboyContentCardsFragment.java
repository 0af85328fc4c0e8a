// Stands in for Braze/Appboy 3.x's AppboyContentCardsFragment: lists the content cards held by Appboy, or the empty adapter.
package com.appboy.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appboy.Appboy;
import com.appboy.events.ContentCardsUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.models.cards.Card;
import com.appboy.ui.contentcards.AppboyCardAdapter;
import com.appboy.ui.contentcards.AppboyEmptyContentCardsAdapter;
import com.appboy.ui.contentcards.handlers.DefaultContentCardsViewBindingHandler;
import com.appboy.ui.contentcards.handlers.IContentCardsUpdateHandler;
import com.appboy.ui.contentcards.handlers.IContentCardsViewBindingHandler;
import com.appboy.ui.contentcards.recycler.ContentCardsDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AppboyContentCardsFragment extends Fragment {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final IEventSubscriber<ContentCardsUpdatedEvent> mSubscriber = this::onContentCardsUpdated;
    private IContentCardsViewBindingHandler mViewBindingHandler = new DefaultContentCardsViewBindingHandler();
    /**
     * The default keeps the cards in the order given, unlike Braze's default handler, which sorts
     * pinned cards first, then newest.
     */
    private IContentCardsUpdateHandler mUpdateHandler = ContentCardsUpdatedEvent::getAllCards;
    private RecyclerView.Adapter<?> mEmptyContentCardsAdapter = new AppboyEmptyContentCardsAdapter();
    private AppboyCardAdapter mCardAdapter;
    private RecyclerView mRecyclerView;

    public void setContentCardsViewBindingHandler(IContentCardsViewBindingHandler handler) {
        mViewBindingHandler = handler;
    }

    public void setContentCardUpdateHandler(IContentCardsUpdateHandler handler) {
        mUpdateHandler = handler;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setId(R.id.com_appboy_content_cards_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new ContentCardsDividerItemDecoration(context));
        mCardAdapter = new AppboyCardAdapter(context, new ArrayList<>(), mViewBindingHandler);
        mRecyclerView.setAdapter(mCardAdapter);
        return mRecyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Appboy appboy = Appboy.getInstance(requireContext());
        appboy.removeSingleSubscription(mSubscriber, ContentCardsUpdatedEvent.class);
        appboy.subscribeToContentCardsUpdates(mSubscriber);
        appboy.requestContentCardsRefresh(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        Appboy.getInstance(requireContext()).removeSingleSubscription(mSubscriber, ContentCardsUpdatedEvent.class);
    }

    public void onRefresh() {
        Appboy.getInstance(requireContext()).requestContentCardsRefresh(false);
    }

    private void onContentCardsUpdated(ContentCardsUpdatedEvent event) {
        List<Card> cards = mUpdateHandler.handleCardUpdate(event);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showCards(cards);
        } else {
            mMainHandler.post(() -> showCards(cards));
        }
    }

    private void showCards(List<Card> cards) {
        if (mRecyclerView == null) {
            return;
        }
        mCardAdapter.replaceCards(cards);
        mRecyclerView.setAdapter(cards.isEmpty() ? mEmptyContentCardsAdapter : mCardAdapter);
    }
}
