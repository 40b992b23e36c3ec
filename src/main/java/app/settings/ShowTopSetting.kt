/*
 * Holds one string key, IS_SHOW_TOP, under the name SHOW_TOP_KEY.
 */
package app.settings

object ShowTopSetting {
    const val SHOW_TOP_KEY = "IS_SHOW_TOP"


}
