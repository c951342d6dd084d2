package pe.quadeto.gestiona.notebook_stock

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.fragment.factory.NotebookUpdateStockDialogFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import paymentbinding.ProductSearchBinding
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersActivity
import stubs.keystore.AndroidKeyStoreStandIn

// The notebook's stock entry, through the update-stock dialog as a register's products list opens it for a
// product out of stock: 1 raised to 5 with its plus button and saved; the stand-in's product then holds 5
// and the list closes with OK (back to the cart, which reloads).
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
            val product = ledger("POST", "inventory-product/register", """{"name":"Fideos","buyPrice":{"precision":3,"value":200},"salePrice":{"precision":3,"value":300},"stock":0}""")
                .getJSONObject("data").getString("id")
            val cart = UserNotebookCart(OrderCartTypeEnum.TYPE_NOTEBOOK_CREATE_REGISTER.value, "cart-1")
            val intent = Intent(app, NotebookListProductToRegistersActivity::class.java).putExtra("BUNDLE_USER_NOTEBOOK_CART", cart)
            val products = Robolectric.buildActivity(NotebookListProductToRegistersActivity::class.java, intent).setup().get()
            val rows = (products.binding as ProductSearchBinding).recyclerView
            AppSession.awaitMain { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.clInventoryProduct) != null }
            rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clInventoryProduct).performClick()
            AppSession.awaitMain { (products.supportFragmentManager.findFragmentByTag(NotebookUpdateStockDialogFragment::class.simpleName) as? NotebookUpdateStockDialogFragment)?.isResumed == true }

            val dialog = products.updateStockDialog!!
            repeat(4) { dialog.binding.ivPlus.performClick() }
            assertEquals(5.0, dialog.enteredQuantity, 0.001)
            AppSession.click(dialog.binding.btnSave)
            AppSession.awaitMain { products.isFinishing }

            assertEquals(Activity.RESULT_OK, shadowOf(products).resultCode)
            assertEquals(5.0, ledger("GET", "inventory-product/detail/$product").getJSONObject("data").getDouble("stock"), 0.001)
            assertTrue(dialog.isRemoving || !dialog.isAdded)
        } finally {
            backend.stop()
        }
    }
}
