/*
 * Runs every edit on one Editor, then saves with blocking commit if asked, otherwise with apply.
 */
package app.android.ext

import android.content.SharedPreferences
import android.annotation.SuppressLint

@SuppressLint("ApplySharedPref")
inline fun SharedPreferences.editPrefs(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    action(editor)
    if (commit) editor.commit() else editor.apply()
}
