package workruntime

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl

/** androidx.work.impl.WorkContinuationImpl; the policy comes as the ExistingWorkPolicy ordinal (1 = KEEP). */
class UniqueWorkContinuation(
    scheduler: WorkScheduler,
    name: String,
    existingWorkPolicy: Int,
    work: List<WorkRequest>,
) : WorkContinuationImpl(scheduler.workManager, name, ExistingWorkPolicy.values()[existingWorkPolicy], work)
