package app.book

import storage.KeyValueStore

object PayPrefs {

    /**
     * This key is the only one used for the batch-pay flag.
     */
    const val key = "ye"

    /**
     * 获取批量购买标记
     */
    @JvmStatic
    fun getBatchPayFlag(): Int {
        // Returns 0 when no flag has been stored.
        return KeyValueStore.mmkv.getInt(key, 0)
    }


    /**
     * 设置批量购买标记
     */
    @JvmStatic
    fun setBatchPayFlag(flag:Int) {
        KeyValueStore.mmkv.putInt(key, flag)
    }

}
