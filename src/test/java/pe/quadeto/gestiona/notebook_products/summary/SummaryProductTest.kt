package pe.quadeto.gestiona.notebook_products.summary

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.stock.changestock.NotebookChangeStockFragment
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
import pe.quadeto.gestiona.common.DashboardNotebookLeftIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoFragment
import pe.quadeto.gestiona.notebook_products.register.AddProductTest
import pe.quadeto.gestiona.notebook_products.summary.detail.DetailSummaryProductFragment
import stubs.keystore.AndroidKeyStoreStandIn

// A product's row in the products list (the drawer's PRODUCTS entry) opens its summary; the summary's change-stock
// button opens the stock dialog, whose amount added is stored by the stand-in and shown by the summary once it reloads.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SummaryProductTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        // The products list, opened from the notebook dashboard's drawer.
        fun productsList(app: GestionaApplication): Pair<DashboardNotebookActivity, () -> GalleRoFragment?> {
            val dashboard = AppSession.notebookDashboard(app, DashboardNotebookLeftIdEnum.ID_PRODUCTS)
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            return dashboard to { host.childFragmentManager.primaryNavigationFragment as? GalleRoFragment }
        }

        // The list's first product row tapped: the summary it starts, built from that intent, once it shows the product.
        fun openSummary(app: GestionaApplication): Pair<SummaryProductActivity, DetailSummaryProductFragment> {
            val (dashboard, list) = productsList(app)
            fun row(): View? = list()?.binding?.rvProducts?.let { AppSession.row(it, 0) }?.itemView?.findViewById(R.id.clItemInventory)
            AppSession.awaitMain { row() != null }
            AppSession.click(row()!!)
            val opened = shadowOf(dashboard).nextStartedActivityForResult.intent
            assertEquals(SummaryProductActivity::class.java.name, opened.component?.className)
            val summary = Robolectric.buildActivity(SummaryProductActivity::class.java, opened).setup().get()
            val detail = AppSession.navHost(summary, R.id.nav_host_fragment_summary_product).childFragmentManager.primaryNavigationFragment as DetailSummaryProductFragment
            AppSession.awaitMain { detail.binding.nameText.text.isNotEmpty() }
            return summary to detail
        }

        // The summary's change-stock button: [quantity] added (or taken out: the dialog's second tab) in the stock
        // dialog that it opens, and saved.
        fun changeStock(detail: DetailSummaryProductFragment, quantity: String, out: Boolean = false) {
            AppSession.click(detail.binding.changeStockButton)
            val dialog = detail.parentFragmentManager.findFragmentByTag(NotebookChangeStockFragment::class.simpleName) as NotebookChangeStockFragment
            if (out) AppSession.click(dialog.binding.tabMovement.getTabAt(1)!!.view)
            AppSession.type(dialog.binding.boxQuantity, quantity)
            AppSession.click(dialog.binding.btnSave)
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun stockAddedFromTheSummaryIsStored() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val (_, id) = AddProductTest.addProduct(app, "Azúcar rubia", "4.50", stock = "20")

            val (_, detail) = openSummary(app)
            AppSession.awaitMain { detail.binding.stockText.text.toString() == "20" }
            changeStock(detail, "5")
            AppSession.awaitMain { detail.binding.stockText.text.toString() == "25" }
            assertEquals(25.0, AppSession.ledger(app, "GET", "inventory-product/detail/$id", null).getAsJsonObject("data").get("stock").asDouble, 0.0)
        } finally {
            backend.stop()
        }
    }
}
