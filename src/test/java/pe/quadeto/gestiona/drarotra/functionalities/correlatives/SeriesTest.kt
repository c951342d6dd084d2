package pe.quadeto.gestiona.drarotra.functionalities.correlatives

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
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
import pe.quadeto.gestiona.common.StoreFunctionalitiesEnum
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import pe.quadeto.gestiona.drarotra.StoresFragment
import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesFragment
import stubs.keystore.AndroidKeyStoreStandIn

// A store's series (STORES -> the store -> assigned correlatives): the series the backend stand-in
// links to the store's users are listed with their user.
@RunWith(RobolectricTestRunner::class)
class SeriesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun theStoreSeriesAreListedWithTheirUser() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val dashboard = Robolectric.buildActivity(DashboardIntegratorActivity::class.java, Intent(app, DashboardIntegratorActivity::class.java)).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
            dashboard.navigateToSection(DashboardIntegratorIdEnum.ID_STORES.value, null)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val stores = (host.childFragmentManager.primaryNavigationFragment as StoresFragment).requireView().findViewById<RecyclerView>(R.id.rvStores)
            repeat(300) { if ((stores.adapter?.itemCount ?: 0) == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
            stores.measure(0, 0)
            stores.layout(0, 0, 1080, 1920)
            stores.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            (host.childFragmentManager.primaryNavigationFragment as StoreFunctionalitiesFragment)
                .navigateToFunctionality(StoreFunctionalitiesEnum.ID_ASSIGNED_CORRELATIVES.value)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            val series = host.childFragmentManager.primaryNavigationFragment as FenteLioFragment
            repeat(300) { if (series.viewModel.listStoreUserInformationSerial.value.isNullOrEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
            val links = series.viewModel.listStoreUserInformationSerial.value!!
            assertEquals(1, links.size)
            assertEquals("001", links[0].serialNumber!!.serial)
            assertEquals(AppSession.EMAIL, links[0].storeUserInformation!!.userInformation!!.email)
        } finally {
            backend.stop()
        }
    }
}
