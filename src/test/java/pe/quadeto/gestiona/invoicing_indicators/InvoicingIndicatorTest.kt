package pe.quadeto.gestiona.invoicing_indicators

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.AppSession.awaitMain
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.R
import pe.quadeto.gestiona.common.DashboardInvoicingLeftIdEnum
import pe.quadeto.gestiona.invoicing_new_voucher.generate.IssueVoucherTest
import pe.quadeto.gestiona.invoicing_vouchers.CreditNoteIssueTest
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// The indicators section (the drawer's INDICATORS), as it opens: the receipts, invoices and credit notes issued, as the
// stand-in counts them from the vouchers it holds, and the net income (sales less credit notes).
@RunWith(RobolectricTestRunner::class)
class InvoicingIndicatorTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun indicatorsSumTheVouchersIssued() {
        val backend = AppSession.startBackend()
        try {
            // The indicators entry needs a plan whose rules include them (the back office's paid plan).
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.storeSession(app)
            // Two receipts issued from the cart (S/ 10 and S/ 25), the first cancelled from its detail.
            val receipt = IssueVoucherTest.issue(app)
            IssueVoucherTest.issue(app, "Servicio de prueba", boxOpen = true)
            CreditNoteIssueTest.cancel(app, receipt.get("code").asString)
            val dashboard = AppSession.invoicingDashboard(app, DashboardInvoicingLeftIdEnum.ID_INDICATORS)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing)
            awaitMain { host.childFragmentManager.primaryNavigationFragment is InvoicingIndicatorFragment }
            val screen = host.childFragmentManager.primaryNavigationFragment as InvoicingIndicatorFragment
            // The screen loads the indicators for its date component's default period (this month) as it opens.
            val viewModel = ViewModelProvider(screen)[InvoicingIndicatorViewModel::class.java]

            awaitMain { !viewModel.groupBySummarySaleIndicatorList.value.isNullOrEmpty() || viewModel.onTotalErrorMessage.value != null }
            assertEquals(null, viewModel.onTotalErrorMessage.value)
            val (receipts, invoices, notes, net) = viewModel.groupBySummarySaleIndicatorList.value!!.map { it.summarySaleIndicator!! }
            assertEquals(2, receipts.titleArgs!!.toInt())
            assertEquals(3500.0, receipts.amount!!.value, 0.001)
            assertEquals(0, invoices.titleArgs!!.toInt())
            assertEquals(1000.0, notes.amount!!.value, 0.001)
            assertEquals(2500.0, net.amount!!.value, 0.001)
        } finally {
            backend.stop()
        }
    }
}
