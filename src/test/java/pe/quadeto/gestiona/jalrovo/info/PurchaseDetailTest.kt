package pe.quadeto.gestiona.jalrovo.info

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
import pe.quadeto.gestiona.jalrovo.info.detail.DetailGarvoNexFragment
import app.purchase.edit.GarvoNexEditStepTwoDialog
import app.purchase.edit.GarvoNexEditStepTwoFragment
import app.ui.click.PairItemHolder
import dt.GarvoNexEditStepOneFragment
import dt.PurchaseEditVoucherFragment
import stubs.keystore.AndroidKeyStoreStandIn

// A purchase's detail (what a row of the purchases list opens): the supplier, the voucher and the
// bought product of a purchase recorded in the ledger.
@RunWith(RobolectricTestRunner::class)
class PurchaseDetailTest {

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
        is android.widget.TextView -> view.text.toString().contains(text, ignoreCase = true)
        is android.view.ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    // What the ledger holds before the screen opens: posted to the stand-in as the app posts it.
    private fun post(path: String, json: String): String {
        val prefs = app.preferenceManager
        val url = "https://ledger.example/${prefs.getNotebookCode()}/api/v1/mobile/$path"
        val request = Request.Builder().url(url).header("Authorization", "Bearer ${prefs.getServiceToken()}")
            .post(json.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    private fun get(path: String): String {
        val prefs = app.preferenceManager
        val url = "https://ledger.example/${prefs.getNotebookCode()}/api/v1/mobile/$path"
        val request = Request.Builder().url(url).header("Authorization", "Bearer ${prefs.getServiceToken()}").build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    // A purchase stored at the stand-in (the box open first), its detail opened with its id as its list row does.
    private fun storedPurchaseDetail(purchase: String): Pair<String, GarvoNexInfoActivity> {
        post("v2/balance/open", """{"amount":{"precision":3,"value":10000}}""")
        val id = JsonParser.parseString(post("purchase/new", purchase)).asJsonObject.getAsJsonObject("data").get("id").asString
        val open = Intent(app, GarvoNexInfoActivity::class.java).putExtra("BUNDLE_PURCHASE_ID", id)
        return id to Robolectric.buildActivity(GarvoNexInfoActivity::class.java, open).setup().get()
    }

    @Test
    fun detailShowsTheRecordedPurchase() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val (_, activity) = storedPurchaseDetail("""{"voucherType":"Factura","voucherCode":"F001-123","companyName":"Distribuidora Lima",
                "companyRuc":"20123456789","purchasePay":{"wayPay":"Efectivo"},
                "purchaseProducts":[{"name":"Aceite Primor","quantity":6,"buyPrice":{"precision":3,"value":900},"salePrice":{"precision":3,"value":1100}}]}""")
            val host = AppSession.navHost(activity, R.id.nav_host_fragment_notebook_purchase_info)
            idleUntil { shows(activity.window.decorView, "Distribuidora Lima") }
            assertEquals(R.id.detailGarvoNexFragment, host.navController.currentDestination!!.id)
            assertTrue(shows(activity.window.decorView, "Distribuidora Lima"))
        } finally {
            backend.stop()
        }
    }

    // Editing a purchase from its detail: a tap on the voucher type opens step one (the voucher:
    // a new correlative), its continue opens step two (the amount), whose save stores the edit and
    // the detail shows it.
    @Test
    fun editedPurchaseIsStoredAndShown() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val (id, activity) = storedPurchaseDetail("""{"voucherType":"Factura Electrónica","voucherCode":"F001-123","emittedAt":"2026-12-01T15:00:00.000Z",
                "companyName":"Distribuidora Lima","companyRuc":"20123456789","purchasePay":{"wayPay":"Efectivo"},
                "purchaseProducts":[{"name":"Aceite Primor","quantity":6,"buyPrice":{"precision":3,"value":900},"salePrice":{"precision":3,"value":1100}}]}""")
            val host = AppSession.navHost(activity, R.id.nav_host_fragment_notebook_purchase_info)
            val detail = host.childFragmentManager.primaryNavigationFragment as DetailGarvoNexFragment
            AppSession.awaitMain { detail.binding.itemList.findViewHolderForAdapterPosition(0) is PairItemHolder }
            AppSession.click((detail.binding.itemList.findViewHolderForAdapterPosition(0) as PairItemHolder).binding.textVoucherType)

            val stepOne = host.childFragmentManager.findFragmentByTag("GarvoNexEditStepOneFragment") as GarvoNexEditStepOneFragment
            stepOne.binding.d.setText("F001-456")
            AppSession.awaitMain { stepOne.binding.b.isEnabled }
            AppSession.click(stepOne.binding.b)
            var stepTwo: GarvoNexEditStepTwoDialog? = null
            AppSession.awaitMain { stepTwo = detail.stepDialog; stepTwo?.isResumed == true }
            stepTwo!!.binding.statetwoEnclosedCbgPurchaseAmount.setText("58.00")
            AppSession.click(stepTwo!!.binding.statetwoEnclosedBtnSave)

            AppSession.awaitMain { shows(activity.window.decorView, "F001-456") }
            val stored = JsonParser.parseString(get("purchase/detail/$id")).asJsonObject.getAsJsonObject("data")
            assertEquals("F001-456", stored.get("voucherCode").asString)
            assertEquals(5800.0, stored.getAsJsonObject("amount").get("value").asDouble, 0.001)
        } finally {
            backend.stop()
        }
    }
    // Editing a purchase of another document type (a note): step one is the voucher dialog, whose
    // continue opens step two (the supplier and amount); its save stores the edit.
    @Test
    fun editedNotePurchaseIsStored() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val (id, activity) = storedPurchaseDetail("""{"voucherType":"Nota","voucherCode":"N001-12","companyName":"Distribuidora Lima",
                "companyRuc":"20123456789","purchasePay":{"wayPay":"Efectivo"},
                "purchaseProducts":[{"name":"Aceite Primor","quantity":6,"buyPrice":{"precision":3,"value":900},"salePrice":{"precision":3,"value":1100}}]}""")
            val host = AppSession.navHost(activity, R.id.nav_host_fragment_notebook_purchase_info)
            val detail = host.childFragmentManager.primaryNavigationFragment as DetailGarvoNexFragment
            AppSession.awaitMain { detail.binding.itemList.findViewHolderForAdapterPosition(0) is PairItemHolder }
            AppSession.click((detail.binding.itemList.findViewHolderForAdapterPosition(0) as PairItemHolder).binding.textVoucherType)

            val stepOne = host.childFragmentManager.findFragmentByTag("PurchaseEditVoucherFragment") as PurchaseEditVoucherFragment
            AppSession.awaitMain { stepOne.binding.btnContinue.isEnabled }
            AppSession.click(stepOne.binding.btnContinue)
            var stepTwo: GarvoNexEditStepTwoFragment? = null
            AppSession.awaitMain { stepTwo = detail.progressHandler; stepTwo?.isResumed == true && stepTwo!!.binding.submitButton.isEnabled }
            stepTwo!!.binding.purchaseAmount.setText("58.00")
            AppSession.click(stepTwo!!.binding.submitButton)

            AppSession.awaitMain { !stepTwo!!.isAdded }
            val stored = JsonParser.parseString(get("purchase/detail/$id")).asJsonObject.getAsJsonObject("data")
            assertEquals("Nota", stored.get("voucherType").asString)
            assertEquals(5800.0, stored.getAsJsonObject("amount").get("value").asDouble, 0.001)
        } finally {
            backend.stop()
        }
    }
}
