package workruntime

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.Operation
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkManagerImpl

/**
 * androidx.work.impl.WorkManagerImpl as the Application uses it: getInstance(context), and unique
 * periodic work enqueued with the KEEP policy (a running schedule is kept across launches).
 */
class WorkScheduler(val workManager: WorkManagerImpl) {

    fun enqueueUniquePeriodicWork(uniqueWorkName: String, request: PeriodicWorkRequest): Operation =
        workManager.enqueueUniquePeriodicWork(uniqueWorkName, ExistingPeriodicWorkPolicy.KEEP, request)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): WorkScheduler = WorkScheduler(WorkManagerImpl.getInstance(context))
    }
}
