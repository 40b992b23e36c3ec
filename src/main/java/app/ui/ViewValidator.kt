/*
 * Declares a single validate method that accepts a view and does nothing.
 */
package app.ui

import android.view.View

class ViewValidator {

    fun validate(view: View) {
    }
}
