package ui.context

import android.content.Context

/**
 * Told once a [ContextSource] has its context.
 */
interface ContextListener {

    fun onContextAvailable(context: Context)
}
