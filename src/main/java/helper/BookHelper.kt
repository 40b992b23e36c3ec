/*
 * Hands each resumed activity to MyApplication.setContext; the callbacks take effect only once
 * they are registered on the Application.
 */
package helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.aldator.ellatia.MyApplication

/**
 * Keeps the application's current context on the screen the user sees, so that
 * MyApplication.activityResources follow that screen's configuration.
 */
object BookHelper {

    @JvmStatic
    fun attach(activity: Activity) {
        MyApplication.getInstance().setContext(activity)
    }

    /**
     * JvmField exposes the callbacks to Java as a plain static field.
     */
    @JvmField
    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        // Resume is used rather than create, so a screen the user returns to takes over from the
        // one that was shown before.
        override fun onActivityResumed(activity: Activity) = attach(activity)
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
