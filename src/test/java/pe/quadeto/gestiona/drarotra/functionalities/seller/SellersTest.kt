package pe.quadeto.gestiona.drarotra.functionalities.seller

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.holder.ProductHolder
import sellerprofile.SellerProfileDialogFragment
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

// A store's sellers (STORES -> the store -> sellers): the users the backend stand-in keeps in the
// store are listed; a row's "see data" shows the seller's data.
@RunWith(RobolectricTestRunner::class)
class SellersTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun theStoreUsersAreListed() {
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
                .navigateToFunctionality(StoreFunctionalitiesEnum.ID_SELLERS.value)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            val sellers = host.childFragmentManager.primaryNavigationFragment as SellersFragment
            repeat(300) { if (sellers.viewModel.listSeller.value.isNullOrEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
            assertEquals(listOf(AppSession.EMAIL), sellers.viewModel.listSeller.value!!.map { it.email })

            // A row's options: "see data" opens the seller's data, read-only.
            sellers.binding.rvSellers.measure(0, 0)
            sellers.binding.rvSellers.layout(0, 0, 1080, 1920)
            AppSession.awaitMain { sellers.binding.rvSellers.findViewHolderForAdapterPosition(0) != null }
            AppSession.click((sellers.binding.rvSellers.findViewHolderForAdapterPosition(0) as ProductHolder).binding.imageView)
            AppSession.click(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.clSeeData))
            AppSession.awaitMain { host.childFragmentManager.fragments.any { it is SellerProfileDialogFragment && it.view != null } }
            val profile = host.childFragmentManager.fragments.first { it is SellerProfileDialogFragment } as SellerProfileDialogFragment
            assertEquals(AppSession.EMAIL, profile.binding.cbgEmail.text.toString())
        } finally {
            backend.stop()
        }
    }
}
