package app.util

import toast.ToastUtils

/** Shows this text as a short toast. */
fun CharSequence?.showToast() = ToastUtils.show(this)
