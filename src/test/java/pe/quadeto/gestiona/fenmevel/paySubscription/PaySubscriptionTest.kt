package pe.quadeto.gestiona.fenmevel.paySubscription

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
import pe.quadeto.gestiona.common.MenuSubscriptionIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import pe.quadeto.gestiona.fenmevel.SubscriptionFragment
import stubs.keystore.AndroidKeyStoreStandIn

// Pay subscription, opened from the subscription screen as its row does: the form opens (its two help
// texts carry their links) and shows the company's current plan from the stand-in.
@RunWith(RobolectricTestRunner::class)
class PaySubscriptionTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun theFormOpensWithTheCurrentPlan() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val dashboard = Robolectric.buildActivity(DashboardIntegratorActivity::class.java, Intent(app, DashboardIntegratorActivity::class.java)).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
            dashboard.navigateToSection(DashboardIntegratorIdEnum.ID_SUBSCRIPTION.value, null)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            (host.childFragmentManager.primaryNavigationFragment as SubscriptionFragment)
                .navigateToSubscriptionItem(MenuSubscriptionIdEnum.ID_PAY_SUBSCRIPTION.value)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val screen = host.childFragmentManager.primaryNavigationFragment as PaySubscriptionFragment
            repeat(300) {
                if (screen.viewModel.currentSubscription.value == null && screen.viewModel.onErrorMessage.value == null) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(50)
                }
            }
            assertNull(screen.viewModel.onErrorMessage.value)
            assertEquals("Plan Gratuito", screen.binding.boxFourth.text?.toString())
        } finally {
            backend.stop()
        }
    }
}
