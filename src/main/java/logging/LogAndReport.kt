package logging

import pe.quadeto.gestiona.common.getInstanceCrash

/**
 * Prints this exception's stack trace and records the other one (often the same) with the crash
 * reporter; the same steps as app.support.logV1.
 */
infix fun Exception.logAndReport(recorded: Exception) {
    printStackTrace()
    getInstanceCrash().recordException(recorded)
}
