package pe.quadeto.gestiona.fenmevel

import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardIntegratorIdEnum
import pe.quadeto.gestiona.common.MenuSubscriptionIdEnum
import pe.quadeto.gestiona.common.R
import stubs.keystore.AndroidKeyStoreStandIn

// Subscription from the main screen's menu: a company on the free plan with nothing paid is offered
// the plans and its payment history, not a payment.
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        // SUBSCRIPTION as the main screen's row opens it (the dashboard as the launcher opens it, on the
        // stored session), its entries loaded.
        fun openSubscription(app: GestionaApplication): Pair<NavHostFragment, SubscriptionFragment> {
            val dashboard = AppSession.openIntegrator(app)
            AppSession.tapMain(dashboard, DashboardIntegratorIdEnum.ID_SUBSCRIPTION)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
            val screen = AppSession.screen<SubscriptionFragment>(host)
            AppSession.awaitMain { screen.viewModel.isShowedPaySubscription.value != null || screen.viewModel.onErrorMessage.value != null }
            return host to screen
        }

        // An entry of the subscription screen, tapped.
        fun openEntry(app: GestionaApplication, entry: MenuSubscriptionIdEnum): NavHostFragment {
            val (host, screen) = openSubscription(app)
            AppSession.tapEntry(screen.binding.rvIntegratorNavigates, entry.value)
            return host
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun theFreePlanIsOfferedNoPayment() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val (_, screen) = openSubscription(app)
            assertNull(screen.viewModel.onErrorMessage.value)
            assertEquals(false, screen.viewModel.isShowedPaySubscription.value)
            assertEquals(2, screen.rvNavigationAdapter.itemCount)
        } finally {
            backend.stop()
        }
    }
}
