package pe.quadeto.gestiona.notebook_reports

import android.app.DownloadManager
import androidx.test.core.app.ApplicationProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardNotebookLeftIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.NotebookDocumentReport
import pe.quadeto.gestiona.dashboard.CalendarPick
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import pe.quadeto.gestiona.notebook_new_register.generate.RegisterSaleTest
import pe.quadeto.gestiona.notebook_reports.filter.NotebookDocumentReportFilterActivity
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// The notebook's reports, opened from the drawer's REPORTS entry (a priced plan's feature): a register of the
// period is listed with its code and total; the toolbar's filter and download.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NotebookDocumentReportsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // A register of the period (a priced plan's feature), made through the sale's screens; its code.
    private fun sale(backend: stubs.backend.Backend): String {
        BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
        AppSession.storeSession(app)
        return RegisterSaleTest.register(app).registerCode
    }

    // The reports screen, opened from the drawer's REPORTS entry, its first page listed.
    private fun openReports(): Pair<DashboardNotebookActivity, NotebookDocumentReportsFragment> {
        val dashboard = AppSession.notebookDashboard(app, DashboardNotebookLeftIdEnum.ID_REPORTS)
        val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
        AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment is NotebookDocumentReportsFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as NotebookDocumentReportsFragment
        AppSession.awaitMain { screen.rvNotebookDocumentReportAdapter.items.any { it is NotebookDocumentReport } }
        return dashboard to screen
    }

    @Test
    fun registerOfThePeriodIsReported() {
        val backend = AppSession.startBackend()
        try {
            val code = sale(backend)
            val (_, screen) = openReports()
            val shown = screen.rvNotebookDocumentReportAdapter.items.filterIsInstance<NotebookDocumentReport>().single()
            assertEquals(code, shown.code)
            assertEquals(250.0, shown.total!!.value, 0.001)
        } finally {
            backend.stop()
        }
    }

    // The toolbar's filter: today picked in the filter screen's calendar lists that day's report, whose
    // sheet the menu's download hands to the download manager (the stand-in's file lists the register).
    @Test
    fun reportOfADayIsDownloaded() {
        val backend = AppSession.startBackend()
        try {
            val code = sale(backend)
            val (dashboard, screen) = openReports()
            val (started, filter) = CalendarPick.openFilter<NotebookDocumentReportFilterActivity>(dashboard, dashboard.toolbar.menu.findItem(R.id.action_notebook_filter).actionView!!)
            CalendarPick.today(filter, filter.binding.cbgDate)
            AppSession.click(filter.binding.btnApply)
            CalendarPick.returnResult(dashboard, started, filter)
            AppSession.awaitMain { screen.binding.tvRange.text.isNotEmpty() && screen.rvNotebookDocumentReportAdapter.items.any { it is NotebookDocumentReport } }

            shadowOf(app).grantPermissions(*dashboard.downloadPermissions)
            val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
            // The toolbar's overflow entry, tapped.
            AppSession.tapMenu(dashboard.toolbar, R.id.action_notebook_download_excel)
            AppSession.awaitMain { downloads.requestCount == 1 }
            val request = shadowOf(downloads.getRequest((0L..99L).first { downloads.getRequest(it) != null }))
            val sheet = OkHttpClient().newCall(Request.Builder().url(request.uri.toString()).build()).execute().use { it.body!!.string() }
            assertTrue(sheet, sheet.contains(code))
        } finally {
            backend.stop()
        }
    }
}
