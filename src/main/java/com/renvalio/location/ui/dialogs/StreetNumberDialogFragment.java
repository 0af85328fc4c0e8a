/*
 * Asks for a building number in a dialog without a title and passes any non-empty entry to a
 * Listener before closing. The event logger is injected from the hosting activity's component in
 * onActivityCreated, and onStart, which runs later, logs one screen event. The eventLogged flag is
 * saved in and restored from the instance state, so a recreated dialog does not log that event
 * again.
 */
package com.renvalio.location.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.location.ComponentOwner;
import com.renvalio.location.R;
import com.renvalio.location.di.LocationComponent;

import javax.inject.Inject;

public class StreetNumberDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = StreetNumberDialogFragment.class.getSimpleName();

    /**
     * onClick calls it without a null check, so it must be set before OK is tapped with text in
     * the field.
     */
    private Listener listener;

    private EditText streetNumberEditText;

    private static final String BUNDLE_KEY_WAS_SCREEN_EVENT_LOGGED = "bundle_key_was_screen_event_logged";

    /**
     * Non-private so that the members injector can assign it.
     */
    @Inject
    EventLogger eventLogger;

    private boolean eventLogged = false;

    public static StreetNumberDialogFragment newInstance() {
        return new StreetNumberDialogFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The activity must implement ComponentOwner and return a LocationComponent, or the
        // injection casts after this call throw.
        super.onActivityCreated(savedInstanceState);

        ((LocationComponent) ((ComponentOwner) getActivity()).getComponent()).inject(this);

        // On a first start the bundle is null and the flag stays false; after recreation it is
        // restored.
        if (savedInstanceState != null) {
            eventLogged = savedInstanceState.getBoolean(BUNDLE_KEY_WAS_SCREEN_EVENT_LOGGED);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ok_button) {
            // Only emptiness is checked, so " " is accepted and passed on as typed; an empty field
            // shows a toast and keeps the dialog open.
            if (streetNumberEditText.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), R.string.provide_building_number, Toast.LENGTH_LONG).show();
            } else {
                listener.onStreetNumberDialogClose(streetNumberEditText.getText().toString());
                dismiss();
            }
        } else if (id == R.id.cancel_button) {
            // Cancel closes without calling the listener.
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_street_number_dialog, container, false);
        streetNumberEditText = (EditText) view.findViewById(R.id.street_num_edit_text);
        InstrumentationCallbacks.setOnClickListenerCalled((Button) view.findViewById(R.id.ok_button), this);
        InstrumentationCallbacks.setOnClickListenerCalled((Button) view.findViewById(R.id.cancel_button), this);
        // requestFeature must come before the window's content is set, which DialogFragment does
        // only after onCreateView returns, so the call belongs here.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(BUNDLE_KEY_WAS_SCREEN_EVENT_LOGGED, eventLogged);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The eventLogged guard logs the screen event once, not on every return to the foreground
        // or after a rotation.
        if (!eventLogged) {
            eventLogger.logEvent(TrackingEvent.builder().setType("Screen").addData("screen", "/choose_street_number").build());
            eventLogged = true;
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onStreetNumberDialogClose(String streetNumber);
    }
}
