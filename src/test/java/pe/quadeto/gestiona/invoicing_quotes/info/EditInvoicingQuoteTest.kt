package pe.quadeto.gestiona.invoicing_quotes.info

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import options.InvoicingQuoteOptionDialogFragment
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.AppSession.awaitMain
import pe.quadeto.gestiona.AppSession.click
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.invoicing_new_quote.CreateInvoicingQuoteTest
import pe.quadeto.gestiona.invoicing_new_quote.CreateInvoicingQuoteTest.Companion.screen
import pe.quadeto.gestiona.invoicing_new_quote.quote.TalmeVexActivity
import pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaFragment
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneFragment
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.IssueVoucherTest
import pe.quadeto.gestiona.invoicing_quotes.ConvertInvoicingQuoteToVoucherTest
import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteFragment
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// Editing an invoicing quote from its detail: the options' edit makes an edit cart of the quote, the
// edit screen changes a line's quantity and goes on (the box opened) to the quote screen's steps, whose
// save sends the edit with the client's new phone; the quote's detail then shows both changes.
@RunWith(RobolectricTestRunner::class)
class EditInvoicingQuoteTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun quoteEditedFromItsDetailShowsTheNewQuantityAndPhone() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            BackOffice.recordClient(backend, AppSession.EMAIL, "DNI", "45678912", "Rosa Quispe")
            val code = CreateInvoicingQuoteTest.newQuote(app)

            // The detail (its row in the quotes list): options, edit.
            val (info, detail) = CreateInvoicingQuoteTest.openDetail(app, code)
            val host = AppSession.navHost(info, R.id.nav_host_fragment_quote_info)
            click(detail.binding.tvScreenName)
            val options = host.childFragmentManager.findFragmentByTag(InvoicingQuoteOptionDialogFragment::class.java.simpleName) as InvoicingQuoteOptionDialogFragment
            assertEquals(View.VISIBLE, options.binding.clEdit.visibility)
            click(options.binding.clEdit)

            // The edit screen lists the quote's line; one more unit, then go on (the day's box opened from its prompt first).
            awaitMain { (host.childFragmentManager.primaryNavigationFragment as? EditInvoicingQuoteFragment)?.binding?.rvProducts?.findViewHolderForAdapterPosition(0) != null }
            val edit = host.childFragmentManager.primaryNavigationFragment as EditInvoicingQuoteFragment
            // A line at zero typed: go on checks the cart first and says so, opening nothing.
            fun quantity() = edit.binding.rvProducts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ComponentBoxGeneric>(R.id.cbgQuantity).edtBox!!
            AppSession.type(quantity(), "0")
            awaitMain { edit.cartAdapter.getItems().singleOrNull()?.quantity == 0.0 }
            click(edit.binding.btnContinue)
            awaitMain { shows(info.window.decorView, app.getString(R.string.txt_some_products_have_zero_quantity)) }
            assertEquals(null, shadowOf(info).peekNextStartedActivityForResult())
            AppSession.type(quantity(), "1")
            awaitMain { edit.cartAdapter.getItems().singleOrNull()?.quantity == 1.0 }
            click(edit.binding.rvProducts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btnPlus))
            awaitMain { edit.cartAdapter.getItems().singleOrNull()?.quantity == 2.0 }
            IssueVoucherTest.openBox(edit, edit.binding.btnContinue)
            click(edit.binding.btnContinue)
            awaitMain { shadowOf(info).peekNextStartedActivityForResult() != null }
            val toQuote = shadowOf(info).nextStartedActivityForResult.intent
            assertEquals(TalmeVexActivity::class.java.name, toQuote.component!!.className)

            // The quote screen's steps show the quote's client and conditions; a new phone, then save sends the edit.
            val steps = AppSession.navHost(Robolectric.buildActivity(TalmeVexActivity::class.java, toQuote).setup().get(), R.id.nav_host_fragment_invoicing_create_new_quote)
            val stepOne = screen(steps, InvoicingQuoteStepOneFragment::class.java)
            awaitMain { stepOne.binding.boxDocumentNumber.edtBox?.text?.toString() == "45678912" }
            assertEquals("987654321", stepOne.binding.boxPhone.edtBox!!.text.toString())
            AppSession.type(stepOne.binding.boxPhone, "912345678")
            click(stepOne.binding.btnContinue)
            val stepTwo = screen(steps, InvoicingQuoteStepTwoFragment::class.java)
            awaitMain { stepTwo.binding.boxGeneric.edtBox?.text?.toString() == "15" }
            click(stepTwo.binding.saveButton)
            screen(steps, MeltaViaFragment::class.java)

            // Its detail, opened again from the list, shows the change under the same code.
            val shown = CreateInvoicingQuoteTest.openDetail(app, code).second.viewModel.invoicingQuote.value!!
            assertEquals("912345678", shown.phone)
            assertEquals("Rosa Quispe", shown.clientName)
            assertEquals(2.0, shown.listOrderProducts!!.single().quantity!!, 0.0)
        } finally {
            backend.stop()
        }
    }

    // A text of [text] shown in the window of [root] (a message's snackbar).
    private fun shows(root: View, text: String): Boolean = when (root) {
        is TextView -> root.isShown && root.text.toString() == text
        is ViewGroup -> (0 until root.childCount).any { shows(root.getChildAt(it), text) }
        else -> false
    }

    // A quote already billed in a voucher (converted from its detail) is not offered for edit (the options dialog's rule).
    @Test
    fun billedQuoteOffersNoEdit() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.launch(app)
            val code = CreateInvoicingQuoteTest.newQuote(app)
            ConvertInvoicingQuoteToVoucherTest.convert(app, code)

            val (info, detail) = CreateInvoicingQuoteTest.openDetail(app, code)
            val host = AppSession.navHost(info, R.id.nav_host_fragment_quote_info)
            click(detail.binding.tvScreenName)
            val options = host.childFragmentManager.findFragmentByTag(InvoicingQuoteOptionDialogFragment::class.java.simpleName) as InvoicingQuoteOptionDialogFragment
            assertEquals(View.GONE, options.binding.clEdit.visibility)
        } finally {
            backend.stop()
        }
    }
}
