package pe.quadeto.gestiona.invoicing_reports

import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.AppSession.awaitMain
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardInvoicingLeftIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.InvoicingDocumentReport
import app.creditnote.reports.CreditNoteReportFragment
import brarara.InvoicingDocumentReportFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.IssueVoucherTest
import pe.quadeto.gestiona.invoicing_vouchers.CreditNoteIssueTest
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// The reports screen (the drawer's REPORTS entry, a priced plan's feature): the vouchers issued are listed on its
// first page, the credit notes on them on its second tab's page.
@RunWith(RobolectricTestRunner::class)
class InvoicingReportsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun vouchersAndCreditNotesAreReported() {
        val backend = AppSession.startBackend()
        try {
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.storeSession(app)
            // A voucher issued from the cart, cancelled from its detail.
            val code = IssueVoucherTest.issue(app).get("code").asString
            CreditNoteIssueTest.cancel(app, code)
            // Robolectric's spinner otherwise calls its listener at once on setSelection, which a device does not (the
            // reports screen then refreshes a page before its pager holds one).
            System.setProperty("robolectric.useRealSpinnerSelection", "true")
            val dashboard = AppSession.invoicingDashboard(app, DashboardInvoicingLeftIdEnum.ID_REPORTS)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing)
            awaitMain { host.childFragmentManager.primaryNavigationFragment is BraraRaFragment }
            val reports = host.childFragmentManager.primaryNavigationFragment as BraraRaFragment
            fun <T : Fragment> page(type: Class<T>): T? = reports.childFragmentManager.fragments.filterIsInstance(type).singleOrNull()?.takeIf { it.isResumed }
            awaitMain { page(InvoicingDocumentReportFragment::class.java)?.rvInvoicingDocumentReportAdapter?.items?.isNotEmpty() == true }
            val shown = page(InvoicingDocumentReportFragment::class.java)!!.rvInvoicingDocumentReportAdapter.items.single() as InvoicingDocumentReport
            assertEquals(code, shown.code)
            AppSession.click(reports.binding.tabLayout.getTabAt(1)!!.view)
            awaitMain { page(CreditNoteReportFragment::class.java)?.rvCreditNoteReportAdapter?.reports?.isNotEmpty() == true }
            assertEquals(1, page(CreditNoteReportFragment::class.java)!!.rvCreditNoteReportAdapter.reports.size)
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
            backend.stop()
        }
    }
}
