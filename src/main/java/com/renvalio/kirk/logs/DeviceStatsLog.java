/*
 * Fills the inherited field map at construction with build identifiers, the OS release and SDK
 * level, and the screen size in density-independent pixels. When it can be looked up, it also adds
 * the version code of package com.google.android.gms. Every value is stored as a string.
 */
package com.renvalio.kirk.logs;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Locale;

public class DeviceStatsLog extends CaptainsLog {

    public DeviceStatsLog(Context context) {

        HashMap<String, String> fields = this.getFields();
        fields.put("Board", android.os.Build.BOARD);
        fields.put("Bootloader", android.os.Build.BOOTLOADER);
        fields.put("Brand", android.os.Build.BRAND);
        fields.put("Device", android.os.Build.DEVICE);
        fields.put("Display", android.os.Build.DISPLAY);
        fields.put("Hardware", android.os.Build.HARDWARE);
        fields.put("Id", android.os.Build.ID);
        fields.put("Manufacturer", android.os.Build.MANUFACTURER);
        fields.put("Model", android.os.Build.MODEL);
        fields.put("Product", android.os.Build.PRODUCT);
        // Locale.ROOT keeps the digits locale-independent. Release R at SDK level N is stored as R
        // (N).
        fields.put("AndroidVersion", String.format(Locale.ROOT, "%s (%d)",
                android.os.Build.VERSION.RELEASE,
                android.os.Build.VERSION.SDK_INT));

        Resources res = context.getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();

        // Pixels divided by density give dp. For example, 1080 pixels at density 2.625 gives about
        // 411.43.
        float dheight = metrics.heightPixels / metrics.density;
        float dwidth = metrics.widthPixels / metrics.density;

        fields.put("HeightDp", String.valueOf(dheight));
        fields.put("WidthDp", String.valueOf(dwidth));

        // Any failure, such as the package not being installed, leaves PlayServicesVersion out of
        // the map rather than set to a placeholder.
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            fields.put("PlayServicesVersion", String.valueOf(pi.versionCode));
        } catch (Exception ignored) {
            //this is actually ok, it means that google play services is not installed
        }
    }
}
