package com.renvalio.app.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

/**
 * Forwards install referral broadcasts to Google Analytics' campaign tracking receiver.
 */
public class UnifiedInstallReferralReceiver extends BroadcastReceiver {
    /**
     * Each broadcast is passed to a new CampaignTrackingReceiver with the same context and intent.
     */
    @Override public void onReceive(Context context, Intent intent) {
        new CampaignTrackingReceiver().onReceive(context, intent);
    }
}
