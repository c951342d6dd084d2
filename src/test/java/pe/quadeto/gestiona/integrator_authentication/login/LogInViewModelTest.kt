package pe.quadeto.gestiona.integrator_authentication.login

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics2.AuthenticationAnalytics
import app.contract.InvoicingQuoteOrderCartRepository
import app.contract.Navigator
import app.contract.Presenter
import app.contract.ValvoBexOrderCartRepository
import app.integrator.changepassword.IntegratorChangePasswordFactoryB
import app.inventory.NotebookInventoryProductDeleter
import app.notebook.cart.RegisterOrderCartFinder
import app.notebook.cart.RegisterOrderCartUpdater
import app.preferences.PreferenceEditor
import app.repository.DeviceTokenRepositoryImpl
import app.repository.GartaTorRepositoryImpl
import app.repository.NotebookInventoryProductRepositoryImpl
import app.repository.SettingsRepositoryImpl
import app.repository.TelneRelOrderCartRepository
import app.repository.TermsAndConditionsRepository
import app.repository.UserRepositoryImpl
import app.settings.SettingsLoader
import authentication.LogInUseCase
import com.google.firebase.analytics.FirebaseAnalytics
import devicetoken.DeviceTokenHolder
import gartator.GartaTorAdder
import gartator.GartaTorHolderFour
import gartator.GartaTorHolderThree
import invoicing.quoteordercart.InvoicingQuoteOrderCartListQuery
import invoicing.quoteordercart.InvoicingQuoteOrderCartUpdate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.common.ServiceAnalytics
import pe.quadeto.gestiona.data.local.GestionaDatabase
import pe.quadeto.gestiona.data.local.source.LocalGartaTorDataSource
import pe.quadeto.gestiona.data.local.source.LocalNotebookInventoryProductByGroupDataSource
import pe.quadeto.gestiona.data.local.source.LocalTelneRelOrderCartDataSource
import pe.quadeto.gestiona.data.mock.MockHandler
import pe.quadeto.gestiona.data.network.remote.api.DeviceTokenApi
import pe.quadeto.gestiona.data.network.remote.api.NotebookInventoryProductApi
import pe.quadeto.gestiona.data.network.remote.api.SettingsApi
import pe.quadeto.gestiona.data.network.remote.api.TermsAndConditionsApi
import pe.quadeto.gestiona.data.network.remote.api.UserApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.utils.ConnectionUtils
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteDeviceTokenDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookInventoryProductDataSource
import pe.quadeto.gestiona.data.network.source.RemoteSettingsDataSource
import pe.quadeto.gestiona.data.network.source.RemoteTermsAndConditionsDataSource
import pe.quadeto.gestiona.data.network.source.RemoteUserDataSource
import pe.quadeto.gestiona.data.preferences.ENCRYPTED_SHARE_PREFERENCES
import pe.quadeto.gestiona.data.preferences.PreferenceManagerImpl
import pe.quadeto.gestiona.data.preferences.SHARED_PREFERENCES
import pe.quadeto.gestiona.data.preferences.SecurePreferences
import pe.quadeto.gestiona.data.preferences.UnSecurePreferences
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.Backend
import syrevan.GetTelneRelOrderCartsUseCase
import syrevan.UpdateTelneRelOrderCartUseCase
import voucherorder.GetVoucherOrderCartsByCompanyAndStoreUseCase
import voucherorder.UpdateVoucherOrderCartTransactionUseCase

