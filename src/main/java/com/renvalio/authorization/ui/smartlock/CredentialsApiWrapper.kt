/*
 * Forwards credential operations to the static Auth.CredentialsApi, taking the GoogleApiClient on
 * every call so callers depend on an instance. Delete, request and save attach the caller's
 * callback to the returned pending result. disableAutoSignIn drops its pending result, and
 * getHintPickerIntent hands back the PendingIntent for the caller to launch.
 */
package com.renvalio.authorization.ui.smartlock

import android.app.PendingIntent
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResult
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback

/**
 * Thin wrapper around the static [Auth.CredentialsApi] API interface
 */
class CredentialsApiWrapper {

    fun delete(client: GoogleApiClient, credential: Credential, callback: ResultCallback<Result>) {
        Auth.CredentialsApi.delete(client, credential).setResultCallback(callback)
    }

    fun disableAutoSignIn(client: GoogleApiClient) {
        Auth.CredentialsApi.disableAutoSignIn(client)
    }

    fun getHintPickerIntent(client: GoogleApiClient, hintRequest: HintRequest): PendingIntent {
        return Auth.CredentialsApi.getHintPickerIntent(client, hintRequest)
    }

    /**
     * Nothing is returned, so the outcome, including any retrieved credential, reaches the caller
     * only through callback.
     */
    fun request(client: GoogleApiClient, request: CredentialRequest, callback: ResultCallback<CredentialRequestResult>) {
        Auth.CredentialsApi.request(client, request).setResultCallback(callback)
    }

    fun save(client: GoogleApiClient, credential: Credential, callback: ResultCallback<Result>) {
        Auth.CredentialsApi.save(client, credential).setResultCallback(callback)
    }
}
