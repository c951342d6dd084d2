package pe.quadeto.gestiona.notebook_new_register.generate

import android.content.Intent
import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import androidx.lifecycle.ViewModelProvider
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.LocalWayPayEnum
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.WeldaDexTypeEnum
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.DataGeneric
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.NotebookStep
import pe.quadeto.gestiona.common.model.WayToPay
import pe.quadeto.gestiona.notebook_box.NotebookOpenBoxViewModel
import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterViewModel
import pe.quadeto.gestiona.common.TaxEnum
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.data.local.GestionaDatabase
import pe.quadeto.gestiona.data.local.source.LocalValvoBexOrderCartDataSource
import pe.quadeto.gestiona.notebook_new_register.generate.register.RegisterTypeFragment
import pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductActivity
import stubs.keystore.AndroidKeyStoreStandIn

// Registering a sale: NewRegisterActivity opened with the stored cart as the cart screen opens it;
// finishing its summary checks the plan, the box and the series and sends the register, which the
// notebook backend then lists. A closed box stops the sale until it is opened.
@RunWith(RobolectricTestRunner::class)
class RegisterSaleTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun saleToAClientPaidInCashIsRegisteredAndListed() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            ledger("POST", "v2/balance/open", """{"amount":{"precision":3,"value":5000}}""")
            val summary = summaryOf(openActivity())
            val created = mutableListOf<DataGeneric>()
            summary.registerCreated.observeForever { created += it }
            // Finishing: the plan, box and series checks pass, so the register is sent.
            summary.openBox.observeForever { summary.createRegisterAndVerifyConnection(true) }
            summary.getUserStatus()

            assertEquals("R-000001", await("register created") { created.firstOrNull() }.code)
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
            val activity = openActivity()
            val summary = summaryOf(activity)
            var closed = false
            summary.closedBox.observeForever { closed = true }
            summary.getUserStatus()
            await("closed box") { closed.takeIf { it } }
            assertEquals(0, ledger("GET", "control-sheet/paginate?page=1&perPage=10", null).getAsJsonObject("data").getAsJsonArray("list").size())

            // Opening the box (the dialog's view model) lets the sale go on.
            val box = ViewModelProvider(activity)[NotebookOpenBoxViewModel::class.java]
            var opened = false
            box.infoStatusBoxSuccess.observeForever { opened = true }
            box.openBox(50.0)
            await("box opened") { opened.takeIf { it } }
            assertEquals("OPEN", ledger("GET", "v2/balance/status", null).getAsJsonObject("data").get("status").asString)
            var goesOn = false
            summary.openBox.observeForever { goesOn = true }
            summary.getUserStatus()
            await("sale allowed") { goesOn.takeIf { it } }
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

    // NewRegisterActivity as the cart screen opens it, on its first step (the client).
    private fun openActivity(): NewRegisterActivity {
        val intent = Intent(app, NewRegisterActivity::class.java).putExtra("BUNDLE_USER_NOTEBOOK_CART", storeCart())
        val activity = Robolectric.buildActivity(NewRegisterActivity::class.java, intent).setup().get()
        val host = AppSession.navHost(activity, notebooknewregister.R.id.nav_host_fragment_notebook_create_new_register)
        await("client step") { host.childFragmentManager.primaryNavigationFragment as? RegisterTypeFragment }
        return activity
    }

    // The summary's view model from the app's graph, on the activity's saved state (the cart).
    // SummaryRegisterFragment itself throws on attach: app.di.FragmentComponent lacks its injector.
    private fun summaryOf(activity: NewRegisterActivity): SummaryRegisterViewModel {
        val summary = ViewModelProvider(activity)[SummaryRegisterViewModel::class.java]
        await("summary loaded") { summary.dbListSummary.value }
        return summary
    }

    // The cart that the cart screen and the client and direct-payment steps leave: one free line of
    // three units at S/ 2.50, with its totals, the client by name and S/ 10 paid in cash.
    private fun storeCart(): UserNotebookCart {
        val session = app.preferenceManager
        val db = (app.generatedComponent() as DashboardComponent).gestionaDatabaseProvider.get() as GestionaDatabase
        val source = LocalValvoBexOrderCartDataSource.LocalValvoBexOrderCartDataSourceImpl(db.valvoBexOrderCartDao())
        val type = OrderCartTypeEnum.TYPE_NOTEBOOK_CREATE_REGISTER.value
        val cart = RegisterOrderCart(
            id = "cart-1", cartType = type, userId = session.userId, companyId = session.companyId,
            storeId = session.storeId, createdAt = null, updatedAt = null, discount = UnitPrecision(value = 0.0),
            igv = UnitPrecision(value = 114.0), subtotal = UnitPrecision(value = 636.0), total = UnitPrecision(value = 750.0),
            client = Client.createClient(documentType = "", documentNumber = "", name = "Juana Pérez", address = "", phone = "", email = ""),
            notebookStep = NotebookStep(registerType = DocumentsTypeEnum.REGISTER.alias, paymentType = WeldaDexTypeEnum.DIRECT.alias),
            initLocalPayment = LocalPayment("pay-1", null, UnitPrecision(value = 750.0), "ITEM_PAYMENT_DIRECT",
                WayToPay(LocalWayPayEnum.CASH.id, LocalWayPayEnum.CASH.alias, 7.5, 10.0), null, "cart-1")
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
            source.updateRegisterOrderCartTransactionV2(cart) // the direct payment's write
        }
        return UserNotebookCart(type, "cart-1")
    }

    private fun ledger(method: String, path: String, body: String?) = AppSession.ledger(app, method, path, body)

    // Waits (the app's calls run on its IO threads) until [value] gives a result.
    private fun <T> await(what: String, value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no $what")
    }
}
