package pe.quadeto.gestiona.invoicing_credits

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import java.time.Duration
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
import pe.quadeto.gestiona.common.DashboardInvoicingLeftIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_credits.info.ZenlaViaActivity
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteFragment
import stubs.keystore.AndroidKeyStoreStandIn

// The credit notes list (the invoicing dashboard's drawer row of the credit notes) shows the notes the invoicing
// backend holds; a tap on a note's row opens its detail (ZenlaViaActivity), which loads it.
@RunWith(RobolectricTestRunner::class)
class CreditNotesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun issuedNoteIsListedAndOpensInItsDetail() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            billing("POST", "balance/book/open", """{"amount":5000}""")
            val voucherId = billing("POST", "voucher/register", """{"type":"Boleta Electrónica","paymentMethod":"CONTADO",
                "client":{"name":"Ana Quispe"},"products":[{"name":"Arroz 1 kg","quantity":2,"salePrice":450}]}""")
                .getAsJsonObject("data").get("id").asString
            val note = billing("POST", "credit-note/new", """{"type":"Anulación de la operación","voucher":{"id":"$voucherId"}}""")
                .getAsJsonObject("data")

            val dashboard = AppSession.invoicingDashboard(app, DashboardInvoicingLeftIdEnum.ID_CREDIT_NOTES)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing)
            val list = await("credit notes list") { host.childFragmentManager.primaryNavigationFragment as? CreditNotesFragment }
            val listed = await("note listed", { with(list.creditNoteViewModel) { listOf(groupByCreditNoteList.value, onTotalErrorMessage.value, isFirstLoading.value) } }) {
                list.creditNoteViewModel.groupByCreditNoteList.value?.mapNotNull { it.creditNote }?.takeIf { it.isNotEmpty() }
            }
            assertEquals(listOf(note.get("code").asString), listed.map { it.code })

            AppSession.tapEntry(list.binding.recyclerView, listed[0].code!!)
            val next = await("detail opened") { shadowOf(app).nextStartedActivity }
            assertEquals(ZenlaViaActivity::class.java.name, next.component!!.className)
            val info = Robolectric.buildActivity(ZenlaViaActivity::class.java, next).setup().get()
            val infoHost = AppSession.navHost(info, R.id.nav_host_fragment_credit_note_info)
            val detail = await("note detail") { infoHost.childFragmentManager.primaryNavigationFragment as? DetailCreditNoteFragment }
            assertEquals(note.get("code").asString, await("note loaded") { detail.viewModel.creditNote.value }.code)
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

    // Waits (the app's calls run on its IO threads, its delays on the main clock) until [value] gives a result.
    private fun <T> await(what: String, state: () -> Any? = { null }, value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no $what: ${state()}")
    }
}
