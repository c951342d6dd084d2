/*
 * Drives the app under Robolectric from a stored session through the integrator dashboard's
 * main-menu entry to the terms screen. It checks that navigation landed there and waits for a
 * non-empty list. Each test starts its own backend and stops it whatever the outcome.
 */
package pe.quadeto.gestiona.integrator_terms

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardIntegratorIdEnum
import pe.quadeto.gestiona.common.R
import stubs.keystore.AndroidKeyStoreStandIn

// Terms from the main screen's menu: the terms the backend stand-in serves fill the list.
@RunWith(RobolectricTestRunner::class)
class TermsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun theTermsAreListed() {
        val backend = AppSession.startBackend()
        try {
            // The session must be stored before the dashboard opens.
            AppSession.storeSession(app)
            val dashboard = AppSession.openIntegrator(app)
            AppSession.tapMain(dashboard, DashboardIntegratorIdEnum.ID_TERMS_AND_CONDITIONS)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
            // Checks the destination first, so a wrong route fails here rather than at the
            // fragment lookup.
            assertEquals(R.id.termsFragment, host.navController.currentDestination!!.id)
            val terms = AppSession.screen<TermsFragment>(host)
            // A null adapter counts as zero items, so the wait keeps polling.
            AppSession.awaitMain { (terms.adapter?.itemCount ?: 0) > 0 }
        } finally {
            backend.stop()
        }
    }
}
