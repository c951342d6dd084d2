// Stand-in for androidx.hilt.work.WorkerAssistedFactory (androidx.hilt:hilt-work is served only as 1.3.0,
// which needs a newer Hilt than this build's 2.51.1): makes one worker from its context and parameters.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters parameters);
}
