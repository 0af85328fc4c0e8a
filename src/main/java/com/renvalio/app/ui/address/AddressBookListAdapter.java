/*
 * Renders addresses as single-line platform list rows, using each Address's toString as the row
 * text. Taps and long presses on a row are forwarded to an AddressBookListener. The adapter keeps
 * its own list, which setAddresses replaces completely before redrawing every row.
 */
package com.renvalio.app.ui.address;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvalio.api.data.consumer.Address;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per saved address: a tap picks it, a long press edits it.
 */
public class AddressBookListAdapter extends RecyclerView.Adapter<AddressBookListAdapter.ViewHolder> {

    public interface AddressBookListener {
        void onAddressSelected(Address address);

        void onAddressEdit(Address address);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View view) {
            super(view);
            text = view.findViewById(android.R.id.text1);
        }
    }

    private final AddressBookListener listener;
    private final Resources resources;
    /**
     * setAddresses copies the caller's elements into this list. Later changes to the caller's list
     * are therefore not shown until setAddresses is called again.
     */
    private final List<Address> addresses = new ArrayList<>();

    public AddressBookListAdapter(AddressBookListener listener, Resources resources) {
        this.listener = listener;
        this.resources = resources;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses.clear();
        // A null list is treated as empty, which leaves zero rows.
        if (addresses != null) {
            this.addresses.addAll(addresses);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Address address = addresses.get(position);
        holder.text.setText(address.toString());
        holder.itemView.setOnClickListener(v -> listener.onAddressSelected(address));
        // Returning true consumes the long press, so the row's click listener does not also fire
        // and select the address.
        holder.itemView.setOnLongClickListener(v -> {
            listener.onAddressEdit(address);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }
}
