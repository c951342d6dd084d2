package concurrent

import androidx.work.WorkManager
import java.util.UUID

object WorkUtils {
    /** Cancels the work whose id is the text form of its UUID. */
    fun cancelWorkById(runtime: WorkManager, id: String) {
        runtime.cancelWorkById(UUID.fromString(id))
    }
}
