/*
 * Tests the push service built by Robolectric: `receive` sends a message with the stored session's
 * store id and the company id it is given, then reads the one notification posted, checks its
 * title and returns the Intent its tap would start. The test starts the backend and stores a
 * session before building the service, so the stored company and store ids exist. It sends one
 * message for the session's company and one for another company, then hands the service a new
 * token and reads it back from preferences.
 */
package pe.quadeto.gestiona.messaging

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import stubs.keystore.AndroidKeyStoreStandIn

// A push message as Firebase delivers it to the service the manifest declares: shown as a
// notification whose tap opens the screen that the message's domain and section name, for the
// stored session's company and store; a message for another company opens the launcher.
@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingServiceManagerTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    private fun receive(service: FirebaseMessagingServiceManager, companyId: String?): android.content.Intent {
        val data = mapOf("type" to "2", "domain" to "Integrador", "section" to "SETTINGS",
            "companyId" to companyId.orEmpty(), "storeId" to app.preferenceManager.getStoreId().orEmpty())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears the previous call's notification so that `single()` counts only this message's
        // one.
        manager.cancelAll()
        service.onMessageReceived(RemoteMessage(data, RemoteMessage.Notification("Configuración", "Revisa tu cuenta")))
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Configuración", notification.extras.getCharSequence("android.title").toString())
        // The shadow of the notification's PendingIntent exposes the Intent it wraps, so the test
        // can check the screen it would open.
        return shadowOf(notification.contentIntent).savedIntent
    }

    @Test
    fun pushOpensItsScreenAndNewTokenIsStored() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            // `create()` runs the service's `onCreate` before it receives any messages.
            val service = Robolectric.buildService(FirebaseMessagingServiceManager::class.java).create().get()

            val settings = receive(service, app.preferenceManager.getCompanyId())
            assertEquals("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", settings.component!!.className)
            assertEquals("Configuraciones", settings.getStringExtra("BUNDLE_TYPE_SCREEN"))

            // The same store id with an unknown company id must open the launcher instead of the
            // settings screen.
            val otherCompany = receive(service, "otra-empresa")
            assertEquals("pe.quadeto.gestiona.launcher.LauncherActivity", otherCompany.component!!.className)

            service.onNewToken("token-nuevo")
            assertEquals("token-nuevo", app.preferenceManager.getCopyOfDeviceToken())
        } finally {
            backend.stop()
        }
    }
}
