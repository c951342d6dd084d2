package pe.quadeto.gestiona.invoicing_quotes.info

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import options.InvoicingQuoteOptionDialogFragment
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.AppSession.awaitMain
import pe.quadeto.gestiona.AppSession.click
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_new_quote.quote.TalmeVexActivity
import pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaFragment
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneFragment
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoFragment
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteFragment
import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteFragment
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// Editing an invoicing quote from its detail: the options' edit makes an edit cart of the quote, the
// edit screen changes a line's quantity and goes on (box open) to the quote screen's steps, whose
// save sends the edit; the backend keeps the edited quote under the same code.
@RunWith(RobolectricTestRunner::class)
class EditInvoicingQuoteTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // A call to the invoicing backend stand-in with the stored session's token.
    private fun billing(method: String, path: String, body: String?): JSONObject {
        val request = Request.Builder()
            .url("https://billing.example/${app.preferenceManager.invoiceCode}/api/v1/mobile/$path")
            .header("Authorization", "Bearer ${app.preferenceManager.serviceToken}")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONObject("data") }
    }

    @Test
    fun quoteEditedFromItsDetailIsStoredWithTheNewQuantity() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            billing("POST", "balance/book/open", """{"amount":10000}""")
            val quote = billing("POST", "quotation/new", """{"documentType":"DNI","documentNumber":"45678912",
                "requestName":"Rosa Quispe","phone":"987654321","observations":"","offerValidity":"15","typeOfPay":"Contado",
                "deliveryTime":"1","products":[{"name":"Servicio de instalación","quantity":2,"salePrice":5000,"tax":"GRAVADO"}]}""")

            // The detail (as a quotes-list row opens it): options, edit.
            val info = Robolectric.buildActivity(InvoicingQuoteInfoActivity::class.java,
                Intent(app, InvoicingQuoteInfoActivity::class.java).putExtra("BUNDLE_QUOTE_ID", quote.getString("id"))).setup().get()
            val host = AppSession.navHost(info, R.id.nav_host_fragment_quote_info)
            awaitMain { (host.childFragmentManager.primaryNavigationFragment as? DetailInvoicingQuoteFragment)?.viewModel?.invoicingQuote?.value != null }
            val detail = host.childFragmentManager.primaryNavigationFragment as DetailInvoicingQuoteFragment
            click(detail.binding.tvScreenName)
            val options = host.childFragmentManager.findFragmentByTag(InvoicingQuoteOptionDialogFragment::class.java.simpleName) as InvoicingQuoteOptionDialogFragment
            assertEquals(View.VISIBLE, options.binding.clEdit.visibility)
            click(options.binding.clEdit)

            // The edit screen lists the quote's line; one more unit, then go on.
            awaitMain { (host.childFragmentManager.primaryNavigationFragment as? EditInvoicingQuoteFragment)?.binding?.rvProducts?.findViewHolderForAdapterPosition(0) != null }
            val edit = host.childFragmentManager.primaryNavigationFragment as EditInvoicingQuoteFragment
            click(edit.binding.rvProducts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btnPlus))
            awaitMain { edit.cartAdapter.getItems().singleOrNull()?.quantity == 3.0 }
            click(edit.binding.btnContinue)
            awaitMain { shadowOf(info).peekNextStartedActivityForResult() != null }
            val toQuote = shadowOf(info).nextStartedActivityForResult.intent
            assertEquals(TalmeVexActivity::class.java.name, toQuote.component!!.className)

            // The quote screen's steps keep the client and conditions; save sends the edit.
            val steps = AppSession.navHost(Robolectric.buildActivity(TalmeVexActivity::class.java, toQuote).setup().get(), R.id.nav_host_fragment_invoicing_create_new_quote)
            awaitMain { (steps.childFragmentManager.primaryNavigationFragment as? InvoicingQuoteStepOneFragment)?.binding?.boxDocumentNumber?.edtBox?.text?.toString() == "45678912" }
            click((steps.childFragmentManager.primaryNavigationFragment as InvoicingQuoteStepOneFragment).binding.btnContinue)
            awaitMain { (steps.childFragmentManager.primaryNavigationFragment as? InvoicingQuoteStepTwoFragment)?.binding?.boxGeneric?.edtBox?.text?.toString() == "15" }
            click((steps.childFragmentManager.primaryNavigationFragment as InvoicingQuoteStepTwoFragment).binding.saveButton)
            awaitMain { steps.childFragmentManager.primaryNavigationFragment is MeltaViaFragment }

            val stored = billing("GET", "quotation/detail/${quote.getString("id")}", null)
            assertEquals(quote.getString("code"), stored.getString("code"))
            assertEquals("Rosa Quispe", stored.getString("requestName"))
            assertEquals(3.0, stored.getJSONArray("products").getJSONObject(0).getDouble("quantity"), 0.0)
        } finally {
            backend.stop()
        }
    }

    // A quote already billed in a voucher is not offered for edit (the options dialog's rule).
    @Test
    fun billedQuoteOffersNoEdit() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            billing("POST", "balance/book/open", """{"amount":10000}""")
            val quote = billing("POST", "quotation/new", """{"documentType":"DNI","documentNumber":"45678912",
                "requestName":"Rosa Quispe","products":[{"name":"Servicio de instalación","quantity":2,"salePrice":5000,"tax":"GRAVADO"}]}""")
            billing("POST", "voucher/register", """{"type":"BOLETA","quotation":{"id":"${quote.getString("id")}"},
                "client":{"documentType":"DNI","documentNumber":"45678912","name":"Rosa Quispe"},
                "products":[{"name":"Servicio de instalación","quantity":2,"salePrice":5000,"tax":"GRAVADO"}]}""")

            val info = Robolectric.buildActivity(InvoicingQuoteInfoActivity::class.java,
                Intent(app, InvoicingQuoteInfoActivity::class.java).putExtra("BUNDLE_QUOTE_ID", quote.getString("id"))).setup().get()
            val host = AppSession.navHost(info, R.id.nav_host_fragment_quote_info)
            awaitMain { (host.childFragmentManager.primaryNavigationFragment as? DetailInvoicingQuoteFragment)?.viewModel?.invoicingQuote?.value != null }
            val detail = host.childFragmentManager.primaryNavigationFragment as DetailInvoicingQuoteFragment
            click(detail.binding.tvScreenName)
            val options = host.childFragmentManager.findFragmentByTag(InvoicingQuoteOptionDialogFragment::class.java.simpleName) as InvoicingQuoteOptionDialogFragment
            assertEquals(View.GONE, options.binding.clEdit.visibility)
        } finally {
            backend.stop()
        }
    }
}
