// Stand-in for the SDK's Context helpers: screenshot file, Play Store intent, tinted drawables.
package com.lorrovia.sdk.ubform.utils.ext

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import java.io.File

fun Context.createFileInPictures(fileName: String): File =
    File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir, fileName)

fun Context.getPlayStoreIntent(): Intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))

fun Context.isPlayStoreAvailable(): Boolean = getPlayStoreIntent().resolveActivity(packageManager) != null

fun Context.tintDrawable(@DrawableRes drawableId: Int, color: Int, mutate: Boolean): Drawable? {
    val drawable = ContextCompat.getDrawable(this, drawableId) ?: return null
    val tinted = DrawableCompat.wrap(if (mutate) drawable.mutate() else drawable)
    DrawableCompat.setTint(tinted, color)
    return tinted
}
