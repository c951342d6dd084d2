package pe.quadeto.gestiona.invoicing_reports

import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.AppSession.awaitMain
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.InvoicingTypeScreenEnum
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.invoicing_reports.creditNote.CreditNoteReportsViewModel
import pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel
import stubs.keystore.AndroidKeyStoreStandIn

// The reports tab (left REPORTS): the vouchers issued and the credit notes on them, each tab's page
// as its screen asks for it; a voucher report filtered to invoices leaves the receipt out. The
// reports screen and its tabs have no injector in the fragment component yet: the tabs' ViewModels,
// from the app's factory.
@RunWith(RobolectricTestRunner::class)
class InvoicingReportsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // Records made as the app's other screens send them, straight to the stand-in (they have their own tests).
    private fun post(path: String, body: String) = AppSession.invoicingPost(app, path, body)

    @Test
    fun vouchersAndCreditNotesAreReported() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            post("balance/book/open", """{"amount":5000}""")
            val voucher = post("voucher/register", """{"type":"BOLETA","client":{"documentType":"DNI","documentNumber":"45678912","name":"Rosa Quispe"},
                "pay":{"wayPay":"Efectivo"},"products":[{"name":"Servicio de instalación","quantity":1,"salePrice":8000}]}""").getJSONObject("data")
            post("credit-note/new", """{"type":"Anulación de la operación","voucher":{"id":"${voucher.getString("id")}"}}""")
            val toReports = Intent(app, DashboardInvoicingActivity::class.java).putExtra("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.DELIVERIES.value)
            // The dashboard's factory, on a tab whose screen attaches (the reports tab's throws).
            val dashboard = Robolectric.buildActivity(DashboardInvoicingActivity::class.java, toReports).setup().get()

            val vouchers: InvoicingDocumentReportsViewModel = AppSession.viewModel(dashboard, Bundle())
            vouchers.getInitDataInvoicingDocumentReport(1, isTicket = true, isInvoice = true)
            awaitMain { vouchers.dataInvoicingDocumentReport.value != null }
            assertEquals(voucher.getString("code"), vouchers.dataInvoicingDocumentReport.value!!.listInvoicingDocumentReport!!.single().code)
            vouchers.getInitDataInvoicingDocumentReport(1, isTicket = false, isInvoice = true)
            awaitMain { vouchers.dataInvoicingDocumentReport.value!!.listInvoicingDocumentReport.isNullOrEmpty() }

            val notes: CreditNoteReportsViewModel = AppSession.viewModel(dashboard, Bundle())
            notes.getInitDataCreditNoteReport(1)
            awaitMain { notes.dataCreditNoteReport.value != null }
            assertEquals(1, notes.dataCreditNoteReport.value!!.listCreditNoteReport!!.size)
        } finally {
            backend.stop()
        }
    }
}
