package pe.quadeto.gestiona.notebook_products.information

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
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_products.summary.SummaryProductTest
import stubs.keystore.AndroidKeyStoreStandIn

// A product's information, opened from its summary's information button, shows its stock movements: a product
// registered with stock and then taken out shows an entry and an exit.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProductHistoryTest {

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

    @Test
    fun historyListsTheStockMovements() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val id = AppSession.ledger(app, "POST", "inventory-product/register",
                """{"name":"Azúcar rubia","salePrice":{"precision":3,"value":400},"stock":20,"category":{"id":"","name":"Abarrotes"}}""")
                .getAsJsonObject("data").get("id").asString
            AppSession.ledger(app, "PUT", "inventory-product/change-stock", """{"id":"$id","type":"SALIDA","quantity":5}""")
            val (summary, detail) = SummaryProductTest.openSummary(app)

            AppSession.click(detail.binding.infoButton)
            val opened = shadowOf(summary).nextStartedActivity
            assertEquals(InformationProductActivity::class.java.name, opened.component!!.className)
            val activity = Robolectric.buildActivity(InformationProductActivity::class.java, opened).setup().get()
            val host = AppSession.navHost(activity, R.id.nav_host_fragment_information_product)
            AppSession.awaitMain { shows(activity.window.decorView, "Salida") }
            assertEquals(R.id.productHistoryFragment, host.navController.currentDestination!!.id)
            assertTrue(shows(activity.window.decorView, "Entrada"))
        } finally {
            backend.stop()
        }
    }
}
