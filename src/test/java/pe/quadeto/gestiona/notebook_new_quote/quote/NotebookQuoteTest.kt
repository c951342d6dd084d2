package pe.quadeto.gestiona.notebook_new_quote.quote

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import java.io.File
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.dashboard.click.bottomNavigation
import app.dashboard.click.rvBottomNavigation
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
import pe.quadeto.gestiona.common.DashboardNotebookBottomIdEnum
import pe.quadeto.gestiona.common.DashboardNotebookLeftIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.GroupByTelneRel
import pe.quadeto.gestiona.integrator_printers.printer.drasaLin.BluetoothPrinterTest
import pe.quadeto.gestiona.invoicing_vouchers.VoucherDetailTest
import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartFragment
import pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesActivity
import pe.quadeto.gestiona.notebook_new_quote.quote.confirm.ConfirmTelneRelFragment
import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneFragment
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoFragment
import pe.quadeto.gestiona.notebook_new_register.clients.NotebookSearchListClientActivity
import pe.quadeto.gestiona.notebook_new_register.generate.RegisterSaleTest
import pe.quadeto.gestiona.notebook_new_register.generate.RegisterSaleTest.Companion.screen
import pe.quadeto.gestiona.notebook_quotes.JalvaZaFragment
import pe.quadeto.gestiona.notebook_quotes.info.TelneRelInfoActivity
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelFragment
import stubs.keystore.AndroidKeyStoreStandIn
import telnerel.option.TelneRelOptionDialog

