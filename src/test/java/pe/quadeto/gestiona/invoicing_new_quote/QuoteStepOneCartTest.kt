package pe.quadeto.gestiona.invoicing_new_quote

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics2.AuthenticationAnalytics
import app.preferences.PreferenceEditor
import app.repository.ClientRepository
import app.repository.InvoicingQuoteOrderCartRepositoryImpl
import com.google.firebase.analytics.FirebaseAnalytics
import invoicing.quoteordercart.InvoicingQuoteOrderCartByIdQuery
import invoicing.quoteordercart.InvoicingQuoteOrderCartRetainer
import invoicingclient.GetInvoicingClientByDniUseCase
import invoicingclient.GetInvoicingClientByDocumentUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.ServiceAnalytics
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.data.local.GestionaDatabase
import pe.quadeto.gestiona.data.local.source.LocalInvoicingQuoteOrderCartDataSource
import pe.quadeto.gestiona.data.mock.MockHandler
import pe.quadeto.gestiona.data.network.remote.api.InvoicingClientCacheApi
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler
import pe.quadeto.gestiona.data.network.remote.utils.ConnectionUtils
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingClientCacheDataSource
import pe.quadeto.gestiona.data.preferences.ENCRYPTED_SHARE_PREFERENCES
import pe.quadeto.gestiona.data.preferences.PreferenceManagerImpl
import pe.quadeto.gestiona.data.preferences.SHARED_PREFERENCES
import pe.quadeto.gestiona.data.preferences.SecurePreferences
import pe.quadeto.gestiona.data.preferences.UnSecurePreferences
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneViewModel
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Step one of a new invoicing quote stores the chosen client and the observations on the session
// user's quote cart (Room) and moves on to step two; a cart the session user does not own is not
// found, so nothing is stored and the step does not advance.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuoteStepOneCartTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, GestionaDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun stepOneSavesClientOnTheUsersCartAndAdvances() {
        val repository = InvoicingQuoteOrderCartRepositoryImpl(
            LocalInvoicingQuoteOrderCartDataSource.LocalInvoicingQuoteOrderCartDataSourceImpl(db.invoicingQuoteOrderCartDao()),
            MockDataSource.MockDataSourceImpl(MockHandler(context))
        )
        val session = PreferenceManagerImpl(
            UnSecurePreferences(context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)),
            SecurePreferences(context.getSharedPreferences(ENCRYPTED_SHARE_PREFERENCES, Context.MODE_PRIVATE))
        )
        session.saveUserId("user-1")
        runBlocking {
            repository.localSource.addInvoicingQuoteOrderCartTransactionV1(
                InvoicingQuoteOrderCart(
                    id = "quote-1", cartType = OrderCartTypeEnum.TYPE_INVOICING_CREATE_QUOTE.value, userId = "user-1",
                    companyId = "company-1", storeId = "store-1", createdAt = null, updatedAt = null
                )
            )
        }
        // Client lookups are not used on this path; their repository is built but never called.
        val clients = ClientRepository(
            RemoteInvoicingClientCacheDataSource.RemoteInvoicingClientCacheDataSourceImpl(
                Retrofit.Builder().baseUrl("http://localhost:9/facturacion/")
                    .addConverterFactory(GsonConverterFactory.create()).build()
                    .create(InvoicingClientCacheApi::class.java),
                NetworkHandler(object : ConnectionUtils {
                    override fun isNetworkAvailable() = false
                })
            ),
            MockDataSource.MockDataSourceImpl(MockHandler(context)),
            session
        )
        fun viewModel() = InvoicingQuoteStepOneViewModel(
            InvoicingQuoteOrderCartByIdQuery(repository),
            InvoicingQuoteOrderCartRetainer(repository),
            GetInvoicingClientByDocumentUseCase(clients),
            GetInvoicingClientByDniUseCase(clients),
            AuthenticationAnalytics(session, ServiceAnalytics(FirebaseAnalytics.getInstance(context))),
            PreferenceEditor(session),
            SavedStateHandle(
                mapOf("BUNDLE_USER_INVOICING_CART" to UserSelmeTo(OrderCartTypeEnum.TYPE_INVOICING_CREATE_QUOTE.value, "quote-1"))
            )
        )
        val client = Client("c-1", "20100070970", "ruc", "Bodega Santa Rosa", "Av. Grau 120", "", "")

        val owner = viewModel()
        owner.saveStepOne(client, "Entregar por la tarde")
        awaitMain { owner.goToNextStep.value == true }
        val saved = runBlocking { repository.localSource.getInvoicingQuoteOrderCartById("quote-1", "user-1") }!!
        assertEquals("20100070970", saved.client!!.documentNumber)
        assertEquals("Entregar por la tarde", saved.observations)

        session.saveUserId("user-2")
        val other = viewModel()
        other.saveStepOne(Client("c-2", "10456789", "dni", "Otro", "", "", ""), "otro")
        awaitMain { other.isLoading.value == false }
        assertNull(other.goToNextStep.value)
        val unchanged = runBlocking { repository.localSource.getInvoicingQuoteOrderCartById("quote-1", "user-1") }!!
        assertEquals("Entregar por la tarde", unchanged.observations)
    }

    private fun awaitMain(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }
}
