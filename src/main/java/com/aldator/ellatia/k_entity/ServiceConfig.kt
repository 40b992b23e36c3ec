/*
 * Holds start-up settings from the server and decides whether to offer an app update.
 */
package com.aldator.ellatia.k_entity

import android.app.Activity
import app.device.DeviceUtils
import app.dialog.UpdateDialog

/**
 * Settings the server hands the app at start.
 */
class ServiceConfig {
    var home_popup_frequency: Int = 0

    /** The newest version on offer. */
    var version_code: Int = 0
    var version_name: String = ""

    /** 1: the update cannot be put off. */
    var is_force: Int = 0

    /** 1: the update button opens the official site instead of the store. */
    var google_forced_Jump: Int = 0

    /** Offers the update when the server has a newer version than the one installed. */
    fun showUpdateDialog(activity: Activity) {
        // Strictly greater: an equal or older server version shows nothing, while 42 against an
        // installed 40 shows the dialog.
        if (version_code > DeviceUtils.getVersionCode(activity)) {
            // is_force becomes a boolean here, while google_forced_Jump goes on as the raw number.
            UpdateDialog.show(activity, is_force == 1, google_forced_Jump)
        }
    }
}
