/*
 * Each test gets a new in-memory GestionaDatabase, built in @Before and closed in @After, so its
 * tables start empty. runBlocking lets the test call the DAO's suspending transaction methods in
 * order. A cart with one payment is added, then a product line is created and updated, and the
 * cart is read back with its relations.
 */
package pe.quadeto.gestiona.data.local.dao

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.data.local.GestionaDatabase

// The voucher cart as the app keeps it: GestionaDatabase_Impl's tables through the DAO's own
// _Impl and its transaction bodies.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvoicingVoucherOrderCartDaoTest {

    /**
     * lateinit because it is assigned in open(), before every test, and not at construction.
     */
    private lateinit var db: GestionaDatabase

    @Before
    fun open() {
        // An in-memory database writes nothing to disk and is discarded when close() runs.
        db = Room.inMemoryDatabaseBuilder(
            ApplicationProvider.getApplicationContext<Application>(),
            GestionaDatabase::class.java
        ).build()
    }

    @After
    fun close() = db.close()

    @Test
    fun productLineIsStoredAndItsUpdateDropsTheCartsPayments() = runBlocking {
        val dao = db.invoicingVoucherOrderCartDao()
        val cart = VoucherOrderCart(
            id = "cart-1", cartType = "VOUCHER", userId = "user-1", companyId = "company-1",
            storeId = "store-1", createdAt = null, updatedAt = null
        )
        // Payments are set after construction; idParent names the cart id, which links the payment
        // to this cart.
        cart.listLocalPayment = listOf(
            LocalPayment(id = "pay-1", amount = UnitPrecision(value = 20.0), typeGroup = "CASH", idParent = "cart-1")
        )
        dao.addVoucherOrderCartTransactionV1(cart)
        // This confirms the payment was stored with the cart, so its absence at the end comes from
        // the product update.
        assertEquals(1, dao.getVoucherOrderCartById("cart-1", "user-1")!!.dbVoucherLocalPaymentCartList!!.size)

        // Quantity 2 with total 50, then quantity 3 with total 75: the test sets both values
        // itself and checks that the stored line carries them back.
        val line = OrderProductCart(id = "line-1", createdAt = null, updatedAt = null, name = "Cemento", quantity = 2.0)
        line.total = UnitPrecision(value = 50.0)
        // orderCartId names the cart, which is what makes the line belong to cart-1.
        line.orderCartId = "cart-1"
        dao.updateOrderAfterCreateOrderProductTransactionV1(cart, line)

        line.quantity = 3.0
        line.total = UnitPrecision(value = 75.0)
        dao.updateOrderAfterUpdateOrderProductTransactionV1(cart, line)

        val stored = dao.getVoucherOrderCartById("cart-1", "user-1")!!
        // Each nested relation is unwrapped with !!, so a missing list or product fails the test
        // here.
        val lines = stored.dbDBVoucherOrderProductWithInventoryV1List!!.map { it.dbVoucherOrderProductCart!! }
        assertEquals(listOf("line-1"), lines.map { it.id })
        assertEquals(3.0, lines.single().quantity!!, 0.0)
        assertEquals(75.0, lines.single().total!!.value, 0.0)
        // A product change clears the cart's local payments: they are entered again after it.
        assertTrue(stored.dbVoucherLocalPaymentCartList.isNullOrEmpty())
    }
}
