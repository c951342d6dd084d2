/*
 * The test registers a product with 20 units through AddProductTest and takes 5 out through
 * SummaryProductTest.changeStock, so two movements exist. The summary's info button starts
 * InformationProductActivity, and the test builds it from that same Intent. The history loads on
 * its own, so the test waits for a label before checking the rest. Labels are found with shows,
 * which searches the whole window's view tree.
 */
package pe.quadeto.gestiona.notebook_products.information

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.time.Instant
import java.time.format.DateTimeFormatter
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
import pe.quadeto.gestiona.common.model.ProductHistory
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryFragment
import pe.quadeto.gestiona.notebook_products.register.AddProductTest
import pe.quadeto.gestiona.notebook_products.summary.SummaryProductTest
import stubs.keystore.AndroidKeyStoreStandIn

// A product's information, opened from its summary's information button, shows its stock movements: a product
// registered with stock and then taken out (the summary's change-stock, its remove tab) shows an entry and an exit.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProductHistoryTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    /**
     * Depth-first over the view tree; a TextView matches only on its whole text, ignoring case, so
     * "SALIDA" matches "Salida" but "Salida de stock" does not. Any other view that is not a
     * ViewGroup never matches.
     */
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
            AddProductTest.addProduct(app, "Azúcar rubia", "4.00", stock = "20")
            val (summary, detail) = SummaryProductTest.openSummary(app)
            SummaryProductTest.changeStock(detail, "5", out = true)
            // 20 units less the 5 taken out gives 15; waiting for it means the exit is stored
            // before the information opens.
            AppSession.awaitMain { detail.binding.stockText.text.toString() == "15" }

            AppSession.click(detail.binding.infoButton)
            // The summary started the information screen, so its Intent is read from the summary's
            // shadow.
            val opened = shadowOf(summary).nextStartedActivity
            assertEquals(InformationProductActivity::class.java.name, opened.component!!.className)
            val activity = Robolectric.buildActivity(InformationProductActivity::class.java, opened).setup().get()
            val host = AppSession.navHost(activity, R.id.nav_host_fragment_information_product)
            // The wait is on "Salida" alone; "Entrada" is checked only after it, once the list has
            // loaded.
            AppSession.awaitMain { shows(activity.window.decorView, "Salida") }
            // The nav host's current destination shows which screen of the information opened.
            assertEquals(R.id.productHistoryFragment, host.navController.currentDestination!!.id)
            assertTrue(shows(activity.window.decorView, "Entrada"))
            // The product's stock line over its movements.
            val stock = AppSession.screen<ProductHistoryFragment>(host).binding.tvStock.text.toString()
            // The stock text is given as the failure message, so a failed check shows what the
            // screen held.
            assertTrue(stock, stock.contains("15"))
            // A movement's day as the product's other lists show one (dd/MM/yyyy, in Lima).
            val history = AppSession.screen<ProductHistoryFragment>(host)
            // The expected day is the first item's createdAt, parsed as an ISO instant, moved to
            // Lima's zone and formatted dd/MM/yyyy. An instant at 03:00 UTC is 22:00 the day
            // before in Lima, so the expected day moves back one.
            assertEquals(DateTimeFormatter.ofPattern("dd/MM/yyyy").format(Instant.parse((history.rvProductHistoryAdapter.items[0] as ProductHistory).createdAt).atZone(CalendarUtil.getZoneIdLima())),
                AppSession.row(history.binding.rvHistory, 0)!!.itemView.findViewById<TextView>(R.id.tvMovementDate).text.toString())
        } finally {
            // Stopped in finally, so a failed check does not leave the backend running.
            backend.stop()
        }
    }
}
