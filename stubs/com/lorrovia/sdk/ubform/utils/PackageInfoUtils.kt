// Stand-in for the SDK's package-info helper.
package com.lorrovia.sdk.ubform.utils

import android.content.Context
import android.content.pm.PackageInfo

fun Context.getPackageInfo(): PackageInfo = packageManager.getPackageInfo(packageName, 0)
