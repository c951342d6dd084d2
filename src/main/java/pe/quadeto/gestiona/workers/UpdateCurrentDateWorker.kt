/*
 * Runs as a WorkManager job that, once the current date is later than the saved one, clears the
 * stored attempt count and saves today's date, so the reset happens at most once per day. Any
 * exception is printed, logged with the worker's name and recorded to the crash reporter, and the
 * job ends with failure.
 */
package pe.quadeto.gestiona.workers

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.Worker
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.util.CalendarUtil
import app.preferences.PreferenceEditor

class UpdateCurrentDateWorker(
    val preferenceUseCase: PreferenceEditor,
    appContext: Context, workerParams: WorkerParameters,
) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        return try {
            // On a new day, reset the attempt counter and store today's date
            if (CalendarUtil.isDate1GreaterThanDate2(
                    CalendarUtil.getCurrentDateV1(), preferenceUseCase.preferenceManager.getCurrentDateSaved()
                )
            ) {
                preferenceUseCase.preferenceManager.deleteNumberAttempts()
                // Saved only after the reset, so if clearing throws, the old date stays and a
                // later run retries.
                preferenceUseCase.preferenceManager.saveCurrentDateSaved(CalendarUtil.getCurrentDateV1())
            }
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            getInstanceCrash().log("UpdateCurrentDateWorker")
            getInstanceCrash().recordException(e)
            Result.failure()
        }
    }
}
