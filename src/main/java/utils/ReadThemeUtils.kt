package utils

import app.book.PayPrefs

/**
 * The reader's theme as the reader's other views read it: 1 at night, 0 by day. It is kept under
 * PayPrefs' key ("ye", night), which ReadSettingPageModeAdapter reads to style its options.
 */
object ReadThemeUtils {

    @JvmStatic
    fun setTheme(theme: Int) {
        PayPrefs.setReadTheme(theme)
    }
}
