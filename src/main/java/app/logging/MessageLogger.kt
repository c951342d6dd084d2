package app.logging

import okhttp3.internal.platform.Platform

object MessageLogger {
    /**
     * Every message goes through Platform.get().log with the same fixed arguments, 4 and null.
     */
    fun logMessage(message: String) {
        Platform.get().log(message, 4, null)
    }
}
