// Stands in for Braze/Appboy 3.x's AppboyFcmReceiver: keeps each received push in memory (no notification is shown).
package com.appboy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AppboyFcmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Appboy.getInstance(context).addPushMessage(intent.getExtras());
    }
}
