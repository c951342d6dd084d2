package pe.quadeto.gestiona.invoicing_deliveries.info

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.invoicing.list.DocumentViewHolder
import app.invoicing.list.ProductViewHolder
import app.invoicing.list.SelmeToViewHolder
import app.invoicing.list.SummaryViewHolder
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardInvoicingLeftIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.dialog.CalendarDeliveryDialogFragment
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.invoicing_deliveries.CreateInvoicingDeliveryTest.Companion.awaitScreen
import pe.quadeto.gestiona.invoicing_deliveries.CreateInvoicingDeliveryTest.Companion.openFirstRow
import pe.quadeto.gestiona.invoicing_deliveries.CreateInvoicingDeliveryTest.Companion.pickType
import pe.quadeto.gestiona.invoicing_deliveries.CreateInvoicingDeliveryTest.Companion.started
import pe.quadeto.gestiona.invoicing_deliveries.CreateInvoicingDeliveryTest.Companion.toDeliveryType
import pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesFragment
import pe.quadeto.gestiona.invoicing_deliveries.creation.confirm.InvoicingDeliveryConfirmFragment
import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowFragment
import pe.quadeto.gestiona.invoicing_deliveries.creation.products.InvoicingDeliverySelectProductsFragment
import pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled.InvoicingDeliveryScheduledFragment
import pe.quadeto.gestiona.invoicing_deliveries.creation.summary.InvoicingDeliverySummaryFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.IssueVoucherTest
import pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherFragment
import stubs.keystore.AndroidKeyStoreStandIn

