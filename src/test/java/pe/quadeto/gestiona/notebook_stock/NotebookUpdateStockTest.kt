package pe.quadeto.gestiona.notebook_stock

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.fragment.factory.NotebookUpdateStockDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import paymentbinding.ProductSearchBinding
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartFragment
import pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersActivity
import stubs.keystore.AndroidKeyStoreStandIn

// The notebook's stock entry, through the update-stock dialog that the new register's products list (its cart's
// search bar, on the dashboard's first screen) opens for a product out of stock: 1 raised to 5 with its plus button
// and saved; the stand-in's product then holds 5 and the list closes with OK (back to the cart, which reloads).
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NotebookUpdateStockTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun stockEntryIsAdded() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val product = AppSession.ledger(app, "POST", "inventory-product/register",
                """{"name":"Fideos","buyPrice":{"precision":3,"value":200},"salePrice":{"precision":3,"value":300},"stock":0}""")
                .getAsJsonObject("data").get("id").asString
            // The dashboard's first screen: a new register's cart.
            val dashboard = Robolectric.buildActivity(DashboardNotebookActivity::class.java, Intent(app, DashboardNotebookActivity::class.java)).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            AppSession.awaitMain { (host.childFragmentManager.primaryNavigationFragment as? NewRegisterCartFragment)?.viewModel?.let { !it.isDBLoading() && !it.getIsLoading() } == true }
            while (shadowOf(dashboard).nextStartedActivity != null) Unit // the cart's own (its tutorial)
            AppSession.click((host.childFragmentManager.primaryNavigationFragment as NewRegisterCartFragment).binding.clSearch)
            val started = shadowOf(dashboard).nextStartedActivity
            assertEquals(NotebookListProductToRegistersActivity::class.java.name, started.component!!.className)

            val products = Robolectric.buildActivity(NotebookListProductToRegistersActivity::class.java, started).setup().get()
            val rows = (products.binding as ProductSearchBinding).recyclerView
            fun row(): View? = AppSession.row(rows, 0)?.itemView?.findViewById(R.id.clInventoryProduct)
            AppSession.awaitMain { row() != null }
            AppSession.click(row()!!)
            AppSession.awaitMain { (products.supportFragmentManager.findFragmentByTag(NotebookUpdateStockDialogFragment::class.simpleName) as? NotebookUpdateStockDialogFragment)?.isResumed == true }

            val dialog = products.updateStockDialog!!
            repeat(4) { dialog.binding.ivPlus.performClick() }
            assertEquals(5.0, dialog.enteredQuantity, 0.001)
            AppSession.click(dialog.binding.btnSave)
            AppSession.awaitMain { products.isFinishing }

            assertEquals(Activity.RESULT_OK, shadowOf(products).resultCode)
            assertEquals(5.0, AppSession.ledger(app, "GET", "inventory-product/detail/$product", null).getAsJsonObject("data").get("stock").asDouble, 0.001)
            assertTrue(dialog.isRemoving || !dialog.isAdded)
        } finally {
            backend.stop()
        }
    }
}
