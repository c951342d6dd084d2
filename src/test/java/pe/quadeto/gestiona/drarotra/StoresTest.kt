package pe.quadeto.gestiona.drarotra

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardIntegratorIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.StoreFunctionalitiesEnum
import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesFragment
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// Stores from the main screen's menu: the user's stores listed from the backend stand-in, a store's
// row opening its functionalities; another store made the one to sell in from its option.
@RunWith(RobolectricTestRunner::class)
class StoresTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        // STORES as the main screen's row opens it (the dashboard as the launcher opens it), its list loaded.
        fun openStores(app: GestionaApplication): Pair<NavHostFragment, RecyclerView> {
            AppSession.storeSession(app)
            val dashboard = AppSession.openIntegrator(app)
            AppSession.tapMain(dashboard, DashboardIntegratorIdEnum.ID_STORES)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
            val list = AppSession.screen<StoresFragment>(host).requireView().findViewById<RecyclerView>(R.id.rvStores)
            AppSession.awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
            return host to list
        }

        // A functionality of the session's store: STORES, the store's row, the functionality's row.
        fun openFunctionality(app: GestionaApplication, functionality: StoreFunctionalitiesEnum): NavHostFragment {
            val (host, stores) = openStores(app)
            AppSession.tapRow(stores, 0)
            AppSession.tapEntry(AppSession.screen<StoreFunctionalitiesFragment>(host).binding.rvStoreFunctionalities, functionality.value)
            return host
        }

        // The app's message (its snackbar on the screen's window) reading [text], once it shows.
        fun awaitMessage(activity: Activity, text: String) = AppSession.awaitMain {
            fun find(v: View): Boolean = (v is TextView && v.text.toString() == text && v.isShown) ||
                (v is ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it)) })
            find(activity.window.decorView)
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()
    private val backend = AppSession.startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun aStoreOfTheListOpensItsFunctionalities() {
        val (host, list) = openStores(app)
        assertEquals(1, list.adapter!!.itemCount)
        AppSession.tapRow(list, 0)
        AppSession.awaitMain { host.navController.currentDestination!!.id == R.id.storeFunctionalitiesFragment }
        // Titled with the store's name; the store already sells, so no "Opciones".
        val screen = AppSession.screen<StoreFunctionalitiesFragment>(host)
        assertEquals(app.preferenceManager.user.storeUserInformation!!.store!!.nickname, screen.binding.tvTitleStores.text.toString())
        assertFalse(screen.binding.tvOption.isShown)
    }

    @Test
    fun anotherStoreSelectedToSellBecomesTheSessionsStore() {
        val second = BackOffice.addStore(backend, AppSession.EMAIL, "Tienda norte")
        val (host, list) = openStores(app)
        AppSession.awaitMain { (list.adapter?.itemCount ?: 0) == 2 }
        AppSession.tapRow(list, 1)
        val screen = AppSession.screen<StoreFunctionalitiesFragment>(host)
        assertEquals("Tienda norte", screen.binding.tvTitleStores.text.toString())
        AppSession.click(screen.requireView().findViewById(R.id.tvOption))
        AppSession.click(screen.pendingDelegate!!.requireView().findViewById<View>(R.id.clSelectToSell))
        AppSession.click(screen.pendingCallback!!.requireView().findViewById(R.id.btnContinue))
        AppSession.awaitMain { app.preferenceManager.storeId == second }
        val dashboard = screen.requireActivity()
        awaitMessage(dashboard, "Se estableció la sucursal Tienda norte como punto de venta")
        // Its back button: the stores list again (told the data changed), the dashboard still open.
        AppSession.click(screen.binding.btnBack)
        AppSession.awaitMain { host.navController.currentDestination!!.id == R.id.storesFragment }
        assertFalse(dashboard.isFinishing)
    }
}
