/*
 * Shows a short toast through the application instance, so no activity is needed; a null or empty
 * message shows nothing.
 */
package toast

import android.widget.Toast
import com.aldator.ellatia.MyApplication

/**
 * Short toasts over the application context.
 */
object ToastUtils {

    @JvmStatic
    fun show(message: CharSequence?) {
        if (message.isNullOrEmpty()) return
        Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show()
    }
}
