package pe.quadeto.gestiona.jalrovo.creation.frequent

import android.content.Intent
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.NotebookTypeScreenEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import pe.quadeto.gestiona.jalrovo.PurchasesFragment
import pe.quadeto.gestiona.jalrovo.creation.NotebookNewPurchaseActivity
import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsFragment
import stubs.keystore.AndroidKeyStoreStandIn

// The purchase creation screen as the purchases list opens it: the frequent purchases (the app's sample
// list) show as rows, and a tapped row opens the products screen with that purchase's products in the cart.
@RunWith(RobolectricTestRunner::class)
class FrequentPurchaseTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun frequentPurchaseRowOpensItsProductsInTheCart() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val open = Intent(app, DashboardNotebookActivity::class.java)
                .putExtra("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.REGISTERS.value)
            val dashboard = Robolectric.buildActivity(DashboardNotebookActivity::class.java, open).setup().get()
            val left = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            left.navController.navigate(R.id.nav_notebook_purchase) // the PURCHASES entry's destination
            AppSession.awaitMain { left.childFragmentManager.primaryNavigationFragment is PurchasesFragment }
            AppSession.click((left.childFragmentManager.primaryNavigationFragment as PurchasesFragment).binding.btnRegistered)
            val started = shadowOf(dashboard).nextStartedActivityForResult.intent
            val activity = Robolectric.buildActivity(NotebookNewPurchaseActivity::class.java, started).setup().get()
            val host: NavHostFragment = AppSession.navHost(activity, R.id.nav_host_fragment_notebook_new_purchase)

            val frequent = host.childFragmentManager.primaryNavigationFragment as FrequentGarvoNexFragment
            val rows = frequent.binding.rvProduct
            AppSession.awaitMain { rows.childCount == 2 }
            assertEquals("Distribuidora Los Andes S.A.C.", rows.getChildAt(0).findViewById<TextView>(pe.quadeto.gestiona.R.id.tvNameFrequent).text.toString())

            AppSession.click(rows.getChildAt(0))
            AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment is GarvoNexProductsFragment }
            val products = host.childFragmentManager.primaryNavigationFragment as GarvoNexProductsFragment
            assertEquals("fp-001", products.viewModel.getFrequentPurchaseId())
            AppSession.awaitMain { products.rvGarvoNexOrderCartAdapter.items.size == 2 }
            assertEquals(listOf("Arroz extra 1 kg", "Aceite vegetal 1 L"),
                products.rvGarvoNexOrderCartAdapter.items.map { (it as OrderProductPurchaseCart).name })
        } finally {
            backend.stop()
        }
    }
}
