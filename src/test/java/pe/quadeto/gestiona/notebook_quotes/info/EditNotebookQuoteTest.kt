package pe.quadeto.gestiona.notebook_quotes.info

import android.view.View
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
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartFragment
import pe.quadeto.gestiona.notebook_new_quote.quote.NotebookQuoteTest
import pe.quadeto.gestiona.notebook_new_quote.quote.SolraZoActivity
import pe.quadeto.gestiona.notebook_new_quote.quote.confirm.ConfirmTelneRelFragment
import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneFragment
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoFragment
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelFragment
import stubs.keystore.AndroidKeyStoreStandIn
import telnerel.option.TelneRelOptionDialog

// Editing a notebook quote (made through its screens) from its detail: the options' edit makes an edit cart of the
// quote, the edit screen changes a line's quantity and goes on (a closed box opened from its prompt) to the quote
// screen's steps, whose save sends the edit; the backend keeps the edited quote under the same code.
@RunWith(RobolectricTestRunner::class)
class EditNotebookQuoteTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun quoteEditedFromItsDetailIsStoredWithTheNewQuantity() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val quote = NotebookQuoteTest.quote(app)
            val (info, edit) = editWithOneMore(quote.quoteCode)
            click(edit.binding.scBtnNext)
            // The box is closed: its prompt opened, then go on again.
            awaitMain { edit.openBoxDialog?.isResumed == true }
            AppSession.openBox(edit.openBoxDialog!!)
            click(edit.binding.scBtnNext)
            awaitMain { shadowOf(info).peekNextStartedActivityForResult() != null }
            val toQuote = shadowOf(info).nextStartedActivityForResult.intent
            assertEquals(SolraZoActivity::class.java.name, toQuote.component!!.className)

            // The quote screen's steps keep the client and conditions; its save sends the edit.
            val steps = AppSession.navHost(Robolectric.buildActivity(SolraZoActivity::class.java, toQuote).setup().get(), R.id.nav_host_fragment_notebook_create_new_quote)
            awaitMain { (steps.childFragmentManager.primaryNavigationFragment as? TelneRelStepOneFragment)?.binding?.edtPhone?.text?.isNotBlank() == true }
            click((steps.childFragmentManager.primaryNavigationFragment as TelneRelStepOneFragment).binding.button)
            awaitMain { (steps.childFragmentManager.primaryNavigationFragment as? TelneRelStepTwoFragment)?.binding?.tvTotal?.text?.isNotBlank() == true }
            click((steps.childFragmentManager.primaryNavigationFragment as TelneRelStepTwoFragment).binding.button)
            awaitMain { steps.childFragmentManager.primaryNavigationFragment is ConfirmTelneRelFragment }

            val stored = ledger("GET", "quotation/detail/${quote.quoteId}", null).getAsJsonObject("data")
            assertEquals(quote.quoteCode, stored.get("code").asString)
            assertEquals("987654321", stored.get("phone").asString)
            assertEquals(2.0, stored.getAsJsonObject("order").getAsJsonArray("orderProducts")[0].asJsonObject.get("quantity").asDouble, 0.0)
        } finally {
            backend.stop()
        }
    }

    // The edit screen's cart row opens the quote's cart with the edit's lines.
    @Test
    fun editScreensCartRowOpensTheCartWithTheEditedLine() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val (info, edit) = editWithOneMore(NotebookQuoteTest.quote(app).quoteCode)
            click(edit.binding.sectionMainCartV3)
            val cart = AppSession.screen<SolraZoCartFragment>(AppSession.navHost(info, R.id.nav_host_fragment_quote_info))
            awaitMain { cart.rvOrderProductCartV1Adapter.getItems().singleOrNull()?.quantity == 2.0 }
        } finally {
            backend.stop()
        }
    }

    // The quote's detail (its row in the quotes list), its options' edit, and on the edit screen, which lists the
    // quote's line, one more unit of it.
    private fun editWithOneMore(quoteCode: String): Pair<TelneRelInfoActivity, EditTelneRelFragment> {
        val (info, detail) = NotebookQuoteTest.openDetail(app, quoteCode)
        val host = AppSession.navHost(info, R.id.nav_host_fragment_quote_info)
        click(detail.binding.iconView)
        val options = host.childFragmentManager.findFragmentByTag(TelneRelOptionDialog::class.java.simpleName) as TelneRelOptionDialog
        assertEquals(View.VISIBLE, options.binding.clEdit.visibility)
        click(options.binding.clEdit)
        awaitMain { (host.childFragmentManager.primaryNavigationFragment as? EditTelneRelFragment)?.binding?.rvProductsCart?.findViewHolderForAdapterPosition(0) != null }
        val edit = host.childFragmentManager.primaryNavigationFragment as EditTelneRelFragment
        click(edit.binding.rvProductsCart.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btnPlus))
        awaitMain { edit.rvOrderProductCartV1Adapter.getItems().singleOrNull()?.quantity == 2.0 }
        return info to edit
    }

    private fun ledger(method: String, path: String, body: String?) = AppSession.ledger(app, method, path, body)
}
