package com.renvalio.app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.di.DaggerFragmentComponent;
import com.renvalio.app.di.FragmentComponent;
import com.renvalio.app.di.JEFragmentComponent;
import com.renvalio.logging.Logger;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.renvalio.utilities.api.subscription.Subscription;
import com.trello.rxlifecycle.components.support.RxFragment;

import icepick.Icepick;

import javax.inject.Inject;

public abstract class JEFragment extends RxFragment {

    public static final String TAG = JEFragment.class.getSimpleName();
    /**
     * 30 minutes
     */
    public static final long DEFAULT_EXPIRY_TIMEOUT = 1800000;

    // CompositeSubscription caches all the subscription in order to clean up properly in onDestroyView
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    EventLogger eventLogger;
    private JEFragmentComponent fragmentComponent;
    long expiryTimeoutMillis = DEFAULT_EXPIRY_TIMEOUT;
    /**
     * -1 means no deadline has been set yet.
     */
    long expiryTime = -1;
    boolean expires = false;

    /**
     * Subclasses should override this and make any injection calls required.
     */
    protected abstract void injectDependencies();

    /**
     * Injects this base class's fields before injectDependencies runs, so subclasses can use the
     * subscription and logger there.
     */
    private void buildAndInjectComponent() {
        if (fragmentComponent == null) {
            fragmentComponent = DaggerFragmentComponent.builder()
                    .jEActivityComponent(getJEActivity().getActivityComponent())
                    .build();
        }
        fragmentComponent.inject(this);
    }

    protected abstract void bind(View v);

    /**
     * Registers a subscription so it is cleaned up when the view is destroyed.
     */
    protected void addSubscription(Subscription subscription) {
        compositeSubscription.add(subscription);
    }

    protected EventLogger getEventLogger() {
        return eventLogger;
    }

    public JEFragmentComponent getFragmentComponent() {
        return fragmentComponent;
    }

    protected abstract int getLayoutResourceId();

    protected JEActivity getJEActivity() {
        return (JEActivity) getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        buildAndInjectComponent();
        injectDependencies();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the expiry state saved in onSaveInstanceState; the keys must match exactly,
            // and the defaults apply when a key is absent.
            expiryTimeoutMillis = savedInstanceState.getLong("ICICLE_EXPIRY_IN_MILLIS", DEFAULT_EXPIRY_TIMEOUT);
            // Saved and compared against the wall clock, which keeps running across a reboot.
            expiryTime = savedInstanceState.getLong("ICICLE_EXPIRY_TIME", -1);
            expires = savedInstanceState.getBoolean("ICICLE_EXPIRES", false);
            Icepick.restoreInstanceState(this, savedInstanceState);
            Logger.d(TAG, "[Restore State] " + savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = getActivity().getLayoutInflater().inflate(getLayoutResourceId(), container, false);
        bind(v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the fragment is already torn down when the watcher starts
        // tracking it.
        JEBaseApplication.getRefWatcher(getActivity()).watch(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // When the activity is finishing, pending operations are cancelled as well; otherwise only
        // the subscriptions end.
        if (getActivity().isFinishing()) {
            compositeSubscription.unsubscribeAndCancelOperations();
        } else {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Comparing against the wall clock means time spent in deep sleep counts. A new
        // deadline is set before onExpire runs, so the callback fires at most once per timeout
        // period.
        if (expires && System.currentTimeMillis() > expiryTime) {
            expiryTime = System.currentTimeMillis() + expiryTimeoutMillis;
            onExpire();
        }
    }

    protected void onExpire() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("ICICLE_EXPIRY_IN_MILLIS", expiryTimeoutMillis);
        outState.putLong("ICICLE_EXPIRY_TIME", expiryTime);
        outState.putBoolean("ICICLE_EXPIRES", expires);
        Icepick.saveInstanceState(this, outState);
        Logger.d(TAG, "[Save State] " + outState);
    }

    /**
     * The deadline starts counting from this call. For example, a 60,000 ms timeout set at time
     * 5,000 expires after time 65,000. Disabling expiry keeps the old deadline stored.
     */
    public void setExpires(boolean expires, long expiryTimeoutMillis) {
        this.expires = expires;
        this.expiryTimeoutMillis = expiryTimeoutMillis;

        if (expires) {
            expiryTime = System.currentTimeMillis() + this.expiryTimeoutMillis;
        }
    }

    public void setExpires(boolean expires) {
        setExpires(expires, DEFAULT_EXPIRY_TIMEOUT);
    }

    /**
     * Accepts a FragmentComponent in place of the one built from the activity;
     * buildAndInjectComponent then skips building its own.
     */
    public void setFragmentComponent(FragmentComponent component) {
        this.fragmentComponent = component;
    }

}
