package pe.quadeto.gestiona.invoicing_new_quote

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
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
import pe.quadeto.gestiona.common.InvoicingTypeScreenEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartFragment
import pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesActivity
import pe.quadeto.gestiona.invoicing_new_quote.quote.TalmeVexActivity
import pe.quadeto.gestiona.invoicing_quotes.InvoicingQuotesFragment
import pe.quadeto.gestiona.invoicing_quotes.info.InvoicingQuoteInfoActivity
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteViewModel
import pe.quadeto.gestiona.common.model.GroupByInvoicingQuote
import pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaFragment
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneFragment
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoFragment
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// Creating an invoicing quote as the dashboard's NEW_QUOTE tab reaches it: the quote cart, a
// product from the store's inventory, then the quote screen's steps (client, conditions), sent to
// the backend stand-in; the quote is then in the quotes list and its detail.
@RunWith(RobolectricTestRunner::class)
class CreateInvoicingQuoteTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun quoteIsCreatedFromTheCart() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            // Quotes are a priced plan's feature (the subscription rule CREATE_QUOTATION).
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            val intent = Intent(app, DashboardInvoicingActivity::class.java).putExtra("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.NEW_QUOTE.value)
            val dashboard = Robolectric.buildActivity(DashboardInvoicingActivity::class.java, intent).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing)
            awaitMain { host.childFragmentManager.primaryNavigationFragment is TalmeVexCartFragment }
            val cart = host.childFragmentManager.primaryNavigationFragment as TalmeVexCartFragment

            click(cart.binding.topLayout)
            val toProducts = shadowOf(app).nextStartedActivity
            assertEquals(InvoicingListProductToQuotesActivity::class.java.name, toProducts.component!!.className)
            val products = Robolectric.buildActivity(InvoicingListProductToQuotesActivity::class.java, toProducts).setup().get()
            awaitMain { products.binding.rvProducts.findViewHolderForAdapterPosition(0) != null }
            click(products.binding.rvProducts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.clInventoryProduct))
            awaitMain { products.isFinishing }
            awaitMain { cart.rvOrderProductCartV1Adapter.getItems().size == 1 }

            click(cart.binding.actionButton)
            awaitMain { shadowOf(app).peekNextStartedActivity() != null }
            val toQuote = shadowOf(app).nextStartedActivity
            assertEquals(TalmeVexActivity::class.java.name, toQuote.component!!.className)
            val quote = Robolectric.buildActivity(TalmeVexActivity::class.java, toQuote).setup().get()
            val steps = AppSession.navHost(quote, R.id.nav_host_fragment_invoicing_create_new_quote)
            awaitMain { steps.childFragmentManager.primaryNavigationFragment is InvoicingQuoteStepOneFragment }
            val stepOne = steps.childFragmentManager.primaryNavigationFragment as InvoicingQuoteStepOneFragment
            stepOne.binding.boxDocumentNumber.edtBox!!.setText("45678912")
            stepOne.binding.boxPhone.edtBox!!.setText("987654321")
            stepOne.binding.boxObservations.edtBox!!.setText("Entrega en tienda")
            click(stepOne.binding.btnContinue)
            awaitMain { steps.childFragmentManager.primaryNavigationFragment is InvoicingQuoteStepTwoFragment }
            val stepTwo = steps.childFragmentManager.primaryNavigationFragment as InvoicingQuoteStepTwoFragment
            stepTwo.binding.boxGeneric.edtBox!!.setText("15")
            click(stepTwo.binding.saveButton)
            awaitMain { steps.childFragmentManager.primaryNavigationFragment is MeltaViaFragment }
            val code = steps.childFragmentManager.primaryNavigationFragment!!.requireArguments().getString("BUNDLE_QUOTE_CODE")

            // The quote is in the quotes list (left QUOTES) and its detail opens from its row.
            val toList = Intent(app, DashboardInvoicingActivity::class.java).putExtra("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.QUOTES.value)
            val dashboard2 = Robolectric.buildActivity(DashboardInvoicingActivity::class.java, toList).setup().get()
            val listHost = AppSession.navHost(dashboard2, R.id.nav_host_fragment_dashboard_invoicing)
            awaitMain { (listHost.childFragmentManager.primaryNavigationFragment as? InvoicingQuotesFragment)?.binding?.rvList?.findViewHolderForAdapterPosition(0) != null }
            val list = listHost.childFragmentManager.primaryNavigationFragment as InvoicingQuotesFragment
            val row = (list.rvInvoicingQuoteAdapter.items[0] as GroupByInvoicingQuote).invoicingQuote!!
            assertEquals(code, row.code)
            click(list.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.clItemSale))
            val toDetail = shadowOf(app).nextStartedActivity
            assertEquals(InvoicingQuoteInfoActivity::class.java.name, toDetail.component!!.className)
            // The detail is read through its ViewModel, from the app's factory with the screen's
            // arguments (EditInvoicingQuoteTest drives the detail screen itself).
            val detail: DetailInvoicingQuoteViewModel = AppSession.viewModel(dashboard2, toDetail.extras!!)
            detail.getQuoteDetail(true)
            awaitMain { detail.invoicingQuote.value != null }
            val shown = detail.invoicingQuote.value!!
            assertEquals(code, shown.code)
            assertEquals("45678912", shown.documentNumber)
            assertEquals("Entrega en tienda", shown.observations)
        } finally {
            backend.stop()
        }
    }
}
