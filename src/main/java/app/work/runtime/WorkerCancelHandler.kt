/*
 * Runs when a worker's coroutine completes or is cancelled: it records the stop reason carried by
 * a WorkerStoppedException, then closes the async trace section for this work when tracing is on.
 */
package app.work.runtime

import android.os.Build
import android.os.Trace
import androidx.work.impl.WorkerStoppedException
import app.task.TaskWorker
import concurrent.WorkUtils
import tracing.TraceApi29

class WorkerCancelHandler(
    val work: TaskWorker,
    val traced: Boolean,
    val traceName: String?,
    val workerWrapper: WorkerWrapper
) : (Throwable?) -> Unit {
    override operator fun invoke(throwable: Throwable?) {
        if (throwable is WorkerStoppedException) {
            val reason = throwable.d
            // compareAndSet succeeds only while stopReason still holds -256, so the first recorded
            // reason is kept and later ones are ignored.
            work.stopReason.compareAndSet(-256, reason)
        }

        if (traced && traceName != null) {
            // Ends the async trace section named traceName.
            val id = workerWrapper.workId.hashCode()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                TraceApi29.endAsyncSection(id, WorkUtils.traceLabel(traceName))
            } else {
                val label = WorkUtils.traceLabel(traceName)
                try {
                    // Below Android Q the hidden Trace method is reached by reflection, looked up
                    // once and cached in WorkUtils; any failure goes to handleException instead of
                    // propagating.
                    if (WorkUtils.asyncTraceEndMethod == null) {
                        WorkUtils.asyncTraceEndMethod = Trace::class.java.getMethod(
                            "asyncTraceEnd", Long::class.java, String::class.java, Int::class.java
                        )
                    }
                    WorkUtils.asyncTraceEndMethod.invoke(null, WorkUtils.traceTag, label, id)
                } catch (e: Exception) {
                    WorkUtils.handleException("asyncTraceEnd", e)
                }
            }
        }
    }
}
