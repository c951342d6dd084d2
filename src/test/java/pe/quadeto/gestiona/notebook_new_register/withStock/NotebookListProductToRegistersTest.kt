/*
 * The test registers a product with no stock and opens the cart. It then taps that product through
 * RegisterSaleTest.tapProduct, which clicks the cart's search bar, builds the products list from
 * the Intent it started and taps the named row. Once the stock dialog is found by its tag, the
 * list, the dialog and the cart are checked.
 */
package pe.quadeto.gestiona.notebook_new_register.withStock

import androidx.test.core.app.ApplicationProvider
import app.fragment.factory.NotebookUpdateStockDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.notebook_new_register.generate.RegisterSaleTest
import stubs.keystore.AndroidKeyStoreStandIn

// The register's products list, opened by the new register cart's search bar: a product out of stock tapped there
// is not put in the cart; the stock dialog opens instead.
@RunWith(RobolectricTestRunner::class)
class NotebookListProductToRegistersTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun aProductOutOfStockOpensTheStockDialogAndStaysOutOfTheCart() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            // A stock of 0 is what makes the tap open the stock dialog instead of adding a line.
            RegisterSaleTest.product(app, "Leche evaporada", stock = 0)

            val cart = RegisterSaleTest.openCart(app)
            val products = RegisterSaleTest.tapProduct(app, cart, "Leche evaporada")
            // The dialog is looked up by the tag it is shown with, its class's simple name.
            AppSession.awaitMain { products.supportFragmentManager.findFragmentByTag(NotebookUpdateStockDialogFragment::class.simpleName) != null }

            assertFalse(products.isFinishing)
            assertTrue(products.updateStockDialog!!.isAdded)
            // The cart still has no lines, so the tap added nothing.
            assertEquals(0, cart.rvOrderProductCartV3Adapter.getItems().size)
        } finally {
            backend.stop()
        }
    }
}
