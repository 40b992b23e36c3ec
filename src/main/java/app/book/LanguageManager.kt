/*
 * Builds a language tag and hands it to AppCompat as the app-wide locale list.
 */
package app.book

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

/**
 * The app's language, chosen in the settings screen.
 */
object LanguageManager {

    /**
     * Makes [language] (with [region], when given) the app's language. The screens already open
     * keep theirs; the settings screen restarts the app from its launch screen after this.
     */
    fun saveLanguage(context: Context?, language: String, region: String) {
        // For example, language "pt" with region "BR" gives "pt-BR", and an empty region leaves
        // just "pt".
        val tag = if (region.isEmpty()) language else "$language-$region"
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tag))
    }
}
