/*
 * The test registers two products and opens the products list through
 * SummaryProductTest.productsList. That helper gives the dashboard and a function that returns the
 * list fragment, or null until it exists. The list's action button starts the search for a result,
 * so the test reads its Intent from the dashboard's shadow and builds the activity from it. Typed
 * text should leave one row in the adapter and on the screen.
 */
package pe.quadeto.gestiona.notebook_products.listProducts.search

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.notebook_products.register.AddProductTest
import pe.quadeto.gestiona.notebook_products.summary.SummaryProductTest
import stubs.keystore.AndroidKeyStoreStandIn

// The products' search, opened from the products list's search button: a word typed in its search bar lists the
// stored products that match it, and only those.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchInventoryProductTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    /**
     * Searches the view tree depth-first; a TextView matches on its whole text, ignoring case.
     */
    private fun shows(view: View, text: String): Boolean = when (view) {
        is android.widget.TextView -> view.text.toString().equals(text, ignoreCase = true)
        is android.view.ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun aTypedWordListsTheMatchingProducts() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            // Both products have the same price and stock, so only their names tell them apart.
            for (name in listOf("Azúcar rubia", "Arroz costeño")) AddProductTest.addProduct(app, name, "4.00", stock = "20")
            val (dashboard, list) = SummaryProductTest.productsList(app)
            // list is a function, asked again on each check, because the fragment is attached
            // later.
            AppSession.awaitMain { list() != null }
            AppSession.click(list()!!.binding.actionButton)
            val opened = shadowOf(dashboard).nextStartedActivityForResult.intent
            assertEquals(SearchInventoryProductActivity::class.java.name, opened.component!!.className)
            val activity = Robolectric.buildActivity(SearchInventoryProductActivity::class.java, opened).setup().get()
            // The waits below read this one reference again, so they pass only as this items list
            // itself holds the rows.
            val rows = activity.rvSearchProductAdapter.items
            AppSession.awaitMain { rows.size == 2 }

            // Typed in lower case and without the accent; the check below expects it to match
            // "Azúcar rubia".
            AppSession.type(activity.binding.searchInput, "azucar")
            AppSession.awaitMain { rows.size == 1 }
            assertEquals(listOf("Azúcar rubia"), rows.map { (it as InventoryProduct).name })
            // The screen is checked as well as the adapter: the matching name is drawn and the
            // other is not.
            assertTrue(shows(activity.window.decorView, "Azúcar rubia"))
            assertFalse(shows(activity.window.decorView, "Arroz costeño"))
        } finally {
            backend.stop()
        }
    }
}
