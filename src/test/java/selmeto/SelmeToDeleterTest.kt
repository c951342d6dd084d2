/*
 * Each test builds a fresh in-memory Room database, wires a delivery-cart repository from its DAO,
 * seeds carts through the local source, then checks the deleter's returned count and what a
 * fetcher on the same repository can still find.
 */
package selmeto

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.repository.LocalDeliveryCartRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart
import pe.quadeto.gestiona.data.local.GestionaDatabase
import pe.quadeto.gestiona.data.local.source.LocalInvoicingDeliveryCartDataSource
import pe.quadeto.gestiona.data.mock.MockHandler
import pe.quadeto.gestiona.data.network.source.MockDataSource

// Leaving a voucher clears the user's delivery carts: SelmeToDeleter through the delivery-cart
// repository, its local source and the Room DAO. Another user's cart stays.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelmeToDeleterTest {

    private lateinit var db: GestionaDatabase

    @Before
    fun open() {
        // The database lives only in memory and is dropped on close, so each test starts with no
        // carts and the count below can only reflect the two carts added here.
        db = Room.inMemoryDatabaseBuilder(
            ApplicationProvider.getApplicationContext<Application>(),
            GestionaDatabase::class.java
        ).build()
    }

    @After
    fun close() = db.close()

    @Test
    fun deletingAUsersCartsLeavesOtherUsersCarts() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val repository = LocalDeliveryCartRepository(
            LocalInvoicingDeliveryCartDataSource.LocalInvoicingDeliveryCartDataSourceImpl(db.invoicingDeliveryCartDao()),
            MockDataSource.MockDataSourceImpl(MockHandler(context))
        )
        repository.localSource.addInvoicingDeliveryCartTransaction(InvoicingDeliveryCart(id = "delivery-1", userId = "user-1"))
        repository.localSource.addInvoicingDeliveryCartTransaction(InvoicingDeliveryCart(id = "delivery-2", userId = "user-2"))

        // Two carts exist, one per user, so deleting user-1's must report exactly 1; a count of 2
        // would mean the user filter was ignored.
        assertEquals(1, SelmeToDeleter(repository).deleteAllUserCarts("user-1"))

        val fetcher = SelmeToFetcher(repository)
        // The check reads back through a separate fetcher on the same repository, so it sees what
        // the DAO still holds rather than what the deleter reports.
        assertNull(fetcher.getCartById("delivery-1"))
        assertNotNull(fetcher.getCartById("delivery-2"))
    }
}
