package work

import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import com.google.crypto.tink.internal.h_2
import java.util.concurrent.TimeUnit

/**
 * androidx.work.PeriodicWorkRequest.Builder, built from the worker class alone: the caller sets
 * the interval on the WorkSpec (b) afterwards, so it starts at the 15 min floor.
 */
class PeriodicRequestBuilder(workerClass: Class<out ListenableWorker>) : h_2(
    PeriodicWorkRequest.Builder(workerClass, PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
)
