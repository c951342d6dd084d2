package pe.quadeto.gestiona.notebook_new_register.withStock

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.di.DashboardComponent
import app.fragment.factory.NotebookUpdateStockDialogFragment
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.data.local.GestionaDatabase
import pe.quadeto.gestiona.data.local.source.LocalValvoBexOrderCartDataSource
import stubs.keystore.AndroidKeyStoreStandIn

// The register's products list (as the cart screen's search bar opens it): a product out of stock
// is not put in the cart; the stock dialog opens instead.
@RunWith(RobolectricTestRunner::class)
class NotebookListProductToRegistersTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun aProductOutOfStockOpensTheStockDialogAndStaysOutOfTheCart() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val session = app.preferenceManager
            val json = """{"name":"Leche evaporada","salePrice":{"precision":3,"value":420},"stock":0,"category":{"id":"","name":"Abarrotes"}}"""
            OkHttpClient().newCall(Request.Builder().url("https://ledger.example/${session.getNotebookCode()}/api/v1/mobile/inventory-product/register")
                .header("Authorization", "Bearer ${session.getServiceToken()}")
                .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

            val cart = UserNotebookCart(OrderCartTypeEnum.TYPE_NOTEBOOK_CREATE_REGISTER.value, "cart-1")
            val intent = Intent(app, NotebookListProductToRegistersActivity::class.java).putExtra("BUNDLE_USER_NOTEBOOK_CART", cart)
            val products = Robolectric.buildActivity(NotebookListProductToRegistersActivity::class.java, intent).setup().get()
            AppSession.awaitMain { products.viewModel.listGroupByInventoryProduct.any { it.inventoryProduct != null } }
            products.rvInventoryProductV3Adapter.selectInventoryProductByPosition(0)
            AppSession.awaitMain { products.supportFragmentManager.findFragmentByTag(NotebookUpdateStockDialogFragment::class.simpleName) != null }

            assertFalse(products.isFinishing)
            assertTrue(products.updateStockDialog!!.isAdded)
            val db = (app.generatedComponent() as DashboardComponent).gestionaDatabaseProvider.get() as GestionaDatabase
            val stored = runBlocking {
                LocalValvoBexOrderCartDataSource.LocalValvoBexOrderCartDataSourceImpl(db.valvoBexOrderCartDao()).getRegisterOrderCartById("cart-1", session.userId)
            }
            assertNull(stored)
        } finally {
            backend.stop()
        }
    }
}
