package pe.quadeto.gestiona.notebook_products.register

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_products.register.stepOne.StepOneRegisterProductFragment
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteCategory.CategoriesAutocompletedActivity
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductFragment
import pe.quadeto.gestiona.notebook_products.register.stepTwo.StepTwoRegisterProductFragment
import pe.quadeto.gestiona.common.NotebookTypeScreenEnum
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoFragment
import stubs.keystore.AndroidKeyStoreStandIn

// Adding a product: the three steps of RegisterProductActivity (name, brand, category and unit;
// prices and stock; weight), then the product is registered in the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class AddProductTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // Runs the main looper (its clock too: the screens wait with delay) until done, for at most 30 s.
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    // The screens' clicks drop a second tap within 2 s of device uptime (SafeClickListener).
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shows(view: View, text: String): Boolean = when (view) {
        is android.widget.TextView -> view.text.toString().equals(text, ignoreCase = true)
        is android.view.ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun productIsRegisteredThroughTheThreeSteps() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val controller = Robolectric.buildActivity(RegisterProductActivity::class.java, Intent(app, RegisterProductActivity::class.java)).setup()
            val activity = controller.get()
            val host = AppSession.navHost(activity, R.id.nav_host_fragment_register_product)
            val stepOne = host.childFragmentManager.primaryNavigationFragment as StepOneRegisterProductFragment
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the form loads after 500 ms
            stepOne.binding!!.txtProductName.setText("Arroz Costeño")
            stepOne.binding!!.txtBrand.setText("Costeño")
            tap(stepOne.binding!!.edtCategory)
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(CategoriesAutocompletedActivity::class.java.name, picker.intent.component!!.className)
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                Intent().putExtra("BUNDLE_CATEGORY_ID", "").putExtra("BUNDLE_CATEGORY_NAME", "Abarrotes"))
            tap(stepOne.binding!!.edtUnit)
            val unitPicker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(unitPicker.intent, Activity.RESULT_OK,
                Intent().putExtra("BUNDLE_UNIT_ID", "2").putExtra("BUNDLE_UNIT_NAME", "Kilogramo"))
            tap(stepOne.binding!!.btnProductData)
            idleUntil { host.childFragmentManager.primaryNavigationFragment is StepTwoRegisterProductFragment }
            val stepTwo = host.childFragmentManager.primaryNavigationFragment as StepTwoRegisterProductFragment
            stepTwo.binding.etBuyPrice.setText("3.20")
            stepTwo.binding.etSalePrice.setText("4.50")
            stepTwo.binding.etStock.setText("25")
            tap(stepTwo.binding.actionNext)
            idleUntil { host.childFragmentManager.primaryNavigationFragment is StepThreeRegisterProductFragment }
            val stepThree = host.childFragmentManager.primaryNavigationFragment as StepThreeRegisterProductFragment
            stepThree.binding.d.setText("1")
            tap(stepThree.binding.j)
            idleUntil { activity.isFinishing }

            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

            // The notebook dashboard on Products now lists it (stored by the stand-in).
            val open = Intent(app, DashboardNotebookActivity::class.java)
                .putExtra("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.PRODUCTS.value)
            val dashboard = Robolectric.buildActivity(DashboardNotebookActivity::class.java, open).setup().get()
            val products = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            idleUntil { shows(dashboard.window.decorView, "1 producto encontrado") }
            assertEquals(R.id.galleRoFragment, products.navController.currentDestination!!.id)
            // Its row in the product list (laid out at a phone's size: the host window has none here).
            val list = (products.childFragmentManager.primaryNavigationFragment as GalleRoFragment).binding.rvProducts
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            assertTrue(shows(list, "Arroz Costeño"))
        } finally {
            backend.stop()
        }
    }
}
