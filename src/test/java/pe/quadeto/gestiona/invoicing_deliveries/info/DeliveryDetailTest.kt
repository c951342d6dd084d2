package pe.quadeto.gestiona.invoicing_deliveries.info

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.invoicing.list.DocumentViewHolder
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
import pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesFragment
import pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesTest.Companion.awaitScreen
import pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesTest.Companion.deliveredOnTheWeb
import pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesTest.Companion.openFirstRow
import pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesTest.Companion.started
import pe.quadeto.gestiona.invoicing_new_voucher.generate.IssueVoucherTest
import pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherFragment
import stubs.keystore.AndroidKeyStoreStandIn

// A delivery not made today (recorded on the service's web platform with only its next day, as this build's app opens
// no first delivery): the drawer's deliveries list shows that day on its row, whose detail (undelivered, its products
// pending) goes on to the voucher's detail. A voucher delivered in part: its detail's dispatch and pending sections list
// their products.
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
            val picked = LocalDate.now(CalendarUtil.getZoneIdLima()).plusDays(1)
            val code = deliveredOnTheWeb(app, 0.0, picked.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))

            val deliveries = AppSession.invoicingDashboard(app, DashboardInvoicingLeftIdEnum.ID_DELIVERIES)
            val detail = openFirstRow(deliveries, code)
            // The list's row shows the next delivery's day, as the delivery's detail shows one.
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

    // A voucher of two units, one delivered now (on the web platform): the delivery's detail, from its row in the
    // list, opens its dispatch and its pending section on their headers, each listing its unit.
    @Test
    fun partDeliveredDetailListsItsDispatchedAndPendingProducts() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val code = deliveredOnTheWeb(app, 1.0) { IssueVoucherTest.units(app, it, 2) }
            val unit = listOf("Producto de Prueba ${1.0.formatToTwoDecimalsV3()}")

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
