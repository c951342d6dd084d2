package pe.quadeto.gestiona.notebook_new_quote.quote

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.DashboardComponent
import app.ui.callbacks.UiActionLambda
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.NotebookTypeScreenEnum
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.TaxEnum
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.GroupByTelneRel
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import pe.quadeto.gestiona.data.local.GestionaDatabase
import pe.quadeto.gestiona.data.local.source.LocalTelneRelOrderCartDataSource
import pe.quadeto.gestiona.notebook_new_quote.quote.confirm.ConfirmTelneRelFragment
import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneFragment
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoFragment
import pe.quadeto.gestiona.notebook_quotes.JalvaZaFragment
import pe.quadeto.gestiona.notebook_quotes.info.TelneRelInfoActivity
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelFragment
import stubs.keystore.AndroidKeyStoreStandIn

// A notebook quote: SolraZoActivity opened with the stored cart as the cart screen opens it; its step one
// (the client) and step two (payment, offer validity) send the quote, which the backend then keeps, the
// quotes list shows and its row opens in detail.
@RunWith(RobolectricTestRunner::class)
class NotebookQuoteTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun quoteMadeThroughItsStepsIsStoredListedAndOpens() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val intent = Intent(app, SolraZoActivity::class.java).putExtra("BUNDLE_USER_NOTEBOOK_CART", storeCart())
            val activity = Robolectric.buildActivity(SolraZoActivity::class.java, intent).setup().get()
            val host = AppSession.navHost(activity, R.id.nav_host_fragment_notebook_create_new_quote)
            val stepOne = await("step one") { host.childFragmentManager.primaryNavigationFragment as? TelneRelStepOneFragment }
            await("client shown") { stepOne.binding.edtCustomerName.text?.toString()?.takeIf { it.isNotBlank() } }
            stepOne.binding.edtPhone.setText("987654321")
            AppSession.click(stepOne.binding.button)

            val stepTwo = await("step two") { host.childFragmentManager.primaryNavigationFragment as? TelneRelStepTwoFragment }
            await("total shown") { stepTwo.binding.tvTotal.text?.toString()?.takeIf { it.isNotBlank() } }
            stepTwo.binding.cbgOfferValidity.setText("7")
            AppSession.click(stepTwo.binding.button)
            await("confirm step") { host.childFragmentManager.primaryNavigationFragment as? ConfirmTelneRelFragment }

            val stored = ledger("quotation/paginate?page=1&perPage=10").getAsJsonObject("data").getAsJsonArray("list")
            assertEquals(1, stored.size())
            val quote = stored[0].asJsonObject
            assertEquals("C-000001", quote.get("code").asString)
            assertEquals("Juana Pérez", quote.get("requestName").asString)
            assertEquals("7", quote.get("offerValidity").asString)

            // The quotes list (the notebook dashboard's Quotes) shows it; its row opens its detail.
            val open = Intent(app, DashboardNotebookActivity::class.java).putExtra("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.QUOTES.value)
            val dashboard = Robolectric.buildActivity(DashboardNotebookActivity::class.java, open).setup().get()
            val quotes = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            val list = await("quotes screen") { quotes.childFragmentManager.primaryNavigationFragment as? JalvaZaFragment }
            val listed = await("listed quote") { list.rvTelneRelAdapter.items.filterIsInstance<GroupByTelneRel>().firstNotNullOfOrNull { it.telneRel } }
            assertEquals("C-000001", listed.code)
            UiActionLambda(list, 16).invoke(listed, 0)
            val next = shadowOf(dashboard).nextStartedActivityForResult.intent
            val info = Robolectric.buildActivity(TelneRelInfoActivity::class.java, next).setup().get()
            val infoHost = AppSession.navHost(info, R.id.nav_host_fragment_quote_info)
            val detail = await("detail screen") { infoHost.childFragmentManager.primaryNavigationFragment as? DetailTelneRelFragment }
            assertEquals("C-000001", await("detail loaded") { detail.viewModel.telneRel.value }.code)
        } finally {
            backend.stop()
        }
    }

    // The cart that the quote cart screen leaves: one free line of three units at S/ 2.50 for a client by name.
    private fun storeCart(): UserNotebookCart {
        val session = app.preferenceManager
        val db = (app.generatedComponent() as DashboardComponent).gestionaDatabaseProvider.get() as GestionaDatabase
        val source = LocalTelneRelOrderCartDataSource.LocalTelneRelOrderCartDataSourceImpl(db.telneRelOrderCartDao())
        val type = OrderCartTypeEnum.TYPE_NOTEBOOK_CREATE_QUOTE.value
        val cart = TelneRelOrderCart(
            id = "quote-cart-1", cartType = type, userId = session.userId, companyId = session.companyId,
            storeId = session.storeId, createdAt = null, updatedAt = null, discount = UnitPrecision(value = 0.0),
            igv = UnitPrecision(value = 114.0), subtotal = UnitPrecision(value = 636.0), total = UnitPrecision(value = 750.0),
            client = Client.createClient(documentType = "", documentNumber = "", name = "Juana Pérez", address = "", phone = "", email = "")
        )
        val line = OrderProductCart(
            id = "quote-line-1", createdAt = null, updatedAt = null, name = "Pan francés", quantity = 3.0,
            tax = Tax(TaxEnum.GRAVADO.id, TaxEnum.GRAVADO.alias, TaxEnum.GRAVADO.value),
            salePrice = UnitPrecision(value = 250.0), discount = UnitPrecision(value = 0.0),
            total = UnitPrecision(value = 750.0), orderCartId = "quote-cart-1"
        )
        runBlocking {
            source.addTelneRelOrderCartTransactionV1(cart)
            source.updateOrderAfterCreateOrderProductTransactionV1(cart, line)
        }
        return UserNotebookCart(type, "quote-cart-1")
    }

    // A GET to the notebook backend stand-in with the stored session's token.
    private fun ledger(path: String): JsonObject {
        val session = app.preferenceManager
        val request = Request.Builder().url("https://ledger.example/${session.notebookCode}/api/v1/mobile/$path")
            .header("Authorization", "Bearer ${session.serviceToken}").build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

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
