package tls

import okhttp3.internal.platform.Platform

/** okhttp's Platform under its obfuscated name: i = Platform.get().log(message, level, error). */
object n {
    @JvmStatic
    fun i(message: String, level: Int, t: Throwable?) = Platform.get().log(message, level, t)
}
