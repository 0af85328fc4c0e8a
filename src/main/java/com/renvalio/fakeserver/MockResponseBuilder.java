/*
 * Fluent builder that turns an asset file into a MockResponse. The setters only record settings.
 * build opens "responses/" plus the asset name plus the extension, joins the file's lines,
 * replaces each placeholder with its text, and then applies headers, status code and body delay.
 */
package com.renvalio.fakeserver;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public class MockResponseBuilder {

    private String assetName;
    private String extension = ".json";
    /**
     * Measured in seconds. The default of zero sets no delay.
     */
    private int delaySeconds;
    private int httpStatusCode = 200;

    private Map<String, String> headers = new HashMap<>();
    /**
     * Maps placeholder text to literal replacement text. build applies these with String.replace,
     * so there is no regex and every occurrence is replaced.
     */
    private Map<String, String> tokenReplacements = new HashMap<>();
    private Map<String, JSONArray> jsonArrayReplacements = new HashMap<>();
    private Map<String, JSONObject> jsonObjectReplacements = new HashMap<>();


    private MockResponseBuilder() { }

    public static MockResponseBuilder newMockResponseBuilder() {
        return new MockResponseBuilder();
    }

    public MockResponseBuilder addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public MockResponseBuilder addTokenReplacement(String token, String replacement) {
        tokenReplacements.put(token, replacement);
        return this;
    }

    public MockResponseBuilder addTokenReplacement(String token, JSONArray replacement) {
        jsonArrayReplacements.put(token, replacement);
        return this;
    }

    public MockResponseBuilder addTokenReplacement(String token, JSONObject replacement) {
        jsonObjectReplacements.put(token, replacement);
        return this;
    }

    /**
     * Entries overwrite any replacement already held for the same placeholder.
     */
    public  MockResponseBuilder addTokenReplacementMap(Map<String, String> replacementsMap) {
        for (Map.Entry<String, String> replacement : replacementsMap.entrySet()) {
            tokenReplacements.put(replacement.getKey(), replacement.getValue());
        }
        return this;
    }

    public MockResponseBuilder applyConfigurationForTokens(Map<FakeServerToken, String> responses, FakeServerToken... tokens) {
        String currentValue;

        for (FakeServerToken token : tokens) {
            if (responses.containsKey(token)) {
                currentValue = responses.get(token);
            } else {
                currentValue = token.getDefaultValue();
            }

            tokenReplacements.put(token.getTokenString(), currentValue);
        }

        return this;
    }

    public MockResponseBuilder httpStatus(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
        return this;
    }

    /**
     * Only the file suffix changes. The last extension setter called decides which file is opened.
     */
    public MockResponseBuilder isCSS() {
        extension = ".css";
        return this;
    }

    public MockResponseBuilder isHtml() {
        extension = ".html";
        return this;
    }

    public MockResponseBuilder isJS() {
        extension = ".js";
        return this;
    }

    public MockResponseBuilder isJson() {
        extension = ".json";
        return this;
    }

    public MockResponseBuilder responseAsset(String assetName) {
        this.assetName = assetName;
        return this;
    }

    public MockResponseBuilder setDelaySeconds(int delaySeconds) {
        this.delaySeconds = delaySeconds;
        return this;
    }

    public MockResponse build(Context context) {
        final MockResponse response = new MockResponse();
        // Without an asset name, no body is set. The response then carries only headers, status
        // and delay.
        if (assetName != null) {
            try {
                // Example: responseAsset("menu") followed by isHtml opens "responses/menu.html".
                InputStream inputStream = context.getResources().getAssets().open("responses/" + assetName + extension);
                StringBuilder sb = new StringBuilder();
                BufferedReader is = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                String str = "";
                // readLine drops line terminators and the lines are appended with nothing between
                // them, so a multi-line asset becomes one line. This means text that spans lines
                // runs together.
                while ((str = is.readLine()) != null) {
                    sb.append(str);
                }
                is.close();

                String body = sb.toString();

                // HashMap iteration order is unspecified. If one replacement's text contains
                // another placeholder, whether that placeholder also gets replaced depends on that
                // order.
                for (Map.Entry<String, String> replacementEntry : tokenReplacements.entrySet()) {
                    body = body.replace(replacementEntry.getKey(), replacementEntry.getValue());
                }

                response.setBody(body);

            } catch (IOException e) {
                // A missing asset surfaces as an unchecked exception at build time, not when
                // responseAsset is called.
                throw new RuntimeException(e);
            }
        }

        // Because headers is a map, calling addHeader twice with the same name keeps only the last
        // value.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            response.addHeader(header.getKey(), header.getValue());
        }

        response.setResponseCode(httpStatusCode);
        // This always sets a delay, so FakeServer's millisecond variant must call setBodyDelay
        // after build to take effect.
        response.setBodyDelay(delaySeconds, TimeUnit.SECONDS);

        return response;

    }

}
