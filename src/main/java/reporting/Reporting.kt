package reporting

import android.util.Log
import pe.quadeto.gestiona.common.getInstanceCrash

/** Sends a caught exception to the crash reporter, as the other catch blocks of the app do. */
fun captureException(exception: Throwable, cause: Throwable?) {
    getInstanceCrash().recordException(exception)
}

/** Logs the cause under the tag, then sends the exception to the crash reporter. */
fun captureTaggedException(exception: Throwable, tag: String, cause: Throwable?) {
    Log.e(tag, cause?.message, cause)
    getInstanceCrash().recordException(exception)
}
