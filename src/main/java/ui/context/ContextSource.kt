package ui.context

import android.content.Context

/**
 * Something that has a context at some point of its life, and tells listeners when it gets one.
 */
interface ContextSource {

    /** The context, or null while there is none yet. */
    fun getContext(): Context?

    fun addListener(listener: ContextListener)

    fun removeListener(listener: ContextListener)
}
