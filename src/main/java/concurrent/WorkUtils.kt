package concurrent

import app.work.runtime.WorkRuntime
import java.util.UUID

object WorkUtils {
    /** Cancels the work whose id is the text form of its UUID. */
    fun cancelWorkById(runtime: WorkRuntime, id: String) {
        runtime.cancelWorkById(UUID.fromString(id))
    }
}
