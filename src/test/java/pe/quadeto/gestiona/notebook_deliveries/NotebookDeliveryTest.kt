package pe.quadeto.gestiona.notebook_deliveries

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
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
import org.robolectric.Shadows.shadowOf
import app.adapter.holder.BindingItemHolder
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DeliveryStartFlowEnum
import pe.quadeto.gestiona.common.NotebookTypeScreenEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import pe.quadeto.gestiona.notebook_deliveries.creation.JalbeViaCreationActivity
import pe.quadeto.gestiona.notebook_deliveries.creation.confirm.JalbeViaConfirmFragment
import pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType.JalbeViaSelectTypeFragment
import pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowFragment
import pe.quadeto.gestiona.notebook_deliveries.creation.products.JalbeViaSelectProductsFragment
import pe.quadeto.gestiona.notebook_deliveries.creation.summary.JalbeViaSummaryFragment
import pe.quadeto.gestiona.notebook_deliveries.info.ObriNexActivity
import pe.quadeto.gestiona.notebook_deliveries.info.detail.DetailJalbeViaFragment
import stubs.keystore.AndroidKeyStoreStandIn

// A delivery of a register's products, as the register's detail opens it: delivered now at the store,
// sent to the stand-in; the notebook's deliveries list (left DELIVERIES) then shows it.
@RunWith(RobolectricTestRunner::class)
class NotebookDeliveryTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // What the register screens send (they have their own tests), straight to the stand-in.
    private fun post(path: String, json: String): JSONObject {
        val prefs = app.preferenceManager
        val request = Request.Builder().url("https://ledger.example/${prefs.getNotebookCode()}/api/v1/mobile/$path")
            .header("Authorization", "Bearer ${prefs.getServiceToken()}")
            .post(json.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    private fun get(path: String): JSONObject {
        val prefs = app.preferenceManager
        val request = Request.Builder().url("https://ledger.example/${prefs.getNotebookCode()}/api/v1/mobile/$path")
            .header("Authorization", "Bearer ${prefs.getServiceToken()}").build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    // A quote made a register, and part of that register delivered (what those screens send): the
    // delivery's id and the quote's id.
    private fun deliveryOfAQuotedRegister(): Pair<String, String> {
        post("v2/balance/open", """{"amount":{"precision":3,"value":0}}""")
        val quoteId = post("quotation/new", """{"requestName":"Juana Pérez","offerValidity":"7",
            "order":{"orderProducts":[{"name":"Cemento Sol","quantity":4,"salePrice":{"precision":3,"value":3000}}]}}""")
            .getJSONObject("data").getString("id")
        val registerId = post("control-sheet/new", """{"paymentMethod":"Efectivo","quotation":{"id":"$quoteId"},
            "order":{"orderProducts":[{"name":"Cemento Sol","quantity":4,"salePrice":{"precision":3,"value":3000}}]}}""")
            .getJSONObject("data").getString("id")
        val lineId = get("control-sheet/detail-for-delivery/$registerId").getJSONObject("data")
            .getJSONObject("order").getJSONArray("orderProducts").getJSONObject(0).getString("id")
        val delivery = post("delivery/new", """{"controlSheet":{"id":"$registerId"},"deliveryDetail":{"typeDelivery":"STORE",
            "deliveryProducts":[{"quantity":2,"orderProduct":{"id":"$lineId"}}]}}""")
        return delivery.getJSONObject("data").getString("id") to quoteId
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
    fun registerProductsAreDeliveredAndListed() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            post("v2/balance/open", """{"amount":{"precision":3,"value":0}}""")
            val register = post("control-sheet/new",
                """{"paymentMethod":"Efectivo","order":{"orderProducts":[{"name":"Cemento Sol","quantity":4,"salePrice":{"precision":3,"value":3000}}]}}""")
                .getJSONObject("data")

            val open = Intent(app, JalbeViaCreationActivity::class.java)
                .putExtra("BUNDLE_REGISTER_ID", register.getString("id"))
                .putExtra("BUNDLE_ORIGIN_FLOW", DeliveryStartFlowEnum.DETAIL_REGISTER.value)
            val activity = Robolectric.buildActivity(JalbeViaCreationActivity::class.java, open).setup().get()
            val host = AppSession.navHost(activity, R.id.nav_host_fragment_notebook_delivery_creation)
            val type = host.awaitScreen<JalbeViaSelectTypeFragment>()
            AppSession.awaitMain { type.jalbeViaId != null && type.binding.rvReason.findViewHolderForAdapterPosition(0) != null }
            // "A part of the products is delivered today".
            type.binding.rvReason.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clItem).performClick()
            AppSession.click(type.binding.btnContinue)

            val products = host.awaitScreen<JalbeViaSelectProductsFragment>()
            AppSession.awaitMain { products.jalbeViaCartId != null }
            AppSession.click(products.binding.actionButton)
            val now = host.awaitScreen<JalbeViaNowFragment>()
            AppSession.click(now.binding.btnContinue)
            val summary = host.awaitScreen<JalbeViaSummaryFragment>()
            AppSession.click(summary.binding.btnSendDelivery)
            host.awaitScreen<JalbeViaConfirmFragment>()

            val toList = Intent(app, DashboardNotebookActivity::class.java)
                .putExtra("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.REGISTERS.value)
            val dashboard = Robolectric.buildActivity(DashboardNotebookActivity::class.java, toList).setup().get()
            val left = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            left.navController.navigate(R.id.nav_notebook_deliveries) // the DELIVERIES entry's destination
            val list = left.awaitScreen<NotebookDeliveriesFragment>()
            AppSession.awaitMain { list.viewModel.dataJalbeVia.value?.listJalbeVia?.isNotEmpty() == true }
            val delivered = list.viewModel.dataJalbeVia.value!!.listJalbeVia!!.single()
            assertEquals(register.getString("code"), delivered.register?.code)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun deliveryRowOpensItsDetail() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val (deliveryId, _) = deliveryOfAQuotedRegister()

            val toList = Intent(app, DashboardNotebookActivity::class.java)
                .putExtra("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.REGISTERS.value)
            val dashboard = Robolectric.buildActivity(DashboardNotebookActivity::class.java, toList).setup().get()
            val left = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            left.navController.navigate(R.id.nav_notebook_deliveries)
            val list = left.awaitScreen<NotebookDeliveriesFragment>()
            AppSession.awaitMain { list.binding.itemList.findViewHolderForAdapterPosition(0) != null }
            AppSession.click(list.binding.itemList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.clItemSale))

            val opened = shadowOf(dashboard).nextStartedActivity
            assertEquals(ObriNexActivity::class.java.name, opened?.component?.className)
            assertEquals(deliveryId, opened.getStringExtra("BUNDLE_DELIVERY_ID"))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun registerSectionsQuoteCodeOpensTheQuote() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val (deliveryId, quoteId) = deliveryOfAQuotedRegister()

            val open = Intent(app, ObriNexActivity::class.java).putExtra("BUNDLE_DELIVERY_ID", deliveryId)
            val info = Robolectric.buildActivity(ObriNexActivity::class.java, open).setup().get()
            val detail = AppSession.navHost(info, R.id.nav_host_fragment_delivery_info).awaitScreen<DetailJalbeViaFragment>()
            // The register section is the detail's first row: its header opens it, then its code is tapped.
            val rows = detail.binding.itemList
            AppSession.awaitMain { rows.findViewHolderForAdapterPosition(0) is BindingItemHolder }
            AppSession.click((rows.findViewHolderForAdapterPosition(0) as BindingItemHolder).binding.headerLayout)
            AppSession.awaitMain { (rows.findViewHolderForAdapterPosition(0) as? BindingItemHolder)?.binding?.voucherRegisterTypeText?.isShown == true }
            val code = (rows.findViewHolderForAdapterPosition(0) as BindingItemHolder).binding.voucherRegisterTypeText
            assertEquals(get("quotation/detail/$quoteId").getJSONObject("data").getString("code"), code.text.toString())
            AppSession.click(code)

            val opened = shadowOf(info).nextStartedActivity
            assertEquals("pe.quadeto.gestiona.notebook_quotes.info.TelneRelInfoActivity", opened?.component?.className)
            assertEquals(quoteId, opened.getStringExtra("BUNDLE_QUOTE_ID"))
        } finally {
            backend.stop()
        }
    }
}
