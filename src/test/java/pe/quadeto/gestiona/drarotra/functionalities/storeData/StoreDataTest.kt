package pe.quadeto.gestiona.drarotra.functionalities.storeData

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.io.File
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

// Store data from a store's functionalities: the name and phones edited and a logo chosen, saved;
// the backend stand-in keeps them (a refresh of the screen reads them back, the logo as its file).
@RunWith(RobolectricTestRunner::class)
class StoreDataTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun theEditedDataAndLogoAreStored() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val dashboard = Robolectric.buildActivity(DashboardIntegratorActivity::class.java, Intent(app, DashboardIntegratorActivity::class.java)).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator)
            dashboard.navigateToSection(DashboardIntegratorIdEnum.ID_STORES.value, null)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val stores = (host.childFragmentManager.primaryNavigationFragment as StoresFragment).requireView().findViewById<RecyclerView>(R.id.rvStores)
            AppSession.awaitMain { (stores.adapter?.itemCount ?: 0) > 0 }
            stores.measure(0, 0)
            stores.layout(0, 0, 1080, 1920)
            stores.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            (host.childFragmentManager.primaryNavigationFragment as StoreFunctionalitiesFragment)
                .navigateToFunctionality(StoreFunctionalitiesEnum.ID_STORE_DATA.value)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            val screen = host.childFragmentManager.primaryNavigationFragment as StoreDataFragment
            AppSession.awaitMain { !screen.viewModel.getIsStoreLoading() && !screen.viewModel.getIsLoading() }
            // A chosen picture goes through the screen's compression, which hands the file to the save.
            val picture = File(app.cacheDir, "logo.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 1, 2, 3)) }
            screen.viewModel.compressPhoto(app, picture.absolutePath, 1_000_000.0)
            AppSession.awaitMain { screen.logoPath != null }
            screen.binding.idcBranchName.setText("Bodega Rosa")
            screen.binding.idcStorePhone1.setText("987654321")
            screen.binding.idcStorePhone2.setText("014455")
            AppSession.click(screen.binding.btnSave)
            AppSession.awaitMain { screen.viewModel.getDataInfoStore()?.store?.logo.orEmpty().isNotBlank() }

            screen.onRefresh()
            AppSession.awaitMain { !screen.viewModel.getIsStoreLoading() }
            assertEquals("Bodega Rosa", screen.binding.idcBranchName.text.toString())
            assertEquals("987654321", screen.binding.idcStorePhone1.text.toString())
            assertEquals("014455", screen.binding.idcStorePhone2.text.toString())
            val logo = screen.viewModel.getDataInfoStore()!!.store!!.logo
            assertTrue(logo, logo.contains("/files/"))
        } finally {
            backend.stop()
        }
    }
}
