/*
 * Logs in through LogInScreenTest.logIn, whose returned intent builds the integrator dashboard,
 * taps its support button and then the support dialog's contact button, and checks the intents the
 * app started. The backend runs for the whole test and is stopped in finally.
 */
package pe.quadeto.gestiona.dashboard

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.SupportDialogFragment
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import pe.quadeto.gestiona.integrator_authentication.login.LogInScreenTest
import stubs.keystore.AndroidKeyStoreStandIn

// The support button of a dashboard, on its first start after the log-in (which keeps the button's place):
// its tap shows the support dialog, whose "contact" opens a WhatsApp chat with support, with the help message.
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
            // setup() takes the activity through create, start and resume, so its views and
            // fragment manager are ready.
            val dashboard = Robolectric.buildActivity(DashboardIntegratorActivity::class.java, LogInScreenTest.logIn(app)).setup().get()
            AppSession.click(dashboard.findViewById<View>(R.id.btnLayoutSupport))
            // The dialog is looked up right after the click, with no wait in between.
            val dialog = dashboard.supportFragmentManager.findFragmentByTag("SupportDialogFragment") as SupportDialogFragment
            AppSession.click(dialog.binding.btnContact)

            // generateSequence drains every intent started so far until nextStartedActivity
            // returns null; last picks the newest ACTION_VIEW one, and throws if there is none.
            val chat = generateSequence { shadowOf(app).nextStartedActivity }.toList().last { it.action == Intent.ACTION_VIEW }
            // The URI is passed as the assertion message, so a failure shows what was opened
            // instead.
            assertTrue(chat.dataString!!, chat.dataString!!.startsWith("https://wa.me/+51900000000?text="))
        } finally {
            backend.stop()
        }
    }
}