// A notebook quote from the dashboard's bottom bar "Nueva cotización": the start opens a new quote cart,
// its search bar the products list, whose tapped product goes into the cart; the cart's quote button
// opens SolraZoActivity, whose step one (the client) and step two (payment, offer validity) send the
// quote, which the backend then keeps, the quotes list shows and its row opens in detail. The confirmation's and the
// detail's WhatsApp send its PDF; the detail's PDF downloads and opens, its print prints the quote's ticket.
@RunWith(RobolectricTestRunner::class)
class NotebookQuoteTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        // A quote made as the user makes it: "Pan francés" (a product of the shop, registered first) taken into a new
        // quote's cart (the notebook dashboard's bottom bar "Nueva cotización") from the products list that its search
        // bar opens; the cart's quote button, step one (client [client], phone 987654321), step two (offer valid 7
        // days) send it: the confirmation.
        fun quote(app: GestionaApplication): ConfirmTelneRelFragment =
            screen(send(app).second, ConfirmTelneRelFragment::class.java)

        // The quote's road above up to step two's send, the shop's product named [product], step one's client given by
        // [client] (the phone typed by default): the steps' screen and host.
        fun send(app: GestionaApplication, product: String = "Pan francés",
                 client: (SolraZoActivity, TelneRelStepOneFragment) -> Unit = { _, stepOne -> AppSession.type(stepOne.binding.edtPhone, "987654321") }
        ): Pair<SolraZoActivity, NavHostFragment> {
            RegisterSaleTest.product(app, product)
            val dashboard = AppSession.notebookDashboard(app)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            val bottom = dashboard.binding.headerBinding.bottomNavigation.rvBottomNavigation
            val newQuote = dashboard.listItemBottomNavigate.indexOfFirst { it.id == DashboardNotebookBottomIdEnum.ID_NEW_QUOTE.value }
            AppSession.click(bottom.findViewHolderForAdapterPosition(newQuote)!!.itemView)

            // The new quote's cart; its search bar opens the products list, whose tapped row goes into the cart.
            val cart = screen(host, SolraZoCartFragment::class.java)
            AppSession.awaitMain { !cart.viewModel.isDBLoading() && !cart.viewModel.getIsLoading() }
            AppSession.click(cart.binding.clSearch)
            val products = Robolectric.buildActivity(NotebookListProductToQuotesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            AppSession.awaitMain { products.binding.rvProducts.findViewHolderForAdapterPosition(0) != null }
            AppSession.click(products.binding.rvProducts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.clInventoryProduct))
            AppSession.awaitMain { products.isFinishing && cart.rvOrderProductCartV1Adapter.getItems().size == 1 }
            AppSession.click(cart.binding.btnQuote)
            AppSession.awaitMain { shadowOf(dashboard).peekNextStartedActivityForResult() != null }

            // The quote's steps: the client, then the offer's validity; its send leads to the confirmation.
            val activity = Robolectric.buildActivity(SolraZoActivity::class.java, shadowOf(dashboard).nextStartedActivityForResult.intent).setup().get()
            val steps = AppSession.navHost(activity, R.id.nav_host_fragment_notebook_create_new_quote)
            val stepOne = screen(steps, TelneRelStepOneFragment::class.java)
            // The client's name box takes no typing (the document lookup or the client search fills it).
            client(activity, stepOne)
            AppSession.click(stepOne.binding.button)
            val stepTwo = screen(steps, TelneRelStepTwoFragment::class.java)
            AppSession.awaitMain { stepTwo.binding.tvTotal.text?.isNotBlank() == true }
            AppSession.type(stepTwo.binding.cbgOfferValidity, "7")
            AppSession.click(stepTwo.binding.button)
            return activity to steps
        }

        // The quotes list of a notebook dashboard (the drawer's Quotes): the row of the quote [code] tapped opens its
        // detail, loaded.
        fun openDetail(app: GestionaApplication, code: String): Pair<TelneRelInfoActivity, DetailTelneRelFragment> {
            val dashboard = AppSession.notebookDashboard(app, DashboardNotebookLeftIdEnum.ID_QUOTES)
            val list = screen(AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook), JalvaZaFragment::class.java)
            var row: android.view.View? = null
            AppSession.awaitMain {
                val position = list.rvTelneRelAdapter.items.indexOfFirst { (it as? GroupByTelneRel)?.telneRel?.code == code }
                row = list.binding.rvListadoCotizaciones.findViewHolderForAdapterPosition(position)?.itemView?.findViewById(R.id.clItemSale)
                row != null
            }
            while (shadowOf(dashboard).nextStartedActivityForResult != null) Unit
            AppSession.click(row!!)
            val info = Robolectric.buildActivity(TelneRelInfoActivity::class.java, shadowOf(dashboard).nextStartedActivityForResult.intent).setup().get()
            val detail = screen(AppSession.navHost(info, R.id.nav_host_fragment_quote_info), DetailTelneRelFragment::class.java)
            AppSession.awaitMain { detail.viewModel.telneRel.value != null }
            return info to detail
        }

        // The detail's options (its icon) and the dialog's [row] tapped, the screens started before taken off
        // Robolectric's started-activities list first.
        fun option(info: TelneRelInfoActivity, detail: DetailTelneRelFragment, row: (TelneRelOptionDialog) -> View) {
            while (shadowOf(info).nextStartedActivity != null) Unit
            AppSession.click(detail.binding.iconView)
            AppSession.click(row(detail.parentFragmentManager.findFragmentByTag(TelneRelOptionDialog::class.java.simpleName) as TelneRelOptionDialog))
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun quoteMadeFromTheBottomBarIsStoredListedAndOpens() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val confirm = quote(app)

            val stored = AppSession.ledger(app, "GET", "quotation/paginate?page=1&perPage=10", null).getAsJsonObject("data").getAsJsonArray("list")
            assertEquals(1, stored.size())
            val quote = stored[0].asJsonObject
            assertEquals(confirm.quoteCode, quote.get("code").asString)
            assertEquals("987654321", quote.get("phone").asString)
            assertEquals("7", quote.get("offerValidity").asString)

            // The quotes list shows it; its row opens its detail.
            val (_, detail) = openDetail(app, confirm.quoteCode)
            assertEquals("Pan francés", detail.viewModel.telneRel.value!!.notebookOrder!!.listOrderProducts!!.single().name)
        } finally {
            backend.stop()
        }
    }

    // A client of the shop (a sale registered for her first) picked in step one's client search ("Buscar cliente"):
    // step one, which shows no document search at rest, takes her name and phone, and the quote is kept with her name.
    @Test
    fun clientPickedInStepOnesSearchFillsItAndTheQuoteKeepsHerName() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            RegisterSaleTest.register(app, phone = "912345678")
            val (_, steps) = send(app, product = "Pan integral") { activity, stepOne ->
                assertFalse(stepOne.binding.tvDocumentNumbers.isShown)
                AppSession.click(stepOne.binding.containerEdtRucDni)
                val started = shadowOf(activity).nextStartedActivityForResult.intent
                val search = Robolectric.buildActivity(NotebookSearchListClientActivity::class.java, started).setup().get()
                AppSession.type(search.binding.searchField, "Juana")
                AppSession.tapEntry(search.binding.recyclerView, "Juana Pérez")
                AppSession.awaitMain { search.isFinishing }
                shadowOf(activity).receiveResult(started, shadowOf(search).resultCode, shadowOf(search).resultIntent)
                assertEquals("Juana Pérez", stepOne.binding.edtCustomerName.text.toString())
                assertEquals("912345678", stepOne.binding.edtPhone.text.toString())
            }
            screen(steps, ConfirmTelneRelFragment::class.java)

            val quote = AppSession.ledger(app, "GET", "quotation/paginate?page=1&perPage=10", null).getAsJsonObject("data").getAsJsonArray("list").single().asJsonObject
            assertEquals("Juana Pérez", quote.get("requestName").asString)
            assertEquals("912345678", quote.get("phone").asString)
        } finally {
            backend.stop()
        }
    }

    // RUC picked in step one's type grid takes the client's 11-digit RUC, and the quote is kept with it as a RUC.
    @Test
    fun rucPickedInStepOneIsKeptWithItsNumber() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            screen(send(app) { _, stepOne ->
                AppSession.tapEntry(stepOne.binding.rvDocumentNumber, "RUC")
                AppSession.type(stepOne.binding.edtNumberDocument, "20123456789")
            }.second, ConfirmTelneRelFragment::class.java)

            val quote = AppSession.ledger(app, "GET", "quotation/paginate?page=1&perPage=10", null).getAsJsonObject("data").getAsJsonArray("list").single().asJsonObject
            assertEquals("RUC", quote.get("documentType").asString)
            assertEquals("20123456789", quote.get("documentNumber").asString)
        } finally {
            backend.stop()
        }
    }

    // A product whose name holds U+FFFD (text that could not be decoded, which the app's name boxes flag): the service
    // refuses the quote (PRODUCT_REGEX_INVALID) and step two closes, giving the cart its message.
    @Test
    fun quoteOfAProductWithAnInvalidNameClosesWithItsMessage() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val (screen, _) = send(app, product = "Pan franc\uFFFDs Bimbo")
            AppSession.awaitMain { screen.isFinishing }
            assertEquals("No se pudo generar la cotizaciónUno o más productos tienen caracteres especiales no permitidos, revisa e inténtalo nuevamente",
                shadowOf(screen).resultIntent.getStringExtra("BUNDLE_MESSAGE_VALUE"))
            assertEquals(0, AppSession.ledger(app, "GET", "quotation/paginate?page=1&perPage=10", null).getAsJsonObject("data").getAsJsonArray("list").size())
        } finally {
            backend.stop()
        }
    }

    // The client a WhatsApp contact of the device: the confirmation's WhatsApp, then the detail's (its options), each
    // download the quote's PDF and send it to WhatsApp for the client's phone.
    @Test
    fun quoteIsSentByWhatsAppFromItsConfirmationAndItsDetail() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            WhatsAppShare.prepare(app, "Juana Pérez", "987654321")
            val confirm = quote(app)
            AppSession.click(confirm.binding.thirdImageButton)
            val pdf = "${confirm.quoteCode}.pdf"
            assertTrue(WhatsAppShare.sent(app, pdf, "987654321").readText(Charsets.ISO_8859_1).contains(confirm.quoteCode))

            val (info, detail) = openDetail(app, confirm.quoteCode)
            option(info, detail) { it.binding.clShareByWhatsapp }
            WhatsAppShare.sent(app, pdf, "987654321")
        } finally {
            backend.stop()
        }
    }

    // The detail's options' PDF: the quote's PDF goes to the download manager and, once downloaded, opens in a viewer.
    @Test
    fun quoteDetailDownloadsAndOpensItsPdf() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            WhatsAppShare.files(app)
            val code = quote(app).quoteCode
            val (info, detail) = openDetail(app, code)
            option(info, detail) { it.binding.clDownload }

            val (id, request, pdf) = AppSession.awaitDownload(app) { detail.viewModel.getArchiveByIdAndClassNameUseCase.getArchiveByIdAndClassName(it, "DetailTelneRelFragment") }
            assertEquals("$code.pdf", request.title.toString())
            // The download manager's part: the file at the request's destination, then its broadcast.
            val file = File(request.destination.path!!).apply { parentFile!!.mkdirs() }
            file.writeBytes(pdf)
            info.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
            AppSession.assertOpened(app, listOf("downloads", file.parentFile!!.name, "$code.pdf"), "application/pdf")
        } finally {
            backend.stop()
        }
    }

    // A Bluetooth printer paired and saved from Printers: the detail's options' print sends the stand-in's ticket of the
    // quote to the printer; printing over, the detail's options open again.
    @Test
    @Config(shadows = [BluetoothPrinterTest.InsecureRfcommDevice::class])
    fun quoteDetailPrintsItsTicketOnThePairedPrinter() {
        val backend = AppSession.startBackend()
        try {
            BluetoothPrinterTest.save(app)
            val (info, detail) = openDetail(app, quote(app).quoteCode)
            val sink = BluetoothPrinterTest.socket()
            option(info, detail) { it.binding.clPrint }

            val printed = BluetoothPrinterTest.printed(sink) { detail.viewModel.isPrintingLoading.value == false }
            BluetoothPrinterTest.assertPrinted(detail.viewModel.ticketByArray.value!!, printed)
            AppSession.click(detail.binding.iconView)
            AppSession.awaitMain { (detail.parentFragmentManager.findFragmentByTag(TelneRelOptionDialog::class.java.simpleName) as? TelneRelOptionDialog)?.isResumed == true }
        } finally {
            backend.stop()
        }
    }
}
