package pe.quadeto.gestiona.fenmevel

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardIntegratorIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import stubs.keystore.AndroidKeyStoreStandIn

// Subscription from the dashboard's menu (SUBSCRIPTION): a company on the free plan with nothing
// paid is offered the plans and its payment history, not a payment.
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun theFreePlanIsOfferedNoPayment() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val dashboard = Robolectric.buildActivity(DashboardIntegratorActivity::class.java, Intent(app, DashboardIntegratorActivity::class.java)).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
            dashboard.navigateToSection(DashboardIntegratorIdEnum.ID_SUBSCRIPTION.value, null)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val screen = host.childFragmentManager.primaryNavigationFragment as SubscriptionFragment
            repeat(300) {
                if (screen.viewModel.isShowedPaySubscription.value == null && screen.viewModel.onErrorMessage.value == null) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(50)
                }
            }
            assertNull(screen.viewModel.onErrorMessage.value)
            assertEquals(false, screen.viewModel.isShowedPaySubscription.value)
            assertEquals(2, screen.rvNavigationAdapter.itemCount)
        } finally {
            backend.stop()
        }
    }
}
