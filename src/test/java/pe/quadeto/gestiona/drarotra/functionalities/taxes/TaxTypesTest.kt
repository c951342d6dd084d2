/*
 * Opens the taxes functionality and picks the first tax type that is neither the information entry
 * nor already selected. It taps that type's row and saves. It then checks that the view model's
 * store detail and the store detail kept in preferences both carry that type's name, and that the
 * success message shows.
 */
package pe.quadeto.gestiona.drarotra.functionalities.taxes

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.StoreFunctionalitiesEnum
import pe.quadeto.gestiona.common.model.TaxType
import pe.quadeto.gestiona.drarotra.StoresTest
import stubs.keystore.AndroidKeyStoreStandIn

// A store's tax regime (STORES -> the store -> taxes): the tax type chosen in the list is saved for
// the store on the backend stand-in, and the session's store detail follows it.
@RunWith(RobolectricTestRunner::class)
class TaxTypesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun theChosenTaxTypeIsSavedForTheStore() {
        val backend = AppSession.startBackend()
        try {
            val taxes = AppSession.screen<TaxTypesFragment>(StoresTest.openFunctionality(app, StoreFunctionalitiesEnum.ID_TAXES))
            val list: RecyclerView = taxes.binding.rvTaxTypes
            // others() reads the adapter's items on each call, so the wait below sees rows as they
            // load. Leaving out the selected type makes the save an actual change.
            fun others() = taxes.rvTaxTypesAdapter.items.filterIsInstance<TaxType>().filter { it.id != "ID_ITEM_TAX_INFORMATION" && !it.isSelected }
            AppSession.awaitMain { others().isNotEmpty() }
            val other = others().first()
            // The row position comes from the full items list, not from others(), because
            // non-TaxType entries take rows too.
            AppSession.tapRow(list, taxes.rvTaxTypesAdapter.items.indexOf(other))
            AppSession.click(taxes.binding.btnSave)
            AppSession.awaitMain { taxes.viewModel.storeDetail.value != null }
            assertEquals(other.name, taxes.viewModel.storeDetail.value!!.taxType)
            // Checks the stored session copy as well as the view model, so the saved regime
            // outlives the screen.
            assertEquals(other.name, app.preferenceManager.getStoreDetail()!!.taxType)
            StoresTest.awaitMessage(taxes.requireActivity(), "Impuesto de la tienda actualizado")
        } finally {
            backend.stop()
        }
    }
}
