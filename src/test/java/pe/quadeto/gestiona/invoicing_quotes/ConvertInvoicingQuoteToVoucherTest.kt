package pe.quadeto.gestiona.invoicing_quotes

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.AppSession.awaitMain
import pe.quadeto.gestiona.AppSession.click
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_new_quote.CreateInvoicingQuoteTest
import pe.quadeto.gestiona.invoicing_new_voucher.generate.IssueVoucherTest
import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherFragment
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// Converting a quote to a voucher from its detail: the detail's convert makes a voucher cart of the
// quote, the convert screen lists it and goes on only with the cash box open (closed, it asks to open
// it), then opens the new voucher on that cart; the voucher issued there is linked to the quote.
@RunWith(RobolectricTestRunner::class)
class ConvertInvoicingQuoteToVoucherTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        // The quote [code] converted as a user converts it: its detail (its row in the quotes list), convert; the
        // convert screen lists the quote's line, and with the day's box closed its convert starts nothing but asks to
        // open the box; open, convert opens the new voucher on the quote's cart, whose steps issue it. The quote's id.
        // Called with the app opened first (AppSession.launch): its splash saves the store's use of electronic
        // receipts from the profile, without which the detail's convert offers no conversion.
        fun convert(app: GestionaApplication, code: String): String {
            val (info, detail) = CreateInvoicingQuoteTest.openDetail(app, code)
            val host = AppSession.navHost(info, R.id.nav_host_fragment_quote_info)
            click(detail.binding.btnPrimary)
            awaitMain { (host.childFragmentManager.primaryNavigationFragment as? ConvertInvoicingQuoteToVoucherFragment)?.rvOrderProductCartV1Adapter?.getItems()?.isNotEmpty() == true }
            val convert = host.childFragmentManager.primaryNavigationFragment as ConvertInvoicingQuoteToVoucherFragment
            assertEquals(1.0, convert.rvOrderProductCartV1Adapter.getItems().single().quantity!!, 0.0)
            IssueVoucherTest.openBox(convert, convert.binding.btnConvert)
            assertEquals(null, shadowOf(info).peekNextStartedActivityForResult())

            click(convert.binding.btnConvert)
            awaitMain { shadowOf(info).peekNextStartedActivityForResult() != null }
            val (activity, summary) = IssueVoucherTest.toSummary(shadowOf(info).nextStartedActivityForResult.intent, "100")
            click(summary.binding.confirmButton)
            awaitMain { activity.isFinishing }
            return detail.viewModel.invoicingQuote.value!!.id
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // What the invoicing stand-in keeps.
    private fun billing(path: String) = AppSession.billing(app, path).getAsJsonObject("data")

    @Test
    fun quoteConvertedFromItsDetailBecomesALinkedVoucher() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.launch(app)
            val quoteId = convert(app, CreateInvoicingQuoteTest.newQuote(app))

            val voucher = billing("voucher/paginacion?page=1&perPage=10").getAsJsonArray("list").single().asJsonObject
            assertEquals(voucher.get("code"), billing("quotation/detail/$quoteId").getAsJsonObject("voucher").get("code"))
        } finally {
            backend.stop()
        }
    }
}
