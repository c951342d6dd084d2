package pe.quadeto.gestiona.dashboard

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardInvoicingLeftIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.GroupByInvoicingQuote
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.invoicing_credits.CreditNotesFragment
import pe.quadeto.gestiona.invoicing_credits.filter.ZendeRexActivity
import pe.quadeto.gestiona.invoicing_quotes.InvoicingQuotesFragment
import pe.quadeto.gestiona.invoicing_quotes.filter.InvoicingQuoteFilterActivity
import pe.quadeto.gestiona.invoicing_vouchers.VouchersFragment
import pe.quadeto.gestiona.invoicing_vouchers.filter.VouchersFilterActivity
import stubs.keystore.AndroidKeyStoreStandIn

// The invoicing lists' filters: the dashboard's filter icon opens the section's filter screen with the
// list's filter; what is chosen there comes back to the dashboard, which hands it to the list, and the
// list asks the backend again with it.
@RunWith(RobolectricTestRunner::class)
class InvoicingFiltersTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // The dashboard with the stored session, the section's drawer row tapped.
    private fun openDashboard(section: DashboardInvoicingLeftIdEnum): DashboardInvoicingActivity = AppSession.invoicingDashboard(app, section)

    private inline fun <reified A : Activity> openFilter(dashboard: DashboardInvoicingActivity): Pair<Intent, A> =
        CalendarPick.openFilter(dashboard, dashboard.toolbar.menu.findItem(R.id.action_invoicing_filter).actionView!!)


    @Test
    fun vouchersFilterByType() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            AppSession.invoicingPost(app, "balance/book/open", """{"amount":5000}""")
            val ticket = AppSession.invoicingPost(app, "voucher/register", """{"type":"Boleta Electrónica","paymentMethod":"CONTADO",
                "client":{"name":"Ana Quispe"},"products":[{"name":"Arroz 1 kg","quantity":2,"salePrice":450}]}""")
                .getJSONObject("data").getString("code")
            val invoice = AppSession.invoicingPost(app, "voucher/register", """{"type":"Factura Electrónica","paymentMethod":"CONTADO",
                "client":{"name":"Bodega Sol SAC","documentType":"RUC","documentNumber":"20123456789"},
                "products":[{"name":"Azúcar 1 kg","quantity":1,"salePrice":500}]}""")
                .getJSONObject("data").getString("code")

            val dashboard = openDashboard(DashboardInvoicingLeftIdEnum.ID_VOUCHERS)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing)
            var list: VouchersFragment? = null
            fun listed() = list!!.vouchersViewModel.groupByVoucherList.value.orEmpty().mapNotNull { it.voucher?.code }
            AppSession.awaitMain {
                list = host.childFragmentManager.primaryNavigationFragment as? VouchersFragment
                list != null && list!!.vouchersViewModel.isFirstLoading.value == false && listed().size == 2
            }
            assertEquals(setOf(ticket, invoice), listed().toSet())

            // Only invoices: the type's box ticked, the filter applied.
            val (started, filter) = openFilter<VouchersFilterActivity>(dashboard)
            val types = filter.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvVoucherTypes)
            val invoiceRow = (0 until types.adapter!!.itemCount).first {
                (types.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.CheckBox>(R.id.cbType)).text.startsWith("Factura")
            }
            AppSession.click(types.findViewHolderForAdapterPosition(invoiceRow)!!.itemView.findViewById(R.id.cbType))
            AppSession.click(filter.findViewById(R.id.btnFilter))
            CalendarPick.returnResult(dashboard, started, filter)

            AppSession.awaitMain { list!!.vouchersViewModel.isFirstLoading.value == false && listed() == listOf(invoice) }
            assertEquals(1, dashboard.commonFilterViewModel.badgeFilterCount)
        } finally {
            backend.stop()
        }
    }

    // Credit notes: the list, empty at first; a note issued meanwhile is listed once today's range is applied.
    @Test
    fun creditNotesFilterByDate() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            AppSession.invoicingPost(app, "balance/book/open", """{"amount":5000}""")
            val dashboard = openDashboard(DashboardInvoicingLeftIdEnum.ID_CREDIT_NOTES)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing)
            var list: CreditNotesFragment? = null
            fun listed() = list!!.creditNoteViewModel.groupByCreditNoteList.value.orEmpty()
            AppSession.awaitMain {
                list = host.childFragmentManager.primaryNavigationFragment as? CreditNotesFragment
                list != null && listed().any { it.id == "ITEM_MESSAGE_ERROR" }
            }
            val voucher = AppSession.invoicingPost(app, "voucher/register", """{"type":"Boleta Electrónica","paymentMethod":"CONTADO",
                "client":{"name":"Ana Quispe"},"products":[{"name":"Arroz 1 kg","quantity":2,"salePrice":450}]}""").getJSONObject("data").getString("id")
            val note = AppSession.invoicingPost(app, "credit-note/new", """{"type":"Anulación de la operación","voucher":{"id":"$voucher"}}""")
                .getJSONObject("data").getString("code")

            val (started, filter) = openFilter<ZendeRexActivity>(dashboard)
            CalendarPick.today(filter, filter.binding.cbgDate)
            AppSession.click(filter.binding.btnApplyFilter)
            CalendarPick.returnResult(dashboard, started, filter)
            AppSession.awaitMain { listed().any { it.creditNote != null } }
            assertEquals(listOf(note), listed().mapNotNull { it.creditNote?.code })
        } finally {
            backend.stop()
        }
    }

    // Quotes: the list, empty at first; a quote made meanwhile is listed once today's range is applied.
    @Test
    fun quotesFilterByDate() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val dashboard = openDashboard(DashboardInvoicingLeftIdEnum.ID_QUOTES)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing)
            var list: InvoicingQuotesFragment? = null
            fun listed() = list!!.rvInvoicingQuoteAdapter.items.filterIsInstance<GroupByInvoicingQuote>()
            AppSession.awaitMain {
                list = host.childFragmentManager.primaryNavigationFragment as? InvoicingQuotesFragment
                list != null && listed().any { it.id == "ITEM_MESSAGE_ERROR" }
            }
            val quote = AppSession.invoicingPost(app, "quotation/new", """{"documentType":"RUC","documentNumber":"20123456789","requestName":"Bodega Los Andes SAC",
                "offerValidity":"7","typeOfPay":"Contado","products":[{"name":"Gaseosa 500 ml","quantity":1,"salePrice":500,"tax":"GRAVADO"}]}""")
                .getJSONObject("data").getString("code")

            val (started, filter) = openFilter<InvoicingQuoteFilterActivity>(dashboard)
            CalendarPick.today(filter, filter.binding.dateInput)
            AppSession.click(filter.binding.btnApplyFilter)
            CalendarPick.returnResult(dashboard, started, filter)
            AppSession.awaitMain { listed().any { it.invoicingQuote != null } }
            assertEquals(listOf(quote), listed().mapNotNull { it.invoicingQuote?.code })
        } finally {
            backend.stop()
        }
    }
}
