/*
 * Starts the Android app. attachBaseContext installs multidex when the VM has no built-in support.
 * onCreate then takes the session store, analytics service and worker factory from the generated
 * component before anything else uses them. The worker factory maps the two worker class names to
 * their providers and feeds workManagerConfiguration, so it must be set before WorkManager reads
 * that configuration. onCreate then applies the crash and analytics flags, refreshes the stored
 * app id, folder, version and daily date, and plants a debug tree in debug builds. Last, it
 * schedules a six-hourly file job plus a one-time and a daily date job aimed at midnight.
 */
package pe.quadeto.gestiona

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import androidx.work.Configuration
import androidx.work.impl.model.WorkSpec
import collect.MapFactory
import com.google.crypto.tink.internal.h_2
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import app.permissions.update.AppComponent
import app.permissions.update.GeneratedAppComponent
import hiltwork.InjectedWorkerFactory
import javax.inject.Provider
import java.io.File
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import timber.log.Timber.DebugTree
import logging.TreeRegistry
import multidex.MultiDexInstaller
import pe.quadeto.gestiona.common.ServiceAnalytics
import pe.quadeto.gestiona.common.setAnalyticsCollectionEnabled
import pe.quadeto.gestiona.common.setCrashCollectionEnabled
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.workers.FileWorker
import pe.quadeto.gestiona.workers.UpdateCurrentDateWorker
import session.SessionStore
import supplier.IndexedComponentSupplier
import work.EntryChecks
import androidx.work.OneTimeWorkRequest
import work.OneTimeRequestBuilder
import androidx.work.PeriodicWorkRequest
import work.PeriodicRequestBuilder
import androidx.work.Logger
import workruntime.UniqueWorkContinuation
import workruntime.WorkScheduler

class GestionaApplication : Application(), Configuration.Provider, GeneratedComponentManager<Any> {

    /**
     * Set on the first call to initializeDependencies so the component lookups run once; later
     * calls only reach super.onCreate.
     */
    var initialized = false

    /**
     * Holds the generated component; both generatedComponent and initializeDependencies read it
     * from here.
     */
    val componentManager = ApplicationComponentManager(IndexedComponentSupplier(this, 3))

