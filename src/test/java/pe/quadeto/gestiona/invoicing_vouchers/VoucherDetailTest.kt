package pe.quadeto.gestiona.invoicing_vouchers

import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.creditnote.product.PaymentQuoteAltHolder
import app.voucher.option.VoucherOptionDialog
import app.vouchers.dialog.CancelResendAsNewVoucherDialog
import app.vouchers.dialog.ResendVoucherStepOneFragment
import app.vouchers.dialog.ResendVoucherStepThreeFragment
import app.vouchers.dialog.ResendVoucherStepTwoFragment
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.invoicing_new_voucher.generate.IssueVoucherTest
import pe.quadeto.gestiona.invoicing_new_voucher.generate.NewVoucherActivity
import pe.quadeto.gestiona.common.DashboardInvoicingLeftIdEnum
import pe.quadeto.gestiona.common.DocumentTypeDownloadedEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.DownloadDocumentTypeDialogFragment
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.ktx.getPermissionDownloadAndContact
import pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity
import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.invoicing_vouchers.info.debt.InformationVoucherDebtsFragment
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherFragment
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherFragment
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// A voucher's detail (VoucherInfoActivity, opened by a tap on the voucher's row in the vouchers list)
// loads that voucher from the invoicing backend.
@RunWith(RobolectricTestRunner::class)
class VoucherDetailTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        // The detail of the voucher [code] as a user opens it: the invoicing dashboard's drawer row of the vouchers,
        // the voucher's row in their list; VoucherInfoActivity built from the Intent that the row starts, once the
        // voucher is loaded.
        fun openDetail(app: GestionaApplication, code: String): Pair<NavHostFragment, DetailVoucherFragment> {
            val dashboard = AppSession.invoicingDashboard(app, DashboardInvoicingLeftIdEnum.ID_VOUCHERS)
            val list = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing).childFragmentManager
            AppSession.awaitMain { list.primaryNavigationFragment is VouchersFragment }
            AppSession.tapEntry((list.primaryNavigationFragment as VouchersFragment).binding.rvVouchers, code)
            var next: Intent? = null
            AppSession.awaitMain { next = shadowOf(app).nextStartedActivity; next != null }
            assertEquals(VoucherInfoActivity::class.java.name, next!!.component!!.className)
            val info = Robolectric.buildActivity(VoucherInfoActivity::class.java, next).setup().get()
            val host = AppSession.navHost(info, R.id.nav_host_fragment_voucher_info)
            var detail: DetailVoucherFragment? = null
            AppSession.awaitMain {
                detail = host.childFragmentManager.primaryNavigationFragment as? DetailVoucherFragment
                detail?.viewModel?.voucher?.value != null
            }
            return host to detail!!
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun issuedVoucherOpensInItsDetail() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            BackOffice.recordClient(backend, AppSession.EMAIL, "DNI", "45678912", "Ana Quispe")
            val issued = IssueVoucherTest.issue(app, dni = "45678912")
            val id = issued.get("id").asString
            val code = issued.get("code").asString

            val shown = openDetail(app, code).second.viewModel.voucher.value!!
            assertEquals(id, shown.id)
            assertEquals(code, shown.code)
            assertEquals("Ana Quispe", shown.client?.name)
        } finally {
            backend.stop()
        }
    }

    // A voucher on credit (an invoice paid in instalments from the cart): its detail's payment row says it has
    // debts; a tap on that opens the debts screen, which lists the stand-in's payment history (the debt left, the
    // initial payment, each pending instalment).
    @Test
    fun creditVoucherShowsItsDebts() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            BackOffice.recordClient(backend, AppSession.EMAIL, "RUC", IssueVoucherTest.RUC, "Bodega Los Andes SAC")
            val code = IssueVoucherTest.issue(app, instalments = true).get("code").asString
            val (host, detail) = openDetail(app, code)
            // The payment row, scrolled into view and opened (its holder is rebound after the tap).
            fun row() = AppSession.rowOf<PaymentQuoteAltHolder>(detail.binding.rvDetailVoucher)
            AppSession.awaitMain { row() != null }
            AppSession.clickSettled { row()!!.binding.clPaymentType }
            AppSession.awaitMain { row()?.binding?.tvQuoteStatus?.text?.isNotEmpty() == true }
            assertEquals(app.getString(R.string.txt_with_debt), row()!!.binding.tvQuoteStatus.text.toString())
            AppSession.clickSettled { row()!!.binding.tvQuoteStatus }

            var debts: InformationVoucherDebtsFragment? = null
            AppSession.awaitMain {
                debts = host.childFragmentManager.primaryNavigationFragment as? InformationVoucherDebtsFragment
                debts?.paymentAdapter?.items?.isNotEmpty() == true
            }
            val rows = debts!!.viewModel.listGroupVoucherPayment.value!!
            assertEquals(listOf("ID_DEBT_TOTAL_INFORMATION", "ID_VALUE_AMOUNT_INITIAL_INFORMATION") + List(4) { "ID_QUOTE_PENDING" }, rows.map { it.id })
            assertEquals(900.0, rows[0].totalDebt!!.value, 0.001)
            assertEquals(rows.size, debts!!.binding.listView.adapter!!.itemCount)
        } finally {
            backend.stop()
        }
    }

    // The detail's options, share: the document-type dialog offers PDF, XML and TXT. The XML (zipped)
    // and the TXT are written to the downloads folder from what the stand-in makes of the voucher; the
    // PDF is handed to the download manager at the stand-in's address. Each file, once there, opens in
    // a viewer through the app's FileProvider.
    @Test
    fun voucherDocumentsAreDownloadedFromTheDetail() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val code = IssueVoucherTest.issue(app).get("code").asString
            val (_, detail) = openDetail(app, code)
            shadowOf(app).grantPermissions(*getPermissionDownloadAndContact())
            val folder = AppSession.sharedDownloads(app)
            fun written(name: (String) -> Boolean) = folder.listFiles().orEmpty().singleOrNull { name(it.name) }
            // A message on the detail's window with [words].
            fun shown(words: String, view: View = detail.requireActivity().window.decorView): Boolean =
                (view as? TextView)?.text?.toString() == words || (view as? ViewGroup)?.let { g -> (0 until g.childCount).any { shown(words, g.getChildAt(it)) } } == true

            choose(detail, DocumentTypeDownloadedEnum.ID_XML)
            AppSession.awaitMain { !detail.viewModel.getIsLoading() && written { it.endsWith("-03-$code.zip") } != null }
            val zipped = written { it.endsWith(".zip") }!!
            ZipFile(zipped).use { zip -> assertTrue(zip.getInputStream(zip.entries().nextElement()).reader().readText().contains("id=\"$code\"")) }
            AppSession.awaitMain { shown(app.getString(R.string.txt_zipped_xml_document_downloaded_successfully)) }
            AppSession.assertOpened(app, listOf("downloads", folder.name, zipped.name), "application/zip")
            choose(detail, DocumentTypeDownloadedEnum.ID_TXT)
            AppSession.awaitMain { !detail.viewModel.getIsLoading() && written { it == "$code.txt" } != null }
            val txt = File(folder, "$code.txt").readText()
            assertTrue(txt, txt.contains(code) && txt.contains("Producto de prueba"))
            AppSession.awaitMain { shown(app.getString(R.string.txt_txt_document_downloaded_successfully)) }
            AppSession.assertOpened(app, listOf("downloads", folder.name, "$code.txt"), "text/plain")
            // The PDF: the stand-in's address goes to the download manager, kept as an Archive row.
            choose(detail, DocumentTypeDownloadedEnum.ID_PDF)
            val (id, request, pdf) = AppSession.awaitDownload(app) { detail.viewModel.getArchiveByIdAndClassNameUseCase.getArchiveByIdAndClassName(it, "DetailVoucherFragment") }
            AppSession.awaitMain { !detail.viewModel.getIsLoading() }
            assertEquals("$code.pdf", request.title.toString())
            assertTrue(String(pdf, Charsets.ISO_8859_1).let { it.startsWith("%PDF") && it.contains(code) && it.contains("Producto de prueba") })
            // The download manager's part: the file at the request's destination, then its broadcast;
            // the detail finds the Archive row and opens the file.
            File(request.destination.path!!).writeBytes(pdf)
            detail.requireActivity().sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
            AppSession.assertOpened(app, listOf("downloads", folder.name, "$code.pdf"), "application/pdf")
        } finally {
            backend.stop()
        }
    }

    // Options, generate receipt: step one, step two (a voucher of today may still be resent under its
    // code, or made anew), step three; the resend screen opens on a new cart of the voucher's products.
    // Leaving it (confirmed) deletes that cart; opened again, its generate opens the new voucher on its cart,
    // which is issued under a new code.
    @Test
    fun voucherIsResentAsANewVoucher() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val issued = IssueVoucherTest.issue(app) { IssueVoucherTest.twoUnitsAndAService(app, it) }
            val (id, code) = issued.get("id").asString to issued.get("code").asString
            val (host, detail) = openDetail(app, code)

            // Back asks first; accepting deletes the new cart and returns to the detail.
            var resend = resendScreen(host, detail)
            val left = resend.viewModel.voucherOrderCartRT.value!!.id
            AppSession.click(resend.binding.iconOne)
            var cancel: CancelResendAsNewVoucherDialog? = null
            AppSession.awaitMain { cancel = resend.parentFragmentManager.findFragmentByTag("CancelResendAsNewVoucherDialog") as? CancelResendAsNewVoucherDialog; cancel?.isResumed == true }
            AppSession.click(cancel!!.binding.btnAccept)
            AppSession.awaitMain { (host.childFragmentManager.primaryNavigationFragment as? DetailVoucherFragment)?.isResumed == true }
            assertEquals(null, runBlocking { resend.viewModel.getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(left, resend.viewModel.getUserId()) })

            resend = resendScreen(host, detail)
            val cart = resend.viewModel.voucherOrderCartRT.value!!
            assertEquals(id, cart.voucherId)
            assertEquals(listOf("Producto de prueba" to 2.0, "Servicio de prueba" to 1.0), cart.listOrderProductCart!!.map { it.name to it.quantity })
            assertEquals(app.getString(R.string.txt_plural_product, "3"), resend.binding.labelThree.text.toString())
            // Its list shows the cart's rows; generate (box open, a series assigned) opens the new voucher on that cart.
            fun row(i: Int) = resend.binding.listView.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.tvProductNameAndMeasurement)?.text?.toString()
            AppSession.awaitMain { row(1) != null }
            assertEquals(listOf("Producto de prueba", "Servicio de prueba"), listOf(row(0), row(1)).map { it!!.trim() }.sorted())
            AppSession.click(resend.binding.button)
            val next = await("new voucher opened") { shadowOf(app).nextStartedActivity }
            assertEquals(NewVoucherActivity::class.java.name, next.component!!.className)
            assertEquals(cart.id, next.getParcelableExtra("BUNDLE_USER_INVOICING_CART", UserSelmeTo::class.java)!!.selmeToId)
            // Its steps (S/ 45 paid with S/ 50 in cash) issue it: listed beside the first under a code of its own.
            val (voucher, summary) = IssueVoucherTest.toSummary(next, "50")
            IssueVoucherTest.tap(summary.binding.confirmButton)
            await("voucher sent") { voucher.takeIf { it.isFinishing } }
            assertEquals(MessageTypeEnum.SUCCESS.value, shadowOf(voucher).resultIntent.getStringExtra("BUNDLE_MESSAGE_TYPE"))
            val listed = AppSession.billing(app, "voucher/paginacion?page=1&perPage=10").getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject }
            assertEquals(2, listed.size)
            val resent = listed.single { it.get("id").asString != id }
            assertTrue(resent.get("code").asString != code)
            assertEquals(4500.0, resent.getAsJsonObject("total").get("value").asDouble, 0.001)
        } finally {
            backend.stop()
        }
    }

    // The detail's options, generate receipt, and the three resend steps (made anew at step two): the resend
    // screen, once its new cart is loaded.
    private fun resendScreen(host: NavHostFragment, detail: DetailVoucherFragment): ResendAsNewVoucherFragment {
        AppSession.click(detail.binding.btnOptions)
        val options = detail.parentFragmentManager.findFragmentByTag(VoucherOptionDialog::class.simpleName) as VoucherOptionDialog
        AppSession.click(options.binding.txtGenerateReceipt)
        AppSession.click(shownDialog<ResendVoucherStepOneFragment>(detail).binding.btnContinue)
        val two = shownDialog<ResendVoucherStepTwoFragment>(detail)
        assertEquals(View.VISIBLE, two.binding.btnResendVoucher.visibility)
        AppSession.click(two.binding.btnCreateVoucher)
        AppSession.click(shownDialog<ResendVoucherStepThreeFragment>(detail).binding.btnContinue)
        var resend: ResendAsNewVoucherFragment? = null
        AppSession.awaitMain {
            resend = host.childFragmentManager.primaryNavigationFragment as? ResendAsNewVoucherFragment
            resend?.viewModel?.voucherOrderCartRT?.value != null
        }
        return resend!!
    }

    private inline fun <reified D : Fragment> shownDialog(detail: DetailVoucherFragment): D {
        var dialog: D? = null
        AppSession.awaitMain { dialog = detail.parentFragmentManager.findFragmentByTag(D::class.java.canonicalName) as? D; dialog?.isResumed == true }
        return dialog!!
    }

    // Options, share, the type at its row, download.
    private fun choose(detail: DetailVoucherFragment, type: DocumentTypeDownloadedEnum) {
        AppSession.click(detail.binding.btnOptions)
        val options = detail.parentFragmentManager.findFragmentByTag(VoucherOptionDialog::class.simpleName) as VoucherOptionDialog
        AppSession.click(options.binding.txtShare)
        var row: RecyclerView.ViewHolder? = null
        var dialog: DownloadDocumentTypeDialogFragment? = null
        AppSession.awaitMain {
            dialog = detail.parentFragmentManager.findFragmentByTag(DownloadDocumentTypeDialogFragment::class.simpleName) as? DownloadDocumentTypeDialogFragment
            row = dialog?.view?.findViewById<RecyclerView>(R.id.rvDocumentType)?.findViewHolderForAdapterPosition(type.value)
            row != null
        }
        AppSession.click(row!!.itemView.findViewById(R.id.rbType))
        AppSession.click(dialog!!.view!!.findViewById(R.id.btnDownload))
    }

    // Waits (the app's calls run on its IO threads) until [value] gives a result.
    private fun <T> await(what: String, value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no $what")
    }
}