// Log in from the screen's view model (LogInViewModel.logIn, as the reCAPTCHA callback calls it)
// against the backend stand-in: the right password stores the session token, a wrong one shows
// the server's message.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogInViewModelTest {

    private val email = "owner@shop.example"
    private val password = "Gestiona-Prueba-2024!"
    private val backend = Backend.start(0, null, mapOf(email to password))
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, GestionaDatabase::class.java).build()
    private val session = PreferenceManagerImpl(
        UnSecurePreferences(context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)),
        SecurePreferences(context.getSharedPreferences(ENCRYPTED_SHARE_PREFERENCES, Context.MODE_PRIVATE))
    )

    @After
    fun stop() {
        db.close()
        backend.stop()
    }

    private fun viewModel(): LogInViewModel {
        val retrofit = Retrofit.Builder().baseUrl("http://localhost:${backend.port()}/integrador/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        val handler = NetworkHandler(object : ConnectionUtils {
            override fun isNetworkAvailable() = true
        })
        val mock = MockDataSource.MockDataSourceImpl(MockHandler(context))
        val printers = GartaTorRepositoryImpl(LocalGartaTorDataSource.LocalGartaTorDataSourceImpl(db.gartaTorDao()), mock)
        val notebookQuotes = TelneRelOrderCartRepository(
            LocalTelneRelOrderCartDataSource.LocalTelneRelOrderCartDataSourceImpl(db.telneRelOrderCartDao()), mock
        )
        val vouchers = object : Navigator {}
        val registers = object : ValvoBexOrderCartRepository {}
        val invoicingQuotes = object : InvoicingQuoteOrderCartRepository {}
        return LogInViewModel(
            LogInUseCase(UserRepositoryImpl(RemoteUserDataSource.RemoteUserDataSourceImpl(retrofit.create(UserApi::class.java), handler), mock, session)),
            DeviceTokenHolder(DeviceTokenRepositoryImpl(RemoteDeviceTokenDataSource.RemoteDeviceTokenDataSourceImpl(retrofit.create(DeviceTokenApi::class.java), handler), mock, session)),
            SettingsLoader(SettingsRepositoryImpl(RemoteSettingsDataSource.RemoteSettingsDataSourceImpl(retrofit.create(SettingsApi::class.java), handler))),
            GartaTorHolderThree(printers),
            GartaTorHolderFour(printers),
            GartaTorAdder(printers),
            IntegratorChangePasswordFactoryB(object : Presenter {}),
            prirerio.PrireRioWrapper(TermsAndConditionsRepository(RemoteTermsAndConditionsDataSource.RemoteTermsAndConditionsDataSourceImpl(retrofit.create(TermsAndConditionsApi::class.java), handler), mock, session)),
            NotebookInventoryProductDeleter(
                NotebookInventoryProductRepositoryImpl(
                    RemoteNotebookInventoryProductDataSource.RemoteNotebookInventoryProductDataSourceImpl(retrofit.create(NotebookInventoryProductApi::class.java), handler),
                    LocalNotebookInventoryProductByGroupDataSource.LocalNotebookInventoryProductByGroupDataSourceImpl(db.notebookInventoryProductByGroupDao()),
                    mock
                )
            ),
            GetVoucherOrderCartsByCompanyAndStoreUseCase(vouchers),
            RegisterOrderCartFinder(registers),
            InvoicingQuoteOrderCartListQuery(invoicingQuotes),
            GetTelneRelOrderCartsUseCase(notebookQuotes),
            UpdateVoucherOrderCartTransactionUseCase(vouchers),
            RegisterOrderCartUpdater(registers),
            InvoicingQuoteOrderCartUpdate(invoicingQuotes),
            UpdateTelneRelOrderCartUseCase(notebookQuotes),
            PreferenceEditor(session),
            AuthenticationAnalytics(session, ServiceAnalytics(FirebaseAnalytics.getInstance(context))),
            SavedStateHandle()
        )
    }

    // Runs the main looper until the view model has stopped loading (the request itself runs on IO).
    private fun logIn(viewModel: LogInViewModel, password: String) {
        viewModel.saveLoginView(email, password, false)
        viewModel.logIn("M", "captcha-token")
        val end = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (viewModel.dataAuthSuccess.value == null && viewModel.onErrorMessage.value == null &&
            System.currentTimeMillis() < end)
    }

    @Test
    fun theRightPasswordStoresTheSession() {
        val viewModel = viewModel()
        logIn(viewModel, password)
        assertNull(viewModel.onErrorMessage.value)
        assertEquals(false, session.getForceSubscription())
        assertTrue(session.getServiceToken().orEmpty().isNotBlank())
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        val viewModel = viewModel()
        logIn(viewModel, "not-the-password")
        assertEquals("El correo o la contraseña no son correctos. (400)", viewModel.onErrorMessage.value)
        assertEquals("", session.getServiceToken().orEmpty())
    }
}
