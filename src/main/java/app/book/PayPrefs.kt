package app.book

import storage.KeyValueStore as SignDialogListener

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
        return SignDialogListener.store().getInt(key, 0)
    }


    /**
     * 设置批量购买标记
     */
    @JvmStatic
    fun setBatchPayFlag(flag:Int) {
        SignDialogListener.store().putInt(key, flag)
    }

}
