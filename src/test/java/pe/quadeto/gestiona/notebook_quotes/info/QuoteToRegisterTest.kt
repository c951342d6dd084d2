package pe.quadeto.gestiona.notebook_quotes.info

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_new_quote.quote.NotebookQuoteTest
import pe.quadeto.gestiona.notebook_new_register.generate.NewRegisterActivity
import pe.quadeto.gestiona.notebook_new_register.generate.RegisterSaleTest
import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterFragment
import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterFragment
import stubs.keystore.AndroidKeyStoreStandIn

// Converting a notebook quote (made through its screens) into a register: the quote's detail converts it into a
// register cart, the conversion screen (a closed box opened from its prompt) opens the new register with it, whose
// steps to the confirmation make the register, linked to the quote in the backend.
@RunWith(RobolectricTestRunner::class)
class QuoteToRegisterTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        // The quote [code] converted as the user converts it: its detail (its row in the quotes list), convert; the
        // conversion screen, which lists the quote's line, goes on (a closed box opened from its prompt first) to the
        // new register, whose client, payment type and cash payment steps lead to the summary; its finish: the
        // confirmation.
        fun convert(app: GestionaApplication, code: String): ConfirmRegisterFragment {
            val (info, detail) = NotebookQuoteTest.openDetail(app, code)
            val host = AppSession.navHost(info, R.id.nav_host_fragment_quote_info)
            AppSession.click(detail.binding.btnConvertToRegister)
            val convert = RegisterSaleTest.screen(host, ConvertTelneRelToRegisterFragment::class.java)
            AppSession.awaitMain { convert.rvOrderProductCartV3Adapter.getItems().isNotEmpty() }
            AppSession.click(convert.binding.actionButton)
            AppSession.awaitMain { shadowOf(info).peekNextStartedActivityForResult() != null || convert.dialog?.isResumed == true }
            if (shadowOf(info).peekNextStartedActivityForResult() == null) {
                AppSession.openBox(convert.dialog!!)
                AppSession.click(convert.binding.actionButton)
                AppSession.awaitMain { shadowOf(info).peekNextStartedActivityForResult() != null }
            }
            val next = shadowOf(info).nextStartedActivityForResult.intent
            assertEquals(NewRegisterActivity::class.java.name, next.component!!.className)
            val (registerHost, summary) = RegisterSaleTest.toSummary(next)
            AppSession.click(summary.binding.btnFinish)
            return RegisterSaleTest.screen(registerHost, ConfirmRegisterFragment::class.java)
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun quoteConvertedFromItsDetailBecomesALinkedRegister() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val quote = NotebookQuoteTest.quote(app)
            val register = convert(app, quote.quoteCode)

            val stored = ledger("GET", "quotation/detail/${quote.quoteId}", null).getAsJsonObject("data")
            assertEquals(register.registerCode, stored.getAsJsonObject("controlSheet").get("code").asString)
            assertEquals(quote.quoteId, ledger("GET", "control-sheet/detail/${register.registerId}", null).getAsJsonObject("data")
                .getAsJsonObject("quotation").get("id").asString)
        } finally {
            backend.stop()
        }
    }

    private fun ledger(method: String, path: String, body: String?) = AppSession.ledger(app, method, path, body)
}
