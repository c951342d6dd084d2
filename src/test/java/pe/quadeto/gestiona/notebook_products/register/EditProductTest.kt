/*
 * Runs one Robolectric test of the product edit against a backend that the test starts and stops
 * in its finally block. AddProductTest.addProduct registers the product and returns its id, and
 * SummaryProductTest.openSummary taps the list's first row, so the test relies on that product
 * being first. The register activity is built from the intent that the summary started. Each step
 * is awaited as the navigation host's primary fragment before it is used. Its result is then
 * handed back to the summary, which reloads.
 */
package pe.quadeto.gestiona.notebook_products.register

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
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
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductFragment
import pe.quadeto.gestiona.notebook_products.register.stepTwo.StepTwoRegisterProductFragment
import pe.quadeto.gestiona.notebook_products.summary.SummaryProductTest
import stubs.keystore.AndroidKeyStoreStandIn

// Editing a product from its summary (opened from the products list): the three steps show the stored name, sale
// price and stock; a new name and sale price go through them to the stand-in (step one's row "Stock y precios del
// producto" opens the prices), and the summary shows them.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EditProductTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun editedProductIsStoredAndShown() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            // Sale price "3" and stock "10" are the values that step two must show prefilled
            // later; the returned id keys the backend lookup after the save.
            val (_, id) = AddProductTest.addProduct(app, "Fideos Don Vittorio", "3", stock = "10")
            val (summary, detail) = SummaryProductTest.openSummary(app)

            AppSession.click(detail.binding.editButton)
            val started = shadowOf(summary).nextStartedActivityForResult.intent
            val register = Robolectric.buildActivity(RegisterProductActivity::class.java, started).setup().get()
            val host = AppSession.navHost(register, R.id.nav_host_fragment_register_product)
            val stepOne = host.childFragmentManager.primaryNavigationFragment as StepOneRegisterProductFragment
            // Waits for the stored name to load, so the new name is typed over the loaded value
            // rather than before it arrives.
            AppSession.awaitMain { stepOne.binding!!.txtProductName.text.toString() == "Fideos Don Vittorio" }
            AppSession.type(stepOne.binding!!.txtProductName, "Fideos Lavaggi")
            // Editing goes through this row to the prices step, where adding used the step's data
            // button.
            AppSession.click(stepOne.binding!!.lyProductDataEdit)
            AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment is StepTwoRegisterProductFragment }
            val stepTwo = host.childFragmentManager.primaryNavigationFragment as StepTwoRegisterProductFragment
            AppSession.awaitMain { stepTwo.binding.etSalePrice.text.toString() == "3" }
            assertEquals("10", stepTwo.binding.etStock.text.toString())
            AppSession.type(stepTwo.binding.etSalePrice, "3.50")
            AppSession.click(stepTwo.binding.actionNext)
            AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment is StepThreeRegisterProductFragment }
            // Step three's fields stay as loaded; only its save is pressed.
            AppSession.click((host.childFragmentManager.primaryNavigationFragment as StepThreeRegisterProductFragment).binding.j)
            AppSession.awaitMain { register.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)

            val stored = AppSession.ledger(app, "GET", "inventory-product/detail/$id", null).getAsJsonObject("data")
            assertEquals("Fideos Lavaggi", stored.get("name").asString)
            // The backend keeps the sale price in hundredths: the "3.50" typed is stored as value
            // 350. Stock stays 10 because it was not retyped.
            assertEquals(350.0, stored.getAsJsonObject("salePrice").get("value").asDouble, 0.0)
            assertEquals(10.0, stored.get("stock").asDouble, 0.0)
            // Handing the register's result to the summary makes it reload, after which the detail
            // shows the new name and the price formatted as "S/. 3.50".
            shadowOf(summary).receiveResult(started, shadowOf(register).resultCode, shadowOf(register).resultIntent)
            AppSession.awaitMain { detail.binding.nameText.text.toString() == "Fideos Lavaggi" }
            assertEquals("S/. 3.50", detail.binding.salePriceText.text.toString())
        } finally {
            // Stopping in finally keeps a failed assertion from leaving the backend running into
            // the next test.
            backend.stop()
        }
    }
}
