package pe.quadeto.gestiona.integrator_authentication.home

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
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

// The demo log-in from the first screen ("use the demo"), as the launcher without a session opens it:
// the backend stand-in opens a demo company, its terms are accepted and the dashboard opens on the demo
// user's session.
@RunWith(RobolectricTestRunner::class)
class DemoLogInTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun theDemoOpensTheDashboard() {
        val backend = AppSession.startBackend()
        try {
            val auth = Robolectric.buildActivity(AuthActivity::class.java, AppSession.launch(app)).setup().get()
            // The auth activity's nav host, from which each screen is read.
            val host = AppSession.navHost(auth, R.id.nav_host_fragment_auth)
            AppSession.click(AppSession.screen<HomeSessionFragment>(host).binding.tvUseDemos)

            AppSession.awaitMain { host.navController.currentDestination!!.id == R.id.termsAndConditionsFragment }
            val terms = AppSession.screen<TermsAndConditionsFragment>(host)
            AppSession.click(terms.binding.checkBox)
            AppSession.click(terms.binding.acceptButton)
            var next: Intent? = null
            // The lambda keeps the intent in next, because nextStartedActivity removes it from the
            // queue once it is read.
            AppSession.awaitMain { shadowOf(app).nextStartedActivity.also { next = it } != null }
            assertEquals(DashboardIntegratorActivity::class.java.name, next!!.component!!.className)
            // orEmpty turns a null email into "", so a missing email fails endsWith instead of
            // throwing; getUser()!! still throws if no user is stored.
            assertTrue(app.preferenceManager.getUser()!!.email.orEmpty().endsWith("@demo.example"))
        } finally {
            backend.stop()
        }
    }
}
