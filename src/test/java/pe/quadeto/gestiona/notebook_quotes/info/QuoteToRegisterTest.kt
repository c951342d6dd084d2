package pe.quadeto.gestiona.notebook_quotes.info

import android.os.Looper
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

// Converting a notebook quote into a register: the quote's detail converts it into a register cart, the
// conversion screen (box open) opens the new register with it, whose steps to the confirmation make the register, linked to
// the quote in the backend.
@RunWith(RobolectricTestRunner::class)
class QuoteToRegisterTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun quoteConvertedFromItsDetailBecomesALinkedRegister() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            ledger("POST", "v2/balance/open", """{"amount":{"precision":3,"value":5000}}""")
            val seed = ledger("POST", "quotation/new", """{"requestName":"Juana Pérez","offerValidity":"7",
                "order":{"orderProducts":[{"name":"Pan francés","quantity":3,"salePrice":{"precision":3,"value":250},"total":{"precision":3,"value":750}}]}}""")
                .getAsJsonObject("data")
            val quoteId = seed.get("id").asString

            // The quote's detail (its row in the quotes list): convert.
            val (info, detail) = NotebookQuoteTest.openDetail(app, seed.get("code").asString)
            val host = AppSession.navHost(info, R.id.nav_host_fragment_quote_info)
            AppSession.click(detail.binding.btnConvertToRegister)

            // The conversion screen lists the quote's line; going on (box open) opens the new register.
            val convert = await("conversion screen") { host.childFragmentManager.primaryNavigationFragment as? ConvertTelneRelToRegisterFragment }
            await("cart listed") { convert.rvOrderProductCartV3Adapter.getItems().firstOrNull() }
            AppSession.click(convert.binding.actionButton)
            val next = await("new register opened") { shadowOf(info).nextStartedActivityForResult?.intent }
            assertEquals(NewRegisterActivity::class.java.name, next.component!!.className)

            // The new register through its client, payment type and cash payment steps; the summary's finish.
            val (registerHost, summary) = RegisterSaleTest.toSummary(next)
            AppSession.click(summary.binding.btnFinish)
            val register = RegisterSaleTest.screen(registerHost, ConfirmRegisterFragment::class.java)

            val quote = ledger("GET", "quotation/detail/$quoteId", null).getAsJsonObject("data")
            assertEquals(register.registerCode, quote.getAsJsonObject("controlSheet").get("code").asString)
            assertEquals(quoteId, ledger("GET", "control-sheet/detail/${register.registerId}", null).getAsJsonObject("data")
                .getAsJsonObject("quotation").get("id").asString)
        } finally {
            backend.stop()
        }
    }

    private fun ledger(method: String, path: String, body: String?) = AppSession.ledger(app, method, path, body)

    // Waits (the app's calls run on its IO threads; the screens' loads wait on the main clock) until
    // [value] gives a result.
    private fun <T> await(what: String, value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25))
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no $what")
    }
}
