// Stand-in for the SDK's ready callback, told once Lorrovia.initialize has finished.
package com.lorrovia.sdk.ubform

interface LorroviaReadyCallback {
    fun onLorroviaInitialized()
}
