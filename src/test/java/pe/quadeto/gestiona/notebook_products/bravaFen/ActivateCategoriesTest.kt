package pe.quadeto.gestiona.notebook_products.bravaFen

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_products.bravaFen.stepOne.BravaFenStepOneFragment
import pe.quadeto.gestiona.notebook_products.bravaFen.stepOne.BravaFenStepOneViewModel
import pe.quadeto.gestiona.notebook_products.bravaFen.summary.SummaryBravaFenFragment
import pe.quadeto.gestiona.notebook_products.bravaFen.summary.SummaryBravaFenViewModel
import stubs.keystore.AndroidKeyStoreStandIn

// Activating categories: the groups of products are listed, a product switched on in the first group and the
// step continued leaves that product in the summary to confirm.
@RunWith(RobolectricTestRunner::class)
class ActivateCategoriesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun switchedOnProductIsSummarized() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            // As the products list opens it (GalleRoObserver case 2).
            val activity = Robolectric.buildActivity(BravaFenActivity::class.java, Intent(app, BravaFenActivity::class.java)).setup().get()
            val host = AppSession.navHost(activity, R.id.nav_host_fragment_activate_categories)
            val stepOne = host.childFragmentManager.primaryNavigationFragment as BravaFenStepOneFragment
            val groups = ViewModelProvider(stepOne)[BravaFenStepOneViewModel::class.java]
            AppSession.awaitMain { groups.listGroupNotebookCategory.value?.isNotEmpty() == true }

            // The product's switch (the adapter's select callback saves the groups).
            val listed = groups.listGroupNotebookCategory.value!!
            val product = listed.first().listInventoryProducts!!.first().apply { isSelected = true }
            groups.saveListGroupNotebookCategories(listed)
            AppSession.click(stepOne.binding.viewNext)

            AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment is SummaryBravaFenFragment }
            val summary = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[SummaryBravaFenViewModel::class.java]
            AppSession.awaitMain { summary.inventoryGalleRoRT.value?.isNotEmpty() == true }
            assertEquals(listOf(product.name), summary.inventoryGalleRoRT.value!!.map { it.name })
        } finally {
            backend.stop()
        }
    }
}
