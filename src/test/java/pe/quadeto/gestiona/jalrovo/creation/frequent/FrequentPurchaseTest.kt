/*
 * Opens the purchase creation screen through NewPurchaseTest.newPurchase and checks its frequent
 * purchases: the list waits until it has laid out two rows, the first naming its supplier. Tapping
 * that row must open the products screen carrying the row's purchase id and a cart filled with its
 * two products. Each test starts a backend, records a paid plan, stores the session and stops the
 * backend in a finally block.
 */
package pe.quadeto.gestiona.jalrovo.creation.frequent

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.jalrovo.creation.NewPurchaseTest
import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsFragment
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// The purchase creation screen, opened by the purchases list's register button (the list from the notebook
// dashboard's drawer): the frequent purchases (the app's sample list) show as rows, and a tapped row opens the
// products screen with that purchase's products in the cart.
@RunWith(RobolectricTestRunner::class)
class FrequentPurchaseTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    /**
     * A getter, so each use fetches the test's current application context.
     */
    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun frequentPurchaseRowOpensItsProductsInTheCart() {
        val backend = AppSession.startBackend()
        try {
            // The paid plan is recorded before the session is stored, the order the purchases list
            // relies on.
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.storeSession(app)
            val (_, host) = NewPurchaseTest.newPurchase(app)
            val frequent = host.childFragmentManager.primaryNavigationFragment as FrequentGarvoNexFragment
            val rows = frequent.binding.rvProduct
            // The rows load asynchronously; childCount counts only laid-out children.
            AppSession.awaitMain { rows.childCount == 2 }
            assertEquals("Distribuidora Los Andes S.A.C.", rows.getChildAt(0).findViewById<TextView>(pe.quadeto.gestiona.R.id.tvNameFrequent).text.toString())

            AppSession.click(rows.getChildAt(0))
            AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment is GarvoNexProductsFragment }
            val products = host.childFragmentManager.primaryNavigationFragment as GarvoNexProductsFragment
            assertEquals("fp-001", products.viewModel.getFrequentPurchaseId())
            // The cart is filled after navigation, so its two items are awaited before their names
            // are compared.
            AppSession.awaitMain { products.rvGarvoNexOrderCartAdapter.items.size == 2 }
            assertEquals(listOf("Arroz extra 1 kg", "Aceite vegetal 1 L"),
                products.rvGarvoNexOrderCartAdapter.items.map { (it as OrderProductPurchaseCart).name })
        } finally {
            // In finally, so a failed assertion still stops the backend.
            backend.stop()
        }
    }
}
