package pe.quadeto.gestiona.notebook_new_register.generate

import android.content.ClipboardManager
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di.DashboardComponent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.TaxEnum
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.data.local.GestionaDatabase
import pe.quadeto.gestiona.data.local.source.LocalValvoBexOrderCartDataSource
import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterFragment
import pe.quadeto.gestiona.notebook_new_register.generate.payment.direct.NotebookDirectFragment
import pe.quadeto.gestiona.notebook_new_register.generate.register.RegisterTypeFragment
import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterFragment
import pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductActivity
import stubs.keystore.AndroidKeyStoreStandIn

// Registering a sale: NewRegisterActivity opened with the stored cart as the cart screen opens it; the
// client, payment type and cash payment steps lead to the summary, whose finish checks the plan, the box
// and the series and sends the register, which the notebook backend then lists and the confirmation
// shows. A closed box stops the sale until it is opened.
@RunWith(RobolectricTestRunner::class)
class RegisterSaleTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        // NewRegisterActivity opened by [intent] (a stored cart), through its client, payment type and
        // direct payment steps (S/ 10 in cash) to the summary, loaded.
        fun toSummary(intent: Intent): Pair<NavHostFragment, SummaryRegisterFragment> {
            val activity = Robolectric.buildActivity(NewRegisterActivity::class.java, intent).setup().get()
            val host = AppSession.navHost(activity, notebooknewregister.R.id.nav_host_fragment_notebook_create_new_register)
            val client = screen(host, RegisterTypeFragment::class.java)
            await("cart loaded") { client.viewModel.dbRegisterOrderCart.value }
            client.binding.etClientName.setText("Juana Pérez")
            AppSession.click(client.binding.btnSaveGoPayment)
            val direct = screen(host, NotebookDirectFragment::class.java)
            await("cash box") { direct.binding.cwpWayPay.findViewById<ComponentBoxGeneric>(R.id.cbgPayWith) }.setText("10")
            AppSession.click(await("payment confirmable") { direct.binding.btnSave.takeIf { it.isEnabled } })
            val summary = screen(host, SummaryRegisterFragment::class.java)
            await("summary loaded") { summary.takeIf { it.viewModel.dbListSummary.value != null && it.viewModel.isLoading.value != true } }
            return host to summary
        }

        fun <T> screen(host: NavHostFragment, type: Class<T>): T =
            await(type.simpleName) { type.cast(host.childFragmentManager.primaryNavigationFragment.takeIf { type.isInstance(it) }) }

        // Waits (the app's calls run on its IO threads; the screens' loads wait on the main clock) until
        // [value] gives a result.
        private fun <T> await(what: String, value: () -> T?): T {
            var result: T? = null
            try {
                AppSession.awaitMain { result = value(); result != null }
            } catch (e: AssertionError) {
                throw AssertionError("no $what")
            }
            return result!!
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun saleToAClientPaidInCashIsRegisteredAndListed() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            ledger("POST", "v2/balance/open", """{"amount":{"precision":3,"value":5000}}""")
            val (host, summary) = toSummary()
            AppSession.click(summary.binding.btnFinish)

            val confirm = screen(host, ConfirmRegisterFragment::class.java)
            assertEquals("R-000001", confirm.binding.code.text.toString())
            AppSession.click(confirm.binding.copyName)
            assertEquals("Juana Pérez", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
            val listed = ledger("GET", "control-sheet/paginate?page=1&perPage=10", null).getAsJsonObject("data").getAsJsonArray("list")
            assertEquals(1, listed.size())
            assertEquals("Juana Pérez", listed[0].asJsonObject.getAsJsonObject("client").get("name").asString)
            assertEquals(750.0, listed[0].asJsonObject.getAsJsonObject("total").get("value").asDouble, 0.0)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun closedBoxStopsTheSaleUntilItIsOpened() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val (host, summary) = toSummary()
            AppSession.click(summary.binding.btnFinish)
            val dialog = await("open-box dialog") { summary.dialogHolder?.takeIf { it.isResumed } }
            assertEquals(0, ledger("GET", "control-sheet/paginate?page=1&perPage=10", null).getAsJsonObject("data").getAsJsonArray("list").size())

            // Opening the box in the dialog lets the sale go on.
            dialog.binding.cbgAmount.setText("50")
            AppSession.click(dialog.binding.btnOpenBox)
            await("box opened") { dialog.takeIf { it.isRemoving || !it.isAdded } }
            assertEquals("OPEN", ledger("GET", "v2/balance/status", null).getAsJsonObject("data").get("status").asString)
            AppSession.click(summary.binding.btnFinish)
            screen(host, ConfirmRegisterFragment::class.java)
        } finally {
            backend.stop()
        }
    }

    // A cart line opened in its product detail as the cart's row opens it (NewRegisterCartActions2 1)
    // fills the boxes from the line; a quantity edited there and saved comes back to the line.
    @Test
    fun cartLineFillsTheProductDetailAndItsEditIsSaved() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val intent = Intent(app, NotebookDetailProductActivity::class.java)
                .putExtra("BUNDLE_USER_NOTEBOOK_CART", storeCart()).putExtra("BUNDLE_ORDER_PRODUCT_CART", storedLine())
            val detail = Robolectric.buildActivity(NotebookDetailProductActivity::class.java, intent).setup().get()
            await("line shown") { detail.binding.boxQuantity.text?.toString()?.takeIf { it.isNotEmpty() && !detail.viewModel.isDBLoadingNow() } }
            assertFalse(detail.isFinishing)
            assertEquals("3", detail.binding.boxQuantity.text.toString())
            assertEquals("2.5", detail.binding.boxUnitPrice.text.toString())

            detail.binding.boxQuantity.setText("4")
            AppSession.click(detail.binding.btnSave)
            await("saved") { detail.isFinishing.takeIf { it } }
            assertEquals(4.0, storedLine().quantity!!, 0.001)
        } finally {
            backend.stop()
        }
    }

    private fun storedLine(): OrderProductCart {
        val db = (app.generatedComponent() as DashboardComponent).gestionaDatabaseProvider.get() as GestionaDatabase
        val source = LocalValvoBexOrderCartDataSource.LocalValvoBexOrderCartDataSourceImpl(db.valvoBexOrderCartDao())
        return runBlocking { source.getRegisterOrderCartById("cart-1", app.preferenceManager.userId!!) }!!.listOrderProductCart!!.single()
    }

    // NewRegisterActivity as the cart screen opens it, with the stored cart.
    private fun toSummary() = toSummary(Intent(app, NewRegisterActivity::class.java).putExtra("BUNDLE_USER_NOTEBOOK_CART", storeCart()))

    // The cart that the cart screen leaves: one free line of three units at S/ 2.50, with its totals.
    private fun storeCart(): UserNotebookCart {
        val session = app.preferenceManager
        val db = (app.generatedComponent() as DashboardComponent).gestionaDatabaseProvider.get() as GestionaDatabase
        val source = LocalValvoBexOrderCartDataSource.LocalValvoBexOrderCartDataSourceImpl(db.valvoBexOrderCartDao())
        val type = OrderCartTypeEnum.TYPE_NOTEBOOK_CREATE_REGISTER.value
        val cart = RegisterOrderCart(
            id = "cart-1", cartType = type, userId = session.userId, companyId = session.companyId,
            storeId = session.storeId, createdAt = null, updatedAt = null, discount = UnitPrecision(value = 0.0),
            igv = UnitPrecision(value = 114.0), subtotal = UnitPrecision(value = 636.0), total = UnitPrecision(value = 750.0)
        )
        val line = OrderProductCart(
            id = "line-1", createdAt = null, updatedAt = null, name = "Pan francés", quantity = 3.0,
            tax = Tax(TaxEnum.GRAVADO.id, TaxEnum.GRAVADO.alias, TaxEnum.GRAVADO.value),
            salePrice = UnitPrecision(value = 250.0), discount = UnitPrecision(value = 0.0),
            total = UnitPrecision(value = 750.0), orderCartId = "cart-1"
        )
        runBlocking {
            source.addRegisterOrderCartTransactionV1(cart)
            source.updateOrderAfterCreateOrderProductTransactionV1(cart, line)
        }
        return UserNotebookCart(type, "cart-1")
    }

    private fun ledger(method: String, path: String, body: String?) = AppSession.ledger(app, method, path, body)
}
