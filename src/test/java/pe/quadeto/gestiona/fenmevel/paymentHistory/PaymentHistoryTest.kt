package pe.quadeto.gestiona.fenmevel.paymentHistory

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.creditnote.adapter.CreditNoteOptionViewHolder
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.MenuSubscriptionIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.fenmevel.SubscriptionTest
import pe.quadeto.gestiona.fenmevel.paymentHistory.detail.PaymentDetailFragment
import pe.quadeto.gestiona.fenmevel.plans.ChangePlanTest
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// Payment history, opened from the subscription screen's row: a priced plan registered with its proof is
// listed (newest first, with its amount) above the free plan, whose row opens nothing; the priced one's row
// opens the payment's detail: the plan, the amount and the proof in review as the stand-in serves them.
@RunWith(RobolectricTestRunner::class)
class PaymentHistoryTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun aRegisteredPaymentIsListedAndOpensItsDetail() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            BackOffice.receiveTransfer(backend, "111", 2990.0)
            ChangePlanTest.payPlan(app, "Plan Básico", "111")
            val (host, history) = openHistory()
            val rows = history.viewModel.listGroupBySubscriptionPaymentHistory.mapNotNull { it.subscriptionPaymentHistory }
            assertEquals(listOf("En revisión" to 2990.0, "Gratuito" to 0.0), rows.map { it.state to it.amount?.value })
            val list = history.binding.recPayments.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
            // The history's description and count come first, not drawn as payments.
            assertEquals(null, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clItemPaymentHistory))
            assertEquals("2 pagos encontrados", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvQuantity).text.toString())
            val row = list.findViewHolderForAdapterPosition(2)!!.itemView
            assertEquals("Plan Básico Mensual", row.findViewById<TextView>(R.id.tvPlanName).text.toString())
            assertEquals(AppSession.shownDay(rows[0].startDate, short = true), row.findViewById<TextView>(R.id.tvStartDate).text.toString())

            // The free plan's row opens nothing; the paid one opens its detail.
            AppSession.click(list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById(R.id.clItemPaymentHistory))
            assertEquals(history, host.childFragmentManager.primaryNavigationFragment)
            val detail = openDetail(host, row)
            val (header, proof) = detail.viewModel.groupBySubscriptionPaymentList.value!!
            assertEquals(2990.0, header.subscriptionPaymentInformation!!.amount!!.value, 0.0)
            assertEquals("ITEM_PAYMENT_DETAIL_STATUS_IN_REVIEW" to "111", proof.id to proof.subscriptionPayDetail!!.code)
            assertEquals(2, detail.binding.rvPaymentDetails.adapter!!.itemCount)
        } finally {
            backend.stop()
        }
    }

    // A payment whose transfer the back office received and approved: its detail's receipt button is on, and its tap
    // hands the stand-in's receipt address to the download manager (kept as an Archive row); once the file is there,
    // the detail opens it through the app's FileProvider.
    @Test
    fun anApprovedPaymentsReceiptIsDownloadedFromItsDetail() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            BackOffice.receiveTransfer(backend, "70451234", 2990.0)
            ChangePlanTest.payPlan(app, "Plan Básico", "70451234")
            BackOffice.approvePayment(backend, "70451234")
            val (host, history) = openHistory()
            val payId = history.viewModel.listGroupBySubscriptionPaymentHistory.firstNotNullOf { it.subscriptionPaymentHistory }.payId
            val row = history.binding.recPayments.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.findViewHolderForAdapterPosition(2)!!.itemView
            val detail = openDetail(host, row)
            assertEquals("ITEM_PAYMENT_DETAIL_STATUS_ACCEPTED", detail.viewModel.groupBySubscriptionPaymentList.value!![1].id)
            val proofs = detail.binding.rvPaymentDetails.apply { scrollToPosition(1) }
            fun receipt() = (proofs.findViewHolderForAdapterPosition(1) as CreditNoteOptionViewHolder).binding.headerView
            AppSession.awaitMain { proofs.findViewHolderForAdapterPosition(1) != null }
            assertTrue(receipt().isEnabled)

            shadowOf(app).grantPermissions(*getPermissionDownload())
            val folder = AppSession.sharedDownloads(app)
            AppSession.clickSettled { receipt() }
            val (id, request, pdf) = AppSession.awaitDownload(app) { detail.viewModel.getArchiveByIdAndClassNameUseCase.getArchiveByIdAndClassName(it, "PaymentDetailFragment") }
            assertEquals("$payId.pdf", request.title.toString())
            assertTrue(String(pdf, Charsets.ISO_8859_1).let { it.startsWith("%PDF") && it.contains("Plan B\u00e1sico Mensual") && it.contains("70451234") })
            File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(pdf)
            detail.requireActivity().sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
            AppSession.assertOpened(app, listOf("downloads", folder.name, "$payId.pdf"), "application/pdf")
        } finally {
            backend.stop()
        }
    }

    // The main screen's subscription row, then its payment history row: the history, loaded.
    private fun openHistory(): Pair<NavHostFragment, PaymentHistoryFragment> {
        val host = SubscriptionTest.openEntry(app, MenuSubscriptionIdEnum.ID_PAYMENT_HISTORY)
        val history = AppSession.screen<PaymentHistoryFragment>(host)
        AppSession.awaitMain { history.viewModel.groupBySubscriptionPaymentHistoryList.value != null && !history.viewModel.getIsFirstLoading() }
        return host to history
    }

    // A priced payment's history row, tapped: its detail, loaded.
    private fun openDetail(host: NavHostFragment, row: View): PaymentDetailFragment {
        AppSession.click(row.findViewById(R.id.clItemPaymentHistory))
        val detail = host.childFragmentManager.primaryNavigationFragment as PaymentDetailFragment
        AppSession.awaitMain { !detail.viewModel.groupBySubscriptionPaymentList.value.isNullOrEmpty() && !detail.viewModel.getIsFirstLoading() }
        return detail
    }
}
