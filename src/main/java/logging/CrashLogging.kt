package logging

import pe.quadeto.gestiona.common.getInstanceCrash

/**
 * Prints the exception, logs the key (the caller's class name or message) to the crash reporter
 * and records the exception there, as AppHelpers' logMessageV1 does.
 */
fun logWithKeyAndReport(printed: Exception, key: String?, recorded: Exception) {
    // The printed and recorded exceptions may differ.
    printed.printStackTrace()
    getInstanceCrash().log(key.toString())
    getInstanceCrash().recordException(recorded)
}

/** The key comes first here; the message is the exception's own, already in what is recorded. */
@JvmName("logKeyAndReport")
fun logWithKeyAndReport(key: String, message: String?, exception: Exception) =
    logWithKeyAndReport(exception, key, exception)

fun Exception.logWithKeyAndReport(key: String) = logWithKeyAndReport(this, key, this)

@JvmName("logWithKeyAndReportOf")
fun Exception.logWithKeyAndReport(key: String, recorded: Exception) = logWithKeyAndReport(this, key, recorded)
