package logging

import app.support.logMessageV1

/**
 * AppHelpers' logMessageV1: prints the exception, logs the key (the caller's class name or message)
 * to the crash reporter and records the exception there (the printed and recorded ones may differ).
 */
fun logWithKeyAndReport(printed: Exception, key: String?, recorded: Exception) =
    logMessageV1(printed, key.toString(), recorded)

/** The key comes first here; the message is the exception's own, already in what is recorded. */
@JvmName("logKeyAndReport")
fun logWithKeyAndReport(key: String, message: String?, exception: Exception) =
    logWithKeyAndReport(exception, key, exception)

fun Exception.logWithKeyAndReport(key: String) = logWithKeyAndReport(this, key, this)

@JvmName("logWithKeyAndReportOf")
fun Exception.logWithKeyAndReport(key: String, recorded: Exception) = logWithKeyAndReport(this, key, recorded)
