package pe.quadeto.gestiona.common.adapter.invoicing

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.common.model.Category

// The category field of the product form suggests the categories whose name contains the text.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RvAutoCompleteCategoryAdapterTest {

    @Test
    fun filterKeepsNamesContainingTheTextIgnoringCase() {
        var picked: Pair<Category, Int>? = null
        val adapter = RvAutoCompleteCategoryAdapter { category, position -> picked = category to position }
        adapter.update(listOf(Category("1", "Bebidas"), Category("2", "Abarrotes"), Category("3", "Cerveza bebible")))
        assertEquals(3, adapter.itemCount)
        adapter.filter.filter("BEB")
        // The filter runs on its own thread and publishes on the main looper.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (adapter.itemCount != 3) break
            Thread.sleep(20)
        }
        assertEquals(2, adapter.itemCount)
        assertEquals(null, picked)
    }
}
