/*
 * Activity base that ties PresenterManager calls to the activity lifecycle, keyed by the
 * activity's canonical class name, so presenters registered under keys starting with that name
 * follow it. Presenters are created and their state restored in onStart. onResume and
 * onActivityResult start them and onStop stops them. onDestroy destroys them unless the activity
 * is being recreated for a configuration change.
 */
package com.renvalio.mvp;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class PresenterActivity extends AppCompatActivity {

  private PresenterManager presenterManager;
  private Bundle savedState;


  public abstract PresenterManager getPresenterManager();

  protected abstract void initPresenters();

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The manager is only assigned in onStart, so a result arriving before then is ignored.
    if (presenterManager == null) return;
    presenterManager.start(getClass().getCanonicalName());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Kept until onStart because initPresenters must register the presenters before
    // restoreInstanceState can find them. It is cleared after use so a later onStart does not
    // restore it again.
    savedState = savedInstanceState;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (presenterManager != null && !isChangingConfigurations()) {
      presenterManager.destroy(getClass().getCanonicalName());
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    presenterManager.restoreInstanceState(savedInstanceState);
  }

  @Override
  protected void onResume() {
    super.onResume();
    presenterManager.start(getClass().getCanonicalName());
    savedState = null;
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    presenterManager.saveInstanceState(outState);
  }

  @Override
  protected void onStart() {
    super.onStart();

    presenterManager = getPresenterManager();

    initPresenters();
    presenterManager.restoreInstanceState(savedState);
    savedState = null;
  }

  @Override
  protected void onStop() {
    super.onStop();
    presenterManager.stop(getClass().getCanonicalName());
  }
}
