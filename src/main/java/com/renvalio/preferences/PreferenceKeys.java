/*
 * Constant strings for preference store names and the keys of the entries stored in them. Keeping
 * them here gives each literal a single definition.
 */
package com.renvalio.preferences;

public interface PreferenceKeys {

  String INSTALL_ID = "INSTALL_ID";
  String SHARED_PREFS_NAME = "RenvaLioSharedPreferences";
  String COMMON_PREFERENCES_NAME = "CommonSharedPreferences";
  String EXPERIMENTS = "Experiments";
  String EXPERIMENTS_SAVED_TIME = "ExperimentsSavedAt";
  String EXPERIMENTS_FOR_INTERCEPTOR = "ExperimentsForInterceptor";

  String USER_BUCKET = "PreferenceKeys.UserBucket";
}
