package pe.quadeto.gestiona.invoicing_sire

import android.view.View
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
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.invoicing_new_voucher.generate.IssueVoucherTest
import stubs.keystore.AndroidKeyStoreStandIn

// The SIRE section (the drawer's SIRE): the sales register as a TXT file for the month the screen offers
// first (this month), built by the stand-in from the vouchers it holds and handed to the download manager.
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

            // The sales register, TXT, and the period shown first (this month).
            fun first(list: androidx.recyclerview.widget.RecyclerView) = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.clItem)
            awaitMain { first(sire.binding.rvRegisterType) != null && first(sire.binding.rvDownloadFormat) != null }
            AppSession.click(first(sire.binding.rvRegisterType)!!)
            AppSession.click(first(sire.binding.rvDownloadFormat)!!)
            assertTrue(sire.binding.btnDownload.isEnabled)
            AppSession.click(sire.binding.btnDownload)

            val (_, request, file) = AppSession.awaitDownload(app) { sire.viewModel.getArchiveByIdAndClassNameUseCase.getArchiveByIdAndClassName(it, "InvoicingSireFragment") }
            assertTrue(request.title.toString().endsWith(".txt"))
            val text = String(file, Charsets.UTF_8)
            assertTrue(text, text.contains(voucher.get("code").asString))
        } finally {
            backend.stop()
        }
    }
}
