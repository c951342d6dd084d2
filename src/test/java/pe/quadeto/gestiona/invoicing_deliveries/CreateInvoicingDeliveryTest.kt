package pe.quadeto.gestiona.invoicing_deliveries

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DeliveryStartFlowEnum
import pe.quadeto.gestiona.common.InvoicingTypeScreenEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.invoicing_deliveries.creation.InvoicingDeliveryCreationActivity
import pe.quadeto.gestiona.invoicing_deliveries.creation.confirm.InvoicingDeliveryConfirmFragment
import pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeFragment
import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowFragment
import pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled.InvoicingDeliveryScheduledFragment
import pe.quadeto.gestiona.invoicing_deliveries.creation.products.InvoicingDeliverySelectProductsFragment
import pe.quadeto.gestiona.invoicing_deliveries.creation.summary.InvoicingDeliverySummaryFragment
import stubs.keystore.AndroidKeyStoreStandIn

// A delivery of a voucher's products, as the voucher's confirmation opens it: the type screen (a part
// delivered today), the voucher's lines, delivered at the store, the summary's confirm sends it to the
// stand-in and opens its confirmation; the deliveries list (left DELIVERIES) then shows it.
@RunWith(RobolectricTestRunner::class)
class CreateInvoicingDeliveryTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // A voucher as the voucher screens send it, straight to the stand-in (they have their own tests).
    private fun post(path: String, body: String) = AppSession.invoicingPost(app, path, body)

    private fun get(path: String): JSONObject {
        val request = Request.Builder()
            .url("https://billing.example/${app.preferenceManager.invoiceCode}/api/v1/mobile/$path")
            .header("Authorization", "Bearer ${app.preferenceManager.serviceToken}").build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    private inline fun <reified F : Fragment> NavHostFragment.awaitScreen(): F {
        try {
            AppSession.awaitMain { childFragmentManager.primaryNavigationFragment is F }
        } catch (e: AssertionError) {
            throw AssertionError("${F::class.simpleName} not reached, at ${childFragmentManager.primaryNavigationFragment}")
        }
        return childFragmentManager.primaryNavigationFragment as F
    }

    @Test
    fun voucherProductsAreDeliveredAndListed() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            post("balance/book/open", """{"amount":5000}""")
            val voucher = post("voucher/register", """{"type":"BOLETA","client":{"documentType":"DNI","documentNumber":"45678912","name":"Rosa Quispe"},
                "pay":{"wayPay":"Efectivo"},"products":[{"name":"Cemento Sol","quantity":3,"salePrice":3000}]}""").getJSONObject("data")

            val open = Intent(app, InvoicingDeliveryCreationActivity::class.java)
                .putExtra("BUNDLE_VOUCHER_ID", voucher.getString("id"))
                .putExtra("BUNDLE_ORIGIN_FLOW", DeliveryStartFlowEnum.VOUCHER_CONFIRMATION.value)
            val activity = Robolectric.buildActivity(InvoicingDeliveryCreationActivity::class.java, open).setup().get()
            val host = AppSession.navHost(activity, R.id.nav_host_fragment_invoicing_delivery_creation)
            val type = host.awaitScreen<InvoicingDeliverySelectTypeFragment>()
            AppSession.awaitMain { type.selectedDeliveryType != null && type.binding.rvDeliveryType.findViewHolderForAdapterPosition(0) != null }
            // "A part of the products is delivered today".
            type.binding.rvDeliveryType.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clItem).performClick()
            AppSession.click(type.binding.buttonSave)

            val products = host.awaitScreen<InvoicingDeliverySelectProductsFragment>()
            AppSession.awaitMain { products.binding.listView.adapter?.itemCount == 1 }
            AppSession.click(products.binding.actionButton)
            val now = host.awaitScreen<InvoicingDeliveryNowFragment>()
            AppSession.click(now.binding.btnMain)
            val summary = host.awaitScreen<InvoicingDeliverySummaryFragment>()
            AppSession.click(summary.binding.btnConfirm)
            // The sent delivery's confirmation stays open (RESULT_OK is set for the caller).
            val confirm = host.awaitScreen<InvoicingDeliveryConfirmFragment>()
            assertEquals(voucher.getString("code"), confirm.binding.tvNumberCode.text.toString())
            assertFalse(activity.isFinishing)

            val toList = Intent(app, DashboardInvoicingActivity::class.java).putExtra("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.DELIVERIES.value)
            val listed = Robolectric.buildActivity(DashboardInvoicingActivity::class.java, toList).setup().get()
            val list = AppSession.navHost(listed, R.id.nav_host_fragment_dashboard_invoicing).childFragmentManager.primaryNavigationFragment as InvoicingDeliveriesFragment
            AppSession.awaitMain { list.viewModel.dataInvoicingDelivery.value?.listInvoicingDelivery?.isNotEmpty() == true }
            val delivered = list.viewModel.dataInvoicingDelivery.value!!.listInvoicingDelivery!!.single()
            assertEquals(voucher.getString("code"), delivered.voucher!!.code)
            assertEquals(delivered.id, confirm.deliveryId)
            assertEquals(3.0, delivered.deliveryDetails!!.single().deliveryProducts!!.single().quantity!!, 0.0)
        } finally {
            backend.stop()
        }
    }

    // "The products are not delivered today": the scheduled screen's day goes to the stand-in and the
    // confirmation tells of the next delivery.
    @Test
    fun scheduledDeliveryIsSentAndConfirmed() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            post("balance/book/open", """{"amount":5000}""")
            val voucher = post("voucher/register", """{"type":"BOLETA","client":{"documentType":"DNI","documentNumber":"45678912","name":"Rosa Quispe"},
                "pay":{"wayPay":"Efectivo"},"products":[{"name":"Cemento Sol","quantity":3,"salePrice":3000}]}""").getJSONObject("data")

            val open = Intent(app, InvoicingDeliveryCreationActivity::class.java)
                .putExtra("BUNDLE_VOUCHER_ID", voucher.getString("id"))
                .putExtra("BUNDLE_ORIGIN_FLOW", DeliveryStartFlowEnum.VOUCHER_CONFIRMATION.value)
            val activity = Robolectric.buildActivity(InvoicingDeliveryCreationActivity::class.java, open).setup().get()
            val host = AppSession.navHost(activity, R.id.nav_host_fragment_invoicing_delivery_creation)
            val type = host.awaitScreen<InvoicingDeliverySelectTypeFragment>()
            AppSession.awaitMain { type.selectedDeliveryType != null && type.binding.rvDeliveryType.findViewHolderForAdapterPosition(1) != null }
            type.binding.rvDeliveryType.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.clItem).performClick()
            AppSession.click(type.binding.buttonSave)

            val scheduled = host.awaitScreen<InvoicingDeliveryScheduledFragment>()
            scheduled.binding.dateBox.setText("24/12/2026")
            AppSession.click(scheduled.binding.saveButton)
            val confirm = host.awaitScreen<InvoicingDeliveryConfirmFragment>()
            assertEquals(voucher.getString("code"), confirm.binding.tvNumberCode.text.toString())
            assertEquals(app.getString(R.string.txt_your_next_product_delivery_has_been_recorded), confirm.binding.tvDescriptionDelivery.text.toString())
            assertEquals("24/12/2026", get("delivery/detail/${confirm.deliveryId}").getJSONObject("data").getString("lastDeliveryDate"))
        } finally {
            backend.stop()
        }
    }
}
