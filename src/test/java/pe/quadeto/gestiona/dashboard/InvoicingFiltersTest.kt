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
import pe.quadeto.gestiona.invoicing_new_quote.CreateInvoicingQuoteTest
import pe.quadeto.gestiona.invoicing_new_voucher.generate.IssueVoucherTest
import pe.quadeto.gestiona.invoicing_vouchers.CreditNoteIssueTest
import stubs.backend.BackOffice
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

    /**
     * A getter, so the application context is fetched on every access rather than once when the
     * test instance is built.
     */
    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // The dashboard with the stored session, the section's drawer row tapped.
    private fun openDashboard(section: DashboardInvoicingLeftIdEnum): DashboardInvoicingActivity = AppSession.invoicingDashboard(app, section)

    /**
     * The reified type lets each test name the filter activity it expects. The !! throws if the
     * filter menu item has no action view. The started Intent is returned together with the
     * activity so that returnResult can match them.
     */
    private inline fun <reified A : Activity> openFilter(dashboard: DashboardInvoicingActivity): Pair<Intent, A> =
        CalendarPick.openFilter(dashboard, dashboard.toolbar.menu.findItem(R.id.action_invoicing_filter).actionView!!)

    // Vouchers: a ticket and an invoice issued from the cart (the invoice's client as the client search finds it by its
    // RUC); the filter with invoices ticked leaves the invoice.
    @Test
    fun vouchersFilterByType() {
        val backend = AppSession.startBackend()
        // The try/finally stops the backend even when a wait or an assertion fails.
        try {
            AppSession.storeSession(app)
            // The client is recorded before issuing, so the invoice's client search by RUC finds
            // it.
            BackOffice.recordClient(backend, AppSession.EMAIL, "RUC", IssueVoucherTest.RUC, "Bodega Sol SAC")
            val ticket = IssueVoucherTest.issue(app).get("code").asString
            val invoice = IssueVoucherTest.issue(app, boxOpen = true, instalments = true).get("code").asString

            val dashboard = openDashboard(DashboardInvoicingLeftIdEnum.ID_VOUCHERS)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing)
            var list: VouchersFragment? = null
            // Rows without a voucher are dropped. The !! requires that the await below has already
            // set list.
            fun listed() = list!!.vouchersViewModel.groupByVoucherList.value.orEmpty().mapNotNull { it.voucher?.code }
            AppSession.awaitMain {
                // The fragment is looked up again on every poll, because it may not exist yet.
                list = host.childFragmentManager.primaryNavigationFragment as? VouchersFragment
                // Ready only once the first load has ended and both issued vouchers are listed.
                list != null && list!!.vouchersViewModel.isFirstLoading.value == false && listed().size == 2
            }
            // The codes are compared as sets, so row order does not matter.
            assertEquals(setOf(ticket, invoice), listed().toSet())

            // Only invoices: the type's box ticked, the filter applied.
            val (started, filter) = openFilter<VouchersFilterActivity>(dashboard)
            val types = filter.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvVoucherTypes)
            // Picks the type row whose checkbox text starts with "Factura". first throws if no row
            // matches, and the !! throws for a row that is not laid out.
            val invoiceRow = (0 until types.adapter!!.itemCount).first {
                (types.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.CheckBox>(R.id.cbType)).text.startsWith("Factura")
            }
            AppSession.click(types.findViewHolderForAdapterPosition(invoiceRow)!!.itemView.findViewById(R.id.cbType))
            AppSession.click(filter.findViewById(R.id.btnFilter))
            // The started Intent and the filter's result go back to the dashboard.
            CalendarPick.returnResult(dashboard, started, filter)

            // Passes only after a reload leaves exactly the invoice listed.
            AppSession.awaitMain { list!!.vouchersViewModel.isFirstLoading.value == false && listed() == listOf(invoice) }
            // One filter was applied, so the badge counts 1.
            assertEquals(1, dashboard.commonFilterViewModel.badgeFilterCount)
        } finally {
            backend.stop()
        }
    }

    // Credit notes: the list, empty at first; a note issued meanwhile (a voucher cancelled from its detail) is listed once today's range is applied.
    @Test
    fun creditNotesFilterByDate() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val dashboard = openDashboard(DashboardInvoicingLeftIdEnum.ID_CREDIT_NOTES)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing)
            var list: CreditNotesFragment? = null
            fun listed() = list!!.creditNoteViewModel.groupByCreditNoteList.value.orEmpty()
            AppSession.awaitMain {
                list = host.childFragmentManager.primaryNavigationFragment as? CreditNotesFragment
                // The ITEM_MESSAGE_ERROR row shows the empty first load has finished, so the note
                // created next can appear only through the filtered reload.
                list != null && listed().any { it.id == "ITEM_MESSAGE_ERROR" }
            }
            // A voucher is issued and then cancelled, which yields the credit note.
            CreditNoteIssueTest.cancel(app, IssueVoucherTest.issue(app).get("code").asString)
            // The note's code is read from the backend itself; single() throws unless exactly one
            // note exists.
            val note = AppSession.billing(app, "credit-note/paginate").getAsJsonObject("data").getAsJsonArray("list").single().asJsonObject.get("code").asString

            val (started, filter) = openFilter<ZendeRexActivity>(dashboard)
            // Today's date is picked in cbgDate's calendar before applying.
            CalendarPick.today(filter, filter.binding.cbgDate)
            AppSession.click(filter.binding.btnApplyFilter)
            CalendarPick.returnResult(dashboard, started, filter)
            AppSession.awaitMain { listed().any { it.creditNote != null } }
            // Only the new note's code may be listed.
            assertEquals(listOf(note), listed().mapNotNull { it.creditNote?.code })
        } finally {
            backend.stop()
        }
    }

    // Quotes (a priced plan's): the list, empty at first; a quote made meanwhile is listed once today's range is applied.
    @Test
    fun quotesFilterByDate() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            // The quote list is exercised under a priced plan.
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            val dashboard = openDashboard(DashboardInvoicingLeftIdEnum.ID_QUOTES)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing)
            var list: InvoicingQuotesFragment? = null
            // Only quote rows are kept; other adapter items are skipped.
            fun listed() = list!!.rvInvoicingQuoteAdapter.items.filterIsInstance<GroupByInvoicingQuote>()
            AppSession.awaitMain {
                list = host.childFragmentManager.primaryNavigationFragment as? InvoicingQuotesFragment
                // Waiting for the empty-list row ensures the quote below is created after the
                // first load.
                list != null && listed().any { it.id == "ITEM_MESSAGE_ERROR" }
            }
            // The code returned here is the one the filtered list must show.
            val quote = CreateInvoicingQuoteTest.newQuote(app)

            val (started, filter) = openFilter<InvoicingQuoteFilterActivity>(dashboard)
            CalendarPick.today(filter, filter.binding.dateInput)
            AppSession.click(filter.binding.btnApplyFilter)
            CalendarPick.returnResult(dashboard, started, filter)
            AppSession.awaitMain { listed().any { it.invoicingQuote != null } }
            // Exactly the new quote is listed after today's range is applied.
            assertEquals(listOf(quote), listed().mapNotNull { it.invoicingQuote?.code })
        } finally {
            backend.stop()
        }
    }
}
