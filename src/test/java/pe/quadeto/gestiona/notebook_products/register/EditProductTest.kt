package pe.quadeto.gestiona.notebook_products.register

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_products.register.stepOne.StepOneRegisterProductFragment
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductFragment
import pe.quadeto.gestiona.notebook_products.register.stepTwo.StepTwoRegisterProductFragment
import stubs.keystore.AndroidKeyStoreStandIn

// Editing a product (the product summary's edit opens the register screen with its id): the form
// loads the stored product, and a new sale price goes through the three steps to the stand-in.
@RunWith(RobolectricTestRunner::class)
class EditProductTest {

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

    // The screens' clicks drop a second tap within 2 s of device uptime (SafeClickListener).
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The ledger, asked directly as the app asks it.
    private fun send(method: String, path: String, json: String?): JsonObject {
        val prefs = app.preferenceManager
        val url = "https://ledger.example/${prefs.getNotebookCode()}/api/v1/mobile/$path"
        val request = Request.Builder().url(url).header("Authorization", "Bearer ${prefs.getServiceToken()}")
            .method(method, json?.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data") }
    }

    @Test
    fun newSalePriceIsStored() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val id = send("POST", "inventory-product/register", """{"name":"Fideos Don Vittorio","brand":{"id":"","name":"Don Vittorio"},
                "unit":{"id":"1","name":"Unidad"},"category":{"id":"","name":"Abarrotes"},"salePrice":{"precision":3,"value":300},"stock":10}""")
                .get("id").asString

            val open = Intent(app, RegisterProductActivity::class.java).putExtra("BUNDLE_INVENTORY_PRODUCT_ID", id)
            val activity = Robolectric.buildActivity(RegisterProductActivity::class.java, open).setup().get()
            val host = AppSession.navHost(activity, R.id.nav_host_fragment_register_product)
            val stepOne = host.childFragmentManager.primaryNavigationFragment as StepOneRegisterProductFragment
            idleUntil { stepOne.binding!!.txtProductName.text.toString() == "Fideos Don Vittorio" }
            assertEquals("Fideos Don Vittorio", stepOne.binding!!.txtProductName.text.toString())
            tap(stepOne.binding!!.btnProductData)
            idleUntil { host.childFragmentManager.primaryNavigationFragment is StepTwoRegisterProductFragment }
            val stepTwo = host.childFragmentManager.primaryNavigationFragment as StepTwoRegisterProductFragment
            stepTwo.binding.etSalePrice.setText("3.50")
            stepTwo.binding.etStock.setText("10")
            tap(stepTwo.binding.actionNext)
            idleUntil { host.childFragmentManager.primaryNavigationFragment is StepThreeRegisterProductFragment }
            val stepThree = host.childFragmentManager.primaryNavigationFragment as StepThreeRegisterProductFragment
            stepThree.binding.d.setText("1")
            tap(stepThree.binding.j)
            idleUntil { activity.isFinishing }

            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            val stored = send("GET", "inventory-product/detail/$id", null)
            assertEquals("Fideos Don Vittorio", stored.get("name").asString)
            assertEquals(350.0, stored.getAsJsonObject("salePrice").get("value").asDouble, 0.0)
        } finally {
            backend.stop()
        }
    }
}
