package work

import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import com.google.crypto.tink.internal.h_2

/** androidx.work.OneTimeWorkRequest.Builder behind the shrunk builder h_2. */
class OneTimeRequestBuilder(workerClass: Class<out ListenableWorker>) : h_2(OneTimeWorkRequest.Builder(workerClass))
