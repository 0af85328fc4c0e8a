package com.renvalio.mvp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * To be extended by Support Fragment that would like to See their POJO Child populated by an common Presenter
 */
public abstract class PresenterSupportFragment extends Fragment {

  PresenterManager presenterManager;
  private Bundle savedState;


  public abstract PresenterManager getPresenterManager();

  protected abstract void initPresenters();

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    presenterManager = getPresenterManager();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The manager is obtained only in onActivityCreated, so callbacks before that point would find
    // it null.
    savedState = savedInstanceState;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The key is the concrete subclass name, as in PresenterFragment.
    presenterManager.destroy(getClass().getCanonicalName());
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    presenterManager.saveInstanceState(outState);
  }

  @Override
  public void onStart() {
    super.onStart();
    initPresenters();
    presenterManager.restoreInstanceState(savedState);
    presenterManager.start(getClass().getCanonicalName());
    savedState = null;
  }

  @Override
  public void onStop() {
    super.onStop();
    presenterManager.stop(getClass().getCanonicalName());
  }
}
