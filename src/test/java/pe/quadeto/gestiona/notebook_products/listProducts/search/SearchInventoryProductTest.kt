package pe.quadeto.gestiona.notebook_products.listProducts.search

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.model.InventoryProduct
import stubs.keystore.AndroidKeyStoreStandIn

// The products' search: a word typed in the search bar lists the stored products that match it,
// and only those.
@RunWith(RobolectricTestRunner::class)
class SearchInventoryProductTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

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

    private fun register(name: String) {
        val prefs = app.preferenceManager
        val url = "https://ledger.example/${prefs.getNotebookCode()}/api/v1/mobile/inventory-product/register"
        val json = """{"name":"$name","salePrice":{"precision":3,"value":400},"stock":20,"category":{"id":"","name":"Abarrotes"}}"""
        val request = Request.Builder().url(url).header("Authorization", "Bearer ${prefs.getServiceToken()}")
            .post(json.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().close()
    }

    @Test
    fun aTypedWordListsTheMatchingProducts() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            register("Azúcar rubia")
            register("Arroz costeño")
            val activity = Robolectric.buildActivity(SearchInventoryProductActivity::class.java,
                Intent(app, SearchInventoryProductActivity::class.java)).setup().get()
            val rows = activity.rvSearchProductAdapter.items
            idleUntil { rows.size == 2 }

            activity.binding.searchInput.setText("azucar")
            idleUntil { rows.size == 1 }
            assertEquals(listOf("Azúcar rubia"), rows.map { (it as InventoryProduct).name })
            assertTrue(shows(activity.window.decorView, "Azúcar rubia"))
            assertFalse(shows(activity.window.decorView, "Arroz costeño"))
        } finally {
            backend.stop()
        }
    }
}
