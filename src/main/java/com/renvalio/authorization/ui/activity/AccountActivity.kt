/*
 * Hosts the account navigation flow and reports how it ended to a Messenger supplied by the
 * caller. `onCreate` first injects dependencies and then sets up the toolbar and navigation. Next
 * it copies the messenger and the pending intent from the extras into the view model. Last, it
 * lets IntentNavigationResolver jump to the destination that the extras name. The view model's
 * result event decides which code is sent before the activity finishes. Up on the login screen,
 * and a back press that closes the activity, send code 3 instead.
 */
package com.renvalio.authorization.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.renvalio.authorization.ui.R
import com.renvalio.authorization.ui.activity.viewmodel.AccountViewModel
import com.renvalio.authorization.ui.activity.viewmodel.AccountViewModelFactory
import com.renvalio.authorization.ui.di.AccountComponent
import com.renvalio.authorization.ui.di.DaggerAccountComponent
import com.renvalio.di.AppComponent
import com.renvalio.widget.RenvaLioDialogCallback
import javax.inject.Inject

class AccountActivity : AppCompatActivity(),
    RenvaLioDialogCallback {

    /**
     * Set by `accountComponent.inject(this)`; `obtainViewModel` reads it, so injection has to
     * happen before it.
     */
    @Inject
    internal lateinit var factory: AccountViewModelFactory

    @Inject
    lateinit var intentNavigationResolver: IntentNavigationResolver

    /**
     * Either assigned through `setDiComponent` before `onCreate`, or built in `injectDependencies`
     * when still unset; a component assigned beforehand is used as is.
     */
    lateinit var accountComponent: AccountComponent
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var accountViewModel: AccountViewModel
    private lateinit var toolbar: Toolbar

    /**
     * IntentNavigationResolver compares against the same literal strings, not these constants, so
     * both must change together.
     */
    companion object {
        const val LOGIN = "key.login"
        const val CHALLENGE = "key.challenge"
        const val CREATE_ACCOUNT = "key.create.account"
        const val RESET_PASSWORD = "key.reset.password"
        const val CHANGE_PASSWORD = "key.change.password"
    }

    internal fun setDiComponent(component: AccountComponent) {
        accountComponent = component
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before `super.onCreate`, so the injected fields are already set if that
        // call restores fragments.
        injectDependencies()

        super.onCreate(savedInstanceState)

        setContentView(R.layout.global_activity_account)

        setupToolbar()

        // The view model must exist before `applyIntentExtras`, which writes into it.
        accountViewModel = obtainViewModel()

        val incomingIntent = getIntent()

        // The messenger is copied only while the view model has none, so a recreated activity
        // keeps the first one it got. The pending intent is replaced on every call.
        applyIntentExtras(incomingIntent)

        // Needs the content view, because `findNavController` looks up the nav host view. The
        // resolver clears the extras it acted on, so this same Intent will not navigate twice.
        resolveIncomingIntent(intent)

        // Trace for an OK event: with a messenger, code 1 is sent and the pending intent is not
        // started; without one, the pending intent (if any) is started. Both then set RESULT_OK
        // and finish. Any other event sends code 2 and finishes without setting a result.
        accountViewModel.activityResultEventData.observe(this, Observer<ActivityResultEvent> { event ->
            if (event is ActivityResultEvent.OnActivityResultOk) {
                val resultSentToMessenger: Boolean = sendResultMessage(1)
                if (!resultSentToMessenger) {
                    accountViewModel.pendingIntent?.let { pendingIntent -> startActivity(pendingIntent) }
                }
                setResult(AppCompatActivity.RESULT_OK)
            } else {
                sendResultMessage(2)
            }
            finish()
        })
    }

    private fun obtainViewModel(): AccountViewModel {
        return ViewModelProviders
            .of(this, factory)
            .get(AccountViewModel::class.java)
    }

    private fun applyIntentExtras(intent: Intent) {
        if (accountViewModel.messenger == null) {
            accountViewModel.messenger =
                intent.getParcelableExtra("key.messenger")
        }
        accountViewModel.pendingIntent =
            intent.getParcelableExtra("key.pending.intent")
    }

    private fun resolveIncomingIntent(intent: Intent) {
        intentNavigationResolver.resolveIncomingActivityIntent(
            intent,
            findNavController(R.id.nav_host_fragment)
        )
    }

    /**
     * The action bar's own title is turned off; the destination listener writes titles directly
     * onto the toolbar view.
     */
    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val navController = findNavController(R.id.nav_host_fragment)
        // The start destination of the graph is the top level destination.
        val navGraph = navController.graph
        // Built from the graph, so only the start destination counts as top level. The fallback
        // returns false, so a failed navigateUp falls through to `super.onSupportNavigateUp`.
        appBarConfiguration = AppBarConfiguration.Builder(navGraph)
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Must be assigned before the listener is added, because a destination listener can be
        // called right away with the current destination, and it reads `toolbar`.
        toolbar = findViewById(R.id.toolbar)
        setupDestinationListener(navController)
    }

    private fun setupDestinationListener(
        navController: NavController
    ) {
        // Only login forces the up arrow on, although as the top-level destination it would
        // otherwise show none. Challenge hides the toolbar, and it stays hidden until a listed
        // destination sets it visible again. Unlisted destinations leave the toolbar as it was.
        navController.addOnDestinationChangedListener { _,destination,_ ->
            when (destination.id) {
                R.id.loginFragment -> {
                    toolbar.setTitle(R.string.title_fragment_login)
                    toolbar.visibility = View.VISIBLE
                    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                }
                R.id.resetPasswordFragment -> {
                    toolbar.setTitle(R.string.title_fragment_reset_password)
                    toolbar.visibility = View.VISIBLE
                }
                R.id.forgotPasswordFragment -> {
                    toolbar.setTitle(R.string.title_fragment_forgot_password)
                    toolbar.visibility = View.VISIBLE
                }
                R.id.createAccountFragment -> {
                    toolbar.setTitle(R.string.title_fragment_sign_up)
                    toolbar.visibility = View.VISIBLE
                }
                R.id.challengeFragment -> {
                    toolbar.setTitle(R.string.title_fragment_challenge)
                    toolbar.visibility = View.GONE
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // On login, the home arrow ends the flow: code 3 is sent, the result is cancelled and the
        // activity finishes. Everywhere else, super routes home to `onSupportNavigateUp`.
        if (item.itemId == android.R.id.home) {
            val destinationId = findNavController(R.id.nav_host_fragment).currentDestination?.id
            if (destinationId == R.id.loginFragment) {
                sendResultMessage(3)
                setResult(AppCompatActivity.RESULT_CANCELED)
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Sends a result message to the messenger, if there is one.
     * Returns whether a messenger was present.
     */
    private fun sendResultMessage(what: Int): Boolean {
        // The `what` values come from callers: 1 for an OK result, 2 for other results, 3 for
        // cancel.
        val messenger = accountViewModel.messenger
        if (messenger != null) {
            val msg: Message = Message.obtain()
            msg.what = what
            messenger.send(msg)
        }

        return messenger != null
    }

    private fun injectDependencies() {
        // Skips building a component when one was already set through `setDiComponent`.
        if (!::accountComponent.isInitialized) {
            accountComponent = DaggerAccountComponent
                .builder()
                .activity(this)
                .appComponent(AppComponent.instance)
                .build()
        }
        accountComponent.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the view model, which may then emit the event that the
        // `onCreate` observer handles.
        accountViewModel.onActivityResultSmartLock(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The cancel code is sent only when back closes the activity, not when it just pops a
        // fragment.
        if (isFinishing) {
            // `isFinishing` is true only if `super.onBackPressed` finished the activity rather
            // than popping a fragment.
            sendResultMessage(3)
        }
    }
}
