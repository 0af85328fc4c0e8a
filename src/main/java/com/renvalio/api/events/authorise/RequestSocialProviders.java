/*
 * Event wrapping the outcome of fetching social providers. On success it holds a SocialProviders
 * object. On failure it holds ApiEvent's status or message, and the providers field stays null.
 */
package com.renvalio.api.events.authorise;

import com.renvalio.api.data.authorise.SocialProviders;
import com.renvalio.api.events.ApiEvent;

public class RequestSocialProviders extends ApiEvent {

    private SocialProviders mSocialProviders;

    public RequestSocialProviders(boolean isSuccess, SocialProviders socialProviders) {
        super(isSuccess);
        mSocialProviders = socialProviders;
    }

    public RequestSocialProviders(boolean isSuccess, boolean isNetworkError, int status) {
        super(isSuccess, isNetworkError, status);
    }

    public RequestSocialProviders(boolean isSuccess, boolean isNetworkError, String errorMessage) {
        super(isSuccess, isNetworkError, errorMessage);
    }

    public SocialProviders getSocialProviders() { return mSocialProviders; }
}
