package pe.quadeto.gestiona.notebook_new_register.generate.register

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.repository.ValvoBexOrderCartRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.NotebookStep
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.data.local.GestionaDatabase
import pe.quadeto.gestiona.data.local.source.LocalValvoBexOrderCartDataSource
import pe.quadeto.gestiona.data.mock.MockHandler
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.preferences.ENCRYPTED_SHARE_PREFERENCES
import pe.quadeto.gestiona.data.preferences.PreferenceManagerImpl
import pe.quadeto.gestiona.data.preferences.SHARED_PREFERENCES
import pe.quadeto.gestiona.data.preferences.SecurePreferences
import pe.quadeto.gestiona.data.preferences.UnSecurePreferences
import preference.PreferenceUseCase
import usecase.GetRegisterOrderCartByIdUseCase
import usecase.UpdateRegisterOrderCartTransactionV1UseCase

// Registering a sale, client step: the client and the register step are written onto the stored
// cart, and a payment type chosen before survives (RegisterTypeViewModel through the cart use
// cases and Room).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterTypeStepTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, GestionaDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun clientAndRegisterStepAreStoredAndTheChosenPaymentTypeStays() {
        val repository = ValvoBexOrderCartRepositoryImpl(
            LocalValvoBexOrderCartDataSource.LocalValvoBexOrderCartDataSourceImpl(db.valvoBexOrderCartDao()),
            MockDataSource.MockDataSourceImpl(MockHandler(context))
        )
        val session = PreferenceManagerImpl(
            UnSecurePreferences(context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)),
            SecurePreferences(context.getSharedPreferences(ENCRYPTED_SHARE_PREFERENCES, Context.MODE_PRIVATE))
        )
        session.saveUserId("user-1")
        val cartType = OrderCartTypeEnum.TYPE_NOTEBOOK_CREATE_REGISTER.value
        runBlocking {
            repository.localSource.addRegisterOrderCartTransactionV1(
                RegisterOrderCart(
                    id = "cart-1", cartType = cartType, userId = "user-1", companyId = "company-1",
                    storeId = "store-1", createdAt = null, updatedAt = null,
                    notebookStep = NotebookStep(paymentType = "DIRECT")
                )
            )
        }
        val viewModel = RegisterTypeViewModel(
            GetRegisterOrderCartByIdUseCase(repository),
            UpdateRegisterOrderCartTransactionV1UseCase(repository),
            PreferenceUseCase(session),
            SavedStateHandle(mapOf("BUNDLE_USER_NOTEBOOK_CART" to UserNotebookCart(cartType, "cart-1")))
        )

        viewModel.updateClientAndStep(
            Client("", "20000000001", "RUC", "Ferretería Sol", "Av. Lima 123", "", "999888777"),
            "CLIENT_DATA"
        )
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.isFinished.value == true) return@repeat
            Thread.sleep(10)
        }

        assertEquals(true, viewModel.isFinished.value)
        val stored = runBlocking { repository.localSource.getRegisterOrderCartById("cart-1", "user-1") }!!
        assertEquals("Ferretería Sol", stored.client!!.name)
        assertEquals("CLIENT_DATA", stored.notebookStep!!.registerType)
        assertEquals("DIRECT", stored.notebookStep!!.paymentType)
    }
}
