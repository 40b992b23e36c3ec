/*
 * Tells whether a package is installed by asking the package manager for its info; a
 * NameNotFoundException counts as not installed.
 */
package com.aldator.ellatia

import android.content.Context
import android.content.pm.PackageManager

/**
 * Tells whether other apps are installed.
 */
class PackageChecker(private val context: Context) {

    fun isInstalled(packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
