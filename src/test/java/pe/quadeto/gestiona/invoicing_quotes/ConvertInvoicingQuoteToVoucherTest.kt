package pe.quadeto.gestiona.invoicing_quotes

import androidx.test.core.app.ApplicationProvider
import app.invoicing.newvoucher.InvoicingIds
import app.invoicing.resources.InvoicingOpenBoxDialogFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.AppSession.awaitMain
import pe.quadeto.gestiona.AppSession.click
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.invoicing_new_quote.CreateInvoicingQuoteTest
import pe.quadeto.gestiona.invoicing_new_voucher.generate.NewVoucherActivity
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct.InvoicingDirectFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeFragment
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
            // As the log-in stores it from the store's invoicing settings.
            app.preferenceManager.saveUseElectronicReceipt(true)

            // A quote made from the cart; its detail (its row in the quotes list): convert.
            val (info, detail) = CreateInvoicingQuoteTest.openDetail(app, CreateInvoicingQuoteTest.newQuote(app))
            val quoteId = detail.viewModel.invoicingQuote.value!!.id
            val host = AppSession.navHost(info, R.id.nav_host_fragment_quote_info)
            click(detail.binding.btnPrimary)

            // The convert screen lists the quote's line; with the day's box closed, convert asks to open it.
            awaitMain { (host.childFragmentManager.primaryNavigationFragment as? ConvertInvoicingQuoteToVoucherFragment)?.rvOrderProductCartV1Adapter?.getItems()?.isNotEmpty() == true }
            val convert = host.childFragmentManager.primaryNavigationFragment as ConvertInvoicingQuoteToVoucherFragment
            assertEquals(1.0, convert.rvOrderProductCartV1Adapter.getItems().single().quantity!!, 0.0)
            click(convert.binding.btnConvert)
            awaitMain { convert.parentFragmentManager.findFragmentByTag(InvoicingOpenBoxDialogFragment::class.simpleName) != null }
            val box = convert.parentFragmentManager.findFragmentByTag(InvoicingOpenBoxDialogFragment::class.simpleName) as InvoicingOpenBoxDialogFragment
            assertEquals(null, shadowOf(info).peekNextStartedActivityForResult())
            box.binding.cbgAmount.setText("100")
            click(box.binding.btnOpenBox)
            awaitMain { !box.isAdded }

            // Open: convert opens the new voucher on the quote's cart; its steps issue the voucher.
            click(convert.binding.btnConvert)
            awaitMain { shadowOf(info).peekNextStartedActivityForResult() != null }
            val activity = Robolectric.buildActivity(NewVoucherActivity::class.java, shadowOf(info).nextStartedActivityForResult.intent).setup().get()
            val steps = AppSession.navHost(activity, InvoicingIds.nav_host_fragment_invoicing_create_new_voucher)
            fun <T> screen(type: Class<T>): T {
                awaitMain { type.isInstance(steps.childFragmentManager.primaryNavigationFragment) }
                return type.cast(steps.childFragmentManager.primaryNavigationFragment)
            }
            val type = screen(VoucherTypeFragment::class.java)
            awaitMain { type.binding.btnCompleteOperation.isEnabled }
            click(type.binding.btnCompleteOperation)
            val direct = screen(InvoicingDirectFragment::class.java)
            awaitMain { direct.binding.cwpWayPay.findViewById<ComponentBoxGeneric>(R.id.cbgPayWith) != null }
            direct.binding.cwpWayPay.findViewById<ComponentBoxGeneric>(R.id.cbgPayWith).setText("100")
            awaitMain { direct.binding.payButton.isEnabled }
            click(direct.binding.payButton)
            val summary = screen(SummaryVoucherFragment::class.java)
            awaitMain { summary.viewModel.dbListSummary.value != null && summary.viewModel.isLoading.value == false }
            click(summary.binding.confirmButton)
            awaitMain { activity.isFinishing }

            val voucher = billing("voucher/paginacion?page=1&perPage=10").getAsJsonArray("list").single().asJsonObject
            assertEquals(voucher.get("code"), billing("quotation/detail/$quoteId").getAsJsonObject("voucher").get("code"))
        } finally {
            backend.stop()
        }
    }
}
