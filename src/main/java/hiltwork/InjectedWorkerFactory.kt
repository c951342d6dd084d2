package hiltwork

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

/**
 * Stands for androidx.hilt.work.HiltWorkerFactory (androidx.hilt:hilt-work, not in the build):
 * looks the worker class name up in the map and lets that worker's factory build it. The assisted
 * factory the provider hands out is itself a WorkerFactory. An unknown name gives null, so
 * WorkManager falls back to its default factory.
 */
class InjectedWorkerFactory(private val workerFactories: Map<String, Provider<*>>) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        val factoryProvider = workerFactories[workerClassName] ?: return null
        return (factoryProvider.get() as WorkerFactory).createWorker(appContext, workerClassName, workerParameters)
    }
}
