package com.renvalio.notifications.broadcast

import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import com.renvalio.notifications.channel.NotificationChannels

// When the locale changes, the notification channels are created again so their
// names and descriptions are read from the new locale's resources. Below API 26
// there are no channels, so the receiver disables itself instead.
class LocaleChangedReceiver : BroadcastReceiver() {

    private fun disableReceiver(context: Context) {
        val componentName = ComponentName(context, LocaleChangedReceiver::class.java)
        // DONT_KILL_APP keeps the running process alive when the component state changes.
        context.packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
    }

    @TargetApi(Build.VERSION_CODES.O)
    override fun onReceive(context: Context?, intent: Intent?) {
        // Both arguments are nullable in this signature, so a missing context or action ends the
        // call without doing anything.
        val notNullContext = context ?: return
        val notNullAction = intent?.action ?: return
        if (notNullAction.contentEquals(Intent.ACTION_LOCALE_CHANGED)) {
            // The receiver is only disabled when it runs below API 26, so it stays registered and
            // keeps handling locale changes on newer devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannels.create(notNullContext)
            } else {
                disableReceiver(notNullContext)
            }
        }
    }
}
