/*
 * Fragment base that resolves the configuration on attach, lets subclasses create presenters in
 * onCreate, and subscribes to the user details once the activity is created. Each emission reaches
 * onUserLoaded on the main thread and is kept for getUser. The subscription is disposed in
 * onDestroy.
 */
package com.renvalio.helpcentre.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.model.UserWrapper;
import com.renvalio.mvp.PresenterManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Base of the help centre fragments: holds the configuration and hands over the user details once
 * they are loaded, after onActivityCreated has run.
 */
public abstract class BaseFragment extends Fragment {

    protected HelpCentreConfiguration mHelpCentreConfiguration;

    @Nullable
    private UserWrapper user;
    private Disposable userDisposable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set here, before onCreate, so initPresenters and getPresenterManager can already use it.
        mHelpCentreConfiguration = BaseActivity.resolveConfiguration(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenters();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On error, subclasses are told null, but the stored user is left as it was.
        userDisposable = mHelpCentreConfiguration.getUserDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(optional -> {
                    // An empty optional clears a user stored by an earlier emission.
                    user = optional.isPresent() ? optional.get() : null;
                    onUserLoaded(user);
                }, throwable -> onUserLoaded(null));
    }

    @Override
    public void onDestroy() {
        // Null when the fragment is destroyed before onActivityCreated has run.
        if (userDisposable != null) {
            userDisposable.dispose();
        }
        super.onDestroy();
    }

    protected void initPresenters() {
    }

    protected void onUserLoaded(@Nullable UserWrapper user) {
    }

    @Nullable
    public UserWrapper getUser() {
        return user;
    }

    /**
     * Valid only after onAttach has set the configuration.
     */
    protected PresenterManager getPresenterManager() {
        return mHelpCentreConfiguration.getPresenterManager();
    }
}
