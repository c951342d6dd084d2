package pe.quadeto.gestiona.notebook_new_register.generate

import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import app.fragment.factory.NotebookUpdateStockDialogFragment
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import paymentbinding.ProductSearchBinding
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartFragment
import pe.quadeto.gestiona.notebook_products.register.AddProductTest
import pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductActivity
import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterFragment
import pe.quadeto.gestiona.notebook_new_register.generate.payment.credit.NotebookCreditFragment
import pe.quadeto.gestiona.notebook_new_register.generate.payment.direct.NotebookDirectFragment
import pe.quadeto.gestiona.notebook_new_register.generate.register.RegisterTypeFragment
import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterFragment
import pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersActivity
import pe.quadeto.gestiona.notebook_tooltips.GalbeTraActivity
import stubs.keystore.AndroidKeyStoreStandIn

// Registering a sale: a product taken into the new register's cart (the notebook dashboard's first screen) from
// its products list; the cart's generate (a closed box opened from its prompt first) opens NewRegisterActivity on
// the cart, whose client, payment type and cash payment steps lead to the summary; its finish sends the register,
// which the notebook backend then lists and the confirmation shows.
@RunWith(RobolectricTestRunner::class)
class RegisterSaleTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        // A sale registered as the user registers it: "Pan francés" (S/ 2.50, in stock; registered first unless
        // [newProduct] is false) taken into the new register's cart, its generate, the steps (client [client], with
        // the [phone] given; in cash, or on [credit] with S/ 1 paid at once) and the summary's finish (what [atSummary]
        // does there first): the confirmation.
        fun register(app: GestionaApplication, client: String = "Juana Pérez", credit: Boolean = false, newProduct: Boolean = true, phone: String? = null,
                     atSummary: (SummaryRegisterFragment) -> Unit = {}): ConfirmRegisterFragment {
            if (newProduct) product(app)
            val cart = openCart(app)
            addProduct(app, cart, "Pan francés")
            val (host, summary) = toSummary(generate(app, cart), client, credit, phone)
            atSummary(summary)
            AppSession.click(summary.binding.btnFinish)
            return screen(host, ConfirmRegisterFragment::class.java)
        }

        // A product of the shop, bought at S/ 1.50 and sold at S/ 2.50, with [stock] units, registered through the
        // products screens; its id.
        fun product(app: GestionaApplication, name: String = "Pan francés", stock: Int = 20): String =
            AddProductTest.addProduct(app, name, "2.50", "1.50", "$stock").second

        // The new register's cart, the notebook dashboard's first screen (with the stored session).
        fun openCart(app: GestionaApplication): NewRegisterCartFragment =
            AppSession.navHost(AppSession.notebookDashboard(app), R.id.nav_host_fragment_dashboard_notebook)
                .childFragmentManager.primaryNavigationFragment as NewRegisterCartFragment

        // The cart's search bar tapped, and the row of the product [name] in the products list that it opens.
        fun tapProduct(app: GestionaApplication, cart: NewRegisterCartFragment, name: String): NotebookListProductToRegistersActivity {
            AppSession.awaitMain { !cart.viewModel.isDBLoading() && !cart.viewModel.getIsLoading() }
            AppSession.click(cart.binding.clSearch)
            var next: Intent? = null
            AppSession.awaitMain { next = nextStarted(app); next != null }
            val products = Robolectric.buildActivity(NotebookListProductToRegistersActivity::class.java, next).setup().get()
            AppSession.tapEntry((products.binding as ProductSearchBinding).recyclerView, name)
            return products
        }

        // The product [name] tapped in the products list: the list closes and the cart shows the new line.
        fun addProduct(app: GestionaApplication, cart: NewRegisterCartFragment, name: String) {
            val lines = cart.rvOrderProductCartV3Adapter.getItems().size
            val products = tapProduct(app, cart, name)
            AppSession.awaitMain { products.isFinishing && cart.rvOrderProductCartV3Adapter.getItems().size == lines + 1 }
        }

        // The cart's generate tapped: the Intent that it starts (the new register on this cart). A closed box stops
        // it with the prompt to open it: opened there (S/ 50), generate is tapped again.
        fun generate(app: GestionaApplication, cart: NewRegisterCartFragment): Intent {
            var next: Intent? = null
            AppSession.click(cart.binding.button)
            AppSession.awaitMain { next = nextStarted(app); next != null || cart.pendingDialog?.isResumed == true }
            if (next == null) {
                // The prompt's own title shows (the box's title, named alike, does not take it).
                assertTrue(cart.pendingDialog!!.binding.tvTitle.let { it.isShown && it.text.toString() == app.getString(R.string.txt_you_need_to_open_box_first) })
                AppSession.openBox(cart.pendingDialog!!)
                assertNull(nextStarted(app))
                AppSession.click(cart.binding.button)
                AppSession.awaitMain { next = nextStarted(app); next != null }
            }
            assertEquals(NewRegisterActivity::class.java.name, next!!.component!!.className)
            return next!!
        }

        // The next screen that the app started, past the cart's tutorial (which the cart starts of its own while it
        // is not marked shown, on its first use and on a change of the cart: left unopened).
        fun nextStarted(app: GestionaApplication): Intent? =
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className != GalbeTraActivity::class.java.name }

        // NewRegisterActivity opened from the Intent [intent] that the app started, through its client ([client], its
        // [phone] when given), payment type and payment steps (S/ 10 in cash; on [credit], S/ 1 paid at once) to the
        // summary, loaded.
        fun toSummary(intent: Intent, client: String = "Juana Pérez", credit: Boolean = false, phone: String? = null): Pair<NavHostFragment, SummaryRegisterFragment> {
            val activity = Robolectric.buildActivity(NewRegisterActivity::class.java, intent).setup().get()
            val host = AppSession.navHost(activity, notebooknewregister.R.id.nav_host_fragment_notebook_create_new_register)
            val clientStep = screen(host, RegisterTypeFragment::class.java)
            await("cart loaded") { clientStep.viewModel.dbRegisterOrderCart.value }
            AppSession.type(clientStep.binding.etClientName, client)
            phone?.let { AppSession.type(clientStep.binding.txtNumberPhone, it) }
            AppSession.click(clientStep.binding.btnSaveGoPayment)
            val direct = screen(host, NotebookDirectFragment::class.java)
            if (credit) {
                AppSession.awaitMain { direct.binding.rvPaymentMethods.findViewHolderForAdapterPosition(1) != null }
                AppSession.click(direct.binding.rvPaymentMethods.findViewHolderForAdapterPosition(1)!!.itemView)
                val form = screen(host, NotebookCreditFragment::class.java)
                await("credit total") { form.takeIf { it.total > 0 } }
                AppSession.type(form.binding.bxAmount, "1")
                form.binding.cwpWayPay.findViewById<ComponentBoxGeneric>(R.id.cbgPayWith)?.let { AppSession.type(it, "1") }
                AppSession.click(await("credit confirmable") { form.binding.btnRegisterOrder.takeIf { it.isEnabled } })
            } else {
                AppSession.type(await("cash box") { direct.binding.cwpWayPay.findViewById<ComponentBoxGeneric>(R.id.cbgPayWith)?.takeIf { it.isShown } }, "10")
                AppSession.click(await("payment confirmable") { direct.binding.btnSave.takeIf { it.isEnabled } })
            }
            val summary = screen(host, SummaryRegisterFragment::class.java)
            await("summary loaded") { summary.takeIf { it.viewModel.dbListSummary.value != null && it.viewModel.isLoading.value != true } }
            return host to summary
        }

        fun <T> screen(host: NavHostFragment, type: Class<T>): T =
            await(type.simpleName) { type.cast(host.childFragmentManager.primaryNavigationFragment.takeIf { type.isInstance(it) }) }

        // Waits (the app's calls run on its IO threads; the screens' loads wait on the main clock) until
        // [value] gives a result.
        fun <T> await(what: String, value: () -> T?): T {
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
            // The summary's register section, open at first (the client's data): a touch on its header closes it,
            // another opens it.
            val confirm = register(app) { summary ->
                fun section() = AppSession.row(summary.binding.rvSummaryLocalRegister, 0)!!.itemView
                fun body() = section().findViewById<View>(R.id.llBodyRegister).visibility
                assertEquals(View.VISIBLE, body())
                assertEquals("Juana Pérez", section().findViewById<TextView>(R.id.tvClientName).text.toString())
                AppSession.clickSettled { section().findViewById(R.id.clRegister) }
                assertEquals(View.GONE, body())
                AppSession.clickSettled { section().findViewById(R.id.clRegister) }
                assertEquals(View.VISIBLE, body())
            }

            assertEquals("OPEN", ledger("GET", "v2/balance/status", null).getAsJsonObject("data").get("status").asString)
            assertEquals("R-000001", confirm.binding.code.text.toString())
            AppSession.click(confirm.binding.copyName)
            assertEquals("Juana Pérez", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
            // The PDF's download, its permission refused at the system's prompt: the app's settings open, to allow it there.
            AppSession.click(confirm.binding.downloadPdf)
            val screen = confirm.requireActivity()
            var asked: ShadowActivity.PermissionsRequest? = null
            AppSession.awaitMain { asked = shadowOf(screen).lastRequestedPermission; asked != null }
            screen.onRequestPermissionsResult(asked!!.requestCode, asked!!.requestedPermissions, IntArray(asked!!.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
            assertEquals(Uri.fromParts("package", app.packageName, null), AppSession.awaitStarted(app, Settings.ACTION_APPLICATION_DETAILS_SETTINGS).data)
            val listed = ledger("GET", "control-sheet/paginate?page=1&perPage=10", null).getAsJsonObject("data").getAsJsonArray("list")
            assertEquals(1, listed.size())
            assertEquals("Juana Pérez", listed[0].asJsonObject.getAsJsonObject("client").get("name").asString)
            assertEquals(250.0, listed[0].asJsonObject.getAsJsonObject("total").get("value").asDouble, 0.0)
        } finally {
            backend.stop()
        }
    }

    // A cart line opened in its product detail from its row in the cart fills the boxes from the line; a quantity
    // edited there and saved comes back to the line.
    @Test
    fun cartLineFillsTheProductDetailAndItsEditIsSaved() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            product(app)
            val cart = openCart(app)
            addProduct(app, cart, "Pan francés")
            AppSession.awaitMain { cart.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
            AppSession.click(cart.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clItemOrderProductCart))
            var next: Intent? = null
            AppSession.awaitMain { next = nextStarted(app); next != null }
            val detail = Robolectric.buildActivity(NotebookDetailProductActivity::class.java, next).setup().get()
            AppSession.awaitMain { detail.binding.boxQuantity.text?.isNotEmpty() == true && !detail.viewModel.isDBLoadingNow() }
            assertEquals("1", detail.binding.boxQuantity.text.toString())
            assertEquals("2.5", detail.binding.boxUnitPrice.text.toString())

            // A price of 0 shows the price box's error; a price typed again clears it.
            fun priceError() = detail.binding.boxUnitPrice.findViewById<View>(R.id.tvMessageError).visibility == View.VISIBLE
            AppSession.type(detail.binding.boxUnitPrice, "0")
            assertTrue(priceError())
            AppSession.type(detail.binding.boxUnitPrice, "2.5")
            assertFalse(priceError())

            // A quantity past the stock (20) opens the stock dialog; its save of 1 more unit brings the line to the
            // stock the product now has (21).
            AppSession.type(detail.binding.boxQuantity, "25")
            var stock: NotebookUpdateStockDialogFragment? = null
            AppSession.awaitMain { stock = detail.supportFragmentManager.findFragmentByTag(NotebookUpdateStockDialogFragment::class.simpleName) as? NotebookUpdateStockDialogFragment; stock?.isResumed == true }
            AppSession.click(stock!!.binding.btnSave)
            AppSession.awaitMain { !stock!!.isAdded && !detail.viewModel.isDBLoadingNow() && detail.binding.boxQuantity.text.toString() == "21" }
            assertEquals(21.0, detail.stockTotal, 0.001)

            AppSession.type(detail.binding.boxQuantity, "4")
            AppSession.click(detail.binding.btnSave)
            AppSession.awaitMain { detail.isFinishing }
            AppSession.awaitMain { cart.rvOrderProductCartV3Adapter.getItems().singleOrNull()?.quantity == 4.0 }
        } finally {
            backend.stop()
        }
    }

    private fun ledger(method: String, path: String, body: String?) = AppSession.ledger(app, method, path, body)
}
