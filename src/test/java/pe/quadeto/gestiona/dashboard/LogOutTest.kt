package pe.quadeto.gestiona.dashboard

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import stubs.keystore.AndroidKeyStoreStandIn

// Log out from a dashboard (BaseSupportActivity.logOut, what the drawer's exit calls): the backend
// closes the session, the stored session is cleared and the app goes back to the launcher.
@RunWith(RobolectricTestRunner::class)
class LogOutTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    private fun profileStatus(token: String): Int = OkHttpClient().newCall(
        Request.Builder().url("https://portal.example/integrador/api/v1/mobile/profile").header("Authorization", "Bearer $token").build()
    ).execute().use { it.code }

    @Test
    fun logOutClosesTheSessionAndReturnsToTheLauncher() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val token = app.preferenceManager.getServiceToken()!!
            val dashboard = Robolectric.buildActivity(DashboardIntegratorActivity::class.java,
                Intent(app, DashboardIntegratorActivity::class.java)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            while (shadowOf(app).nextStartedActivity != null) Unit // the dashboard's own (its tooltip)

            dashboard.logOut(true)
            shadowOf(Looper.getMainLooper()).idle()

            val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
            assertTrue(started.toString(), "pe.quadeto.gestiona.launcher.LauncherActivity" in started)
            assertTrue(app.preferenceManager.getServiceToken().isNullOrBlank())
            // The logout call is enqueued: wait (bounded) until the stand-in has closed the session.
            var status = 200
            repeat(100) { if (status != 401) { Thread.sleep(50); status = profileStatus(token) } }
            assertEquals(401, status)
        } finally {
            backend.stop()
        }
    }
}
