package pe.quadeto.gestiona.notebook_stock

import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.NotebookTypeScreenEnum
import pe.quadeto.gestiona.common.StockEnum
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import stubs.keystore.AndroidKeyStoreStandIn

// The notebook's stock entry (the update-stock dialog's save, through its ViewModel from the app's factory): a
// product of stock 2 gets 5 more, which the stand-in's product then holds.
@RunWith(RobolectricTestRunner::class)
class NotebookUpdateStockTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    private fun ledger(method: String, path: String, body: String? = null): JSONObject {
        val prefs = app.preferenceManager
        val request = Request.Builder().url("https://ledger.example/${prefs.getNotebookCode()}/api/v1/mobile/$path")
            .header("Authorization", "Bearer ${prefs.getServiceToken()}")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    @Test
    fun stockEntryIsAdded() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val product = ledger("POST", "inventory-product/register", """{"name":"Fideos","buyPrice":2,"salePrice":3,"stock":2}""")
                .getJSONObject("data").getString("id")
            val open = Intent(app, DashboardNotebookActivity::class.java).putExtra("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.REGISTERS.value)
            val dashboard = Robolectric.buildActivity(DashboardNotebookActivity::class.java, open).setup().get()
            val viewModel: NotebookUpdateStockViewModel = AppSession.viewModel(dashboard, Bundle())

            viewModel.updateStock(product, StockEnum.ENTRY.value, 5.0)
            AppSession.awaitMain { viewModel.inventoryProduct.value != null || viewModel.onTotalErrorMessage.value != null }
            assertNull(viewModel.onTotalErrorMessage.value)
            assertEquals(7.0, viewModel.inventoryProduct.value!!.stockTotal, 0.001)
            assertEquals(7.0, ledger("GET", "inventory-product/detail/$product").getJSONObject("data").getDouble("stock"), 0.001)
        } finally {
            backend.stop()
        }
    }
}
