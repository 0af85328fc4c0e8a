/*
 * Builds the Google Play services objects an activity uses: a GoogleApiClient with the app
 * indexing and location APIs, location services backed by that client, a Play services
 * availability manager, and a Google sign-in client. Every binding is marked @PerActivity. All of
 * them except the availability manager read the activity that the constructor stored behind a weak
 * reference. The location services binding takes the client from the graph, so both share one
 * activity-scoped client.
 */
package com.renvalio.app.module;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.renvalio.app.GooglePlayServicesManager;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.app.di.PerActivity;
import com.renvalio.app.mvp.model.GoogleApiLocationServices;
import com.renvalio.app.mvp.model.LocationServices;

import dagger.Provides;

import java.lang.ref.WeakReference;

@dagger.Module
public class GoogleApiServicesModule {

    /**
     * The weak hold means the module does not keep the activity alive. Once the activity is
     * collected, the providers below that read it receive null in its place.
     */
    private final WeakReference<Activity> activityRef;

    public GoogleApiServicesModule(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @PerActivity
    @Provides
    protected LocationServices provideLocationServices(GoogleApiClient googleApiClient) {
        return new GoogleApiLocationServices(googleApiClient, activityRef.get());
    }

    @PerActivity
    @Provides
    protected GoogleApiClient providesGoogleApiClient() {
        final GoogleApiClient.Builder googleApiClientBuilder = new GoogleApiClient.Builder(activityRef.get())
                .addApi(AppIndex.API)
                .addApi(com.google.android.gms.location.LocationServices.API);
        // The cast needs the activity to be a FragmentActivity, or a ClassCastException is thrown.
        // Auto-manage ties the client's connect and disconnect to that activity's lifecycle, and
        // no failure listener is registered.
        googleApiClientBuilder.enableAutoManage((FragmentActivity) activityRef.get(), null);
        return googleApiClientBuilder.build();
    }

    @PerActivity
    @Provides
    protected GooglePlayServicesManager providesGooglePlayServicesManager() {
        return new GooglePlayServicesManager(GoogleApiAvailability.getInstance());
    }

    @PerActivity
    @Provides
    protected GoogleSignInClient providesGoogleSignInClient(JEAccountManager jeAccountManager){
        GoogleSignInOptions.Builder googleSignInBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail();
        String serverClientId = jeAccountManager.getGoogleClientID();
        // A server auth code is requested only when the account manager returns a non-empty client
        // ID. The false argument means a refresh-token code is not forced.
        if(!TextUtils.isEmpty(serverClientId)) {
            googleSignInBuilder.requestServerAuthCode(serverClientId, false);
        }
        String scopesString = jeAccountManager.getGoogleScopes();
        if(!TextUtils.isEmpty(scopesString)) {
            // Scopes arrive as one space-separated string. For example, "email profile" becomes
            // two requested Scope objects.
            for (String scope : scopesString.split(" ")) {
                googleSignInBuilder.requestScopes(new Scope(scope));
            }
        }
        GoogleSignInOptions googleSignInOptions = googleSignInBuilder.build();
        return GoogleSignIn.getClient(activityRef.get(), googleSignInOptions);
    }
}
