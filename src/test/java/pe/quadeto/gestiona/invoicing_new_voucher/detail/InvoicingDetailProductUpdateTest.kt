package pe.quadeto.gestiona.invoicing_new_voucher.detail

import android.view.View
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_stock.InvoicingUpdateStockTest
import stubs.keystore.AndroidKeyStoreStandIn

// Editing a line of the voucher cart: its row in the cart opens the product detail, filled from the line; the
// price, discount and quantity typed there are the ones stored on the line, and its total follows.
@RunWith(RobolectricTestRunner::class)
class InvoicingDetailProductUpdateTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun editedLineKeepsQuantityAndDiscountApart() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val detail = InvoicingUpdateStockTest.openLine(app)
            assertEquals("1", detail.binding.boxQuantity.text.toString())
            assertEquals("10", detail.binding.boxSalePrice.text.toString())

            // A price of 0 shows the price box's error; a price typed again clears it.
            fun priceError() = detail.binding.boxSalePrice.findViewById<View>(R.id.tvMessageError).visibility == View.VISIBLE
            AppSession.type(detail.binding.boxSalePrice, "0")
            assertTrue(priceError())

            // price 12.00, discount 1.00, quantity 3
            AppSession.type(detail.binding.boxSalePrice, "12")
            assertFalse(priceError())
            AppSession.type(detail.binding.boxDiscount, "1")
            AppSession.type(detail.binding.boxQuantity, "3")
            AppSession.click(detail.binding.btnAddProduct)
            AppSession.awaitMain { detail.isFinishing }

            val stored = runBlocking { detail.viewModel.getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(detail.viewModel.selmeToId, app.preferenceManager.userId!!) }!!
                .listOrderProductCart!!.single()
            assertEquals(3.0, stored.quantity!!, 1e-9)
            assertEquals(100.0, stored.discount!!.value, 1e-9)
            assertEquals(1200.0, stored.salePrice!!.value, 1e-9)
            assertEquals(3300.0, stored.total!!.value, 1e-9)
        } finally {
            backend.stop()
        }
    }
}
