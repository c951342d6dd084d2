/*
 * Stores a session, checks its token against the profile endpoint with a separate OkHttp client,
 * then taps the main screen's exit row. Afterwards it checks the stored token and the next started
 * activity, and polls the endpoint until the old token is refused with 401.
 */
package pe.quadeto.gestiona.dashboard.integrator

import androidx.test.core.app.ApplicationProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardIntegratorIdEnum
import pe.quadeto.gestiona.launcher.LauncherActivity
import stubs.keystore.AndroidKeyStoreStandIn

// Log out from the main screen's menu (its log-out row): the session is cleared on the device, the backend
// stand-in ends it (its token no longer opens the profile) and the app starts over at the launcher.
@RunWith(RobolectricTestRunner::class)
class LogOutTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    /**
     * A fresh client for each call, executed synchronously; use closes the response, and only its
     * HTTP code is returned.
     */
    private fun profileStatus(token: String): Int = OkHttpClient().newCall(
        Request.Builder().url("https://portal.example/integrador/api/v1/mobile/profile").header("Authorization", "Bearer $token").build()
    ).execute().use { it.code }

    @Test
    fun logOutEndsTheSession() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            // The token is read before logging out, because the log-out clears it from the
            // preferences.
            val token = app.preferenceManager.getServiceToken()
            assertEquals(200, profileStatus(token))
            AppSession.tapMain(AppSession.openIntegrator(app), DashboardIntegratorIdEnum.ID_EXIT)

            // orEmpty lets both a null and an empty token pass.
            assertEquals("", app.preferenceManager.getServiceToken().orEmpty())
            assertEquals(LauncherActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            // The backend ends the session after the app asks it to, so the test polls: at most
            // 100 requests, 50 ms apart. Once 401 is seen, the remaining rounds do nothing. The
            // initial 0 only means that no request has been made yet.
            var status = 0
            repeat(100) {
                if (status != 401) {
                    status = profileStatus(token)
                    Thread.sleep(50)
                }
            }
            assertEquals(401, status)
        } finally {
            backend.stop()
        }
    }
}
