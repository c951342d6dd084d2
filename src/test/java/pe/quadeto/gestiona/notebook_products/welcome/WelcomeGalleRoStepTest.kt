package pe.quadeto.gestiona.notebook_products.welcome

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.inventory.NotebookInventoryProductDeleter
import app.preferences.PreferenceEditor
import app.repository.NotebookInventoryProductRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.data.local.GestionaDatabase
import pe.quadeto.gestiona.data.local.source.LocalNotebookInventoryProductByGroupDataSource
import pe.quadeto.gestiona.data.mock.MockHandler
import pe.quadeto.gestiona.data.network.remote.api.NotebookInventoryProductApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.utils.ConnectionUtils
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookInventoryProductDataSource
import pe.quadeto.gestiona.data.preferences.ENCRYPTED_SHARE_PREFERENCES
import pe.quadeto.gestiona.data.preferences.PreferenceManagerImpl
import pe.quadeto.gestiona.data.preferences.SHARED_PREFERENCES
import pe.quadeto.gestiona.data.preferences.SecurePreferences
import pe.quadeto.gestiona.data.preferences.UnSecurePreferences
import retrofit2.Retrofit

// Products, first entry: choosing to load products by groups (BravaFen) first clears the products
// left staged in the group table, then finishes the welcome step (WelcomeGalleRoViewModel through
// the inventory deleter and Room).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelcomeGalleRoStepTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, GestionaDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun stagedGroupProductsAreClearedBeforeTheGroupsFlow() {
        val localSource = LocalNotebookInventoryProductByGroupDataSource
            .LocalNotebookInventoryProductByGroupDataSourceImpl(db.notebookInventoryProductByGroupDao())
        runBlocking {
            localSource.addListInventoryProducts(
                listOf(
                    InventoryProduct.createInventoryProduct(id = "p-1", name = "Arroz", groupType = "ABARROTES"),
                    InventoryProduct.createInventoryProduct(id = "p-2", name = "Azúcar", groupType = "ABARROTES")
                )
            )
        }
        val api = Retrofit.Builder().baseUrl("https://localhost/").build()
            .create(NotebookInventoryProductApi::class.java)
        val repository = NotebookInventoryProductRepositoryImpl(
            RemoteNotebookInventoryProductDataSource.RemoteNotebookInventoryProductDataSourceImpl(
                api, NetworkHandler(ConnectionUtils.ConnectionUtilsImpl(context))
            ),
            localSource,
            MockDataSource.MockDataSourceImpl(MockHandler(context))
        )
        val session = PreferenceManagerImpl(
            UnSecurePreferences(context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)),
            SecurePreferences(context.getSharedPreferences(ENCRYPTED_SHARE_PREFERENCES, Context.MODE_PRIVATE))
        )
        val viewModel = WelcomeGalleRoViewModel(NotebookInventoryProductDeleter(repository), PreferenceEditor(session))

        viewModel.deleteInventoryProductsFromBravaFen()
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.isFinishedFromBravaFen.value == true) return@repeat
            Thread.sleep(10)
        }

        assertEquals(true, viewModel.isFinishedFromBravaFen.value)
        assertEquals(0, runBlocking { localSource.getSizeListInventoryProducts("ABARROTES") })
    }
}
