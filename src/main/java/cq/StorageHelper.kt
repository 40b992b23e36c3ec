/*
 * Gives callers one absolute directory path for app files, looked up through the application
 * instance on every call rather than cached.
 */
package cq

import com.aldator.ellatia.MyApplication

/**
 * Where the app keeps its files.
 */
object StorageHelper {

    /** The app's external files directory, or its internal one when there is no external storage. */
    @JvmStatic
    fun getRootPath(): String {
        val app = MyApplication.getInstance()
        return (app.getExternalFilesDir(null) ?: app.filesDir).absolutePath
    }
}
