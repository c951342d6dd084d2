package pe.quadeto.gestiona.dashboard

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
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
import pe.quadeto.gestiona.common.dialog.SupportDialogFragment
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import stubs.keystore.AndroidKeyStoreStandIn

// The support button of a dashboard (BaseSupportActivity: its click shows the support dialog):
// "contact" opens a WhatsApp chat with support, with the help message.
@RunWith(RobolectricTestRunner::class)
class SupportTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun contactSupportOpensWhatsApp() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val dashboard = Robolectric.buildActivity(DashboardIntegratorActivity::class.java,
                Intent(app, DashboardIntegratorActivity::class.java)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()

            while (shadowOf(app).nextStartedActivity != null) Unit // the dashboard's own (its tooltip)

            dashboard.showSupportDialog()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = dashboard.supportFragmentManager.findFragmentByTag("SupportDialogFragment") as SupportDialogFragment
            // Its safe click drops clicks within 2 s of the clock's start (a device is up longer).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            while (shadowOf(app).nextStartedActivity != null) Unit
            dialog.binding.btnContact.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            val chat = generateSequence { shadowOf(app).nextStartedActivity }.toList().last()
            assertEquals(Intent.ACTION_VIEW, chat.action)
            assertTrue(chat.dataString!!, chat.dataString!!.startsWith("https://wa.me/+51900000000?text="))
        } finally {
            backend.stop()
        }
    }
}
