/*
 * Requests the consumer's addresses through Consumer using the current auth token, and receives
 * the answer as a GetAddressesEvent on an Otto bus. It is subscribed only between resume and
 * pause, so an event posted while it is paused does not reach it. A successful event that carries
 * a response shows that response's addresses; any other event shows a network error.
 */
package com.renvalio.app.ui.address;

import com.renvalio.analytics.EventLogger;
import com.renvalio.api.Consumer;
import com.renvalio.api.data.consumer.Address;
import com.renvalio.api.events.consumer.GetAddressesEvent;
import com.renvalio.app.mvp.BasePresenter;
import com.renvalio.network.AuthStateProvider;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

/**
 * Loads the consumer's saved addresses for the address book.
 */
public class AddressBookPresenter extends BasePresenter<AddressBookPresenter.AddressBookView> {

    public interface AddressBookView {
        void showAddresses(List<Address> addresses);

        void showNetworkError();
    }

    private final Bus bus;
    private final Consumer consumer;
    private final AuthStateProvider authStateProvider;
    private final EventLogger eventLogger;

    public AddressBookPresenter(Bus bus, Consumer consumer, AuthStateProvider authStateProvider,
                                EventLogger eventLogger) {
        this.bus = bus;
        this.consumer = consumer;
        this.authStateProvider = authStateProvider;
        this.eventLogger = eventLogger;
    }

    @Override
    public void resume() {
        bus.register(this);
    }

    @Override
    public void pause() {
        super.pause();
        bus.unregister(this);
    }

    void loadAddresses() {
        // The token from peekAuthToken is passed unchanged. The outcome is read only in onEvent,
        // once the event arrives on the bus.
        consumer.getAddresses(authStateProvider.peekAuthToken());
    }

    @Subscribe
    public void onEvent(GetAddressesEvent event) {
        if (event.getIsSuccess() && event.getAddressResponse() != null) {
            getView().showAddresses(event.getAddressResponse().getAddresses());
        } else {
            getView().showNetworkError();
        }
    }
}
