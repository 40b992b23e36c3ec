/*
 * The constructor adds service, version_code and os_type first, so they always lead the built
 * string. add returns this, so calls can be chained. create passes version code 0.
 */
package com.android.baselib.network.protocol

import java.net.URLEncoder

/**
 * The arguments of one backend call. They travel in the `data` header, so build() gives them as
 * printable ASCII: `key=value` pairs, URL-encoded and joined with `&`, in the order they were first
 * added. Adding a key again replaces its value.
 */
open class RequestArgs(service: String, versionCode: Int, osType: String) {

    /**
     * A LinkedHashMap keeps first-insertion order even when a value is replaced.
     */
    private val args = LinkedHashMap<String, String>()

    init {
        add("service", service)
        add("version_code", versionCode)
        add("os_type", osType)
    }

    fun add(key: String, value: Any?): RequestArgs {
        // A null value is stored as an empty string, so the key still appears, as "key=".
        // add("page", 2) stores "2".
        args[key] = value?.toString() ?: ""
        return this
    }

    open fun build(): String = args.entries.joinToString("&") {
        // Encoding turns a space into "+" and "&" into "%26", so a value cannot split a pair. For
        // example, "a b&c" becomes "a+b%26c".
        URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
    }

    companion object {
        @JvmStatic
        fun create(service: String, osType: String): RequestArgs = RequestArgs(service, 0, osType)
    }
}
