package pe.quadeto.gestiona.invoicing_deliveries.info

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.invoicing.list.ClientCompleteViewHolder
import app.invoicing.list.DetailViewHolder
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.InvoicingTypeScreenEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesFragment
import pe.quadeto.gestiona.invoicing_deliveries.info.detail.DetailInvoicingDeliveryFragment
import stubs.keystore.AndroidKeyStoreStandIn

// The deliveries list's row (left DELIVERIES) opens the delivery's detail (PribeVoActivity): a voucher's
// products all delivered at the store show as its voucher, its client and the dispatch, as the stand-in
// serves them (delivery/detail).
@RunWith(RobolectricTestRunner::class)
class DeliveryDetailTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // What the voucher and delivery screens send (they have their own tests), straight to the stand-in.
    private fun post(path: String, body: String) = AppSession.invoicingPost(app, path, body)

    @Test
    fun deliveryRowOpensItsDetail() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            post("balance/book/open", """{"amount":5000}""")
            val voucher = post("voucher/register", """{"type":"BOLETA","client":{"documentType":"DNI","documentNumber":"45678912","name":"Rosa Quispe"},
                "pay":{"wayPay":"Efectivo"},"products":[{"name":"Cemento Sol","quantity":3,"salePrice":3000}]}""").getJSONObject("data")
            val deliveryId = post("delivery/new", """{"voucher":{"id":"${voucher.getString("id")}"},"complete":true,
                "deliveryDetail":{"typeDelivery":"STORE","deliveryProducts":[]}}""").getJSONObject("data").getString("id")

            val toList = Intent(app, DashboardInvoicingActivity::class.java).putExtra("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.DELIVERIES.value)
            val dashboard = Robolectric.buildActivity(DashboardInvoicingActivity::class.java, toList).setup().get()
            val list = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing).childFragmentManager.primaryNavigationFragment as InvoicingDeliveriesFragment
            fun row() = list.binding.listView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.clItemSale)
            AppSession.awaitMain { list.viewModel.dataInvoicingDelivery.value?.listInvoicingDelivery?.isNotEmpty() == true && row() != null }
            AppSession.click(row()!!)
            val opened = shadowOf(dashboard).nextStartedActivity
            assertEquals(PribeVoActivity::class.java.name, opened?.component?.className)
            assertEquals(deliveryId, opened.getStringExtra("BUNDLE_DELIVERY_ID"))

            val info = Robolectric.buildActivity(PribeVoActivity::class.java, opened).setup().get()
            val host = AppSession.navHost(info, R.id.nav_host_fragment_delivery_info)
            AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment is DetailInvoicingDeliveryFragment }
            val detail = host.childFragmentManager.primaryNavigationFragment as DetailInvoicingDeliveryFragment
            val rows = detail.binding.listView
            AppSession.awaitMain { rows.adapter!!.itemCount > 0 && rows.findViewHolderForAdapterPosition(0) != null }
            // Voucher, client and the one dispatch; the voucher's and client's sections open on their headers.
            assertEquals(3, rows.adapter!!.itemCount)
            assertEquals(app.getString(R.string.txt_ticket_data), (rows.findViewHolderForAdapterPosition(0) as DetailViewHolder).binding.title.text.toString())
            AppSession.click((rows.findViewHolderForAdapterPosition(0) as DetailViewHolder).binding.header)
            assertEquals(voucher.getString("code"), (rows.findViewHolderForAdapterPosition(0) as DetailViewHolder).binding.code.text.toString())
            AppSession.click((rows.findViewHolderForAdapterPosition(1) as ClientCompleteViewHolder).binding.clClient)
            assertEquals("Rosa Quispe", (rows.findViewHolderForAdapterPosition(1) as ClientCompleteViewHolder).binding.tvNames.text.toString())
        } finally {
            backend.stop()
        }
    }
}
