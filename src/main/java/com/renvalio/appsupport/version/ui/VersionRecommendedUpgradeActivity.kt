/*
 * Dismissable screen that suggests an update. On creation it injects itself through a fresh
 * AppSupportComponent and tells the delegate the recommendation has been shown. The main button
 * opens the store and closes the screen. The secondary button calls skip, which opens the home
 * screen first when this screen is the task root.
 */
package com.renvalio.appsupport.version.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.appsupport.R
import com.renvalio.appsupport.version.BuildDateVersionCheckDelegate
import com.renvalio.appsupport.version.di.DaggerAppSupportComponent
import com.renvalio.di.AppComponent
import javax.inject.Inject

/**
 * Suggests updating an ageing build; the user may put it off, and is asked again a day later.
 */
class VersionRecommendedUpgradeActivity : AppCompatActivity() {

    @Inject
    lateinit var buildDateVersionDelegate: BuildDateVersionCheckDelegate

    @Inject
    lateinit var upgradeNavigator: UpgradeActionNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerAppSupportComponent.builder()
            .activity(this)
            .appComponent(AppComponent.instance)
            .build()
            .inject(this)
        setContentView(R.layout.appsupport_activity_version_upgrade)
        // Runs on every creation, including recreation after a configuration change, not only on
        // the first showing.
        buildDateVersionDelegate.onRecommendedUpgradeShown()
        findViewById<TextView>(R.id.version_upgrade_title).setText(R.string.appsupport_recommended_upgrade_title)
        findViewById<TextView>(R.id.version_upgrade_message).setText(R.string.appsupport_recommended_upgrade_message)
        findViewById<Button>(R.id.version_upgrade_button).setOnClickListener {
            upgradeNavigator.upgrade()
            // Unlike the forced screen, finishing here lets the user return to the app after
            // visiting the store.
            finish()
        }
        findViewById<Button>(R.id.version_upgrade_secondary_button).apply {
            setText(R.string.appsupport_upgrade_not_now)
            setOnClickListener { upgradeNavigator.skip() }
        }
    }

    companion object {
        fun getIntent(context: Context) = Intent(context, VersionRecommendedUpgradeActivity::class.java)
    }
}
