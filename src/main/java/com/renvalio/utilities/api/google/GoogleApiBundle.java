/*
 * Holds one Google API with its optional options and scopes, which GoogleApiClientUtil registers
 * on a client builder. The create overloads reject a null api through Preconditions, while STUB is
 * the one instance built with every field null.
 */
package com.renvalio.utilities.api.google;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.renvalio.utilities.Preconditions;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GoogleApiBundle<O extends Api.ApiOptions> {

    /**
     * GoogleApiClientUtil removes this instance from its set before building.
     */
    public static GoogleApiBundle STUB = new GoogleApiBundle();

    private final Api<O> api;

    private final O options;

    private final List<Scope> scopes;

    private GoogleApiBundle(Api<O> api, O options, List<Scope> scopes) {
        this.api = Preconditions.checkNotNull(api);
        this.options = options;
        this.scopes = scopes;
    }

    /**
     * Zero scopes gives an empty read-only list, so getScopes returns an empty array, not null.
     */
    public static <O extends Api.ApiOptions> GoogleApiBundle create(Api<O> api, O options, Scope... scopes) {
        return new GoogleApiBundle<>(api, options, Collections.unmodifiableList(Arrays.asList(scopes)));
    }

    public static <O extends Api.ApiOptions> GoogleApiBundle create(Api<O> api, O options) {
        return new GoogleApiBundle<>(api, options, null);
    }

    public static <O extends Api.ApiOptions> GoogleApiBundle create(Api<O> api) {
        return new GoogleApiBundle<>(api, null, null);
    }

    private GoogleApiBundle() {
        this.api = null;
        this.options = null;
        this.scopes = null;
    }

    public Api<O> getApi() {
        return api;
    }

    public O getOptions() {
        return options;
    }

    public Scope[] getScopes() {
        // Each call returns a new array copied from the read-only list.
        return scopes == null ? null : scopes.toArray(new Scope[scopes.size()]);
    }
}
