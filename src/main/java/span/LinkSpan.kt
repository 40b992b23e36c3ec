/*
 * Subclasses implement onLinkClick; onClick only forwards the tapped view to it, and
 * ClickableSpan's default link styling is kept.
 */
package span

import android.text.style.ClickableSpan
import android.view.View

/**
 * A tappable stretch of text; a tap calls onLinkClick.
 */
abstract class LinkSpan : ClickableSpan() {

    override fun onClick(widget: View) {
        onLinkClick(widget)
    }

    abstract fun onLinkClick(widget: View)
}
