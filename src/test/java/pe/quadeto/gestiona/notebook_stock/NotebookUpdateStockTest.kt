package pe.quadeto.gestiona.notebook_stock

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import app.fragment.factory.NotebookUpdateStockDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.notebook_new_register.generate.RegisterSaleTest
import stubs.keystore.AndroidKeyStoreStandIn

// The notebook's stock entry, through the update-stock dialog that the new register's products list (its cart's
// search bar, on the dashboard's first screen) opens for a product out of stock: 1 raised to 5 with its plus button
// and saved; the stand-in's product then holds 5 and the list closes with OK (back to the cart, which reloads).
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NotebookUpdateStockTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun stockEntryIsAdded() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val product = RegisterSaleTest.product(app, "Fideos", stock = 0)
            // The dashboard's first screen, a new register's cart: its search bar's products list, the product tapped.
            val products = RegisterSaleTest.tapProduct(app, RegisterSaleTest.openCart(app), "Fideos")
            AppSession.awaitMain { (products.supportFragmentManager.findFragmentByTag(NotebookUpdateStockDialogFragment::class.simpleName) as? NotebookUpdateStockDialogFragment)?.isResumed == true }

            val dialog = products.updateStockDialog!!
            repeat(4) { AppSession.click(dialog.binding.ivPlus) }
            assertEquals(5.0, dialog.enteredQuantity, 0.001)
            AppSession.click(dialog.binding.btnSave)
            AppSession.awaitMain { products.isFinishing }

            assertEquals(Activity.RESULT_OK, shadowOf(products).resultCode)
            assertEquals(5.0, AppSession.ledger(app, "GET", "inventory-product/detail/$product", null).getAsJsonObject("data").get("stock").asDouble, 0.001)
            assertTrue(dialog.isRemoving || !dialog.isAdded)
        } finally {
            backend.stop()
        }
    }
}
