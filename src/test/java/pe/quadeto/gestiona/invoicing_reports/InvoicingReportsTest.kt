package pe.quadeto.gestiona.invoicing_reports

import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.AppSession.awaitMain
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardInvoicingLeftIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.InvoicingDocumentReport
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import app.creditnote.reports.CreditNoteReportFragment
import brarara.InvoicingDocumentReportFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.IssueVoucherTest
import pe.quadeto.gestiona.invoicing_vouchers.CreditNoteIssueTest
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// The reports screen (the drawer's REPORTS entry, a priced plan's feature): the vouchers issued are listed on its
// first page, the credit notes on them on its second tab's page; each page's toolbar downloads (sheet, TXT).
@RunWith(RobolectricTestRunner::class)
class InvoicingReportsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // The reports screen from the drawer's REPORTS entry, on a priced plan, with a voucher issued from the cart and
    // cancelled from its detail: the screen, its voucher page once it lists that voucher, and the voucher's code.
    private fun openReports(): Triple<BraraRaFragment, InvoicingDocumentReportFragment, String> {
        BackOffice.recordPaidPlan(AppSession.backend, AppSession.EMAIL, "Plan Básico", "Mensual")
        AppSession.storeSession(app)
        val code = IssueVoucherTest.issue(app).get("code").asString
        CreditNoteIssueTest.cancel(app, code)
        val dashboard = AppSession.invoicingDashboard(app, DashboardInvoicingLeftIdEnum.ID_REPORTS)
        val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing)
        awaitMain { host.childFragmentManager.primaryNavigationFragment is BraraRaFragment }
        val reports = host.childFragmentManager.primaryNavigationFragment as BraraRaFragment
        awaitMain { page(reports, InvoicingDocumentReportFragment::class.java)?.rvInvoicingDocumentReportAdapter?.items?.isNotEmpty() == true }
        return Triple(reports, page(reports, InvoicingDocumentReportFragment::class.java)!!, code)
    }

    private fun <T : Fragment> page(reports: BraraRaFragment, type: Class<T>): T? =
        reports.childFragmentManager.fragments.filterIsInstance(type).singleOrNull()?.takeIf { it.isResumed }

    // The credit-notes tab, once its page lists the credit note.
    private fun creditNotes(reports: BraraRaFragment): CreditNoteReportFragment {
        AppSession.click(reports.binding.tabLayout.getTabAt(1)!!.view)
        awaitMain { page(reports, CreditNoteReportFragment::class.java)?.rvCreditNoteReportAdapter?.reports?.isNotEmpty() == true }
        return page(reports, CreditNoteReportFragment::class.java)!!
    }

    // The dashboard's toolbar entry, shown on the reports screen, tapped (its download permissions granted).
    private fun tapToolbar(reports: BraraRaFragment, id: Int) {
        val dashboard = reports.requireActivity() as DashboardInvoicingActivity
        shadowOf(app).grantPermissions(*dashboard.downloadPermissions)
        assertTrue(dashboard.toolbar.menu.findItem(id).isVisible)
        AppSession.tapMenu(dashboard.toolbar, id)
    }

    // Robolectric's spinner otherwise calls its listener at once on setSelection, which a device does not (the reports
    // screen then refreshes a page before its pager holds one).
    private fun reportsRoad(road: () -> Unit) {
        AppSession.startBackend()
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            road()
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
            AppSession.backend.stop()
        }
    }

    @Test
    fun vouchersAndCreditNotesAreReported() = reportsRoad {
        val (reports, vouchers, code) = openReports()
        assertEquals(code, (vouchers.rvInvoicingDocumentReportAdapter.items.single() as InvoicingDocumentReport).code)
        assertEquals(1, creditNotes(reports).rvCreditNoteReportAdapter.reports.size)
    }

    // The vouchers page's toolbar downloads: the sheet, which holds the voucher, a second time (the first cleared
    // the page's loading flag), then the TXT of the page's days, which holds it too, each handed to the download manager.
    @Test
    fun vouchersPageDownloadsTheSheetAndTheTxt() = reportsRoad {
        val (reports, vouchers, code) = openReports()
        val archive: suspend (Long) -> Archive? = { vouchers.getViewModel().getArchiveByIdAndClassNameUseCase.getArchiveByIdAndClassName(it, "InvoicingDocumentReportFragment") }
        tapToolbar(reports, R.id.action_invoicing_download_excel)
        val (_, sheet, file) = AppSession.awaitDownload(app, 1, archive)
        assertTrue(sheet.title.toString().endsWith(".csv"))
        assertTrue(String(file, Charsets.UTF_8).contains(code))
        tapToolbar(reports, R.id.action_invoicing_download_excel)
        AppSession.awaitDownload(app, 2, archive)
        tapToolbar(reports, R.id.action_invoicing_download_txt)
        val (_, txt, lines) = AppSession.awaitDownload(app, 3, archive)
        assertTrue(txt.title.toString().endsWith(".txt") && String(lines, Charsets.UTF_8).contains(code))
    }

    // The credit-notes page's toolbar downloads: its sheet, which holds the credit note, and the TXT.
    @Test
    fun creditNotesPageDownloadsTheSheetAndTheTxt() = reportsRoad {
        val (reports, _, code) = openReports()
        val notes = creditNotes(reports)
        val archive: suspend (Long) -> Archive? = { notes.viewModel.getArchiveByIdAndClassNameUseCase.getArchiveByIdAndClassName(it, "CreditNoteReportFragment") }
        tapToolbar(reports, R.id.action_invoicing_download_excel)
        val (_, sheet, file) = AppSession.awaitDownload(app, 1, archive)
        assertTrue(sheet.title.toString().endsWith(".csv"))
        assertTrue(String(file, Charsets.UTF_8).contains(code))
        tapToolbar(reports, R.id.action_invoicing_download_txt)
        assertTrue(AppSession.awaitDownload(app, 2, archive).second.title.toString().endsWith(".txt"))
    }
}
