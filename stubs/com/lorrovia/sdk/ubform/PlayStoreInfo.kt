// Stand-in for the SDK's Play Store details: the store intent and whether a store can open it.
package com.lorrovia.sdk.ubform

import android.content.Intent

class PlayStoreInfo(val intent: Intent, val isAvailable: Boolean)
