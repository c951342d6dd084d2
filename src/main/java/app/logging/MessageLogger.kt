package app.logging

import tls.n

object MessageLogger {
    /**
     * Every message goes through n.i with the same fixed arguments, 4 and null.
     */
    fun logMessage(message: String) {
        n.i(message, 4, null)
    }
}
