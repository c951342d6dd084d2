package pe.quadeto.gestiona.invoicing_stock

import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.AppSession.awaitMain
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.InvoicingTypeScreenEnum
import pe.quadeto.gestiona.common.StockEnum
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import stubs.keystore.AndroidKeyStoreStandIn

// The cart's stock dialog (UpdateStockFragment) adds the amount entered to a product's stock, as an
// entry. The dialog opens from the cart, which is not reached here: its ViewModel, from the app's factory.
@RunWith(RobolectricTestRunner::class)
class InvoicingUpdateStockTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    private fun products(): JSONObject {
        val request = Request.Builder()
            .url("https://billing.example/${app.preferenceManager.invoiceCode}/api/v1/mobile/product/search?search=Producto")
            .header("Authorization", "Bearer ${app.preferenceManager.serviceToken}").build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    @Test
    fun stockEntryIsAdded() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val product = products().toString().let { Regex("\"id\":\"([^\"]+)\",\"buyPrice\"").find(it)!!.groupValues[1] }
            val toVouchers = Intent(app, DashboardInvoicingActivity::class.java).putExtra("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.VOUCHERS.value)
            val dashboard = Robolectric.buildActivity(DashboardInvoicingActivity::class.java, toVouchers).setup().get()
            val viewModel: InvoicingUpdateStockViewModel = AppSession.viewModel(dashboard, Bundle())

            viewModel.updateStock(product, StockEnum.ENTRY.value, 5.0)
            awaitMain { viewModel.inventoryProduct.value != null || viewModel.onTotalErrorMessage.value != null }
            assertEquals(null, viewModel.onTotalErrorMessage.value)
            assertEquals(55.0, viewModel.inventoryProduct.value!!.stock, 0.001)
            assertEquals(true, products().toString().contains("\"stock\":55"))
        } finally {
            backend.stop()
        }
    }
}
