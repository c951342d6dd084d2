package pe.quadeto.gestiona.invoicing_vouchers

import android.content.Intent
import android.os.Looper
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
import pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherFragment
import stubs.keystore.AndroidKeyStoreStandIn

// A voucher's detail (VoucherInfoActivity, opened from the vouchers list with the voucher's id)
// loads that voucher from the invoicing backend.
@RunWith(RobolectricTestRunner::class)
class VoucherDetailTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun issuedVoucherOpensInItsDetail() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            billing("POST", "balance/book/open", """{"amount":50}""")
            val issued = billing("POST", "voucher/register", """{"type":"Boleta Electrónica","paymentMethod":"CONTADO",
                "client":{"name":"Ana Quispe"},"products":[{"name":"Arroz 1 kg","quantity":2,"salePrice":4.5}]}""")
                .getAsJsonObject("data")
            val id = issued.get("id").asString
            val code = issued.get("code").asString

            // The detail opened as a tap on the vouchers list opens it (UiActionLambda 28).
            val next = Intent(app, VoucherInfoActivity::class.java).putExtra("BUNDLE_VOUCHER_ID", id)
            val info = Robolectric.buildActivity(VoucherInfoActivity::class.java, next).setup().get()
            val infoHost = AppSession.navHost(info, R.id.nav_host_fragment_voucher_info)
            val detail = await("voucher detail") { infoHost.childFragmentManager.primaryNavigationFragment as? DetailVoucherFragment }
            val shown = await("voucher loaded") { detail.viewModel.voucher.value }
            assertEquals(code, shown.code)
            assertEquals("Ana Quispe", shown.client?.name)
        } finally {
            backend.stop()
        }
    }

    // A call to the invoicing backend stand-in with the stored session's token.
    private fun billing(method: String, path: String, body: String?): JsonObject {
        val session = app.preferenceManager
        val request = Request.Builder().url("https://billing.example/${session.invoiceCode}/api/v1/mobile/$path")
            .header("Authorization", "Bearer ${session.serviceToken}")
            .method(method, body?.toRequestBody("application/json".toMediaType()))
            .build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    // Waits (the app's calls run on its IO threads) until [value] gives a result.
    private fun <T> await(what: String, value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no $what")
    }
}
