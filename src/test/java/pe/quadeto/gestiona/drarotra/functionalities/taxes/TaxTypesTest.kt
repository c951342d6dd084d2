package pe.quadeto.gestiona.drarotra.functionalities.taxes

import android.content.Intent
import android.os.Looper
import android.view.View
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
import pe.quadeto.gestiona.common.model.TaxType
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import pe.quadeto.gestiona.drarotra.StoresFragment
import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesFragment
import stubs.keystore.AndroidKeyStoreStandIn

// A store's tax regime (STORES -> the store -> taxes): the tax type chosen in the list is saved for
// the store on the backend stand-in, and the session's store detail follows it.
@RunWith(RobolectricTestRunner::class)
class TaxTypesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun theChosenTaxTypeIsSavedForTheStore() {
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
                .navigateToFunctionality(StoreFunctionalitiesEnum.ID_TAXES.value)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            val taxes = host.childFragmentManager.primaryNavigationFragment as TaxTypesFragment
            val list: RecyclerView = taxes.binding.rvTaxTypes
            val types = taxes.rvTaxTypesAdapter.items.filterIsInstance<TaxType>().filter { it.id != "ID_ITEM_TAX_INFORMATION" }
            val other = types.first { !it.isSelected }
            list.scrollToPosition(taxes.rvTaxTypesAdapter.items.indexOf(other))
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            list.findViewHolderForAdapterPosition(taxes.rvTaxTypesAdapter.items.indexOf(other))!!.itemView.performClick()
            taxes.binding.btnSave.performClick()
            repeat(300) { if (taxes.viewModel.storeDetail.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
            assertEquals(other.name, taxes.viewModel.storeDetail.value!!.taxType)
            assertEquals(other.name, app.preferenceManager.getStoreDetail()!!.taxType)
        } finally {
            backend.stop()
        }
    }
}
