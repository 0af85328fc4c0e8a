/*
 * Shows a pre-order dialog for one OrderItem and reports the user's choice through a listener.
 * newInstance stores the item in the arguments bundle. The order button hands that item back, the
 * other button reports the show-restaurants choice, and both dismiss the dialog. A screen tracking
 * event is logged on the first onStart, and its flag survives saved state, so recreating the
 * dialog does not log it again.
 */
package com.renvalio.app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.app.R;
import com.renvalio.app.data.OrderItem;
import com.renvalio.app.ui.base.JEDialogFragment;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class PreOrderDialogFragment extends JEDialogFragment {


    public static final String TAG = PreOrderDialogFragment.class.getSimpleName();
    private static final String ICICLE_WAS_SCREEN_EVENT_LOGGED = "ICICLE_WAS_SCREEN_EVENT_LOGGED";
    /**
     * Arguments key for the parceled OrderItem that orderButtonClicked reads back.
     */
    private static final String ORDER_ITEM = "ORDER_ITEM";

    @Inject Bus bus;
    @Inject EventLogger eventLogger;

    /**
     * Not saved to any bundle. After recreation it stays null until setListener is called again,
     * and until then a click only dismisses.
     */
    private OnButtonClickListener listener;
    private boolean screenEventLogged = false;

    /**
     * The item travels in the arguments so it is restored with the fragment.
     */
    public static PreOrderDialogFragment newInstance(
            OrderItem orderItem) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ORDER_ITEM, orderItem);
        PreOrderDialogFragment fragment = new PreOrderDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the activity's inflater, not the inflater parameter. ButterKnife.bind then wires
        // both @OnClick methods to this view.
        final View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_preorder_dialog, container, false);
        ButterKnife.bind(this, view);
        // requestFeature must run before the dialog's content is shown.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        if (savedInstanceState != null) {
            screenEventLogged = savedInstanceState.getBoolean(ICICLE_WAS_SCREEN_EVENT_LOGGED);
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(ICICLE_WAS_SCREEN_EVENT_LOGGED, screenEventLogged);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the dialog becomes visible. The flag limits the event to one log
        // per dialog, including across recreation.
        if (!screenEventLogged) {
            screenEventLogged = true;
            eventLogger.logEvent(TrackingEvent.builder()
                    .setType("Simple")
                    .addData("screen", "/menu/preorder")
                    .addData("eventAction","closed tr overlay")
                    .addData("eventExtra", "closed tr overlay")
                    .build());
        }
    }

    @OnClick(R.id.button_order)
    public void orderButtonClicked() {
        if(listener != null) {
            listener.onPreOrderButtonClicked((OrderItem) getArguments().getParcelable(ORDER_ITEM));
        }
        // Dismisses even when no listener is set.
        dismiss();
    }

    public void setListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.button_show_trs)
    public void showRestaurantsButtonClicked() {
        if(listener != null) {
            listener.onShowRestaurantsButtonClicked();
        }
        dismiss();
    }

    public interface OnButtonClickListener {
        void onShowRestaurantsButtonClicked();
        void onPreOrderButtonClicked(OrderItem orderItem);
    }
}
