package pe.quadeto.gestiona.invoicing_stock

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.invoicing.stock.UpdateStockFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductActivity
import pe.quadeto.gestiona.invoicing_new_voucher.generate.IssueVoucherTest
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.AppSession.awaitMain
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioActivity
import stubs.keystore.AndroidKeyStoreStandIn

// Stock from the cart: the cart's search opens the products with stock; a product out of stock opens
// the stock dialog (UpdateStockFragment), whose amount is added to the stock at the backend, and
// the dialog hands the result back (BUNDLE_UPDATE_STOCK_OK): the list reloads with the new stock. The same
// dialog from a cart line's product detail.
@RunWith(RobolectricTestRunner::class)
class InvoicingUpdateStockTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        // Producto de prueba taken into the new voucher's cart, and its row tapped there: the line's product detail,
        // built from the Intent that the row starts, once it is filled from the line.
        fun openLine(app: GestionaApplication): InvoicingDetailProductActivity {
            val cart = IssueVoucherTest.openCart(app)
            IssueVoucherTest.addProduct(app, cart, "Producto de prueba")
            return IssueVoucherTest.lineDetail(app, cart)
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun stockAddedInTheDialogReachesTheProductList() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            sellAllBut(0)
            val cart = IssueVoucherTest.openCart(app)
            AppSession.click(cart.binding.clSearch)
            val list = Robolectric.buildActivity(IxdaLioActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            // The list stays open: the view model's first "finished" value (false) closes nothing.
            assertFalse(list.isFinishing)

            awaitMain { row(list) >= 0 && list.binding.recyclerView.findViewHolderForAdapterPosition(row(list)) != null }
            AppSession.click(list.binding.recyclerView.findViewHolderForAdapterPosition(row(list))!!.itemView)
            val dialog = list.supportFragmentManager.findFragmentByTag(UpdateStockFragment::class.simpleName) as UpdateStockFragment
            AppSession.type(dialog.binding.boxQuantity, "5")
            AppSession.click(dialog.binding.btnChangeAmount)

            awaitMain { !dialog.isAdded && row(list) >= 0 && product(list).stock == 5.0 }
            assertEquals(5.0, stockOf().get("stock").asDouble, 0.001)
        } finally {
            backend.stop()
        }
    }

    // From the product detail of a cart line (its row tapped in the cart) the plus button past the stock opens the
    // stock dialog (the line's one unit, all the stock, plus one); what it adds comes back to the detail: the quantity
    // asked, the product's new stock and its buy price, and the line stays editable; its add saves that quantity to the
    // cart's line.
    @Test
    fun stockAddedFromTheProductDetailComesBackToIt() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            sellAllBut(1)
            val cart = IssueVoucherTest.openCart(app)
            IssueVoucherTest.addProduct(app, cart, "Producto de prueba")
            val detail = IssueVoucherTest.lineDetail(app, cart)
            AppSession.click(detail.binding.btnPlus)
            val dialog = detail.supportFragmentManager.findFragmentByTag(UpdateStockFragment::class.simpleName) as UpdateStockFragment
            AppSession.type(dialog.binding.boxQuantity, "5")
            AppSession.click(dialog.binding.btnChangeAmount)

            awaitMain { !dialog.isAdded }
            assertEquals("2", detail.binding.boxQuantity.text.toString())
            assertEquals(6.0, detail.newQuantity, 0.001)
            assertEquals(6.0, detail.buyPrice, 0.001)
            assertTrue(detail.viewModel.isOrderProductEditable)
            AppSession.click(detail.binding.btnAddProduct)
            awaitMain { detail.isFinishing && cart.adapter!!.getItems().single().quantity == 2.0 }
        } finally {
            backend.stop()
        }
    }

    private fun product(list: IxdaLioActivity) = list.listViewModel.groupByInventoryProductList.value!![row(list)].inventoryProduct!!

    private fun row(list: IxdaLioActivity) =
        list.listViewModel.groupByInventoryProductList.value.orEmpty().indexOfFirst { it.inventoryProduct?.name == "Producto de prueba" }

    // Producto de prueba's stock (50) sold in one voucher from the cart, all but [left] units.
    private fun sellAllBut(left: Int) = IssueVoucherTest.issue(app, cash = "500") { IssueVoucherTest.units(app, it, 50 - left) }

    private fun stockOf(): JsonObject = AppSession.billing(app, "product/search?search=Producto").getAsJsonObject("data")
        .getAsJsonArray("list").map { it.asJsonObject }.single { it.get("name").asString == "Producto de prueba" }
}
