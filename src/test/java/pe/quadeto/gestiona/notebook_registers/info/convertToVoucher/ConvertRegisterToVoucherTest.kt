package pe.quadeto.gestiona.notebook_registers.info.convertToVoucher

import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.invoicing.newvoucher.InvoicingIds
import app.invoicing.resources.InvoicingOpenBoxDialogFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.invoicing_new_voucher.generate.IssueVoucherTest
import pe.quadeto.gestiona.invoicing_new_voucher.generate.NewVoucherActivity
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct.InvoicingDirectFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeFragment
import pe.quadeto.gestiona.notebook_new_register.generate.RegisterSaleTest
import pe.quadeto.gestiona.notebook_new_register.generate.RegisterSaleTest.Companion.await
import pe.quadeto.gestiona.notebook_registers.RegistersTest
import stubs.keystore.AndroidKeyStoreStandIn

// Converting a register into an electronic voucher: the register's detail (from its row in the registers list; the
// sale registered through the new register's screens) loads it as an invoicing cart,
// the conversion screen (the invoicing box opened from the voucher cart's prompt first) opens the new voucher with it, and the voucher issued from it is linked
// to the register in the notebook backend.
@RunWith(RobolectricTestRunner::class)
class ConvertRegisterToVoucherTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun registerConvertedFromItsDetailBecomesALinkedVoucher() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            // The app opened: the launcher's splash saves the user's flags from the profile (the stand-in's store uses
            // electronic receipts, without which the detail's convert offers no conversion).
            AppSession.launch(app)
            // The day's invoicing box, opened from the voucher cart's prompt (its generate with a product in it).
            val cart = IssueVoucherTest.openCart(app)
            IssueVoucherTest.addProduct(app, cart, "Producto de prueba")
            AppSession.click(cart.binding.multipleOrder)
            val prompt = await("open-box prompt") { cart.parentFragmentManager.findFragmentByTag(InvoicingOpenBoxDialogFragment::class.simpleName) as? InvoicingOpenBoxDialogFragment }
            AppSession.type(prompt.binding.cbgAmount, "50")
            AppSession.click(await("amount accepted") { prompt.binding.btnOpenBox.takeIf { it.isEnabled } })
            await("box opened") { true.takeIf { !prompt.isAdded } }
            val id = RegisterSaleTest.register(app).registerId

            val detail = RegistersTest.openDetail(app, "R-000001")
            val host = detail.parentFragment as NavHostFragment
            await("convert enabled") { detail.binding.btnCreateVoucher.takeIf { it.isEnabled } }
            AppSession.click(detail.binding.btnCreateVoucher)
            val convert = await("conversion screen") { host.childFragmentManager.primaryNavigationFragment as? ConvertRegisterToVoucherFragment }
            await("cart listed") { convert.rvOrderProductCartV1Adapter.getItems().firstOrNull() }
            AppSession.click(convert.binding.btnSubmit)
            val next = await("new voucher opened") { RegisterSaleTest.nextStarted(app) }
            assertEquals(NewVoucherActivity::class.java.name, next.component!!.className)

            val activity = Robolectric.buildActivity(NewVoucherActivity::class.java, next).setup().get()
            val voucherHost = AppSession.navHost(activity, InvoicingIds.nav_host_fragment_invoicing_create_new_voucher)
            fun <T> screen(type: Class<T>): T = await(type.simpleName) { type.cast(voucherHost.childFragmentManager.primaryNavigationFragment.takeIf { type.isInstance(it) }) }
            AppSession.click(await("voucher type confirmable") { screen(VoucherTypeFragment::class.java).binding.btnCompleteOperation.takeIf { it.isEnabled } })
            val direct = screen(InvoicingDirectFragment::class.java)
            AppSession.type(await("cash box") { direct.binding.cwpWayPay.findViewById<ComponentBoxGeneric>(R.id.cbgPayWith)?.takeIf { it.isShown } }, "10")
            AppSession.click(await("payment confirmable") { direct.binding.payButton.takeIf { it.isEnabled } })
            val summary = screen(SummaryVoucherFragment::class.java)
            await("summary loaded") { summary.takeIf { it.viewModel.dbListSummary.value != null && it.viewModel.isLoading.value == false } }
            AppSession.click(summary.binding.confirmButton)
            await("voucher sent") { activity.takeIf { it.isFinishing } }

            val voucher = call("billing.example", "invoiceCode", "GET", "voucher/paginacion?page=1&perPage=10", null).getAsJsonObject("data").getAsJsonArray("list")[0].asJsonObject
            val register = call("ledger.example", "notebookCode", "GET", "control-sheet/detail/$id", null).getAsJsonObject("data")
            assertEquals(voucher.get("code").asString, register.getAsJsonObject("voucher").get("code").asString)
        } finally {
            backend.stop()
        }
    }

    // A call to a backend stand-in (notebook or invoicing, under the stored company's code) with the session's token.
    private fun call(host: String, code: String, method: String, path: String, body: String?): JsonObject {
        val session = app.preferenceManager
        val prefix = if (code == "notebookCode") session.notebookCode else session.invoiceCode
        val request = Request.Builder().url("https://$host/$prefix/api/v1/mobile/$path")
            .header("Authorization", "Bearer ${session.serviceToken}")
            .method(method, body?.toRequestBody("application/json".toMediaType()))
            .build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }
}
