/*
 * Runs as a WorkManager job that deletes files older than one day from the download folder named
 * in preferences, but only when download permission is granted. Any exception is printed, logged
 * with the worker's name and recorded to the crash reporter, and the job then reports failure.
 */
package pe.quadeto.gestiona.workers

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.Worker
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.util.PathFinder
import app.preferences.PreferenceEditor

class FileWorker(
    val preferenceUseCase: PreferenceEditor,
    appContext: Context, workerParams: WorkerParameters,
) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        return try {
            // Clean up files in the download folder that are older than one day
            if (applicationContext.hasPermissionDownload(getPermissionDownload())) {
                PathFinder.deleteFilesOlderThanNDays(1, preferenceUseCase.preferenceManager.getFolderName())
            }
            // A missing permission still reports success, with nothing deleted.
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            getInstanceCrash().log("FileWorker")
            getInstanceCrash().recordException(e)
            Result.failure()
        }
    }
}
