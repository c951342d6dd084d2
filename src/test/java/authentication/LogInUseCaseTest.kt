package authentication

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.repository.UserRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.common.model.DataAuth
import pe.quadeto.gestiona.common.platform.FailureBadRequest
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.mock.MockHandler
import pe.quadeto.gestiona.data.network.remote.api.UserApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.utils.ConnectionUtils
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteUserDataSource
import pe.quadeto.gestiona.data.preferences.ENCRYPTED_SHARE_PREFERENCES
import pe.quadeto.gestiona.data.preferences.PreferenceManagerImpl
import pe.quadeto.gestiona.data.preferences.SHARED_PREFERENCES
import pe.quadeto.gestiona.data.preferences.SecurePreferences
import pe.quadeto.gestiona.data.preferences.UnSecurePreferences
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.Backend

// The log-in through the app's own use case (LogInUseCase -> UserRepositoryImpl -> UserApi), against
// the backend stand-in: the right password gives a session token, a wrong one the server's refusal.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogInUseCaseTest {

    private val email = "owner@shop.example"
    private val password = "Gestiona-Prueba-2024!"
    private val backend = Backend.start(0, null, mapOf(email to password))

    @After
    fun stop() = backend.stop()

    private fun useCase(): LogInUseCase {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val api = Retrofit.Builder().baseUrl("http://localhost:${backend.port()}/integrador/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(UserApi::class.java)
        val handler = NetworkHandler(object : ConnectionUtils {
            override fun isNetworkAvailable() = true
        })
        val session = PreferenceManagerImpl(
            UnSecurePreferences(context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)),
            SecurePreferences(context.getSharedPreferences(ENCRYPTED_SHARE_PREFERENCES, Context.MODE_PRIVATE))
        )
        return LogInUseCase(
            UserRepositoryImpl(
                RemoteUserDataSource.RemoteUserDataSourceImpl(api, handler),
                MockDataSource.MockDataSourceImpl(MockHandler(context)),
                session
            )
        )
    }

    @Test
    fun theRightPasswordGivesASessionToken() {
        // logIn suspends, so runBlocking waits for it on the test thread; the captcha and client
        // IP are fixed strings.
        val result = runBlocking { useCase().repository.logIn(email, password, "captcha-token", "127.0.0.1") }
        assertTrue(result is Result.Success)
        assertTrue((result as Result.Success<DataAuth>).response.tokenService.isNotBlank())
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val result = runBlocking { useCase().repository.logIn(email, "not-the-password", "captcha-token", "127.0.0.1") }
        // The cast throws ClassCastException on a Success, so an accepted wrong password fails the
        // test here.
        val failure = (result as Result.Failure).exception
        assertTrue(failure is FailureBadRequest)
        // The whole message is compared, including the trailing (400), so any change to that text
        // breaks this assertion.
        assertEquals("El correo o la contraseña no son correctos. (400)", failure.message)
    }
}
