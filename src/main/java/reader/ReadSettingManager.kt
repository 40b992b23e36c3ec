/*
 * A single shared object that reads and writes each reader setting directly in the shared MMKV
 * store on every call. It keeps no copy in memory, so a value written anywhere is seen at once by
 * every caller. Getters fall back to fixed defaults when a key was never written.
 */
package reader

import storage.KeyValueStore

/**
 * The reader's settings, kept in the app's key-value store: brightness, text size, page-turn
 * mode, night mode and full screen.
 */
class ReadSettingManager private constructor() {

    companion object {
        /** The next page slides over the current one. */
        const val PAGE_MODE_COVER = 0
        /** Both pages slide together. */
        const val PAGE_MODE_SLIDE = 1
        /** The page changes at once. */
        const val PAGE_MODE_NONE = 2

        /**
         * These bounds are in sp and are enforced by the settings dialog; setTextSize itself
         * stores any value.
         */
        const val TEXT_SIZE_MIN = 12
        const val TEXT_SIZE_MAX = 30

        /**
         * Created eagerly with the companion, so every getInstance call returns this one object.
         */
        private val instance = ReadSettingManager()

        @JvmStatic
        fun getInstance(): ReadSettingManager = instance
    }

    /**
     * This is the same instance that KeyValueStore gives everyone, so clearing that store resets
     * all these settings to their defaults.
     */
    private val store = KeyValueStore.mmkv

    /** True (the default) while the screen follows the system brightness. */
    fun isBrightnessAuto(): Boolean = store.decodeBool("read_brightness_auto", true)

    fun setBrightnessAuto(auto: Boolean) {
        store.encode("read_brightness_auto", auto)
    }

    /** 0..255, used while isBrightnessAuto is false. */
    fun getBrightness(): Int = store.decodeInt("read_brightness", 128)

    fun setBrightness(brightness: Int) {
        store.encode("read_brightness", brightness)
    }

    fun isFullScreen(): Boolean = store.decodeBool("read_full_screen", false)

    /** In sp. */
    fun getTextSize(): Int = store.decodeInt("read_text_size", 18)

    fun setTextSize(textSize: Int) {
        store.encode("read_text_size", textSize)
    }

    /** One of the PAGE_MODE_ values. */
    fun getPageMode(): Int = store.decodeInt("read_page_mode", PAGE_MODE_COVER)

    fun setPageMode(pageMode: Int) {
        store.encode("read_page_mode", pageMode)
    }

    fun isNightMode(): Boolean = store.decodeBool("read_night_mode", false)

    fun setNightMode(nightMode: Boolean) {
        store.encode("read_night_mode", nightMode)
    }
}
