package com.renvalio.utilities.api.google;

import android.app.Activity;
import android.app.PendingIntent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.renvalio.utilities.R;
import com.renvalio.utilities.system.ActivitySystemPromptLauncher;
import com.renvalio.utilities.system.SystemPromptLauncher;

/**
 * Builds and connects a GoogleApiClient only when Play Services is available and a builder was
 * given, and prompts the user to resolve connection failures.
 */
public class SafeGoogleApiClient implements GoogleApiClient.OnConnectionFailedListener {

    /**
     * Request code to use when launching the resolution activity
     */
    private static final int REQUEST_RESOLVE_ERROR = 1001;

    private final Activity activity;

    private final SystemPromptLauncher promptLauncher;

    private final GoogleApiAvailability availability;

    private final GoogleApiClient.Builder builder;

    private GoogleApiClient client;

    /**
     * Bool to track whether the app is already resolving an error
     */
    private boolean resolvingError;

    public SafeGoogleApiClient(Activity activity, GoogleApiAvailability availability, @Nullable GoogleApiClient.Builder builder, SystemPromptLauncher promptLauncher) {
        this.activity = activity;
        this.availability = availability;
        this.builder = builder;
        this.promptLauncher = promptLauncher;
    }

    /**
     * @deprecated please use {@link SafeGoogleApiClient#SafeGoogleApiClient(Activity, GoogleApiAvailability, GoogleApiClient.Builder, SystemPromptLauncher)} instead
     */
    @Deprecated
    public SafeGoogleApiClient(Activity activity, GoogleApiAvailability availability, @Nullable GoogleApiClient.Builder builder) {
        this(activity, availability, builder, new ActivitySystemPromptLauncher(activity));
    }

    public GoogleApiClient getGoogleApiClient() {
        return client;
    }

    /**
     * May be called from the Activity/Fragment host's onActivityResult() method call.
     * Clears the error flag and calls {@link com.google.android.gms.common.api.GoogleApiClient#connect()}
     * if the result was OK.
     *
     * @param requestCode The integer request code originally supplied to startActivityForResult(),
     * allowing you to identify who this result came from.
     * @param resultCode The integer result code returned by the child activity through its setResult().
     */
    public void handleActivityResult(int requestCode, int resultCode) {
        // Only REQUEST_RESOLVE_ERROR results are handled; any result clears the flag so a later
        // failure can prompt again, but only RESULT_OK reconnects.
        switch (requestCode) {
            case REQUEST_RESOLVE_ERROR:
                resolvingError = false;
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // Skips connect when already connecting or connected, so a repeated result
                        // does not start a second attempt.
                        if (client != null && !client.isConnecting() && !client.isConnected()) {
                            client.connect();
                        }
                }
        }
    }

    public boolean hasClient() {
        return client != null;
    }

    public boolean isConnected() {
        return hasClient() && client.isConnected();
    }

    public boolean isPlayServicesAvailable() {
        return availability.isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {
        // While a resolution prompt is open, further failures fall through to the toast instead of
        // opening another prompt.
        if (!resolvingError && result.hasResolution()) {
            resolvingError = true;
            // Always true here because the outer condition already checked hasResolution.
            if (result.hasResolution()) {
                PendingIntent resolution = result.getResolution();
                // If the prompt cannot be launched, retries the connection at once rather than
                // waiting for a result that will not come.
                if (!promptLauncher.launch(resolution, REQUEST_RESOLVE_ERROR)) {
                    client.connect();
                }
            } else {
                client.connect();
            }
        } else {
            // Couldn't connect, display error toast

            resolvingError = false;
            Toast.makeText(activity,
                R.string.common_google_play_services_update_text, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Call in the {@link Activity#onStart()} or Fragment#onStart()
     */
    public void start() {
        // Builds a new client on every start; when Play Services is missing or no builder was
        // given, client keeps its previous value, which is null before the first start.
        if (isPlayServicesAvailable() && builder != null) {
            client = builder.build();
            client.registerConnectionFailedListener(this);
            client.connect();
        }
    }

    /**
     * Call in the {@link Activity#onStop()} or Fragment#onStop()
     */
    public void stop() {
        // A client that is connected or still connecting is disconnected and loses its listener.
        if (hasClient()) {
            client.unregisterConnectionFailedListener(this);
            client.disconnect();
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("[GoogleApiClient:");
        if (client == null) {
            sb.append("null");
        } else {
            sb.append("connected=");
            sb.append(client.isConnected());
            sb.append(";");
            sb.append("connecting=");
            sb.append(client.isConnecting());
        }
        sb.append("]");
        return sb.toString();
    }
}
