package pe.quadeto.gestiona.invoicing_credits

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import creditnote.option.CreditNoteOptionDialog
import creditnote.option.CreditNoteOptionDialogBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardInvoicingLeftIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.DownloadDocumentTypeDialogFragment
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import pe.quadeto.gestiona.integrator_printers.PrintersFragment
import pe.quadeto.gestiona.integrator_printers.printer.drasaLin.BluetoothPrinterTest
import pe.quadeto.gestiona.invoicing_credits.info.ZenlaViaActivity
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.IssueVoucherTest
import pe.quadeto.gestiona.invoicing_new_voucher.generate.IssueVoucherTest.Companion.await
import pe.quadeto.gestiona.invoicing_vouchers.CreditNoteIssueTest
import pe.quadeto.gestiona.invoicing_vouchers.VoucherDetailTest
import stubs.keystore.AndroidKeyStoreStandIn

// The credit notes list (the invoicing dashboard's drawer row of the credit notes) shows the notes the invoicing
// backend holds; a tap on a note's row opens its detail (ZenlaViaActivity), which loads it; its options.
@RunWith(RobolectricTestRunner::class)
class CreditNotesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        // A voucher issued from the cart and cancelled from its detail; the one note listed in the credit notes list,
        // its row tapped: the detail in ZenlaViaActivity (built from the Intent the row starts), loaded.
        fun openDetail(app: GestionaApplication): DetailCreditNoteFragment {
            CreditNoteIssueTest.cancel(app, IssueVoucherTest.issue(app).get("code").asString)
            val dashboard = AppSession.invoicingDashboard(app, DashboardInvoicingLeftIdEnum.ID_CREDIT_NOTES)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing)
            val list = await("credit notes list") { host.childFragmentManager.primaryNavigationFragment as? CreditNotesFragment }
            val listed = await("note listed", { with(list.creditNoteViewModel) { listOf(groupByCreditNoteList.value, onTotalErrorMessage.value, isFirstLoading.value) } }) {
                list.creditNoteViewModel.groupByCreditNoteList.value?.mapNotNull { it.creditNote }?.takeIf { it.isNotEmpty() }
            }
            AppSession.tapEntry(list.binding.recyclerView, listed.single().code!!)
            val next = await("detail opened") { shadowOf(app).nextStartedActivity }
            assertEquals(ZenlaViaActivity::class.java.name, next.component!!.className)
            val info = Robolectric.buildActivity(ZenlaViaActivity::class.java, next).setup().get()
            val infoHost = AppSession.navHost(info, R.id.nav_host_fragment_credit_note_info)
            val detail = await("note detail") { infoHost.childFragmentManager.primaryNavigationFragment as? DetailCreditNoteFragment }
            await("note loaded") { detail.viewModel.creditNote.value }
            return detail
        }

        // The detail's options icon, then the option's row.
        private fun option(detail: DetailCreditNoteFragment, row: (CreditNoteOptionDialogBinding) -> View) {
            AppSession.click(detail.binding.actionIcon)
            val options = detail.parentFragmentManager.findFragmentByTag(CreditNoteOptionDialog::class.simpleName) as CreditNoteOptionDialog
            AppSession.click(row(options.binding))
        }

        // Options, download: the document-type dialog, once its PDF row is there.
        private fun download(detail: DetailCreditNoteFragment): View {
            option(detail) { it.clDownload }
            var dialog: View? = null
            AppSession.awaitMain {
                dialog = (detail.parentFragmentManager.findFragmentByTag(DownloadDocumentTypeDialogFragment::class.simpleName) as? DownloadDocumentTypeDialogFragment)?.view
                dialog?.findViewById<RecyclerView>(R.id.rvDocumentType)?.findViewHolderForAdapterPosition(0) != null
            }
            return dialog!!
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun issuedNoteIsListedAndOpensInItsDetail() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val detail = openDetail(app)
            val note = AppSession.billing(app, "credit-note/paginate").getAsJsonObject("data").getAsJsonArray("list").single().asJsonObject
            assertEquals(note.get("code").asString, detail.viewModel.creditNote.value!!.code)
        } finally {
            backend.stop()
        }
    }

    // Options, download, PDF: the stand-in's address goes to the download manager, kept as an Archive row; once the
    // file is there and its broadcast sent, the detail says so and opens it in a viewer.
    @Test
    fun thePdfOpensInAViewer() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val detail = openDetail(app)
            shadowOf(app).grantPermissions(*getPermissionDownload())
            val folder = AppSession.sharedDownloads(app)
            val dialog = download(detail)
            AppSession.click(dialog.findViewById<RecyclerView>(R.id.rvDocumentType).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.rbType))
            AppSession.click(dialog.findViewById(R.id.btnDownload))
            val (id, request, pdf) = AppSession.awaitDownload(app) { detail.viewModel.getArchiveByIdAndClassNameUseCase.getArchiveByIdAndClassName(it, "DetailCreditNoteFragment") }
            val code = detail.viewModel.creditNote.value!!.code!!
            assertTrue(String(pdf, Charsets.ISO_8859_1).let { it.startsWith("%PDF") && it.contains(code) })
            File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(pdf)
            detail.requireActivity().sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
            AppSession.assertOpened(app, listOf("downloads", folder.name, request.title.toString()), "application/pdf")
            val words = app.getString(R.string.txt_complete_download_voucher)
            fun shown(view: View): Boolean = (view as? TextView)?.text?.toString() == words || (view as? ViewGroup)?.let { g -> (0 until g.childCount).any { shown(g.getChildAt(it)) } } == true
            AppSession.awaitMain { shown(detail.requireActivity().window.decorView) }
        } finally {
            backend.stop()
        }
    }

    // After an option (download's document-type dialog, closed), the options icon is still there and opens them again.
    @Test
    fun theOptionsStayAtHandAfterAnOption() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val detail = openDetail(app)
            AppSession.click(download(detail).findViewById(R.id.ivClose))
            assertEquals(View.VISIBLE, detail.binding.actionIcon.visibility)
            option(detail) { it.clDownload }
        } finally {
            backend.stop()
        }
    }

    // Print with the paired printer saved (PRINTERS from the main menu, as BluetoothPrinterTest saves it): the stand-in's
    // ticket of the note reaches the printer's socket once, as the app's ESC * bands (one a 24-dot row).
    @Test
    @Config(shadows = [BluetoothPrinterTest.InsecureRfcommDevice::class])
    fun thePrintReachesThePairedPrinterOnce() {
        val backend = AppSession.startBackend()
        try {
            BluetoothPrinterTest.save(app)
            val detail = openDetail(app)
            val sink = BluetoothPrinterTest.socket()
            option(detail) { it.clPrint }
            val bytes = BluetoothPrinterTest.printed(sink) { !detail.viewModel.getIsPrintingLoading() }
            val ticket = detail.viewModel.ticketByArray.value!!
            BluetoothPrinterTest.assertPrinted(ticket, bytes)
            val band = byteArrayOf(0x1B, 0x2A, 33, ticket.width.toByte(), (ticket.width shr 8).toByte())
            assertEquals((ticket.height + 23) / 24, (0..bytes.size - band.size).count { at -> band.indices.all { bytes[at + it] == band[it] } })
        } finally {
            backend.stop()
        }
    }

    // Print with no printer saved: the integrator dashboard opens on the printers screen.
    @Test
    fun printWithNoPrinterOpensThePrinters() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val detail = openDetail(app)
            option(detail) { it.clPrint }
            val next = await("printers opened") { shadowOf(app).nextStartedActivity }
            assertEquals(DashboardIntegratorActivity::class.java.name, next.component!!.className)
            val dashboard = Robolectric.buildActivity(DashboardIntegratorActivity::class.java, next).setup().get()
            AppSession.screen<PrintersFragment>(AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator))
        } finally {
            backend.stop()
        }
    }
}
