/*
 * Blocking screen for a build past the forced-update threshold. It injects itself through a fresh
 * AppSupportComponent and fills the shared upgrade layout with the forced texts. The main button
 * opens the store and the secondary button opens the web site. Back finishes this screen and the
 * activities below it in the task, so it never returns to the app.
 */
package com.renvalio.appsupport.version.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.appsupport.R
import com.renvalio.appsupport.version.di.DaggerAppSupportComponent
import com.renvalio.di.AppComponent
import javax.inject.Inject

/**
 * Shown when this build is too old to be used: the user can only update, go to the web site or
 * leave the app.
 */
class VersionForcedUpgradeActivity : AppCompatActivity() {

    @Inject
    lateinit var upgradeNavigator: UpgradeActionNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the listeners are set, so upgradeNavigator is ready when a click
        // arrives.
        DaggerAppSupportComponent.builder()
            .activity(this)
            .appComponent(AppComponent.instance)
            .build()
            .inject(this)
        setContentView(R.layout.appsupport_activity_version_upgrade)
        findViewById<TextView>(R.id.version_upgrade_title).setText(R.string.appsupport_forced_upgrade_title)
        findViewById<TextView>(R.id.version_upgrade_message).setText(R.string.appsupport_forced_upgrade_message)
        // The screen stays open after the store is launched, so coming back to the app lands here
        // again.
        findViewById<Button>(R.id.version_upgrade_button).setOnClickListener { upgradeNavigator.upgrade() }
        findViewById<Button>(R.id.version_upgrade_secondary_button).apply {
            setText(R.string.appsupport_upgrade_website)
            setOnClickListener { upgradeNavigator.openWebsite() }
        }
    }

    /**
     * Back cannot close this screen alone and uncover the app beneath it.
     */
    override fun onBackPressed() {
        upgradeNavigator.exit()
    }

    companion object {
        fun getIntent(context: Context) = Intent(context, VersionForcedUpgradeActivity::class.java)
    }
}
