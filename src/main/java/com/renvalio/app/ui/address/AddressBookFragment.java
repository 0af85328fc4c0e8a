/*
 * Shows the saved addresses in a RecyclerView. A tap returns the chosen address to the hosting
 * activity as an OK result, and a long press opens the edit screen for it. The presenter, adapter,
 * layout manager and intent creator come from a component built with an AddressBookModule that is
 * given this fragment. On each resume it uses the addresses passed in the activity's intent under
 * EXTRA_ADDRESSES when they are present, and only otherwise asks the presenter to load them. The
 * presenter reports back through showAddresses or showNetworkError.
 */
package com.renvalio.app.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.renvalio.api.data.consumer.Address;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.mvp.PresenterFragment;
import com.renvalio.app.ui.address.di.AddressBookModule;
import com.renvalio.app.ui.address.di.DaggerAddressBookFragmentComponent;
import com.renvalio.app.wrapper.AddressListWrapper;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the saved addresses. Picking one returns it to the caller under EXTRA_ADDRESS.
 */
public class AddressBookFragment extends PresenterFragment implements AddressBookPresenter.AddressBookView,
        AddressBookListAdapter.AddressBookListener {

    @Inject AddressBookPresenter presenter;
    @Inject AddressBookListAdapter listAdapter;
    @Inject RecyclerView.LayoutManager layoutManager;
    @Inject IntentCreator intentCreator;

    private RecyclerView list;

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        DaggerAddressBookFragmentComponent.builder()
                .jEPresenterFragmentComponent(getPresenterFragmentComponent())
                .addressBookModule(new AddressBookModule(getActivity(), this, getResources()))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_address_book;
    }

    @Override
    protected void bind(View view) {
        list = view.findViewById(R.id.list);
    }

    @Override
    protected void initPresenters() {
        // list must already have been set by bind, or these calls throw a NullPointerException.
        list.setLayoutManager(layoutManager);
        list.setAdapter(listAdapter);
        presenter.setView(this);
        // Registers the presenter with the presenter manager under a fixed key built from this
        // class name.
        getPresenterManager().registerPresenter("com.renvalio.app.ui.address.AddressBookFragment.KEY_PRESENTER_ADDRESS_BOOK", presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The extra is read again on every resume. So a caller that passed a list sees that same
        // list after returning from the edit screen, and no load is requested.
        AddressListWrapper wrapper = (AddressListWrapper) getActivity().getIntent()
                .getSerializableExtra(IntentCreator.EXTRA_ADDRESSES);
        if (wrapper != null) {
            showAddresses(wrapper.getAddresses());
        } else {
            presenter.loadAddresses();
        }
    }

    @Override
    public void showAddresses(List<Address> addresses) {
        listAdapter.setAddresses(addresses);
    }

    @Override
    public void showNetworkError() {
        Toast.makeText(getActivity(), R.string.dialog_message_connection_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAddressSelected(Address address) {
        // The picked address goes back as an extra on the result intent. finish then delivers
        // RESULT_OK to the activity that started this one for a result.
        Intent result = new Intent();
        result.putExtra(IntentCreator.EXTRA_ADDRESS, address);
        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }

    @Override
    public void onAddressEdit(Address address) {
        startActivity(intentCreator.newAddressActivityIntent(getActivity(), address));
    }
}
