// Stand-in for the SDK's host-app description (name, version, Lorrovia app id).
package com.lorrovia.sdk.ubform

data class AppInfo(val name: String, val version: String, val appId: String)
