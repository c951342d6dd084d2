package pe.quadeto.gestiona.workers

import android.os.Environment
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.util.CalendarUtil
import stubs.keystore.AndroidKeyStoreStandIn

// The two background workers as WorkManager runs them, built by the Application's own worker factory.
@RunWith(RobolectricTestRunner::class)
class WorkersTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // WorkManager is one per process and outlives the Application that each Robolectric test makes:
    // this test's WorkManager is the one a fresh process makes from the Application's configuration.
    // Where this Application made it (the process's first test), it is kept: a second one on the same
    // database would reset the first's running work as a fresh process does.
    @Before
    fun workManagerOfThisApplication() {
        if (WorkManagerImpl.getInstance(app).applicationContext !== app) WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
    }

    // Enqueues one run of the worker and waits (bounded) until WorkManager has finished it.
    private fun run(worker: Class<out ListenableWorker>): WorkInfo.State {
        val request = OneTimeWorkRequest.Builder(worker).build()
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = workManager.getWorkInfoById(request.id).get().state
            if (state.isFinished) return state
            Thread.sleep(50)
        }
        throw AssertionError("${worker.simpleName} did not finish")
    }

    @Test
    fun newDayResetsTheLogInAttempts() {
        app.preferenceManager.saveNumberAttempts(3)
        app.preferenceManager.saveCurrentDateSaved("2020-01-01 08:00:00")

        assertEquals(WorkInfo.State.SUCCEEDED, run(UpdateCurrentDateWorker::class.java))
        assertEquals(0, app.preferenceManager.getNumberAttempts())
        assertEquals(CalendarUtil.getCurrentDateV1().take(10), app.preferenceManager.getCurrentDateSaved().take(10))
    }

    @Test
    fun downloadsOlderThanADayAreDeletedWhenPermitted() {
        app.preferenceManager.saveFolderName("doc-gestiona_test")
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "doc-gestiona_test")
        folder.mkdirs()
        val old = File(folder, "boleta-antigua.pdf").apply { writeText("x"); setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)) }
        val recent = File(folder, "boleta-hoy.pdf").apply { writeText("x") }

        // Without the download permission nothing goes.
        assertEquals(WorkInfo.State.SUCCEEDED, run(FileWorker::class.java))
        assertTrue(old.exists())

        shadowOf(app).grantPermissions(*getPermissionDownload())
        assertEquals(WorkInfo.State.SUCCEEDED, run(FileWorker::class.java))
        assertFalse(old.exists())
        assertTrue(recent.exists())
    }
}