    /**
     * Assigned only in initializeDependencies; reading any of these three lateinit fields earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var workerFactory: InjectedWorkerFactory

    lateinit var serviceAnalytics: ServiceAnalytics

    lateinit var preferenceManager: SessionStore

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        val installed = MultiDexInstaller.installed
        Log.i("MultiDex", "Installing application")
        // On a VM with built-in multidex nothing is installed and only a log line is written.
        if (MultiDexInstaller.vmHasMultidexSupport) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.")
        } else {
            try {
                // A RuntimeException from getApplicationInfo, as on a test Context, is logged and
                // turned into null.
                val applicationInfo: ApplicationInfo? = try {
                    getApplicationInfo()
                } catch (e: RuntimeException) {
                    Log.w(
                        "MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e
                    )
                    null
                }
                // Without ApplicationInfo the method returns early, so neither the install nor the
                // final install log happens.
                if (applicationInfo == null) {
                    Log.i(
                        "MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled."
                    )
                    return
                }
                // The installer gets the APK path from sourceDir and the app's data directory from
                // dataDir.
                MultiDexInstaller.install(this, File(applicationInfo.sourceDir), File(applicationInfo.dataDir))
            } catch (e: Exception) {
                Log.e("MultiDex", "MultiDex installation failure", e)
                throw RuntimeException("MultiDex installation failed (" + e.message + ").")
            }
            Log.i("MultiDex", "install done")
        }
    }

    // WorkManager builds the app's workers through the factory of the graph.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }

    fun initializeDependencies() {
        if (!initialized) {
            initialized = true
            // The component must implement both AppComponent and GeneratedAppComponent; the second
            // cast gives access to the provider fields.
            val appComponent = componentManager.generatedComponent() as AppComponent as GeneratedAppComponent
            preferenceManager = appComponent.sessionStoreProvider.get() as SessionStore
            serviceAnalytics = appComponent.serviceAnalyticsProvider.get() as ServiceAnalytics

            val fileWorkDescriptor: Provider<*> = appComponent.fileWorkerProvider
            val updateCurrentDateWorkerDescriptor: Provider<*> = appComponent.updateCurrentDateWorkerProvider
            // Both providers are checked under their worker class names before they go into the
            // map.
            EntryChecks.checkEntryNotNull("pe.quadeto.gestiona.workers.FileWorker", fileWorkDescriptor)
            EntryChecks.checkEntryNotNull("pe.quadeto.gestiona.workers.UpdateCurrentDateWorker", updateCurrentDateWorkerDescriptor)

            // Mapa de nombre de clase del worker a su proveedor
            val mapDescriptor: Map<String, Provider<*>> = MapFactory.create(
                2,
                arrayOf<Any>(
                    "pe.quadeto.gestiona.workers.FileWorker", fileWorkDescriptor,
                    "pe.quadeto.gestiona.workers.UpdateCurrentDateWorker", updateCurrentDateWorkerDescriptor
                ),
                null
            )
            // Keys are the workers' fully qualified class names, so renaming or moving a worker
            // class means changing these strings too.
            workerFactory = InjectedWorkerFactory(mapDescriptor)
        }
        // super.onCreate is called here rather than in onCreate, and on every call, including
        // repeats after initialization.
        super.onCreate()
    }

    override fun onCreate() {
        // Must come first: every later step uses serviceAnalytics or preferenceManager, which this
        // call assigns.
        initializeDependencies() // Hilt, para ser utilizado en el Arranque de la aplicación.
        val deviceUtil = DeviceUtil
        setCrashCollectionEnabled(deviceUtil.isCrashlyticsEnabled())
        setAnalyticsCollectionEnabled(serviceAnalytics, deviceUtil.isAnalyticsEnabled())
        preferenceManager.saveApplicationId("pe.quadeto.gestiona")
        // A folder name is generated only while the stored one is empty or blank, so the first
        // saved name persists across starts.
        if (preferenceManager.folderName.isBlank()) {
            preferenceManager.saveFolderName(CalendarUtil.getFolderName())
        }
        // A changed version code clears the session preferences before the new code is saved
        // below, so this runs once per version change.
        if (preferenceManager.versionCode != deviceUtil.getVersionCode()) {
            preferenceManager.clearSessionPreference(false, false)
        }
        preferenceManager.saveVersionCode(deviceUtil.getVersionCode())

        if (deviceUtil.isDebug()) {
            val root = TreeRegistry.forest
            val tree = DebugTree()
            if (tree as Any === root) {
                throw IllegalArgumentException("Cannot plant Timber into itself.")
            }
            val trees = TreeRegistry.trees
            // Adding the tree and rebuilding treeArray under one lock keeps the array snapshot
            // equal to the trees collection.
            synchronized(trees) {
                trees.add(tree)
                TreeRegistry.treeArray = trees.toTypedArray()
            }
        }

        val repeatIntervalTimeUnit = TimeUnit.HOURS
        val repeatInterval : Long = 6
        val fileWorkBuilder: h_2 = PeriodicRequestBuilder(FileWorker::class.java)
        val fileWorkSpec = fileWorkBuilder.b as WorkSpec
        // Six hours gives 21,600,000 ms, above the 900,000 ms floor, so no warning is logged and
        // both interval and flex stay 21,600,000.
        val repeatIntervalMillis = repeatIntervalTimeUnit.toMillis(repeatInterval)
        // El intervalo periódico mínimo es de 900000 ms (15 minutos)
        if (repeatIntervalMillis < 900000L) {
            Logger.get().warning(Logger.tagWithPrefix("WorkSpec"), "Interval duration lesser than minimum allowed value; Changed to 900000")
        }
        fileWorkSpec.setPeriodic(
            if (repeatIntervalMillis < 900000L) 900000L else repeatIntervalMillis,
            if (repeatIntervalMillis < 900000L) 900000L else repeatIntervalMillis
        )
        val mWorkRequestRefresh = fileWorkBuilder.a() as PeriodicWorkRequest
        val fileWorkScheduler = WorkScheduler.getInstance(applicationContext)
        // Scheduled under the unique name FILE_MANIPULATION_DELETED each time onCreate runs.
        fileWorkScheduler.enqueueUniquePeriodicWork(
            "FILE_MANIPULATION_DELETED",
            mWorkRequestRefresh
        )

        // When the current date is later than the saved one, the attempt count is cleared and
        // today's date is stored, so later starts on the same date skip this block.
        if (CalendarUtil.isDate1GreaterThanDate2(
                CalendarUtil.getCurrentDateV1(),
                preferenceManager.currentDateSaved
            )
        ) {
            preferenceManager.deleteNumberAttempts()
            val currentDate = CalendarUtil.getCurrentDateV1()
            preferenceManager.saveCurrentDateSaved(currentDate)
        }

        // Milliseconds until hour 0, passed with MILLISECONDS to both update-date builders below.
        val midNightHoursMillis = CalendarUtil.getTimeToReachAtSpecificTime(0)

        // Inicio a las 00:00 horas
        val oneTimeWorkBuilder: h_2 = OneTimeRequestBuilder(UpdateCurrentDateWorker::class.java)
        val delayTimeUnit = TimeUnit.MILLISECONDS
        val delayedOneTimeWorkBuilder: h_2 =
            oneTimeWorkBuilder.j(midNightHoursMillis, delayTimeUnit) as OneTimeRequestBuilder
        (delayedOneTimeWorkBuilder.c as LinkedHashSet<String>).add("UPDATE_DATE_ONE_TIME")
        val oneTimeWorkRequest = delayedOneTimeWorkBuilder.a() as OneTimeWorkRequest
        val oneTimeWorkScheduler = WorkScheduler.getInstance(applicationContext)
        val oneTimeWorkRequests = listOf(oneTimeWorkRequest)
        UniqueWorkContinuation(oneTimeWorkScheduler, "UPDATE_DATE_ONE_TIME", 1, oneTimeWorkRequests).enqueue()

        val updateDateWorkBuilder: h_2 = PeriodicRequestBuilder(UpdateCurrentDateWorker::class.java)
        // Intervalo de 24 horas con flexibilidad de 5 minutos
        (updateDateWorkBuilder.b as WorkSpec).setPeriodic(
            repeatIntervalTimeUnit.toMillis(24L),
            delayTimeUnit.toMillis(300000L)
        )
        val delayedUpdateDateWorkBuilder: h_2 =
            updateDateWorkBuilder.j(midNightHoursMillis, delayTimeUnit) as PeriodicRequestBuilder
        (delayedUpdateDateWorkBuilder.c as LinkedHashSet<String>).add("UPDATE_DATE_PERIODICALLY")
        val updateDateWorkRequest = delayedUpdateDateWorkBuilder.a() as PeriodicWorkRequest
        val updateDateWorkScheduler = WorkScheduler.getInstance(applicationContext)
        updateDateWorkScheduler.enqueueUniquePeriodicWork(
            "UPDATE_DATE_PERIODICALLY",
            updateDateWorkRequest
        )
    }
}
