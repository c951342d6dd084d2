package app.repository

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.common.model.DataAuth
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.model.StoreUserInformationSerial
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.mock.MockHandler
import pe.quadeto.gestiona.data.network.remote.api.FenteLioApi
import pe.quadeto.gestiona.data.network.remote.api.UserApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.utils.ConnectionUtils
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorFenteLioDataSource
import pe.quadeto.gestiona.data.network.source.RemoteUserDataSource
import pe.quadeto.gestiona.data.preferences.ENCRYPTED_SHARE_PREFERENCES
import pe.quadeto.gestiona.data.preferences.PreferenceManagerImpl
import pe.quadeto.gestiona.data.preferences.SHARED_PREFERENCES
import pe.quadeto.gestiona.data.preferences.SecurePreferences
import pe.quadeto.gestiona.data.preferences.UnSecurePreferences
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.Backend

// A store's series and sellers (the correlatives screen) through IntegratorFenteLioRepository,
// against the backend stand-in: the owner starts linked to serie 001; unlinking it moves the owner
// to the sellers without a serie.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntegratorFenteLioRepositoryTest {

    private val email = "owner@shop.example"
    private val password = "Gestiona-Prueba-2024!"
    private val backend = Backend.start(0, null, mapOf(email to password))
    private val base = "http://localhost:${backend.port()}/integrador/"

    @After
    fun stop() = backend.stop()

    @Test
    fun unlinkingTheOwnersSerieMovesTheOwnerToTheSellersWithoutOne() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Reports the network as always available to both remote data sources built below.
        val handler = NetworkHandler(object : ConnectionUtils {
            override fun isNetworkAvailable() = true
        })
        val session = PreferenceManagerImpl(
            UnSecurePreferences(context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)),
            SecurePreferences(context.getSharedPreferences(ENCRYPTED_SHARE_PREFERENCES, Context.MODE_PRIVATE))
        )
        val mock = MockDataSource.MockDataSourceImpl(MockHandler(context))
        val userApi = Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create())
            .build().create(UserApi::class.java)
        val logIn = UserRepositoryImpl(RemoteUserDataSource.RemoteUserDataSourceImpl(userApi, handler), mock, session)
            .logIn(email, password, "captcha-token", "127.0.0.1")
        // The cast throws ClassCastException when the log-in gives anything but Success, so a
        // refused log-in fails the test here rather than later.
        val token = (logIn as Result.Success<DataAuth>).response.tokenService

        // Every request through this client gets the bearer header; both the raw membership call
        // and FenteLioApi use it.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val memberships = client.newCall(
            Request.Builder().url(base + "api/v1/mobile/store-user-information/find-many-by-user").build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        // This reads the first membership's store.id; an empty data array throws here, and the
        // body!! above throws when the response has no body.
        val storeId = memberships.getAsJsonArray("data")[0].asJsonObject.getAsJsonObject("store").get("id").asString

        val api = Retrofit.Builder().baseUrl(base).client(client).addConverterFactory(GsonConverterFactory.create())
            .build().create(FenteLioApi::class.java)
        val repository = IntegratorFenteLioRepository(
            RemoteIntegratorFenteLioDataSource.RemoteIntegratorFenteLioDataSourceImpl(api, handler), mock, session
        )

        val linked = repository.getSellersByFenteLio(null, storeId) as Result.Success<List<StoreUserInformationSerial>>
        assertEquals("001", linked.response.single().serialNumber!!.serial)

        // Unlinks by the id of that seller row, not by the store id.
        val unlink = repository.unlinkSeries(null, storeId, linked.response.single().id)
        assertEquals("Serie desvinculada", (unlink as Result.Success<String?>).response)

        val stillLinked = repository.getSellersByFenteLio(null, storeId) as Result.Success<List<StoreUserInformationSerial>>
        assertTrue(stillLinked.response.isEmpty())
        val withoutSerie = repository.getSellersDisengaged(null, storeId) as Result.Success<List<StoreUserInformation>>
        assertEquals(1, withoutSerie.response.size)
    }
}
