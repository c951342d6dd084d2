package pe.quadeto.gestiona.invoicing_deliveries

import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import pe.quadeto.gestiona.common.DeliveryPlaceEnum
import pe.quadeto.gestiona.common.DeliveryTypeEnum
import pe.quadeto.gestiona.common.InvoicingTypeScreenEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeViewModel
import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowViewModel
import pe.quadeto.gestiona.invoicing_deliveries.creation.summary.InvoicingDeliverySummaryViewModel
import stubs.keystore.AndroidKeyStoreStandIn

// A delivery of a voucher's products (left DELIVERIES): the delivery cart takes the voucher's lines,
// delivered now at the store, and is sent to the stand-in; the deliveries list then shows it. The
// creation screens have no injector in the fragment component yet: their ViewModels, from the
// app's factory with the screens' arguments, in the screens' order.
@RunWith(RobolectricTestRunner::class)
class CreateInvoicingDeliveryTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // A voucher as the voucher screens send it, straight to the stand-in (they have their own tests).
    private fun post(path: String, body: String): JSONObject {
        val request = Request.Builder()
            .url("https://billing.example/${app.preferenceManager.invoiceCode}/api/v1/mobile/$path")
            .header("Authorization", "Bearer ${app.preferenceManager.serviceToken}")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    @Test
    fun voucherProductsAreDeliveredAndListed() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            post("balance/book/open", """{"amount":50}""")
            val voucher = post("voucher/register", """{"type":"BOLETA","client":{"documentType":"DNI","documentNumber":"45678912","name":"Rosa Quispe"},
                "pay":{"wayPay":"Efectivo"},"products":[{"name":"Cemento Sol","quantity":3,"salePrice":30}]}""").getJSONObject("data")
            val toList = Intent(app, DashboardInvoicingActivity::class.java).putExtra("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.DELIVERIES.value)
            val dashboard = Robolectric.buildActivity(DashboardInvoicingActivity::class.java, toList).setup().get()
            val args = Bundle().apply { putString("BUNDLE_VOUCHER_ID", voucher.getString("id")) }

            val type: InvoicingDeliverySelectTypeViewModel = AppSession.viewModel(dashboard, args)
            type.verifyDeliveryVoucher(voucher.getString("id"))
            awaitMain { type.invoicingDeliveryCart.value != null }
            val cart = type.invoicingDeliveryCart.value!!
            assertEquals(3.0, cart.listProductCart!!.single().quantity!!, 0.0)
            type.updateInvoicingDeliveryCart(cart.id, DeliveryTypeEnum.NOW_DELIVERY.id, null)
            awaitMain { type.isLoading.value == false }

            val now: InvoicingDeliveryNowViewModel = AppSession.viewModel(dashboard, Bundle().apply { putString("BUNDLE_DELIVERY_ID", cart.id) })
            now.saveDelivery(cart.id, DeliveryPlaceEnum.STORE.id)
            awaitMain { now.isLoading.value == false }

            val summary: InvoicingDeliverySummaryViewModel = AppSession.viewModel(dashboard, Bundle().apply { putString("BUNDLE_DELIVERY_ID", cart.id) })
            summary.createInvoicingDeliveryAndVerifyConnection(true, cart.id)
            awaitMain { summary.invoicingDelivery.value != null }

            val listed = Robolectric.buildActivity(DashboardInvoicingActivity::class.java, toList).setup().get()
            val list = AppSession.navHost(listed, R.id.nav_host_fragment_dashboard_invoicing).childFragmentManager.primaryNavigationFragment as InvoicingDeliveriesFragment
            awaitMain { list.viewModel.dataInvoicingDelivery.value?.listInvoicingDelivery?.isNotEmpty() == true }
            val delivered = list.viewModel.dataInvoicingDelivery.value!!.listInvoicingDelivery!!.single()
            assertEquals(voucher.getString("code"), delivered.voucher!!.code)
            assertEquals(3.0, delivered.deliveryDetails!!.single().deliveryProducts!!.single().quantity!!, 0.0)
        } finally {
            backend.stop()
        }
    }
}
