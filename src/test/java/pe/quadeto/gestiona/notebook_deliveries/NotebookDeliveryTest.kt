package pe.quadeto.gestiona.notebook_deliveries

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.adapter.holder.BindingItemHolder
import app.adapter.holder.HelperBindingItemHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.WhatsAppShare
import pe.quadeto.gestiona.common.DashboardNotebookLeftIdEnum
import pe.quadeto.gestiona.common.DeliveryStartFlowEnum
import pe.quadeto.gestiona.common.DeliveryStatusEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.model.DetailJalbeVia
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.dashboard.CalendarPick
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import pe.quadeto.gestiona.integrator_printers.printer.drasaLin.BluetoothPrinterTest
import pe.quadeto.gestiona.jalrovo.creation.NewPurchaseTest
import pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesTest.Companion.awaitScreen
import pe.quadeto.gestiona.notebook_deliveries.creation.JalbeViaCreationActivity
import pe.quadeto.gestiona.notebook_deliveries.creation.confirm.JalbeViaConfirmFragment
import pe.quadeto.gestiona.notebook_deliveries.creation.confirm.JalbeViaConfirmViewModel
import pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType.JalbeViaSelectTypeFragment
import pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowFragment
import pe.quadeto.gestiona.notebook_deliveries.creation.products.JalbeViaSelectProductsFragment
import pe.quadeto.gestiona.notebook_deliveries.creation.summary.JalbeViaSummaryFragment
import pe.quadeto.gestiona.notebook_deliveries.info.ObriNexActivity
import pe.quadeto.gestiona.notebook_deliveries.filter.JalbeViaFilterActivity
import pe.quadeto.gestiona.notebook_deliveries.info.detail.DetailJalbeViaFragment
import pe.quadeto.gestiona.notebook_new_quote.quote.NotebookQuoteTest
import pe.quadeto.gestiona.notebook_new_register.generate.RegisterSaleTest
import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterFragment
import pe.quadeto.gestiona.notebook_quotes.info.QuoteToRegisterTest
import pe.quadeto.gestiona.notebook_tooltips.GalbeTraActivity
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn
import java.time.LocalDate
import java.time.format.DateTimeFormatter