// A delivery not made today (the voucher's detail's delivery, "not delivered today"): the day picked in the
// scheduled screen's calendar goes to the stand-in and the confirmation tells of the next delivery; its
// button to the deliveries opens the list, whose row opens the delivery's detail, which (undelivered, its
// products pending) goes on to the voucher's detail. A voucher delivered in part: its detail's dispatch and
// pending sections list their products.
@RunWith(RobolectricTestRunner::class)
class DeliveryDetailTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        // The date box [dateBox] of [screen] tapped; in its calendar, the last cell with today's number (today, or a day
        // of next month) tapped.
        fun pickDay(screen: Fragment, dateBox: ComponentBoxGeneric) {
            AppSession.click(dateBox.edtBox!!)
            var calendar: CalendarDeliveryDialogFragment? = null
            AppSession.awaitMain {
                calendar = screen.parentFragmentManager.fragments.filterIsInstance<CalendarDeliveryDialogFragment>().firstOrNull()
                calendar?.view != null
            }
            val today = LocalDate.now(CalendarUtil.getZoneIdLima()).dayOfMonth.toString()
            fun cells(view: View): List<View> = when {
                view.id == R.id.itemNumber && (view as TextView).text.toString() == today -> listOf(view.parent as View)
                view is ViewGroup -> (0 until view.childCount).flatMap { cells(view.getChildAt(it)) }
                else -> emptyList()
            }
            AppSession.awaitMain { cells(calendar!!.requireView()).isNotEmpty() }
            AppSession.click(cells(calendar!!.requireView()).last())
            AppSession.awaitMain { dateBox.getText()?.isNotBlank() == true }
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun scheduledDeliveryOpensItsDetailAndTheVoucher() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val (code, host) = toDeliveryType(app)
            pickType(host, 1)
            val scheduled = host.awaitScreen<InvoicingDeliveryScheduledFragment>()
            pickDay(scheduled, scheduled.binding.dateBox)
            val day = scheduled.binding.dateBox.getText().toString()
            AppSession.click(scheduled.binding.saveButton)
            val confirm = host.awaitScreen<InvoicingDeliveryConfirmFragment>()
            assertEquals(code, confirm.binding.tvNumberCode.text.toString())
            assertEquals(app.getString(R.string.txt_your_next_product_delivery_has_been_recorded), confirm.binding.tvDescriptionDelivery.text.toString())

            AppSession.click(confirm.binding.btnGoDelivery)
            val deliveries = started<DashboardInvoicingActivity>(confirm.requireActivity())
            val detail = openFirstRow(deliveries, code)
            // The list's row shows the day picked as the next delivery's, as the delivery's detail shows one.
            val picked = LocalDate.parse(day, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
            val list = AppSession.navHost(deliveries, R.id.nav_host_fragment_dashboard_invoicing).awaitScreen<InvoicingDeliveriesFragment>()
            assertEquals(CalendarUtil.customizeDate3(app, picked.year, picked.monthValue - 1, picked.dayOfMonth),
                AppSession.row(list.binding.listView, 0)!!.itemView.findViewById<TextView>(R.id.tvTime).text.toString())
            val voucherInfo = started<VoucherInfoActivity>(detail.requireActivity())
            val voucherDetail = AppSession.navHost(voucherInfo, R.id.nav_host_fragment_voucher_info).awaitScreen<DetailVoucherFragment>()
            AppSession.awaitMain { voucherDetail.viewModel.voucher.value != null }
            assertEquals(code, voucherDetail.viewModel.voucher.value!!.code)
        } finally {
            backend.stop()
        }
    }

    // A voucher of two units, one delivered now (the products screen's minus tapped): the summary's products row opens
    // to the unit delivered; the delivery's detail, from its row in the list, opens its dispatch and its pending
    // section on their headers, each listing its unit.
    @Test
    fun partDeliveredDetailListsItsDispatchedAndPendingProducts() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val (code, host) = toDeliveryType(app) { IssueVoucherTest.units(app, it, 2) }
            pickType(host, 0)
            val products = host.awaitScreen<InvoicingDeliverySelectProductsFragment>()
            AppSession.awaitMain { AppSession.rowOf<SelmeToViewHolder>(products.binding.listView) != null }
            AppSession.click(AppSession.rowOf<SelmeToViewHolder>(products.binding.listView)!!.binding.firstButton)
            AppSession.awaitMain { products.viewModel.registerOrderCartRT.value?.listProductCart?.single()?.quantity == 1.0 }
            AppSession.click(products.binding.actionButton)
            AppSession.click(host.awaitScreen<InvoicingDeliveryNowFragment>().binding.btnMain)
            val summary = host.awaitScreen<InvoicingDeliverySummaryFragment>()
            val unit = listOf("Producto de Prueba ${1.0.formatToTwoDecimalsV3()}")
            AppSession.awaitMain { (summary.binding.rvItems.adapter?.itemCount ?: 0) > 1 }
            AppSession.click(AppSession.rowOf<ProductViewHolder>(summary.binding.rvItems)!!.binding.contentLayout)
            AppSession.awaitMain { AppSession.rowOf<ProductViewHolder>(summary.binding.rvItems)?.let { AppSession.productsShown(it.binding.listView) } == unit }
            AppSession.click(summary.binding.btnConfirm)
            host.awaitScreen<InvoicingDeliveryConfirmFragment>()

            val detail = openFirstRow(AppSession.invoicingDashboard(app, DashboardInvoicingLeftIdEnum.ID_DELIVERIES), code)
            val rows = detail.binding.listView
            AppSession.awaitMain { AppSession.rowOf<SummaryViewHolder>(rows) != null }
            AppSession.click(AppSession.rowOf<DocumentViewHolder>(rows)!!.binding.header)
            AppSession.awaitMain { AppSession.rowOf<DocumentViewHolder>(rows)?.let { AppSession.productsShown(it.binding.products) } == unit }
            AppSession.click(AppSession.rowOf<SummaryViewHolder>(rows)!!.binding.header)
            AppSession.awaitMain { AppSession.rowOf<SummaryViewHolder>(rows)?.let { AppSession.productsShown(it.binding.products) } == unit }
        } finally {
            backend.stop()
        }
    }
}
