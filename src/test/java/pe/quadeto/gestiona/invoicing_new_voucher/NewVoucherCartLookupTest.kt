package pe.quadeto.gestiona.invoicing_new_voucher

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.preferences.PreferenceEditor
import app.repository.LocalVoucherOrderCartRepository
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
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.data.local.GestionaDatabase
import pe.quadeto.gestiona.data.local.source.LocalInvoicingVoucherOrderCartDataSource
import pe.quadeto.gestiona.data.mock.MockHandler
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.preferences.ENCRYPTED_SHARE_PREFERENCES
import pe.quadeto.gestiona.data.preferences.PreferenceManagerImpl
import pe.quadeto.gestiona.data.preferences.SHARED_PREFERENCES
import pe.quadeto.gestiona.data.preferences.SecurePreferences
import pe.quadeto.gestiona.data.preferences.UnSecurePreferences
import voucherorder.GetVoucherOrderCartByCartTypeAndIdsUseCase

// Issuing a voucher starts from the stored create-voucher cart of the session's company, store
// and user (NewVoucherViewModel through GetVoucherOrderCartByCartTypeAndIdsUseCase and Room).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewVoucherCartLookupTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, GestionaDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun theSessionUsersCartIsLoadedAndAnotherUsersIsNot() {
        val repository = LocalVoucherOrderCartRepository(
            LocalInvoicingVoucherOrderCartDataSource.LocalInvoicingVoucherOrderCartDataSourceImpl(db.invoicingVoucherOrderCartDao()),
            MockDataSource.MockDataSourceImpl(MockHandler(context))
        )
        val session = PreferenceManagerImpl(
            UnSecurePreferences(context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)),
            SecurePreferences(context.getSharedPreferences(ENCRYPTED_SHARE_PREFERENCES, Context.MODE_PRIVATE))
        )
        session.saveCompanyId("company-1")
        session.saveStoreId("store-1")
        session.saveUserId("user-1")
        runBlocking {
            repository.localSource.addVoucherOrderCartTransactionV1(
                VoucherOrderCart(
                    id = "cart-1", cartType = OrderCartTypeEnum.TYPE_INVOICING_CREATE_VOUCHER.value, userId = "user-1",
                    companyId = "company-1", storeId = "store-1", createdAt = null, updatedAt = null
                )
            )
        }
        val viewModel = NewVoucherViewModel(GetVoucherOrderCartByCartTypeAndIdsUseCase(repository), PreferenceEditor(session))

        viewModel.getVoucherOrderCartByCartTypeAndIdsUse()
        awaitMain { viewModel.voucherOrderCart.value != null }
        assertEquals("cart-1", viewModel.voucherOrderCart.value!!.id)

        session.saveUserId("user-2")
        viewModel.getVoucherOrderCartByCartTypeAndIdsUse()
        awaitMain { viewModel.voucherOrderCart.value == null }
        assertNull(viewModel.voucherOrderCart.value)
    }

    private fun awaitMain(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }
}
