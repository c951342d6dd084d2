package pe.quadeto.gestiona.notebook_products.register

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.gallero.ui.ProductOptionDialogFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoFragment
import pe.quadeto.gestiona.notebook_products.register.stepOne.StepOneRegisterProductFragment
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteCategory.CategoriesAutocompletedActivity
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct.JaldeRixAutocompletedActivity
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductFragment
import pe.quadeto.gestiona.notebook_products.register.stepTwo.StepTwoRegisterProductFragment
import pe.quadeto.gestiona.notebook_products.summary.SummaryProductTest
import pe.quadeto.gestiona.notebook_products.welcome.WelcomeGalleRoFragment
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// A shop without products: the drawer's PRODUCTS entry shows the welcome, whose "Ingreso manual" opens the
// registration; its three steps (name and brand, the category and the unit picked in their pickers; prices and
// stock; weight) register the product in the stand-in, and the welcome gives way to the list, which shows it. A
// second product comes from the list's toolbar option "add product".
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AddProductTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        fun shows(view: View, text: String): Boolean = when (view) {
            is android.widget.TextView -> view.text.toString().equals(text, ignoreCase = true)
            is android.view.ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
            else -> false
        }

        // A product registered as the user registers it, from the products list (the drawer's PRODUCTS entry): the
        // welcome's "Ingreso manual" for a shop without products, else the toolbar's option "add product"; step one's
        // name and brand, the first category of its picker and the first unit of its picker (after [unit] typed in its
        // search), step two's prices and stock, step three's save. The shop's category [category] is the back office's
        // (the pickers only list the shop's categories: no screen of the app makes one). The list, once it shows the
        // product; the product's id in the stand-in.
        fun addProduct(app: GestionaApplication, name: String, salePrice: String, buyPrice: String = "", stock: String = "",
                       unit: String? = null, category: String = "Abarrotes"): Pair<GalleRoFragment, String> {
            BackOffice.addCategory(AppSession.backend, AppSession.EMAIL, category)
            val (dashboard, list) = SummaryProductTest.productsList(app)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment.let { it is WelcomeGalleRoFragment || (it as? GalleRoFragment)?.view != null } }
            while (shadowOf(dashboard).nextStartedActivityForResult != null) Unit
            val welcome = host.childFragmentManager.primaryNavigationFragment as? WelcomeGalleRoFragment
            if (welcome != null) {
                AppSession.clickSettled { welcome.binding.rvProducts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clItem) }
            } else {
                val add = dashboard.toolbar.menu.findItem(R.id.action_add_product)
                AppSession.awaitMain { add.isVisible }
                AppSession.tapMenu(dashboard.toolbar, R.id.action_add_product)
                var options: ProductOptionDialogFragment? = null
                AppSession.awaitMain { options = list()!!.parentFragmentManager.findFragmentByTag(ProductOptionDialogFragment::class.simpleName) as? ProductOptionDialogFragment; options?.isResumed == true }
                AppSession.click(options!!.binding.clAddProduct)
            }
            val started = shadowOf(dashboard).nextStartedActivityForResult.intent
            assertEquals(RegisterProductActivity::class.java.name, started.component!!.className)

            val register = Robolectric.buildActivity(RegisterProductActivity::class.java, started).setup().get()
            val steps = AppSession.navHost(register, R.id.nav_host_fragment_register_product)
            val stepOne = steps.childFragmentManager.primaryNavigationFragment as StepOneRegisterProductFragment
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the form loads after 500 ms
            AppSession.type(stepOne.binding!!.txtProductName, name)
            AppSession.type(stepOne.binding!!.txtBrand, name.substringAfterLast(' '))
            AppSession.click(stepOne.binding!!.edtCategory)
            pick(register, { Robolectric.buildActivity(CategoriesAutocompletedActivity::class.java, it).setup().get() },
                { (it as CategoriesAutocompletedActivity).binding.recyclerView })
            AppSession.click(stepOne.binding!!.edtUnit)
            pick(register, { Robolectric.buildActivity(JaldeRixAutocompletedActivity::class.java, it).setup().get() },
                { (it as JaldeRixAutocompletedActivity).binding.f }) {
                val units = it as JaldeRixAutocompletedActivity
                if (unit != null) {
                    AppSession.awaitMain { (units.binding.f.adapter?.itemCount ?: 0) > 1 }
                    AppSession.type(units.binding.b, unit)
                    AppSession.awaitMain { units.binding.f.adapter?.itemCount == 1 }
                }
            }
            AppSession.click(stepOne.binding!!.btnProductData)
            AppSession.awaitMain { steps.childFragmentManager.primaryNavigationFragment is StepTwoRegisterProductFragment }
            val stepTwo = steps.childFragmentManager.primaryNavigationFragment as StepTwoRegisterProductFragment
            AppSession.type(stepTwo.binding.etBuyPrice, buyPrice)
            AppSession.type(stepTwo.binding.etSalePrice, salePrice)
            AppSession.type(stepTwo.binding.etStock, stock)
            AppSession.click(stepTwo.binding.actionNext)
            AppSession.awaitMain { steps.childFragmentManager.primaryNavigationFragment is StepThreeRegisterProductFragment }
            val stepThree = steps.childFragmentManager.primaryNavigationFragment as StepThreeRegisterProductFragment
            AppSession.type(stepThree.binding.d, "1")
            AppSession.click(stepThree.binding.j)
            AppSession.awaitMain { register.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)

            // Back on the products screen: the list (reloaded) shows the product that the stand-in keeps.
            shadowOf(dashboard).receiveResult(started, shadowOf(register).resultCode, shadowOf(register).resultIntent)
            AppSession.awaitMain { list()?.binding?.rvProducts?.let { AppSession.layOut(it); shows(it, name) } == true }
            val stored = AppSession.ledger(app, "GET", "inventory-product/paginacion?page=1&perPage=50", null)
                .getAsJsonObject("data").getAsJsonArray("list").single { it.asJsonObject.get("name").asString == name }
            return list()!! to stored.asJsonObject.get("id").asString
        }

        // A picker opened from step one: its first row (after the search typed, if any) tapped, its result handed back.
        private fun pick(register: RegisterProductActivity, picker: (Intent) -> Activity, list: (Activity) -> RecyclerView, search: (Activity) -> Unit = {}) {
            val started = shadowOf(register).nextStartedActivityForResult.intent
            val screen = picker(started)
            search(screen)
            AppSession.awaitMain { list(screen).findViewHolderForAdapterPosition(0) != null }
            AppSession.clickSettled { list(screen).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clItem) }
            assertEquals(true, screen.isFinishing)
            shadowOf(register).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun firstProductIsRegisteredFromTheWelcomeAndTheNextFromTheList() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val (_, id) = addProduct(app, "Arroz Costeño", "4.50", "3.20", "25", unit = "Kilo")
            val stored = AppSession.ledger(app, "GET", "inventory-product/detail/$id", null).getAsJsonObject("data")
            assertEquals("Abarrotes", stored.getAsJsonObject("category").get("name").asString)
            assertEquals("Kilogramo", stored.getAsJsonObject("unit").get("name").asString)
            assertEquals(25.0, stored.get("stock").asDouble, 0.0)

            val (list, _) = addProduct(app, "Azúcar rubia", "4.00")
            assertTrue(shows(list.binding.rvProducts, "Arroz Costeño"))
        } finally {
            backend.stop()
        }
    }
}
