package app.book

import storage.KeyValueStore

object PayPrefs {

    /**
     * The key of the reader's theme: 1 at night, 0 by day.
     */
    const val key = "ye"

    /**
     * 获取阅读主题
     */
    @JvmStatic
    fun getReadTheme(): Int {
        // Returns 0 when no flag has been stored.
        return KeyValueStore.mmkv.getInt(key, 0)
    }


    /**
     * 设置阅读主题
     */
    @JvmStatic
    fun setReadTheme(theme:Int) {
        KeyValueStore.mmkv.putInt(key, theme)
    }

}