// A delivery of a register's products (a quote converted into the register, both through their screens), as a user
// reaches it in this build: the service's web platform made the register's delivery (this build opens no first
// delivery from the app: the register detail's option is hidden by the first commit's
// DeviceUtil.isShowAllFunctionalities()); the drawer's DELIVERIES lists it, its row opens its detail, whose generate
// panel (products pending) opens the delivery's screens (type, products, now, summary with its products row opened,
// confirmation); the confirmation's close opens the deliveries again, the row's detail, whose register section's
// quote code opens the quote the register came from; the list's filter (today, the other status) leaves it out. The
// confirmation's print prints the delivery's ticket and its WhatsApp sends the delivery's PDF.
@RunWith(RobolectricTestRunner::class)
class NotebookDeliveryTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // The next screen that [from] started (past the notebook cart's tutorial, which the dashboard's cart starts of its
    // own while it is not marked shown), built from the app's intent.
    private inline fun <reified A : Activity> started(from: Activity): A {
        var next: Intent? = null
        AppSession.awaitMain { next = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className != GalbeTraActivity::class.java.name }; next != null }
        assertEquals(A::class.java.name, next!!.component!!.className)
        return Robolectric.buildActivity(A::class.java, next).setup().get()
    }

    // The register's delivery made on the web platform ([units] of its first product handed over now, the rest's day
    // [nextDay]: none by default), then the user's road: the notebook dashboard's drawer DELIVERIES, the list's row, the
    // delivery's detail, whose generate panel opens the delivery's screens for the register's pending products, all of
    // them delivered now (the summary's products row opened on its header, listing [shown], when given): the creation
    // screen and its confirmation.
    private fun deliver(register: String, units: Double = 0.0, nextDay: String? = null, shown: List<String>? = null): Pair<JalbeViaCreationActivity, JalbeViaConfirmFragment> {
        // The web platform's delivery: this build's app opens no first delivery.
        BackOffice.recordDelivery(AppSession.backend, AppSession.EMAIL, "notebook", register, units, nextDay)
        val (delivery, detail) = openDetail(AppSession.notebookDashboard(app, DashboardNotebookLeftIdEnum.ID_DELIVERIES), register)
        AppSession.awaitMain { detail.binding.headerPanel.visibility == View.VISIBLE }
        AppSession.click(detail.binding.headerPanel)
        val creation = started<JalbeViaCreationActivity>(delivery)
        assertEquals(DeliveryStartFlowEnum.DETAIL_DELIVERY.value, creation.intent.getStringExtra("BUNDLE_ORIGIN_FLOW"))
        return creation to deliverNow(creation, shown)
    }

    // The delivery's screens: "a part of the products is delivered today", all of them ticked, now, at the store; the
    // summary (its products row opened on its header, listing [shown], when given)'s send: the confirmation.
    private fun deliverNow(creation: JalbeViaCreationActivity, shown: List<String>? = null): JalbeViaConfirmFragment {
        val host = AppSession.navHost(creation, R.id.nav_host_fragment_notebook_delivery_creation)
        val type = host.awaitScreen<JalbeViaSelectTypeFragment>()
        AppSession.awaitMain { type.jalbeViaId != null && type.binding.rvReason.findViewHolderForAdapterPosition(0) != null }
        // Nothing is flagged on entering: the continue event's first value (false) tells no "user can't receive".
        assertFalse(NewPurchaseTest.shows(creation.window.decorView, creation.getString(R.string.txt_user_ineligible_to_receive)))
        AppSession.click(type.binding.rvReason.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clItem))
        AppSession.click(type.binding.btnContinue)
        val products = host.awaitScreen<JalbeViaSelectProductsFragment>()
        AppSession.awaitMain { products.jalbeViaCartId != null }
        AppSession.click(products.binding.actionButton)
        val now = host.awaitScreen<JalbeViaNowFragment>()
        AppSession.click(now.binding.btnContinue)
        val summary = host.awaitScreen<JalbeViaSummaryFragment>()
        if (shown != null) {
            AppSession.awaitMain { AppSession.rowOf<HelperBindingItemHolder>(summary.binding.rvDeliverySummary) != null }
            AppSession.click(AppSession.rowOf<HelperBindingItemHolder>(summary.binding.rvDeliverySummary)!!.binding.contentLayout)
            AppSession.awaitMain { AppSession.rowOf<HelperBindingItemHolder>(summary.binding.rvDeliverySummary)?.let { AppSession.productsShown(it.binding.listView) } == shown }
        }
        AppSession.click(summary.binding.btnSendDelivery)
        return host.awaitScreen<JalbeViaConfirmFragment>()
    }

    // The deliveries list (on [dashboard]), its only row (once its register is [register]): the delivery's detail
    // from the Intent that the row starts.
    private fun openDetail(dashboard: DashboardNotebookActivity, register: String): Pair<ObriNexActivity, DetailJalbeViaFragment> {
        val list = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook).awaitScreen<NotebookDeliveriesFragment>()
        fun deliveryRow() = list.binding.itemList.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.clItemSale)
        AppSession.awaitMain { list.viewModel.dataJalbeVia.value?.listJalbeVia?.singleOrNull()?.register?.code == register && deliveryRow() != null }
        assertEquals(AppSession.shownDay(list.viewModel.dataJalbeVia.value!!.listJalbeVia!!.single().createdAt), deliveryRow()!!.findViewById<TextView>(R.id.tvDate).text.toString())
        AppSession.click(deliveryRow()!!)
        val delivery = started<ObriNexActivity>(dashboard)
        return delivery to AppSession.navHost(delivery, R.id.nav_host_fragment_delivery_info).awaitScreen<DetailJalbeViaFragment>()
    }

    @Test
    fun quotedRegisterIsDeliveredListedAndOpensItsQuote() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val quote = NotebookQuoteTest.quote(app)
            val register = QuoteToRegisterTest.convert(app, quote.quoteCode).registerCode

            // The summary's products row: the quote's Pan francés.
            val (creation, confirm) = deliver(register, shown = listOf("Pan Francés ${1.0.formatToTwoDecimalsV3()}"))
            AppSession.click(confirm.binding.btnClose)
            val dashboard = started<DashboardNotebookActivity>(creation)
            val (delivery, deliveryDetail) = openDetail(dashboard, register)
            val list = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook).awaitScreen<NotebookDeliveriesFragment>()
            // The register section is the detail's first row: its header opens it, then its quote code is tapped.
            val rows = deliveryDetail.binding.itemList
            AppSession.awaitMain { rows.findViewHolderForAdapterPosition(0) is BindingItemHolder }
            AppSession.click((rows.findViewHolderForAdapterPosition(0) as BindingItemHolder).binding.headerLayout)
            AppSession.awaitMain { (rows.findViewHolderForAdapterPosition(0) as? BindingItemHolder)?.binding?.voucherRegisterTypeText?.isShown == true }
            val code = (rows.findViewHolderForAdapterPosition(0) as BindingItemHolder).binding.voucherRegisterTypeText
            assertEquals(quote.quoteCode, code.text.toString())
            AppSession.click(code)

            val opened = shadowOf(delivery).nextStartedActivity
            assertEquals("pe.quadeto.gestiona.notebook_quotes.info.TelneRelInfoActivity", opened?.component?.className)
            assertEquals(quote.quoteId, opened.getStringExtra("BUNDLE_QUOTE_ID"))

            // The list's filter (the toolbar's icon): today, with the status it has not ticked, leaves it out.
            val status = list.viewModel.dataJalbeVia.value!!.listJalbeVia!!.single().status
            val other = if (status == DeliveryStatusEnum.DELIVERED.alias) DeliveryStatusEnum.UNDELIVERED else DeliveryStatusEnum.DELIVERED
            // The screen opened for a result so far (the delivery's) taken off that list first.
            while (shadowOf(dashboard).nextStartedActivityForResult != null) Unit
            val (started, filter) = CalendarPick.openFilter<JalbeViaFilterActivity>(dashboard, dashboard.toolbar.menu.findItem(R.id.action_notebook_filter).actionView!!)
            CalendarPick.today(filter, filter.binding.searchBox)
            AppSession.click(filter.binding.rvReasons.findViewHolderForAdapterPosition(other.id)!!.itemView.findViewById(R.id.cbType))
            AppSession.click(filter.binding.btnApply)
            CalendarPick.returnResult(dashboard, started, filter)
            AppSession.awaitMain { list.viewModel.dataJalbeVia.value?.listJalbeVia?.size == 0 }
        } finally {
            backend.stop()
        }
    }

    // A register of two products whose first (Pan francés) the web platform handed over, the rest's day given: the
    // delivery's detail (its row in the list) shows its generate panel, which opens the delivery's screens for that
    // register; the rest (Leche) delivered there, the confirmation's close opens the dashboard on the deliveries, whose
    // row's detail shows both delivered.
    @Test
    fun pendingProductsAreDeliveredFromTheDeliveryDetail() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            RegisterSaleTest.product(app)
            RegisterSaleTest.product(app, "Leche")
            val cart = RegisterSaleTest.openCart(app)
            RegisterSaleTest.addProduct(app, cart, "Pan francés")
            RegisterSaleTest.addProduct(app, cart, "Leche")
            val (host, summary) = RegisterSaleTest.toSummary(RegisterSaleTest.generate(app, cart))
            AppSession.click(summary.binding.btnFinish)
            val register = RegisterSaleTest.screen(host, ConfirmRegisterFragment::class.java).binding.code.text.toString()

            val nextDay = LocalDate.now(CalendarUtil.getZoneIdLima()).plusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
            val (creation, confirm) = deliver(register, units = 1.0, nextDay = nextDay)
            AppSession.click(confirm.binding.btnClose)

            val (_, delivered) = openDetail(started<DashboardNotebookActivity>(creation), register)
            AppSession.awaitMain { delivered.notebookAdapter!!.items.size == 4 }
            assertEquals(listOf("ITEM_REGISTER", "ITEM_CLIENT", "ITEM_DELIVERED", "ITEM_DELIVERED"),
                delivered.notebookAdapter!!.items.map { (it as DetailJalbeVia).id })
            assertEquals(View.GONE, delivered.binding.headerPanel.visibility)
        } finally {
            backend.stop()
        }
    }

    // A sale delivered now: the confirmation's print sends the delivery's ticket (the stand-in's answer to its print)
    // to the printer paired and saved from Printers.
    @Test
    @Config(shadows = [BluetoothPrinterTest.InsecureRfcommDevice::class])
    fun deliveryConfirmationPrintsItsTicket() {
        val backend = AppSession.startBackend()
        try {
            BluetoothPrinterTest.save(app)
            val register = RegisterSaleTest.register(app).binding.code.text.toString()
            val (_, confirm) = deliver(register)
            val sink = BluetoothPrinterTest.socket()
            AppSession.click(confirm.binding.btnPrint)

            val printed = BluetoothPrinterTest.printed(sink) { true }
            val ticket = Base64.decode(ViewModelProvider(confirm)[JalbeViaConfirmViewModel::class.java].printDelivery.value!!.message!!, Base64.DEFAULT)
            BluetoothPrinterTest.assertPrinted(BitmapFactory.decodeByteArray(ticket, 0, ticket.size), printed)
        } finally {
            backend.stop()
        }
    }

    // A sale to a client with a phone, a WhatsApp contact of the device, delivered now: the confirmation's WhatsApp
    // downloads the delivery's PDF and sends it to WhatsApp for the client's phone.
    @Test
    fun deliveryConfirmationSendsItsPdfByWhatsApp() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val register = RegisterSaleTest.register(app, phone = "987654321").binding.code.text.toString()
            WhatsAppShare.prepare(app, "Juana Pérez", "987654321")
            val (_, confirm) = deliver(register)
            AppSession.click(confirm.binding.btnShare)

            val pdf = WhatsAppShare.sent(app, "R-000001.pdf", "987654321").readText(Charsets.ISO_8859_1)
            assertTrue(pdf.contains("CONSTANCIA DE ENTREGA R-000001"))
        } finally {
            backend.stop()
        }
    }
}
