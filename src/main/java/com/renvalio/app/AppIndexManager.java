package com.renvalio.app;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.renvalio.configuration.DynamicConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks started indexing actions by title so stop can end the same Action instance that start
 * began.
 */
public class AppIndexManager {

  final Map<String, Action> actions;

  private final Uri appUri;

  private final Uri websiteUri;

  private GoogleApiClient client;

  public AppIndexManager(Context context, DynamicConfig config, GoogleApiClient client) {

    this.appUri = Uri.parse(
        "android-app://" + context.getPackageName() + "/" + config.getSchema() + "/");
    this.websiteUri = Uri.parse(config.getWebsiteUrl());
    this.client = client;
    this.actions = new HashMap<>();
  }

  private Action createAction(String title, Uri websiteUri, Uri appUri) {
    return Action.newAction("http://schema.org/ViewAction", title, websiteUri, appUri);
  }

  private Action getAction(String title) {
    return actions.get(title);
  }

  private Action removeAction(String title) {
    return actions.remove(title);
  }

  /**
   * Create an instance of Action and start Action with Google App Indexing API
   *
   * @param appPath       path for app uri
   * @param webPath       path for web uri
   * @param appQueryParam query param (optional)
   *
   */
  public void start(String actionTitle, String appPath, String webPath,
      @Nullable Map<String, String> appQueryParam) {
    Action action = createAction(actionTitle, buildWebsiteUri(webPath),
        buildAppUri(appPath, appQueryParam));
    // Starting with a title already in use replaces the stored action, so only the latest one can
    // be ended by stop.
    putAction(actionTitle, action);

    // Each start connects the client and each successful stop disconnects it, even if other
    // actions are still recorded.
    client.connect();
    AppIndex.AppIndexApi.start(client, action);
  }

  /**
   * Put action stored in HashMap
   *
   * @param actionTitle used as key for HashMap
   */
  private void putAction(String actionTitle, Action action) {
    actions.put(actionTitle, action);
  }

  /**
   * End and disconnect client
   *
   * @param actionTitle title of action (same title as for start method)
   */
  public void stop(String actionTitle) {
    // An unknown or already stopped title is ignored, which makes repeated stop calls harmless.
    if (getAction(actionTitle) != null) {
      AppIndex.AppIndexApi.end(client, getAction(actionTitle));
      client.disconnect();
      removeAction(actionTitle);
    }
  }

  Uri buildAppUri(String appPath, @Nullable Map<String, String> appQueryParam) {
    Uri appUri = this.appUri.buildUpon().appendPath(appPath).build();

    // A null or empty map leaves the URI with its path only; each entry adds one query parameter,
    // in the map's iteration order.
    if (appQueryParam != null && !appQueryParam.isEmpty()) {
      for (Map.Entry<String, String> param : appQueryParam.entrySet()) {
        appUri = appUri.buildUpon().appendQueryParameter(param.getKey(), param.getValue()).build();
      }
    }

    return appUri;
  }

  @Nullable
  Uri buildWebsiteUri(String webPath) {
    // A null webPath yields a null website URI rather than the bare site URL.
    return webPath != null ? websiteUri.buildUpon().appendPath(webPath).build() : null;
  }
}
