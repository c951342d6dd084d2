package pe.quadeto.gestiona.notebook_products.summary

import android.content.Intent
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
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.NotebookTypeScreenEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoFragment
import pe.quadeto.gestiona.notebook_products.summary.detail.DetailSummaryProductFragment
import stubs.keystore.AndroidKeyStoreStandIn

// A product's row in the products list opens its summary; the summary's change-stock button opens the
// stock dialog, whose amount added is stored by the stand-in and shown by the summary once it reloads.
@RunWith(RobolectricTestRunner::class)
class SummaryProductTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun stockAddedFromTheSummaryIsStored() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val id = AppSession.ledger(app, "POST", "inventory-product/register",
                """{"name":"Azúcar rubia","salePrice":{"precision":3,"value":4500},"stock":20,"category":{"id":"","name":"Abarrotes"}}""")
                .getAsJsonObject("data").get("id").asString

            val open = Intent(app, DashboardNotebookActivity::class.java).putExtra("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.PRODUCTS.value)
            val dashboard = Robolectric.buildActivity(DashboardNotebookActivity::class.java, open).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
            // Its row, laid out at a phone's size (the host window has none here).
            fun row(): View? = (host.childFragmentManager.primaryNavigationFragment as? GalleRoFragment)?.binding?.rvProducts?.let {
                it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 1080, 1920)
                it.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.clItemInventory)
            }
            AppSession.awaitMain { row() != null }
            AppSession.click(row()!!)
            val opened = shadowOf(dashboard).nextStartedActivity
            assertEquals(SummaryProductActivity::class.java.name, opened?.component?.className)

            val summary = Robolectric.buildActivity(SummaryProductActivity::class.java, opened).setup().get()
            val detail = AppSession.navHost(summary, R.id.nav_host_fragment_summary_product).childFragmentManager.primaryNavigationFragment as DetailSummaryProductFragment
            AppSession.awaitMain { detail.binding.stockText.text.toString() == "20" }
            AppSession.click(detail.binding.changeStockButton)
            val dialog = detail.parentFragmentManager.findFragmentByTag(NotebookChangeStockFragment::class.simpleName) as NotebookChangeStockFragment
            dialog.binding.boxQuantity.edtBox!!.setText("5")
            AppSession.click(dialog.binding.btnSave)

            AppSession.awaitMain { detail.binding.stockText.text.toString() == "25" }
            assertEquals(25.0, AppSession.ledger(app, "GET", "inventory-product/detail/$id", null).getAsJsonObject("data").get("stock").asDouble, 0.0)
        } finally {
            backend.stop()
        }
    }
}
