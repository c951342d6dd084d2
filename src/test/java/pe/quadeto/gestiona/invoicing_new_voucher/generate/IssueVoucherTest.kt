package pe.quadeto.gestiona.invoicing_new_voucher.generate

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.payment.LocalPaymentViewHolder
import java.time.LocalDate
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.drarotra.StoresTest
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.edit.InvoicingEditQuoteActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.invoicing.newvoucher.InvoicingIds
import app.invoicing.resources.InvoicingOpenBoxDialogFragment
import com.google.gson.JsonObject
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.integrator_authentication.AuthActivity
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartFragment
import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductActivity
import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionFragment
import pe.quadeto.gestiona.integrator_authentication.termsAndConditions.TermsAndConditionsFragment
import pe.quadeto.gestiona.launcher.LauncherActivity
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct.InvoicingDirectFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.summary.SummaryVoucherFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeFragment
import pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioActivity
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// Issuing a voucher: products taken into the new voucher's cart from its products list, the cart's generate
// (box open, a series assigned) opens NewVoucherActivity on that cart, through its steps (voucher type,
// payment, summary); confirming checks the box, series and plan and sends the voucher, which the
// invoicing backend then lists.
@RunWith(RobolectricTestRunner::class)
class IssueVoucherTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        // The invoice's client, as the client search finds it by its RUC (BackOffice.recordClient).
        const val RUC = "20123456789"

        // The new voucher's cart, the invoicing dashboard's first screen (with the stored session).
        fun openCart(app: GestionaApplication): NewVoucherCartFragment {
            val dashboard = AppSession.invoicingDashboard(app)
            return AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing).childFragmentManager.primaryNavigationFragment as NewVoucherCartFragment
        }

        // The cart's search bar tapped, and the row of the product [name] in the products list that it opens:
        // the list closes and the cart shows the new line.
        fun addProduct(app: GestionaApplication, cart: NewVoucherCartFragment, name: String) {
            val lines = cart.adapter!!.getItems().size
            AppSession.awaitMain { !cart.viewModel.isDBLoading() && !cart.viewModel.getIsLoading() }
            AppSession.click(cart.binding.clSearch)
            val products = Robolectric.buildActivity(IxdaLioActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            fun row() = products.listViewModel.groupByInventoryProductList.value.orEmpty().indexOfFirst { it.inventoryProduct?.name == name }
            AppSession.awaitMain { row() >= 0 && products.binding.recyclerView.findViewHolderForAdapterPosition(row()) != null }
            AppSession.click(products.binding.recyclerView.findViewHolderForAdapterPosition(row())!!.itemView)
            AppSession.awaitMain { products.isFinishing && cart.adapter!!.getItems().size == lines + 1 }
        }

        // The cart's first row tapped on its product's name: the line's product detail, built from the Intent that the row starts, once it is
        // filled from the line.
        fun lineDetail(app: GestionaApplication, cart: NewVoucherCartFragment): InvoicingDetailProductActivity {
            AppSession.awaitMain { cart.binding.rvCartCreateVoucher.findViewHolderForAdapterPosition(0) != null }
            AppSession.click(cart.binding.rvCartCreateVoucher.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tvProductNameAndMeasurement))
            val next = shadowOf(app).nextStartedActivity
            assertEquals(InvoicingDetailProductActivity::class.java.name, next.component!!.className)
            val detail = Robolectric.buildActivity(InvoicingDetailProductActivity::class.java, next).setup().get()
            AppSession.awaitMain { detail.viewModel.isDBLoading.value == false && detail.viewModel.orderProductCartFound.value != null }
            return detail
        }

        // [quantity] units of Producto de prueba taken into the cart (the quantity saved from its line's product detail).
        fun units(app: GestionaApplication, cart: NewVoucherCartFragment, quantity: Int) {
            addProduct(app, cart, "Producto de prueba")
            val detail = lineDetail(app, cart)
            AppSession.type(detail.binding.boxQuantity, "$quantity")
            AppSession.click(detail.binding.btnAddProduct)
            AppSession.awaitMain { detail.isFinishing && cart.adapter!!.getItems().single().quantity == quantity.toDouble() }
        }

        // Two units of Producto de prueba and Servicio de prueba taken into the cart (S/ 45).
        fun twoUnitsAndAService(app: GestionaApplication, cart: NewVoucherCartFragment) {
            units(app, cart, 2)
            addProduct(app, cart, "Servicio de prueba")
        }

        // The cart's generate tapped: the Intent that it starts (the new voucher on this cart).
        fun generate(app: GestionaApplication, cart: NewVoucherCartFragment): Intent {
            AppSession.click(cart.binding.multipleOrder)
            var next: Intent? = null
            AppSession.awaitMain { next = shadowOf(app).nextStartedActivity; next != null }
            assertEquals(NewVoucherActivity::class.java.name, next!!.component!!.className)
            assertEquals(cart.viewModel.getSelmeToId(), next!!.getParcelableExtra("BUNDLE_USER_INVOICING_CART", UserSelmeTo::class.java)!!.selmeToId)
            return next!!
        }

        // [button] of [screen] tapped with the day's box closed: the prompt to open the box that it shows instead
        // (InvoicingOpenBoxDialogFragment), S/ 80 typed there and its open button tapped, until it closes.
        fun openBox(screen: Fragment, button: View) {
            AppSession.click(button)
            val dialog = await("open-box prompt") {
                screen.parentFragmentManager.findFragmentByTag(InvoicingOpenBoxDialogFragment::class.simpleName) as? InvoicingOpenBoxDialogFragment
            }
            AppSession.type(dialog.binding.cbgAmount, "80")
            // The box's own title shows over it (the screen's tvTitle, before the box, leaves it be).
            assertTrue(dialog.binding.cbgAmount.tvTitle!!.isShown)
            assertEquals("Monto de apertura", dialog.binding.cbgAmount.tvTitle!!.text.toString())
            tap(await("amount accepted") { dialog.binding.btnOpenBox.takeIf { it.isEnabled } })
            await("box opened") { true.takeIf { !dialog.isAdded } }
        }

        // The cart's generate with the box closed: it starts nothing, the box is opened from its prompt.
        fun openBox(app: GestionaApplication, cart: NewVoucherCartFragment) {
            openBox(cart, cart.binding.multipleOrder)
            assertEquals(null, shadowOf(app).nextStartedActivity)
        }

        // A voucher issued as a user issues one (the steps above): [product] taken into the cart (or what [fill] takes),
        // the day's box opened from the cart's prompt unless [boxOpen], generate, the new voucher's steps (a ticket, for
        // the client of the DNI [dni] if given, with the [phone] typed; with [instalments] an invoice) paid with [cash] and
        // its confirm. The voucher as the stand-in lists it (its newest).
        fun issue(app: GestionaApplication, product: String = "Producto de prueba", boxOpen: Boolean = false, dni: String? = null,
                  instalments: Boolean = false, cash: String = if (instalments) "1" else "50", phone: String? = null,
                  fill: (NewVoucherCartFragment) -> Unit = { addProduct(app, it, product) }): JsonObject {
            val cart = openCart(app)
            fill(cart)
            if (!boxOpen) openBox(app, cart)
            val (activity, summary) = toSummary(generate(app, cart), cash, instalments, dni, phone)
            tap(summary.binding.confirmButton)
            await("voucher sent") { activity.takeIf { it.isFinishing } }
            assertEquals(MessageTypeEnum.SUCCESS.value, shadowOf(activity).resultIntent.getStringExtra("BUNDLE_MESSAGE_TYPE"))
            return AppSession.billing(app, "voucher/paginacion?page=1&perPage=10").getAsJsonObject("data").getAsJsonArray("list")[0].asJsonObject
        }

        // NewVoucherActivity opened from the Intent [next] that the app started, through the voucher type (a
        // ticket under the limit needs no client; with [dni] that client's, found by its DNI) and a direct payment in
        // cash ([cash] soles) to the summary. With [instalments] an invoice for the client with that RUC, paid in
        // quotes chosen on the payment screen; with [look] an unknown RUC typed first and a quote's date edit opened (lookAt).
        fun toSummary(next: Intent, cash: String, instalments: Boolean = false, dni: String? = null, phone: String? = null,
                      look: Boolean = false): Pair<NewVoucherActivity, SummaryVoucherFragment> {
            val activity = Robolectric.buildActivity(NewVoucherActivity::class.java, next).setup().get()
            val host = AppSession.navHost(activity, InvoicingIds.nav_host_fragment_invoicing_create_new_voucher)
            fun <T> screen(type: Class<T>): T = await(type.simpleName) { type.cast(host.childFragmentManager.primaryNavigationFragment.takeIf { type.isInstance(it) }) }

            val voucherType = screen(VoucherTypeFragment::class.java)
            if (instalments) pick(voucherType.binding.rvTypesVoucher, 1)
            (if (instalments) RUC else dni)?.let {
                val box = await("cart loaded") { voucherType.takeIf { it.hasLoaded } }.binding.edtDocumentNumber
                // A RUC the client search doesn't find: the step says so (DocumentNotFoundMessage), the name stays empty.
                if (look) {
                    AppSession.type(box, "20999999999")
                    StoresTest.awaitMessage(activity, "No se encontró el 20999999999")
                    await("lookup over") { box.takeIf { it.isEnabled && voucherType.clientName.isBlank() } }
                }
                AppSession.type(box, it)
                await("client found") { voucherType.takeIf { it.clientName.isNotBlank() } }
            }
            phone?.let { AppSession.type(voucherType.binding.edtPhone, it) }
            tap(await("voucher type confirmable") { voucherType.binding.btnCompleteOperation.takeIf { it.isEnabled } })
            val direct = screen(InvoicingDirectFragment::class.java)
            if (instalments) {
                await("payment types") { direct.binding.rvPaymentMethods.takeIf { it.adapter!!.itemCount == 2 } }
                pick(direct.binding.rvPaymentMethods, 1)
                val quote = screen(InvoicingQuoteFragment::class.java)
                await("cart total") { quote.takeIf { it.total > 0 } }
                AppSession.type(quote.binding.boxFirst, "1")
                AppSession.type(quote.binding.boxSecond, "4")
                await("quotes built") { quote.rvQuoteAmountAdapter.items.takeIf { it.size == 4 } }
                if (look) lookAt(activity, quote)
                AppSession.type(await("cash box") { quote.binding.cwpWayPay.findViewById<ComponentBoxGeneric>(R.id.cbgPayWith)?.takeIf { it.isShown } }, cash)
                tap(await("quotes confirmable") { quote.binding.confirmButton.takeIf { it.isEnabled } })
            } else {
                AppSession.type(await("cash box") { direct.binding.cwpWayPay.findViewById<ComponentBoxGeneric>(R.id.cbgPayWith)?.takeIf { it.isShown } }, cash)
                tap(await("payment confirmable", { listOf(direct.total, direct.binding.cwpWayPay.isBoxesHaveErrors, direct.binding.cwpWayPay.wayPayIdSelected, direct.viewModel.isVoucherLoading.value) }) { direct.binding.payButton.takeIf { it.isEnabled } })
            }
            val summary = screen(SummaryVoucherFragment::class.java)
            await("summary loaded") { summary.takeIf { it.viewModel.dbListSummary.value != null && it.viewModel.isLoading.value == false } }
            return activity to summary
        }

        // The first quote's edit touched: its edit screen (from the Intent that the row starts), its date box touched opens
        // the calendar (CalendarClickHandler) on the quote's month; the month before shows today, the initial payment's
        // day, which the calendar refuses (the other payments' days, dateList): the dialog stays with its message. Its
        // close and the edit's back (cancel) lead back to the quotes.
        private fun lookAt(activity: NewVoucherActivity, quote: InvoicingQuoteFragment) {
            AppSession.clickSettled { (AppSession.row(quote.binding.listSecond, 0) as LocalPaymentViewHolder).binding.contentView }
            val next = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(InvoicingEditQuoteActivity::class.java.name, next.component!!.className)
            val edit = Robolectric.buildActivity(InvoicingEditQuoteActivity::class.java, next).setup().get()
            val date = edit.binding.boxDate.text.toString()
            tap(edit.binding.boxDate.edtBox!!)
            val calendar = await("calendar") { edit.calendarDialog?.takeIf { it.dialog?.isShowing == true } }
            tap(calendar.binding.ivPreviousMonth)
            val today = LocalDate.now(CalendarUtil.getZoneIdLima())
            AppSession.clickSettled { calendar.binding.calendarView.findViewWithTag(today.hashCode()) }
            fun shows(v: View): Boolean = (v is TextView && v.isShown && v.text.toString() == "Las cuotas deben pertenecer a días distintos") ||
                (v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it)) })
            await("day refused") { true.takeIf { shows(calendar.dialog!!.window!!.decorView) } }
            assertTrue(calendar.dialog!!.isShowing)
            assertEquals(date, edit.binding.boxDate.text.toString())
            tap(calendar.binding.ivClose)
            tap(edit.binding.btnBack)
            assertTrue(edit.isFinishing)
        }

        // A tap on the [position]th row of a list of types.
        private fun pick(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
            AppSession.tapRow(list, position)
        }

        // A tap as a user gives it: the screens' safe clicks drop a tap within 2 s of the last one.
        fun tap(view: View) = AppSession.click(view)

        // Waits (the app's calls run on its IO threads, its delays on the main clock) until [value] gives a result.
        fun <T> await(what: String, state: () -> Any? = { null }, value: () -> T?): T {
            repeat(400) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                value()?.let { return it }
                Thread.sleep(25)
            }
            throw AssertionError("no $what: ${state()}")
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // With the day's box closed the cart's generate sends nothing and asks to open it (openBox); once open, the same
    // generate opens the new voucher on the cart, which is issued and listed.
    @Test
    fun ticketPaidDirectlyIsIssuedAndListed() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val (activity, summary) = reachSummary()
            // The summary's voucher type section, open at first: a touch on its header closes it, another opens it.
            fun section() = AppSession.row(summary.binding.recyclerView, 0)!!.itemView
            fun body() = section().findViewById<View>(R.id.llBodyVoucher).visibility
            assertEquals(View.VISIBLE, body())
            AppSession.clickSettled { section().findViewById(R.id.clVoucher) }
            assertEquals(View.GONE, body())
            AppSession.clickSettled { section().findViewById(R.id.clVoucher) }
            assertEquals(View.VISIBLE, body())
            tap(summary.binding.confirmButton)

            await("voucher sent") { activity.takeIf { it.isFinishing } }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals(MessageTypeEnum.SUCCESS.value, shadowOf(activity).resultIntent.getStringExtra("BUNDLE_MESSAGE_TYPE"))
            assertEquals("OPEN", AppSession.billing(app, "balance/book/status").getAsJsonObject("data").get("status").asString)
            val listed = AppSession.billing(app, "voucher/paginacion?page=1&perPage=10").getAsJsonObject("data").getAsJsonArray("list")
            assertEquals(1, listed.size())
            assertTrue(listed[0].asJsonObject.get("code").asString.startsWith("B"))
            // Kept at the cart's total: S/ 35.00 in hundredths.
            assertEquals(3500.0, listed[0].asJsonObject.getAsJsonObject("total").get("value").asDouble, 0.001)
        } finally {
            backend.stop()
        }
    }

    // An invoice (the client found by its RUC) paid in instalments, chosen on the payment screen: S/ 1 now in cash,
    // the rest in 4 quotes the screen builds from the form; the voucher is sent on credit with its initial payment
    // and the 4 dated debts.
    @Test
    fun invoicePaidInInstalmentsIsIssuedWithItsQuotes() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            BackOffice.recordClient(backend, AppSession.EMAIL, "RUC", RUC, "Bodega Los Andes SAC")
            val (activity, summary) = reachSummary(instalments = true)
            tap(summary.binding.confirmButton)

            await("voucher sent") { activity.takeIf { it.isFinishing } }
            val voucher = AppSession.billing(app, "voucher/paginacion?page=1&perPage=10").getAsJsonObject("data").getAsJsonArray("list")[0].asJsonObject
            assertTrue(voucher.get("code").asString.startsWith("F"))
            assertEquals("Crédito", voucher.get("paymentMethod").asString)
            assertEquals(100.0, voucher.getAsJsonObject("initPay").get("value").asDouble, 0.001)
            assertEquals(4, voucher.getAsJsonArray("debts").size())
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
            val cart = openCart(app)
            addProduct(app, cart, "Producto de prueba")
            openBox(app, cart)
            val cartId = cart.viewModel.getSelmeToId()
            val (activity, summary) = toSummary(generate(app, cart), "10")
            tap(summary.binding.confirmButton)

            await("sale ended") { activity.takeIf { it.isFinishing } }
            assertEquals(0, AppSession.billing(app, "voucher/paginacion?page=1&perPage=10").getAsJsonObject("data").get("totalFound").asInt)
            assertEquals(1, app.preferenceManager.getNumberAttempts())
            assertEquals(null, runBlocking { cart.viewModel.getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(cartId, cart.viewModel.getUserId()) })
        } finally {
            backend.stop()
        }
    }

    // The demo as the first screen that the launcher opens offers it (HomeSessionFragment's "use the demo", its
    // terms accepted).
    private fun demoSession() {
        Robolectric.buildActivity(LauncherActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val auth = Robolectric.buildActivity(AuthActivity::class.java, await("log-in screen") { shadowOf(app).nextStartedActivity }).setup().get()
        val host = AppSession.navHost(auth, R.id.nav_host_fragment_auth)
        tap(await("demo offered") { (host.childFragmentManager.primaryNavigationFragment as? HomeSessionFragment)?.binding?.tvUseDemos })
        val terms = await("terms") { host.childFragmentManager.primaryNavigationFragment as? TermsAndConditionsFragment }
        tap(terms.binding.checkBox)
        tap(terms.binding.acceptButton)
        await("demo session") { shadowOf(app).nextStartedActivity }
    }

    // Two products taken into the cart (Producto de prueba S/ 10, Servicio de prueba S/ 25), the day's box opened from
    // the cart's prompt, generate, and the new voucher's steps to its summary (paid with S/ 50 in cash); with
    // [instalments] one product, paid in quotes.
    private fun reachSummary(instalments: Boolean = false): Pair<NewVoucherActivity, SummaryVoucherFragment> {
        val cart = openCart(app)
        addProduct(app, cart, "Producto de prueba")
        if (!instalments) addProduct(app, cart, "Servicio de prueba")
        openBox(app, cart)
        return toSummary(generate(app, cart), if (instalments) "1" else "50", instalments, look = instalments)
    }
}
