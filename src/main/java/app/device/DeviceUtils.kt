/*
 * Reads the version from the package manager's entry for the app's own package. Names the device
 * by the user's setting, falling back to the model.
 */
package app.device

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.core.content.pm.PackageInfoCompat

/**
 * The installed app's version and the device it runs on.
 */
object DeviceUtils {

    /**
     * The long version code is cut to an Int, so only its low 32 bits are kept.
     */
    @JvmStatic
    fun getVersionCode(context: Context): Int =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()

    /**
     * A null versionName gives an empty string.
     */
    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** The OS type the backend expects. */
    @JvmStatic
    fun osType(context: Context): String = "android"

    /** The name the user gave the device, else its model. */
    @JvmStatic
    fun getDeviceName(context: Context): String =
        Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME) ?: Build.MODEL
}
