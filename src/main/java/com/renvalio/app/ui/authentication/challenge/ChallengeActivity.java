/*
 * Runs a web-based challenge screen and returns its answer to whichever activity started it. The
 * injected presenter gets this activity as its view, and the showChallenge and stopChallenge view
 * methods pass straight through to the bound ChallengeWebView. When the web view reports an
 * answer, the completion listener puts it in a RESULT_OK Intent and finishes the activity. The
 * injection component is built on first injection unless one was supplied beforehand. The action
 * bar offers up-navigation and an info dialog.
 */
package com.renvalio.app.ui.authentication.challenge;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvalio.app.Dialogs;
import com.renvalio.app.R;
import com.renvalio.app.mvp.PresenterActivity;
import com.renvalio.app.ui.authentication.challenge.component.DaggerChallengeActivityComponent;
import com.renvalio.app.ui.authentication.challenge.component.JEChallengeActivityComponent;
import com.renvalio.app.ui.authentication.challenge.presenters.ChallengePresenter;
import com.renvalio.app.ui.authentication.challenge.views.ChallengeView;
import com.renvalio.app.widget.ChallengeWebView;

import javax.inject.Inject;

public class ChallengeActivity extends PresenterActivity implements ChallengeView {

    /**
     * The result Intent carries the answer string under this key, and callers read it back in
     * their activity-result handling.
     */
    public static final String RESULT_EXTRA_CHALLENGE_ANSWER = "com.renvalio.app.ui.authentication.challenge.ChallengeActivityComponent.RESULT_EXTRA_CHALLENGE_ANSWER";
    /**
     * The presenter is registered with the presenter manager under this key.
     */
    private static final String KEY_PRESENTER_CHALLENGE = "com.renvalio.app.ui.authentication.challenge.ChallengeActivityComponent.KEY_PRESENTER_CHALLENGE";

    /**
     * This stays null until injectDependencies builds it. If setChallengeActivityComponent ran
     * first, that component is used instead.
     */
    private JEChallengeActivityComponent component;

    @Inject ChallengePresenter presenter;

    @BindView(R.id.container_challenge) ChallengeWebView mChallengeWebView;

    /**
     * Only this path sets RESULT_OK, so leaving the screen any other way returns Android's default
     * RESULT_CANCELED with no answer.
     */
    ChallengeWebView.OnChallengeCompleteListener completeListener = new ChallengeWebView.OnChallengeCompleteListener() {
        @Override
        public void onChallengeComplete(String answer) {
            Intent result = new Intent();
            result.putExtra(RESULT_EXTRA_CHALLENGE_ANSWER, answer);
            setResult(RESULT_OK, result);
            finish();
        }
    };

    @Override
    public void goUp() {
        // Up is handled as back, so the activity closes without an answer extra.
        onBackPressed();
    }

    @Override
    protected void initPresenters() {
        // The view is attached before registration, so the manager receives a presenter that is
        // already connected to this activity.
        presenter.setView(this);

        getPresenterManager().registerPresenter(KEY_PRESENTER_CHALLENGE, presenter);
    }

    @Override
    protected void injectDependencies() {
        // Base-class injection runs before the challenge component is built.
        super.injectDependencies();

        // The null check lets a component passed to setChallengeActivityComponent take effect.
        // That only works if it is set before this method runs.
        if (component == null) {
            component = DaggerChallengeActivityComponent.builder()
                    .jEPresenterActivityComponent(getPresenterActivityComponent())
                    .challengeModule(new ChallengeModule())
                    .build();
        }
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_challenge);
        // Binding has to follow setContentView, because the web view must already be inflated to
        // be found by its id.
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active);
        getSupportActionBar().setTitle(R.string.title_activity_challenge);

        // Without this listener, a finished challenge would never produce a result or close the
        // screen.
        mChallengeWebView.setOnChallengeCompleteListener(completeListener);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_challenge, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes up, the info item opens the dialog, and any other item falls through to the
        // base class.
        if (item.getItemId() == android.R.id.home) {
            goUp();
            return true;
        } else if (item.getItemId() == R.id.menu_challenge_info) {
            showChallengeInfoMessage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This has an effect only when called before injectDependencies, because an existing component
     * is never replaced there.
     */
    public void setChallengeActivityComponent(JEChallengeActivityComponent component) {
        this.component = component;
    }

    @Override
    public void showChallenge(String challenge) {
        mChallengeWebView.startChallenge(challenge);
    }


    @Override
    public void stopChallenge() {
        mChallengeWebView.stopChallenge();
    }

    public void showChallengeInfoMessage() {

        // A second info dialog is not stacked when one with this id is already showing, for
        // example after a repeated tap.
        if (Dialogs.isDialogShowing(this, getSupportFragmentManager(), R.id.dialog_challenge_info)) {
            return;
        }

        Dialogs.showChallengeInfoDialog(this, getSupportFragmentManager());
    }
}
