package pe.quadeto.gestiona.drarotra.functionalities.correlatives

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.holder.ItemHolder
import dialogs.LinkSerialDialog
import pe.quadeto.gestiona.common.model.SerialNumber
import pe.quadeto.gestiona.drarotra.functionalities.correlatives.newSerial.AssignNewSerialFragment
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
import pe.quadeto.gestiona.common.DashboardIntegratorIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.StoreFunctionalitiesEnum
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import pe.quadeto.gestiona.drarotra.StoresFragment
import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesFragment
import stubs.keystore.AndroidKeyStoreStandIn

// A store's series (STORES -> the store -> assigned correlatives): the series the backend stand-in
// links to the store's users are listed with their user; a series unlinked, a new one created and
// linked from the assign screen.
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

    // The screen the nav host shows, once it is there.
    private inline fun <reified T> screen(host: androidx.navigation.fragment.NavHostFragment): T {
        AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment is T }
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    // The owner's series unlinked from its row's options; then, from the list's header, a new series
    // created and the owner linked to a free one (confirmed in the link dialog): the list shows it.
    @Test
    fun aSeriesIsUnlinkedCreatedAndLinked() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val dashboard = Robolectric.buildActivity(DashboardIntegratorActivity::class.java, Intent(app, DashboardIntegratorActivity::class.java)).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
            dashboard.navigateToSection(DashboardIntegratorIdEnum.ID_STORES.value, null)
            val stores = screen<StoresFragment>(host).requireView().findViewById<RecyclerView>(R.id.rvStores)
            AppSession.awaitMain { (stores.adapter?.itemCount ?: 0) > 0 }
            stores.measure(0, 0)
            stores.layout(0, 0, 1080, 1920)
            AppSession.click(stores.findViewHolderForAdapterPosition(0)!!.itemView)
            screen<StoreFunctionalitiesFragment>(host).navigateToFunctionality(StoreFunctionalitiesEnum.ID_ASSIGNED_CORRELATIVES.value)
            val series = screen<FenteLioFragment>(host)
            AppSession.awaitMain { series.rvUserByFenteLioAdapter.itemCount == 2 }
            series.binding.listView.measure(0, 0)
            series.binding.listView.layout(0, 0, 1080, 4000)
            AppSession.click((series.binding.listView.findViewHolderForAdapterPosition(1) as ItemHolder).binding.imageView)
            AppSession.click(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.clUnlinkSeries))
            AppSession.awaitMain { series.viewModel.listStoreUserInformationSerial.value.isNullOrEmpty() && !series.viewModel.getIsLoading() }

            AppSession.click(series.binding.listView.findViewHolderForAdapterPosition(0)!!.itemView)
            val assign = screen<AssignNewSerialFragment>(host)
            AppSession.awaitMain { assign.binding.csSeries.count == 1 && !assign.viewModel.getIsLoading() }
            AppSession.click(assign.binding.btnNewSerial)
            AppSession.awaitMain { assign.binding.csSeries.count == 2 && !assign.viewModel.getIsLoading() }
            assertEquals("002", (assign.binding.csSeries.getItemAtPosition(1) as SerialNumber).serial)
            AppSession.click(assign.binding.btnLinkSeries)
            AppSession.awaitMain { host.childFragmentManager.fragments.any { it is LinkSerialDialog && it.view != null } }
            val link = host.childFragmentManager.fragments.first { it is LinkSerialDialog } as LinkSerialDialog
            AppSession.click(link.binding.btnAssignSerial)
            // Confirmed: the screen reloads its lists; the owner has a series again, so no seller is free.
            AppSession.awaitMain { assign.binding.csSeller.count == 0 && !assign.viewModel.getIsLoading() }

            // Back hands the list the "data updated" flag; it loads again.
            AppSession.click(assign.binding.ivBack)
            val listed = screen<FenteLioFragment>(host)
            AppSession.awaitMain { !listed.viewModel.listStoreUserInformationSerial.value.isNullOrEmpty() }
            val links = listed.viewModel.listStoreUserInformationSerial.value!!
            assertEquals(AppSession.EMAIL, links.single().storeUserInformation!!.userInformation!!.email)
            assertTrue(links.single().serialNumber!!.serial in setOf("001", "002"))
        } finally {
            backend.stop()
        }
    }
}
