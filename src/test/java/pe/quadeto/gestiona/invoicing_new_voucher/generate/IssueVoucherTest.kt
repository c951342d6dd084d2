package pe.quadeto.gestiona.invoicing_new_voucher.generate

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.di.DashboardComponent
import app.invoicing.newvoucher.InvoicingIds
import app.invoicing.resources.InvoicingOpenBoxDialogFragment
import com.google.gson.JsonObject
import java.time.Duration
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.TaxEnum
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.data.local.GestionaDatabase
import pe.quadeto.gestiona.data.local.source.LocalInvoicingVoucherOrderCartDataSource
import pe.quadeto.gestiona.integrator_authentication.AuthActivity
import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionFragment
import pe.quadeto.gestiona.integrator_authentication.termsAndConditions.TermsAndConditionsFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct.InvoicingDirectFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeFragment
import stubs.keystore.AndroidKeyStoreStandIn

// Issuing a voucher: NewVoucherActivity opened with the stored cart as the cart screen opens it,
// through its steps (voucher type, payment, summary); confirming checks the box, series and plan
// and sends the voucher, which the invoicing backend then lists.
@RunWith(RobolectricTestRunner::class)
class IssueVoucherTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun ticketPaidDirectlyIsIssuedAndListed() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            billing("POST", "balance/book/open", """{"amount":5000}""")
            val (activity, summary) = reachSummary()
            tap(summary.binding.confirmButton)

            await("voucher sent") { activity.takeIf { it.isFinishing } }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals(MessageTypeEnum.SUCCESS.value, shadowOf(activity).resultIntent.getStringExtra("BUNDLE_MESSAGE_TYPE"))
            val listed = billing("GET", "voucher/paginacion?page=1&perPage=10", null).getAsJsonObject("data").getAsJsonArray("list")
            assertEquals(1, listed.size())
            assertTrue(listed[0].asJsonObject.get("code").asString.startsWith("B"))
            // Kept at the cart's total: S/ 5.00 in hundredths, the line's discount taken per unit.
            assertEquals(500.0, listed[0].asJsonObject.getAsJsonObject("total").get("value").asDouble, 0.001)
        } finally {
            backend.stop()
        }
    }

    // An invoice (the client found by its RUC, kept by an earlier quotation) paid in instalments, chosen
    // on the payment screen: S/ 1 now in cash, the rest in 4 quotes the screen builds from the form;
    // the voucher is sent on credit with its initial payment and the 4 dated debts.
    @Test
    fun invoicePaidInInstalmentsIsIssuedWithItsQuotes() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            billing("POST", "balance/book/open", """{"amount":5000}""")
            billing("POST", "quotation/new", """{"documentType":"RUC","documentNumber":"20123456789","requestName":"Bodega Los Andes SAC",
                "offerValidity":"7","typeOfPay":"Contado","products":[{"name":"Gaseosa 500 ml","quantity":1,"salePrice":500,"tax":"GRAVADO"}]}""")
            val (activity, summary) = reachSummary(instalments = true)
            tap(summary.binding.confirmButton)

            await("voucher sent") { activity.takeIf { it.isFinishing } }
            val voucher = billing("GET", "voucher/paginacion?page=1&perPage=10", null).getAsJsonObject("data").getAsJsonArray("list")[0].asJsonObject
            assertTrue(voucher.get("code").asString.startsWith("F"))
            assertEquals("Crédito", voucher.get("paymentMethod").asString)
            assertEquals(100.0, voucher.getAsJsonObject("initPay").get("value").asDouble, 0.001)
            assertEquals(4, voucher.getAsJsonArray("debts").size())
        } finally {
            backend.stop()
        }
    }

    // With the day's box closed the summary sends nothing and asks to open it (the opening amount,
    // InvoicingOpenBoxDialogFragment); once open, the same confirmation issues the voucher.
    @Test
    fun closedBoxIsOpenedFromTheSummaryBeforeIssuing() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val (activity, summary) = reachSummary()
            tap(summary.binding.confirmButton)

            val dialog = await("open-box prompt") {
                summary.parentFragmentManager.findFragmentByTag(InvoicingOpenBoxDialogFragment::class.simpleName) as? InvoicingOpenBoxDialogFragment
            }
            assertEquals(0, billing("GET", "voucher/paginacion?page=1&perPage=10", null).getAsJsonObject("data").get("totalFound").asInt)
            dialog.binding.cbgAmount.setText("80")
            tap(await("amount accepted") { dialog.binding.btnOpenBox.takeIf { it.isEnabled } })
            await("box opened") { true.takeIf { !dialog.isAdded } }
            val box = billing("GET", "balance/book/status", null).getAsJsonObject("data")
            assertEquals("OPEN", box.get("status").asString)

            tap(summary.binding.confirmButton)
            await("voucher sent") { activity.takeIf { it.isFinishing } }
            assertEquals(MessageTypeEnum.SUCCESS.value, shadowOf(activity).resultIntent.getStringExtra("BUNDLE_MESSAGE_TYPE"))
        } finally {
            backend.stop()
        }
    }

    // A demo user may issue only a quote converted to a voucher, once: a plain voucher sends nothing, the
    // attempt is counted and the sale ends (the cart cleared, the screen closed).
    @Test
    fun demoUserIssuesNoPlainVoucher() {
        val backend = AppSession.startBackend()
        try {
            demoSession()
            billing("POST", "balance/book/open", """{"amount":5000}""")
            val (activity, summary) = reachSummary()
            tap(summary.binding.confirmButton)

            await("sale ended") { activity.takeIf { it.isFinishing } }
            assertEquals(0, billing("GET", "voucher/paginacion?page=1&perPage=10", null).getAsJsonObject("data").get("totalFound").asInt)
            assertEquals(1, app.preferenceManager.getNumberAttempts())
            val db = (app.generatedComponent() as DashboardComponent).gestionaDatabaseProvider.get() as GestionaDatabase
            assertEquals(null, runBlocking { db.invoicingVoucherOrderCartDao().getVoucherOrderCartById("cart-1", app.preferenceManager.userId) })
        } finally {
            backend.stop()
        }
    }

    // The demo as its first screen opens it (HomeSessionFragment's "use the demo", its terms accepted).
    private fun demoSession() {
        val auth = Robolectric.buildActivity(AuthActivity::class.java, Intent(app, AuthActivity::class.java)).setup().get()
        val host = AppSession.navHost(auth, R.id.nav_host_fragment_auth)
        host.navController.navigate(R.id.homeSessionFragment)
        tap(await("demo offered") { (host.childFragmentManager.primaryNavigationFragment as? HomeSessionFragment)?.binding?.tvUseDemos })
        val terms = await("terms") { host.childFragmentManager.primaryNavigationFragment as? TermsAndConditionsFragment }
        terms.binding.checkBox.isChecked = true
        tap(terms.binding.acceptButton)
        await("demo session") { shadowOf(app).nextStartedActivity }
    }

    // NewVoucherActivity opened with the stored cart as the cart screen opens it, through the voucher
    // type (a ticket under the limit needs no client) and a direct payment in cash (S/ 10 for S/ 5)
    // to the summary.
    // With [instalments] an invoice for the client with that RUC, paid in quotes chosen on the payment screen.
    private fun reachSummary(instalments: Boolean = false): Pair<NewVoucherActivity, SummaryVoucherFragment> {
        val cart = storeCart()
        val intent = Intent(app, NewVoucherActivity::class.java).putExtra("BUNDLE_USER_INVOICING_CART", cart)
        val activity = Robolectric.buildActivity(NewVoucherActivity::class.java, intent).setup().get()
        val host = AppSession.navHost(activity, InvoicingIds.nav_host_fragment_invoicing_create_new_voucher)
        fun <T> screen(type: Class<T>): T = await(type.simpleName) { type.cast(host.childFragmentManager.primaryNavigationFragment.takeIf { type.isInstance(it) }) }

        val voucherType = screen(VoucherTypeFragment::class.java)
        if (instalments) {
            pick(voucherType.binding.rvTypesVoucher, 1)
            await("cart loaded") { voucherType.takeIf { it.hasLoaded } }.binding.edtDocumentNumber.setText("20123456789")
            await("client found") { voucherType.takeIf { it.clientName.isNotBlank() } }
        }
        tap(await("voucher type confirmable") { voucherType.binding.btnCompleteOperation.takeIf { it.isEnabled } })
        val direct = screen(InvoicingDirectFragment::class.java)
        if (instalments) {
            await("payment types") { direct.binding.rvPaymentMethods.takeIf { it.adapter!!.itemCount == 2 } }
            pick(direct.binding.rvPaymentMethods, 1)
            val quote = screen(InvoicingQuoteFragment::class.java)
            await("cart total") { quote.takeIf { it.total > 0 } }
            quote.binding.boxFirst.setText("1")
            quote.binding.boxSecond.setText("4")
            await("quotes built") { quote.rvQuoteAmountAdapter.items.takeIf { it.size == 4 } }
            await("cash box") { quote.binding.cwpWayPay.findViewById<ComponentBoxGeneric>(R.id.cbgPayWith) }.setText("1")
            tap(await("quotes confirmable") { quote.binding.confirmButton.takeIf { it.isEnabled } })
        } else {
            await("cash box") { direct.binding.cwpWayPay.findViewById<ComponentBoxGeneric>(R.id.cbgPayWith) }.setText("10")
            tap(await("payment confirmable", { listOf(direct.total, direct.binding.cwpWayPay.isBoxesHaveErrors, direct.binding.cwpWayPay.wayPayIdSelected, direct.viewModel.isVoucherLoading.value) }) { direct.binding.payButton.takeIf { it.isEnabled } })
        }
        val summary = screen(SummaryVoucherFragment::class.java)
        await("summary loaded") { summary.takeIf { it.viewModel.dbListSummary.value != null && it.viewModel.isLoading.value == false } }
        return activity to summary
    }

    // The cart that the cart screen leaves: one line of two units at S/ 3.00 less S/ 0.50 each.
    private fun storeCart(): UserSelmeTo {
        val session = app.preferenceManager
        val db = (app.generatedComponent() as DashboardComponent).gestionaDatabaseProvider.get() as GestionaDatabase
        val source = LocalInvoicingVoucherOrderCartDataSource.LocalInvoicingVoucherOrderCartDataSourceImpl(db.invoicingVoucherOrderCartDao())
        val type = OrderCartTypeEnum.TYPE_INVOICING_CREATE_VOUCHER.value
        val cart = VoucherOrderCart(
            id = "cart-1", cartType = type, userId = session.userId, companyId = session.companyId,
            storeId = session.storeId, createdAt = null, updatedAt = null, subtotal = UnitPrecision(value = 424.0),
            igv = UnitPrecision(value = 76.0), total = UnitPrecision(value = 500.0)
        )
        val line = OrderProductCart(
            id = "line-1", createdAt = null, updatedAt = null, name = "Gaseosa 500 ml", quantity = 2.0,
            tax = Tax(TaxEnum.GRAVADO.id, TaxEnum.GRAVADO.alias, TaxEnum.GRAVADO.value),
            salePrice = UnitPrecision(value = 300.0), discount = UnitPrecision(value = 50.0),
            total = UnitPrecision(value = 500.0), orderCartId = "cart-1"
        )
        runBlocking {
            source.addVoucherOrderCartTransactionV1(cart)
            source.updateOrderAfterCreateOrderProductTransactionV1(cart, line)
        }
        return UserSelmeTo(type, "cart-1")
    }

    // A tap on the [position]th row of a list of types.
    private fun pick(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    // A call to the invoicing backend stand-in with the stored session's token.
    private fun billing(method: String, path: String, body: String?): JsonObject {
        val session = app.preferenceManager
        val request = Request.Builder().url("https://billing.example/${session.invoiceCode}/api/v1/mobile/$path")
            .header("Authorization", "Bearer ${session.serviceToken}")
            .method(method, body?.toRequestBody("application/json".toMediaType()))
            .build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    // Waits (the app's calls run on its IO threads, its delays on the main clock) until [value] gives a result.
    // A tap as a user gives it: the screens' safe clicks drop a tap within 2 s of the last one.
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        view.performClick()
    }

    private fun <T> await(what: String, state: () -> Any? = { null }, value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no $what: ${state()}")
    }
}
