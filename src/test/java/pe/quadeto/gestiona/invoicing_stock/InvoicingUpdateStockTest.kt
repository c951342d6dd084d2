package pe.quadeto.gestiona.invoicing_stock

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.invoicing.stock.UpdateStockFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.di.DashboardComponent
import kotlinx.coroutines.runBlocking
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.TaxEnum
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.data.local.GestionaDatabase
import pe.quadeto.gestiona.data.local.source.LocalInvoicingVoucherOrderCartDataSource
import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductActivity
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
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartFragment
import pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioActivity
import stubs.keystore.AndroidKeyStoreStandIn

// Stock from the cart: the cart's search opens the products with stock; a product out of stock opens
// the stock dialog (UpdateStockFragment), whose amount is added to the stock at the backend, and
// the dialog hands the result back (BUNDLE_UPDATE_STOCK_OK): the list reloads with the new stock.
@RunWith(RobolectricTestRunner::class)
class InvoicingUpdateStockTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun stockAddedInTheDialogReachesTheProductList() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val id = stockOf().get("id").asString
            billing("PUT", "product/change-stock", """{"id":"$id","type":"Salida","quantity":50}""")
            val dashboard = Robolectric.buildActivity(DashboardInvoicingActivity::class.java, Intent(app, DashboardInvoicingActivity::class.java)).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing)
            awaitMain { host.navController.currentDestination?.id == R.id.newVoucherCartFragment }
            val cart = host.childFragmentManager.primaryNavigationFragment as NewVoucherCartFragment
            while (shadowOf(app).nextStartedActivity != null) Unit // the cart's own (its tutorial)
            AppSession.click(cart.binding.clSearch)
            val list = Robolectric.buildActivity(IxdaLioActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

            awaitMain { row(list) >= 0 && list.binding.recyclerView.findViewHolderForAdapterPosition(row(list)) != null }
            AppSession.click(list.binding.recyclerView.findViewHolderForAdapterPosition(row(list))!!.itemView)
            val dialog = list.supportFragmentManager.findFragmentByTag(UpdateStockFragment::class.simpleName) as UpdateStockFragment
            dialog.binding.boxQuantity.setText("5")
            AppSession.click(dialog.binding.btnChangeAmount)

            awaitMain { !dialog.isAdded && row(list) >= 0 && product(list).stock == 5.0 }
            assertEquals(5.0, stockOf().get("stock").asDouble, 0.001)
        } finally {
            backend.stop()
        }
    }

    // From the product detail of a cart line (as the cart opens it) the plus button past the stock opens
    // the stock dialog (the line's one unit plus one); what it adds comes back to the detail: the quantity asked, the product's new
    // stock and its buy price, and the line stays editable.
    @Test
    fun stockAddedFromTheProductDetailComesBackToIt() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val id = stockOf().get("id").asString
            billing("PUT", "product/change-stock", """{"id":"$id","type":"Salida","quantity":50,"buyPrice":450}""")
            val intent = Intent(app, InvoicingDetailProductActivity::class.java)
                .putExtra("BUNDLE_USER_INVOICING_CART", storeCart(id))
                .putExtra("BUNDLE_ORDER_PRODUCT_CART", line(id))
            val detail = Robolectric.buildActivity(InvoicingDetailProductActivity::class.java, intent).setup().get()
            awaitMain { detail.viewModel.isDBLoading.value == false && detail.orderProductCartId == "line-1" }
            AppSession.click(detail.binding.btnPlus)
            val dialog = detail.supportFragmentManager.findFragmentByTag(UpdateStockFragment::class.simpleName) as UpdateStockFragment
            dialog.binding.boxQuantity.setText("5")
            AppSession.click(dialog.binding.btnChangeAmount)

            awaitMain { !dialog.isAdded }
            assertEquals("2", detail.binding.boxQuantity.text.toString())
            assertEquals(5.0, detail.newQuantity, 0.001)
            assertEquals(4.5, detail.buyPrice, 0.001)
            assertTrue(detail.viewModel.isOrderProductEditable)
        } finally {
            backend.stop()
        }
    }

    // The voucher cart's row opens the line's product detail (NewVoucherCartInvokeLambda 1), which fills
    // the boxes from the line; a quantity edited there is saved to the line in the stored cart.
    @Test
    fun cartLineFillsTheProductDetailAndItsEditIsSaved() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            storeCart(stockOf().get("id").asString)
            val dashboard = Robolectric.buildActivity(DashboardInvoicingActivity::class.java, Intent(app, DashboardInvoicingActivity::class.java)).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing)
            awaitMain { host.navController.currentDestination?.id == R.id.newVoucherCartFragment }
            val cart = host.childFragmentManager.primaryNavigationFragment as NewVoucherCartFragment
            while (shadowOf(app).nextStartedActivity != null) Unit // the cart's own (its tutorial)
            awaitMain { cart.binding.rvCartCreateVoucher.findViewHolderForAdapterPosition(0) != null }
            AppSession.click(cart.binding.rvCartCreateVoucher.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.clItemOrderProductCart))
            val detail = Robolectric.buildActivity(InvoicingDetailProductActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            awaitMain { detail.viewModel.isDBLoading.value == false && detail.viewModel.orderProductCartFound.value != null }
            assertEquals("1", detail.binding.boxQuantity.text.toString())
            assertEquals("10", detail.binding.boxSalePrice.text.toString())

            detail.binding.boxQuantity.setText("3")
            AppSession.click(detail.binding.btnAddProduct)
            awaitMain { detail.isFinishing }
            assertEquals(3.0, storedLine().quantity!!, 0.001)
        } finally {
            backend.stop()
        }
    }

    // The cart that the cart screen leaves: one unit of the product, out of stock.
    private fun storeCart(productId: String): UserSelmeTo {
        val session = app.preferenceManager
        val db = (app.generatedComponent() as DashboardComponent).gestionaDatabaseProvider.get() as GestionaDatabase
        val source = LocalInvoicingVoucherOrderCartDataSource.LocalInvoicingVoucherOrderCartDataSourceImpl(db.invoicingVoucherOrderCartDao())
        val type = OrderCartTypeEnum.TYPE_INVOICING_CREATE_VOUCHER.value
        val cart = VoucherOrderCart(id = "cart-1", cartType = type, userId = session.userId, companyId = session.companyId,
            storeId = session.storeId, createdAt = null, updatedAt = null)
        runBlocking {
            source.addVoucherOrderCartTransactionV1(cart)
            source.updateOrderAfterCreateOrderProductTransactionV1(cart, line(productId))
        }
        return UserSelmeTo(type, "cart-1")
    }

    private fun storedLine(): OrderProductCart {
        val db = (app.generatedComponent() as DashboardComponent).gestionaDatabaseProvider.get() as GestionaDatabase
        val source = LocalInvoicingVoucherOrderCartDataSource.LocalInvoicingVoucherOrderCartDataSourceImpl(db.invoicingVoucherOrderCartDao())
        return runBlocking { source.getVoucherOrderCartById("cart-1", app.preferenceManager.userId!!) }!!.listOrderProductCart!!.single()
    }

    private fun line(productId: String) = OrderProductCart(
        id = "line-1", createdAt = null, updatedAt = null, name = "Producto de prueba", quantity = 1.0,
        tax = Tax(TaxEnum.GRAVADO.id, TaxEnum.GRAVADO.alias, TaxEnum.GRAVADO.value),
        salePrice = UnitPrecision(value = 1000.0), discount = UnitPrecision(value = 0.0), total = UnitPrecision(value = 1000.0),
        orderCartId = "cart-1", inventoryProduct = InventoryProduct.createInventoryProduct(id = productId, name = "Producto de prueba")
    )

    private fun product(list: IxdaLioActivity) = list.listViewModel.groupByInventoryProductList.value!![row(list)].inventoryProduct!!

    private fun row(list: IxdaLioActivity) =
        list.listViewModel.groupByInventoryProductList.value.orEmpty().indexOfFirst { it.inventoryProduct?.name == "Producto de prueba" }

    private fun stockOf(): JsonObject = billing("GET", "product/search?search=Producto", null).getAsJsonObject("data")
        .getAsJsonArray("list").map { it.asJsonObject }.single { it.get("name").asString == "Producto de prueba" }

    private fun billing(method: String, path: String, body: String?): JsonObject {
        val session = app.preferenceManager
        val request = Request.Builder().url("https://billing.example/${session.invoiceCode}/api/v1/mobile/$path")
            .header("Authorization", "Bearer ${session.serviceToken}")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }
}
