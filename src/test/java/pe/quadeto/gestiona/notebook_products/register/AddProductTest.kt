package pe.quadeto.gestiona.notebook_products.register

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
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
import pe.quadeto.gestiona.notebook_products.register.stepOne.StepOneRegisterProductFragment
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteCategory.CategoriesAutocompletedActivity
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct.JaldeRixAutocompletedActivity
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductFragment
import pe.quadeto.gestiona.notebook_products.register.stepTwo.StepTwoRegisterProductFragment
import pe.quadeto.gestiona.notebook_products.summary.SummaryProductTest
import pe.quadeto.gestiona.notebook_products.welcome.WelcomeGalleRoFragment
import stubs.keystore.AndroidKeyStoreStandIn

// A shop without products: the drawer's PRODUCTS entry shows the welcome, whose "Ingreso manual" opens the
// registration; its three steps (name and brand, the category and the unit picked in their pickers; prices and
// stock; weight) register the product in the stand-in, and the welcome gives way to the list, which shows it.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AddProductTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    private fun shows(view: View, text: String): Boolean = when (view) {
        is android.widget.TextView -> view.text.toString().equals(text, ignoreCase = true)
        is android.view.ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    // A picker opened from step one: its first row (after the search typed, if any) tapped, its result handed back.
    private fun pick(register: RegisterProductActivity, picker: (Intent) -> Activity, list: (Activity) -> RecyclerView, search: (Activity) -> Unit = {}) {
        val started = shadowOf(register).nextStartedActivityForResult.intent
        val screen = picker(started)
        search(screen)
        AppSession.awaitMain { AppSession.row(list(screen), 0) != null }
        AppSession.click(AppSession.row(list(screen), 0)!!.itemView.findViewById<View>(R.id.clItem))
        assertEquals(true, screen.isFinishing)
        shadowOf(register).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    @Test
    fun firstProductIsRegisteredFromTheWelcome() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            // The shop's only product, deleted: no products, its category kept.
            val old = AppSession.ledger(app, "POST", "inventory-product/register", """{"name":"Harina","salePrice":{"precision":3,"value":300},"category":{"id":"","name":"Abarrotes"}}""")
            AppSession.ledger(app, "DELETE", "inventory-product/delete/${old.getAsJsonObject("data").get("id").asString}", null)

            val (dashboard, list) = SummaryProductTest.productsList(app)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment is WelcomeGalleRoFragment }
            val welcome = host.childFragmentManager.primaryNavigationFragment as WelcomeGalleRoFragment
            AppSession.click(AppSession.row(welcome.binding.rvProducts, 0)!!.itemView.findViewById<View>(R.id.clItem))
            val started = shadowOf(dashboard).nextStartedActivityForResult.intent
            assertEquals(RegisterProductActivity::class.java.name, started.component!!.className)

            val register = Robolectric.buildActivity(RegisterProductActivity::class.java, started).setup().get()
            val steps = AppSession.navHost(register, R.id.nav_host_fragment_register_product)
            val stepOne = steps.childFragmentManager.primaryNavigationFragment as StepOneRegisterProductFragment
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the form loads after 500 ms
            stepOne.binding!!.txtProductName.setText("Arroz Costeño")
            stepOne.binding!!.txtBrand.setText("Costeño")
            AppSession.click(stepOne.binding!!.edtCategory)
            pick(register, { Robolectric.buildActivity(CategoriesAutocompletedActivity::class.java, it).setup().get() },
                { (it as CategoriesAutocompletedActivity).binding.recyclerView })
            AppSession.click(stepOne.binding!!.edtUnit)
            pick(register, { Robolectric.buildActivity(JaldeRixAutocompletedActivity::class.java, it).setup().get() },
                { (it as JaldeRixAutocompletedActivity).binding.f }) {
                val units = it as JaldeRixAutocompletedActivity
                AppSession.awaitMain { (units.binding.f.adapter?.itemCount ?: 0) > 1 }
                units.binding.b.setText("Kilo")
                AppSession.awaitMain { units.binding.f.adapter?.itemCount == 1 }
            }
            assertEquals("Abarrotes", stepOne.binding!!.txtModel.text.toString())
            assertEquals("Kilogramo", stepOne.binding!!.txtDescription.text.toString())
            AppSession.click(stepOne.binding!!.btnProductData)
            AppSession.awaitMain { steps.childFragmentManager.primaryNavigationFragment is StepTwoRegisterProductFragment }
            val stepTwo = steps.childFragmentManager.primaryNavigationFragment as StepTwoRegisterProductFragment
            stepTwo.binding.etBuyPrice.setText("3.20")
            stepTwo.binding.etSalePrice.setText("4.50")
            stepTwo.binding.etStock.setText("25")
            AppSession.click(stepTwo.binding.actionNext)
            AppSession.awaitMain { steps.childFragmentManager.primaryNavigationFragment is StepThreeRegisterProductFragment }
            val stepThree = steps.childFragmentManager.primaryNavigationFragment as StepThreeRegisterProductFragment
            stepThree.binding.d.setText("1")
            AppSession.click(stepThree.binding.j)
            AppSession.awaitMain { register.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)

            // Back on the welcome: the list opens and shows the product the stand-in keeps.
            shadowOf(dashboard).receiveResult(started, shadowOf(register).resultCode, shadowOf(register).resultIntent)
            AppSession.awaitMain { list()?.binding?.rvProducts?.let { AppSession.row(it, 0) }?.itemView?.let { shows(it, "Arroz Costeño") } == true }
        } finally {
            backend.stop()
        }
    }
}
