// Stands in for the Zendesk SDK 1.x ZendeskFeedbackConnector: sends the request to the Zendesk URL of ZendeskConfig
// (the backend stand-in in the LOCAL environment), which keeps it; a failed send reaches the callback as an error.
package com.zendesk.sdk.feedback;

import android.content.Context;

import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ZendeskFeedbackConnector {
    private final ZendeskFeedbackConfiguration configuration;

    private ZendeskFeedbackConnector(ZendeskFeedbackConfiguration configuration) {
        this.configuration = configuration;
    }

    public static ZendeskFeedbackConnector defaultConnector(Context context,
            ZendeskFeedbackConfiguration configuration, String requesterName) {
        return new ZendeskFeedbackConnector(configuration);
    }

    /**
     * The attachments argument is ignored in this stub, while the SDK adds the uploads named by
     * these tokens to the new request.
     */
    public void sendFeedback(String feedback, List<String> attachments, ZendeskCallback<CreateRequest> callback) {
        String url = ZendeskConfig.INSTANCE.getZendeskUrl() + "/api/mobile/requests.json";
        Request request;
        try {
            Identity identity = ZendeskConfig.INSTANCE.getIdentity();
            JSONObject requester = new JSONObject();
            if (identity instanceof AnonymousIdentity) {
                requester.put("name", ((AnonymousIdentity) identity).getName());
                requester.put("email", ((AnonymousIdentity) identity).getEmail());
            }
            JSONObject ticket = new JSONObject()
                    .put("subject", configuration.getRequestSubject())
                    .put("tags", new JSONArray(configuration.getTags()))
                    .put("comment", new JSONObject().put("body", feedback + "\n\n" + configuration.getAdditionalInfo()))
                    .put("requester", requester);
            request = new Request.Builder().url(url).post(RequestBody.create(MediaType.parse("application/json"),
                    new JSONObject().put("request", ticket).toString())).build();
        } catch (JSONException | IllegalArgumentException e) {
            callback.onError(error(url, 0, e.toString(), null));
            return;
        }
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(error(url, 0, e.toString(), null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (response.isSuccessful()) {
                    // The callback gets an empty CreateRequest in this stub, not the created
                    // request read from the response body as the SDK gives.
                    callback.onSuccess(new CreateRequest());
                } else {
                    callback.onError(error(url, response.code(), response.message(), body));
                }
            }
        });
    }

    private static ErrorResponse error(String url, int status, String reason, String body) {
        return new ErrorResponse() {
            @Override public int getStatus() {
                return status;
            }

            @Override public String getUrl() {
                return url;
            }

            @Override public String getReason() {
                return reason;
            }

            @Override public String getResponseBody() {
                return body;
            }

            @Override public boolean isHTTPError() {
                return status != 0;
            }
        };
    }
}
