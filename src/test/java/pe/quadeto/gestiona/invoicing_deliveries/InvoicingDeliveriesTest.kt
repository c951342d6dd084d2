package pe.quadeto.gestiona.invoicing_deliveries

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.invoicing.list.ClientCompleteViewHolder
import app.invoicing.list.DetailViewHolder
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardInvoicingLeftIdEnum
import pe.quadeto.gestiona.common.DeliveryStatusEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.CalendarPick
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.invoicing_deliveries.filter.InvoicingDeliveryFilterActivity
import pe.quadeto.gestiona.invoicing_deliveries.info.PribeVoActivity
import pe.quadeto.gestiona.invoicing_deliveries.info.detail.DetailInvoicingDeliveryFragment
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.IssueVoucherTest
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// A delivery of a voucher's products, as a user finds it: the voucher issued through the screens, its delivery made
// on the service's web platform (this build opens no first delivery: the first commit's
// DeviceUtil.isShowAllFunctionalities() hides each road to the delivery's screens); the drawer's deliveries list
// then shows it, its row opens its detail, and its filter (a day and a status) leaves it out.
@RunWith(RobolectricTestRunner::class)
class InvoicingDeliveriesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        inline fun <reified F : Fragment> NavHostFragment.awaitScreen(): F {
            try {
                AppSession.awaitMain { childFragmentManager.primaryNavigationFragment is F }
            } catch (e: AssertionError) {
                throw AssertionError("${F::class.simpleName} not reached, at ${childFragmentManager.primaryNavigationFragment}")
            }
            return childFragmentManager.primaryNavigationFragment as F
        }

        // The next screen that [from] started, built from the app's intent.
        inline fun <reified A : android.app.Activity> started(from: android.app.Activity): A {
            var next: Intent? = null
            AppSession.awaitMain { next = shadowOf(from).nextStartedActivity; next != null }
            assertEquals(A::class.java.name, next!!.component!!.className)
            return Robolectric.buildActivity(A::class.java, next).setup().get()
        }

        // A voucher of a product (or what [fill] takes into the cart) issued from the cart (for the client of [dni] if
        // given), and its delivery recorded on the service's web platform, as this build's app opens no first
        // delivery: [units] of its product handed over now at the store, or none and the next delivery on [nextDay]
        // (dd/MM/yyyy). The voucher's code.
        fun deliveredOnTheWeb(app: GestionaApplication, units: Double, nextDay: String? = null, dni: String? = null,
                              fill: (NewVoucherCartFragment) -> Unit = { IssueVoucherTest.addProduct(app, it, "Producto de prueba") }): String {
            val code = IssueVoucherTest.issue(app, dni = dni, fill = fill).get("code").asString
            BackOffice.recordDelivery(AppSession.backend, AppSession.EMAIL, "invoicing", code, units, nextDay)
            return code
        }

        // The deliveries list's first row (once it lists [code]) tapped: the delivery's detail, built from the intent.
        fun openFirstRow(dashboard: DashboardInvoicingActivity, code: String): DetailInvoicingDeliveryFragment {
            val list = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing).awaitScreen<InvoicingDeliveriesFragment>()
            fun row() = list.binding.listView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.clItemSale)
            AppSession.awaitMain { list.viewModel.dataInvoicingDelivery.value?.listInvoicingDelivery?.singleOrNull()?.voucher?.code == code && row() != null }
            AppSession.click(row()!!)
            val info = started<PribeVoActivity>(dashboard)
            return AppSession.navHost(info, R.id.nav_host_fragment_delivery_info).awaitScreen()
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // A part delivered today: all of the product, at the store; the drawer's DELIVERIES lists it, and its row opens
    // its detail: the voucher, the client (as the client search finds it by its DNI) and the one dispatch; today's
    // pending deliveries leave it out.
    @Test
    fun deliveredTodayIsListedAndOpensItsDetail() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            BackOffice.recordClient(backend, AppSession.EMAIL, "DNI", "45678912", "Rosa Quispe")
            val code = deliveredOnTheWeb(app, 1.0, dni = "45678912")

            val dashboard = AppSession.invoicingDashboard(app, DashboardInvoicingLeftIdEnum.ID_DELIVERIES)
            val detail = openFirstRow(dashboard, code)
            val rows = detail.binding.listView
            AppSession.awaitMain { rows.adapter!!.itemCount > 0 && rows.findViewHolderForAdapterPosition(0) != null }
            assertEquals(3, rows.adapter!!.itemCount)
            // The voucher's and the client's sections open on their headers.
            AppSession.click((rows.findViewHolderForAdapterPosition(0) as DetailViewHolder).binding.header)
            assertEquals(code, (rows.findViewHolderForAdapterPosition(0) as DetailViewHolder).binding.code.text.toString())
            AppSession.click((rows.findViewHolderForAdapterPosition(1) as ClientCompleteViewHolder).binding.clClient)
            assertEquals("Rosa Quispe", (rows.findViewHolderForAdapterPosition(1) as ClientCompleteViewHolder).binding.tvNames.text.toString())

            // The list's filter (the toolbar's icon): today, with "pending delivery" ticked, leaves it out.
            val list = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing).awaitScreen<InvoicingDeliveriesFragment>()
            // Its row's day, as the app's lists show one.
            assertEquals(AppSession.shownDay(list.viewModel.dataInvoicingDelivery.value!!.listInvoicingDelivery!!.single().createdAt),
                AppSession.row(list.binding.listView, 0)!!.itemView.findViewById<TextView>(R.id.tvDate).text.toString())
            // The screen opened for a result so far (the delivery's) taken off that list first.
            while (shadowOf(dashboard).nextStartedActivityForResult != null) Unit
            val (started, filter) = CalendarPick.openFilter<InvoicingDeliveryFilterActivity>(dashboard, dashboard.toolbar.menu.findItem(R.id.action_invoicing_filter).actionView!!)
            CalendarPick.today(filter, filter.binding.boxView)
            AppSession.click(filter.binding.listView.findViewHolderForAdapterPosition(DeliveryStatusEnum.UNDELIVERED.id)!!.itemView.findViewById(R.id.cbType))
            AppSession.click(filter.binding.actionButton)
            CalendarPick.returnResult(dashboard, started, filter)
            AppSession.awaitMain { list.viewModel.dataInvoicingDelivery.value?.listInvoicingDelivery?.size == 0 }
        } finally {
            backend.stop()
        }
    }
}
