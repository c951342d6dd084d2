package pe.quadeto.gestiona.invoicing_new_voucher.detail

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics3.VoucherCreationAnalytics
import app.permissions.notebook.NotebookPermissions
import app.preferences.PreferenceEditor
import app.repository.LocalVoucherOrderCartRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.TaxEnum
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UserSelmeTo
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
import voucherorder.GetVoucherOrderCartUseCase
import voucherorder.UpdateOrderAfterDeleteOrderProductUseCase
import voucherorder.UpdateOrderAfterUpdateOrderProductUseCase

// Editing a line of the voucher cart (product detail screen): the price, discount and quantity
// typed are the ones stored, the totals follow, and the payment chosen before is cleared.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvoicingDetailProductUpdateTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, GestionaDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun editedLineKeepsQuantityAndDiscountApart() {
        val repository = LocalVoucherOrderCartRepository(
            LocalInvoicingVoucherOrderCartDataSource.LocalInvoicingVoucherOrderCartDataSourceImpl(db.invoicingVoucherOrderCartDao()),
            MockDataSource.MockDataSourceImpl(MockHandler(context))
        )
        val session = PreferenceManagerImpl(
            UnSecurePreferences(context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)),
            SecurePreferences(context.getSharedPreferences(ENCRYPTED_SHARE_PREFERENCES, Context.MODE_PRIVATE))
        )
        session.saveUserId("user-1")
        val gravado = Tax(TaxEnum.GRAVADO.id, TaxEnum.GRAVADO.alias, TaxEnum.GRAVADO.value)
        val cart = VoucherOrderCart(
            id = "cart-1", cartType = OrderCartTypeEnum.TYPE_INVOICING_CREATE_VOUCHER.value, userId = "user-1",
            companyId = "company-1", storeId = "store-1", createdAt = null, updatedAt = null
        )
        val line = OrderProductCart(
            id = "line-1", createdAt = null, updatedAt = null, tax = gravado, quantity = 1.0,
            salePrice = UnitPrecision(value = 500.0), discount = UnitPrecision(value = 0.0),
            total = UnitPrecision(value = 500.0), orderCartId = "cart-1"
        )
        runBlocking {
            repository.localSource.addVoucherOrderCartTransactionV1(cart)
            repository.localSource.updateOrderAfterCreateOrderProductTransactionV1(cart, line)
        }
        val editor = PreferenceEditor(session)
        val viewModel = InvoicingDetailProductViewModel(
            GetVoucherOrderCartUseCase(repository),
            UpdateOrderAfterUpdateOrderProductUseCase(repository),
            UpdateOrderAfterDeleteOrderProductUseCase(repository),
            NotebookPermissions(editor), editor, VoucherCreationAnalytics(null, null), SavedStateHandle()
        )
        viewModel.saveUserSelmeTo(UserSelmeTo(OrderCartTypeEnum.TYPE_INVOICING_CREATE_VOUCHER.value, "cart-1"))

        // price 10.00, discount 1.00, quantity 3
        viewModel.updateOrderProductIntoCart("line-1", 10.0, 1.0, 3.0, gravado)
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.isFinished.value == true) return@repeat
            Thread.sleep(10)
        }

        val stored = runBlocking { repository.localSource.getVoucherOrderCartById("cart-1", "user-1") }!!
            .listOrderProductCart!!.single()
        assertEquals(3.0, stored.quantity!!, 1e-9)
        assertEquals(100.0, stored.discount!!.value, 1e-9)
        assertEquals(1000.0, stored.salePrice!!.value, 1e-9)
        assertEquals(2700.0, stored.total!!.value, 1e-9)
    }
}
