package pe.quadeto.gestiona.integrator_authentication.home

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
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import pe.quadeto.gestiona.integrator_authentication.AuthActivity
import pe.quadeto.gestiona.integrator_authentication.termsAndConditions.TermsAndConditionsFragment
import stubs.keystore.AndroidKeyStoreStandIn

// The demo log-in from the first screen ("use the demo"): the backend stand-in opens a demo
// company, its terms are accepted and the dashboard opens on the demo user's session.
@RunWith(RobolectricTestRunner::class)
class DemoLogInTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // Runs the main looper while the app's IO threads work, until done() holds (15 s at most).
    private fun await(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun theDemoOpensTheDashboard() {
        val backend = AppSession.startBackend()
        try {
            val auth = Robolectric.buildActivity(AuthActivity::class.java, Intent(app, AuthActivity::class.java)).setup().get()
            val host = AppSession.navHost(auth, R.id.nav_host_fragment_auth)
            host.navController.navigate(R.id.homeSessionFragment)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val home = host.childFragmentManager.primaryNavigationFragment as HomeSessionFragment
            home.binding.tvUseDemos.performClick()

            await { host.navController.currentDestination!!.id == R.id.termsAndConditionsFragment }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val terms = host.childFragmentManager.primaryNavigationFragment as TermsAndConditionsFragment
            terms.binding.checkBox.isChecked = true
            terms.binding.acceptButton.performClick()
            var next: Intent? = null
            await { shadowOf(app).nextStartedActivity.also { next = it } != null }
            assertEquals(DashboardIntegratorActivity::class.java.name, next!!.component!!.className)
            assertTrue(app.preferenceManager.getUser()!!.email.orEmpty().endsWith("@demo.example"))
        } finally {
            backend.stop()
        }
    }
}
