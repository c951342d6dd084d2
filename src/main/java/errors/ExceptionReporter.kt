package errors

import logging.logAndReport

/**
 * The report step DevicePermissionExtensions calls: prints the first exception's stack trace and
 * records the second (often the same) with the crash reporter, as logging.logAndReport does.
 */
object ExceptionReporter {
    @JvmStatic
    fun report(printed: Exception, recorded: Exception) = printed logAndReport recorded
}
