package pe.quadeto.gestiona.invoicing_sire

import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.invoicing_new_voucher.generate.IssueVoucherTest
import stubs.keystore.AndroidKeyStoreStandIn

// The SIRE section (the drawer's SIRE): the sales register as a TXT file for the month picked on the screen (the
// month's word touched, a month touched in the list it opens), built by the stand-in from the vouchers it holds for
// the period the app sends and handed to the download manager.
@RunWith(RobolectricTestRunner::class)
class InvoicingSireTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun sireTxtListsTheMonthsVouchers() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val voucher = IssueVoucherTest.issue(app)
            shadowOf(app).grantPermissions(*getPermissionDownload())
            val dashboard = AppSession.invoicingDashboard(app, DashboardInvoicingLeftIdEnum.ID_SIRE)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing)
            awaitMain { host.childFragmentManager.primaryNavigationFragment is InvoicingSireFragment }
            val sire = host.childFragmentManager.primaryNavigationFragment as InvoicingSireFragment

            // The sales register, TXT.
            fun first(list: RecyclerView) = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.clItem)
            awaitMain { first(sire.binding.rvRegisterType) != null && first(sire.binding.rvDownloadFormat) != null }
            AppSession.click(first(sire.binding.rvRegisterType)!!)
            AppSession.click(first(sire.binding.rvDownloadFormat)!!)

            // The period's month word touched: the month list that it opens (this year's months so far, this month
            // first), and the month at the position that [choose] gives for the months offered touched there; the word
            // then shows that month.
            val month = sire.binding.componentYearAndMonth.findViewById<TextView>(R.id.tvMonth)
            fun shownList(): RecyclerView? = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.mapNotNull { wm.getRootView(it) } }
                .mapNotNull { it.findViewById<RecyclerView>(R.id.rvDateByPeriod) }.lastOrNull { it.isShown && (it.adapter?.itemCount ?: 0) > 0 }
            fun pickMonth(choose: (Int) -> Int): Int {
                AppSession.click(month)
                var months: RecyclerView? = null
                awaitMain { months = shownList(); months != null }
                val position = choose(months!!.adapter!!.itemCount)
                var picked = ""
                AppSession.clickSettled {
                    months!!.scrollToPosition(position)
                    AppSession.row(months!!, position)!!.itemView.findViewById<TextView>(R.id.tvName).also { picked = it.text.toString() }
                }
                assertEquals(null, shownList())
                assertEquals(picked, month.text.toString())
                return position
            }
            // The download's TXT for the month picked.
            var downloads = 0
            fun download(): String {
                assertTrue(sire.binding.btnDownload.isEnabled)
                // The line names the register and the format picked, then the period.
                val line = sire.binding.tvDownloadDescription.text.toString()
                assertTrue(line, line.startsWith("Estás a punto de descargar el Registro de ventas (RVIE) en formato TXT del periodo "))
                AppSession.click(sire.binding.btnDownload)
                val (_, request, file) = AppSession.awaitDownload(app, ++downloads) { sire.viewModel.getArchiveByIdAndClassNameUseCase.getArchiveByIdAndClassName(it, "InvoicingSireFragment") }
                assertTrue(request.title.toString().endsWith(".txt"))
                return String(file, Charsets.UTF_8)
            }
            val code = voucher.get("code").asString

            // Last month (offered after this one; in January this month is the only one): its register lacks the
            // voucher issued today.
            if (pickMonth { offered -> if (offered > 1) 1 else 0 } == 1) {
                val text = download()
                assertFalse(text, text.contains(code))
                pickMonth { 0 }
            }
            // This month: its register holds the voucher.
            val text = download()
            assertTrue(text, text.contains(code))
        } finally {
            backend.stop()
        }
    }
}
