package pe.quadeto.gestiona.drarotra

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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
import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesFragment
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// Stores from the dashboard's menu (STORES): the user's stores listed from the backend stand-in,
// a store's row opening its functionalities; another store made the one to sell in from its option.
@RunWith(RobolectricTestRunner::class)
class StoresTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()
    private val backend = AppSession.startBackend()

    @After
    fun stop() = backend.stop()

    // Runs the main looper while the app's IO threads work, until done() holds (15 s at most).
    private fun await(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun openStores(): NavHostFragment {
        AppSession.storeSession(app)
        val dashboard = Robolectric.buildActivity(DashboardIntegratorActivity::class.java, Intent(app, DashboardIntegratorActivity::class.java)).setup().get()
        val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
        dashboard.navigateToSection(DashboardIntegratorIdEnum.ID_STORES.value, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return host
    }

    @Test
    fun aStoreOfTheListOpensItsFunctionalities() {
        val host = openStores()
        val stores = host.childFragmentManager.primaryNavigationFragment as StoresFragment
        val list = stores.requireView().findViewById<RecyclerView>(R.id.rvStores)
        await { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(R.id.storeFunctionalitiesFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun anotherStoreSelectedToSellBecomesTheSessionsStore() {
        val second = BackOffice.addStore(backend, AppSession.EMAIL, "Tienda norte")
        val host = openStores()
        val list = (host.childFragmentManager.primaryNavigationFragment as StoresFragment).requireView().findViewById<RecyclerView>(R.id.rvStores)
        AppSession.awaitMain { (list.adapter?.itemCount ?: 0) == 2 }
        list.scrollToPosition(1)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val screen = host.childFragmentManager.primaryNavigationFragment as StoreFunctionalitiesFragment
        AppSession.click(screen.requireView().findViewById(R.id.tvOption))
        AppSession.click(screen.pendingDelegate!!.requireView().findViewById<View>(R.id.clSelectToSell))
        AppSession.click(screen.pendingCallback!!.requireView().findViewById(R.id.btnContinue))
        AppSession.awaitMain { app.preferenceManager.storeId == second }
    }
}
