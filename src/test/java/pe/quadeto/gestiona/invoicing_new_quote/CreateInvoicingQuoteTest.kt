package pe.quadeto.gestiona.invoicing_new_quote

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.dashboard.invoicing.includeBottomNavigation
import app.dashboard.invoicing.rvBottomNavigation
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.AppSession.awaitMain
import pe.quadeto.gestiona.AppSession.click
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.WhatsAppShare
import pe.quadeto.gestiona.common.DashboardInvoicingBottomIdEnum
import pe.quadeto.gestiona.common.DashboardInvoicingLeftIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.getPermissionDownloadAndContact
import pe.quadeto.gestiona.common.model.GroupByInvoicingQuote
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartFragment
import pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesActivity
import pe.quadeto.gestiona.invoicing_new_quote.quote.TalmeVexActivity
import pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaFragment
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneFragment
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoFragment
import pe.quadeto.gestiona.invoicing_quotes.InvoicingQuotesFragment
import pe.quadeto.gestiona.invoicing_quotes.info.InvoicingQuoteInfoActivity
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteFragment
import pe.quadeto.gestiona.invoicing_vouchers.VoucherDetailTest
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

// Creating an invoicing quote from the dashboard's bottom bar "Nueva cotización": the quote cart, a
// product from the store's inventory, then the quote screen's steps (client, conditions), sent to
// the backend stand-in; the quote is then in the quotes list and its row opens its detail.
@RunWith(RobolectricTestRunner::class)
class CreateInvoicingQuoteTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        fun <T> screen(host: NavHostFragment, type: Class<T>): T {
            awaitMain { type.isInstance(host.childFragmentManager.primaryNavigationFragment) }
            return type.cast(host.childFragmentManager.primaryNavigationFragment)
        }

        // From an invoicing dashboard (its default section), the bottom bar's new quote: a product of
        // the inventory tapped into the quote cart, whose button opens the quote screen on step one.
        fun toStepOne(app: GestionaApplication): NavHostFragment {
            val dashboard = Robolectric.buildActivity(DashboardInvoicingActivity::class.java, Intent(app, DashboardInvoicingActivity::class.java)).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing)
            val bottom = dashboard.binding.includeAppBar.includeBottomNavigation.rvBottomNavigation
            val newQuote = dashboard.listItemBottomNavigate.indexOfFirst { it.id == DashboardInvoicingBottomIdEnum.ID_NEW_QUOTE.value }
            click(bottom.findViewHolderForAdapterPosition(newQuote)!!.itemView)
            val cart = screen(host, TalmeVexCartFragment::class.java)
            while (shadowOf(app).nextStartedActivity != null) Unit // the cart's own (its tutorial)

            click(cart.binding.topLayout)
            val toProducts = shadowOf(app).nextStartedActivity
            assertEquals(InvoicingListProductToQuotesActivity::class.java.name, toProducts.component!!.className)
            val products = Robolectric.buildActivity(InvoicingListProductToQuotesActivity::class.java, toProducts).setup().get()
            awaitMain { products.binding.rvProducts.findViewHolderForAdapterPosition(0) != null }
            click(products.binding.rvProducts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.clInventoryProduct))
            awaitMain { products.isFinishing && cart.rvOrderProductCartV1Adapter.getItems().size == 1 }

            click(cart.binding.actionButton)
            awaitMain { shadowOf(app).peekNextStartedActivity() != null }
            val toQuote = shadowOf(app).nextStartedActivity
            assertEquals(TalmeVexActivity::class.java.name, toQuote.component!!.className)
            val steps = AppSession.navHost(Robolectric.buildActivity(TalmeVexActivity::class.java, toQuote).setup().get(), R.id.nav_host_fragment_invoicing_create_new_quote)
            screen(steps, InvoicingQuoteStepOneFragment::class.java)
            return steps
        }

        // A quote made as a user makes it (a priced plan's feature): toStepOne, the client's DNI, a phone and
        // observations typed, continue; fifteen days' validity, save. The confirmation that it opens.
        fun toConfirm(app: GestionaApplication): MeltaViaFragment {
            val steps = toStepOne(app)
            val stepOne = screen(steps, InvoicingQuoteStepOneFragment::class.java)
            // Typed once the screen looks clients up (a second after it opens), and the client search done, which fills
            // the client's boxes.
            awaitMain { stepOne.skipRestore }
            AppSession.type(stepOne.binding.boxDocumentNumber, "45678912")
            awaitMain { stepOne.viewModel.isDocumentLoading.value != true }
            AppSession.type(stepOne.binding.boxPhone, "987654321")
            AppSession.type(stepOne.binding.boxObservations, "Entrega en tienda")
            click(stepOne.binding.btnContinue)
            val stepTwo = screen(steps, InvoicingQuoteStepTwoFragment::class.java)
            AppSession.type(stepTwo.binding.boxGeneric, "15")
            click(stepTwo.binding.saveButton)
            return screen(steps, MeltaViaFragment::class.java)
        }

        // The same; the code that the confirmation shows it under.
        fun newQuote(app: GestionaApplication): String = toConfirm(app).requireArguments().getString("BUNDLE_QUOTE_CODE")!!

        // The quotes list of an invoicing dashboard (its drawer's Quotes): the row of the quote [code] tapped opens
        // its detail, loaded.
        fun openDetail(app: GestionaApplication, code: String): Pair<InvoicingQuoteInfoActivity, DetailInvoicingQuoteFragment> {
            val dashboard = AppSession.invoicingDashboard(app, DashboardInvoicingLeftIdEnum.ID_QUOTES)
            val list = screen(AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing), InvoicingQuotesFragment::class.java)
            var row: View? = null
            awaitMain {
                val position = list.rvInvoicingQuoteAdapter.items.indexOfFirst { (it as? GroupByInvoicingQuote)?.invoicingQuote?.code == code }
                row = list.binding.rvList.findViewHolderForAdapterPosition(position)?.itemView?.findViewById(R.id.clItemSale)
                row != null
            }
            while (shadowOf(dashboard).nextStartedActivityForResult != null) Unit
            click(row!!)
            val toDetail = shadowOf(dashboard).nextStartedActivityForResult.intent
            assertEquals(InvoicingQuoteInfoActivity::class.java.name, toDetail.component!!.className)
            val info = Robolectric.buildActivity(InvoicingQuoteInfoActivity::class.java, toDetail).setup().get()
            val detail = screen(AppSession.navHost(info, R.id.nav_host_fragment_quote_info), DetailInvoicingQuoteFragment::class.java)
            awaitMain { detail.viewModel.invoicingQuote.value != null }
            return info to detail
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // A stamp of the service (UTC) as the quote's detail reads it in Lima: "19 de Diciembre 2026 - 08:31 pm".
    private fun shownDate(utc: String?): String {
        val at = Instant.parse(utc).atZone(CalendarUtil.getZoneIdLima())
        val month = at.month.getDisplayName(TextStyle.FULL, Locale("es")).replaceFirstChar { it.uppercase() }
        return "${at.dayOfMonth} de $month ${at.year} - ${DateTimeFormatter.ofPattern("hh:mm a", Locale.US).format(at).lowercase()}"
    }

    @Test
    fun quoteIsCreatedFromTheCart() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            // Quotes are a priced plan's feature (the subscription rule CREATE_QUOTATION).
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            val code = newQuote(app)

            // The quote is in the quotes list and its detail opens from its row.
            val detail = openDetail(app, code).second
            val shown = detail.viewModel.invoicingQuote.value!!
            assertEquals(code, shown.code)
            assertEquals("45678912", shown.documentNumber)
            assertEquals("Entrega en tienda", shown.observations)
            // Its data row as the notebook's quote detail reads: the dates in Lima (the edition date only when it is
            // not the creation date), the delivery time by its name (the default, immediate), the validity in days.
            val row = AppSession.row(detail.binding.rvItems, 0)!!.itemView
            fun read(id: Int) = row.findViewById<TextView>(id).let { if (it.isShown) it.text.toString() else null }
            assertEquals(listOf(code, shownDate(shown.createdAt), if (shown.updatedAt != shown.createdAt) shownDate(shown.updatedAt) else null, "Inmediato", "15 días"),
                listOf(R.id.tvCorrelative, R.id.tvDate, R.id.tvEditionDate, R.id.tvDeliveryTime, R.id.tvOfferValidity).map(::read))
        } finally {
            backend.stop()
        }
    }

    // The confirmation's download: the stand-in's PDF handed to the download manager, opened in a viewer once there;
    // its WhatsApp: the PDF sent to the client's phone (a WhatsApp contact of the device) on WhatsApp.
    @Test
    fun theConfirmationOpensAndSharesItsPdf() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            val confirm = toConfirm(app)
            val pdf = "${confirm.requireArguments().getString("BUNDLE_QUOTE_CODE")}.pdf"
            shadowOf(app).grantPermissions(*getPermissionDownloadAndContact())
            val folder = AppSession.sharedDownloads(app)
            click(confirm.binding.backButton)
            AppSession.completeDownload(confirm.requireActivity())
            AppSession.assertOpened(app, listOf("downloads", folder.name, pdf), "application/pdf")

            WhatsAppShare.prepare(app, "Cliente", "987654321")
            assertEquals(View.VISIBLE, confirm.binding.menuButton.visibility)
            click(confirm.binding.menuButton)
            WhatsAppShare.sent(app, pdf, "987654321")
        } finally {
            backend.stop()
        }
    }
}
