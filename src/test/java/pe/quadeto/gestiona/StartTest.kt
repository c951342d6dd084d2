package pe.quadeto.gestiona

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.di.DashboardComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.keystore.AndroidKeyStoreStandIn

// The first half of the start as the device does it: the Application named by the manifest builds
// its graph and schedules its two workers; the launcher intent names LauncherActivity.
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        // The graph opens EncryptedSharedPreferences, which needs "AndroidKeyStore": installed once,
        // before the runner creates the Application.
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    @Test
    fun applicationBuildsItsGraphAndSchedulesTheWorkers() {
        val app = ApplicationProvider.getApplicationContext<GestionaApplication>()
        assertTrue(app.generatedComponent() is DashboardComponent)
        assertEquals("pe.quadeto.gestiona", app.preferenceManager.applicationId)

        val workManager = WorkManager.getInstance(app)
        assertEquals(1, workManager.getWorkInfosForUniqueWork("FILE_MANIPULATION_DELETED").get().size)
        assertEquals(1, workManager.getWorkInfosForUniqueWork("UPDATE_DATE_PERIODICALLY").get().size)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals("pe.quadeto.gestiona.launcher.LauncherActivity", launch.component!!.className)
    }
}
