package pe.quadeto.gestiona.notebook_products.information

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.InventoryProduct
import stubs.keystore.AndroidKeyStoreStandIn

// A product's information opens on its stock movements (what the summary's "see history" hands
// on): a product registered with stock and then taken out shows an entry and an exit.
@RunWith(RobolectricTestRunner::class)
class ProductHistoryTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // Runs the main looper (its clock too: the screens wait with delay) until done, for at most 30 s.
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun shows(view: View, text: String): Boolean = when (view) {
        is android.widget.TextView -> view.text.toString().equals(text, ignoreCase = true)
        is android.view.ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    // What the ledger holds before the screen opens: sent to the stand-in as the app sends it.
    private fun send(method: String, path: String, json: String): String {
        val prefs = app.preferenceManager
        val url = "https://ledger.example/${prefs.getNotebookCode()}/api/v1/mobile/$path"
        val request = Request.Builder().url(url).header("Authorization", "Bearer ${prefs.getServiceToken()}")
            .method(method, json.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    @Test
    fun historyListsTheStockMovements() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val created = send("POST", "inventory-product/register",
                """{"name":"Azúcar rubia","salePrice":{"precision":3,"value":400},"stock":20,"category":{"id":"","name":"Abarrotes"}}""")
            val id = JsonParser.parseString(created).asJsonObject.getAsJsonObject("data").get("id").asString
            send("PUT", "inventory-product/change-stock", """{"id":"$id","type":"SALIDA","quantity":5}""")

            val product = InventoryProduct.createInventoryProduct(id = id, name = "Azúcar rubia")
            val open = Intent(app, InformationProductActivity::class.java).putExtra("BUNDLE_INVENTORY_PRODUCT", product)
            val activity = Robolectric.buildActivity(InformationProductActivity::class.java, open).setup().get()
            val host = AppSession.navHost(activity, R.id.nav_host_fragment_information_product)
            idleUntil { shows(activity.window.decorView, "Salida") }
            assertEquals(R.id.productHistoryFragment, host.navController.currentDestination!!.id)
            assertTrue(shows(activity.window.decorView, "Entrada"))
            assertTrue(shows(activity.window.decorView, "Salida"))
        } finally {
            backend.stop()
        }
    }
}
