/*
 * Exposes local storage of quote order carts in domain terms by delegating each call once to
 * InvoicingQuoteOrderCartDao. Reads turn the DAO's database rows into InvoicingQuoteOrderCart,
 * InventoryProduct or OrderProductCart values through mapping extensions. Writes either hand the
 * domain cart straight to a DAO transaction method or first convert a single product into its
 * database cart entity. The implementation keeps no state besides the DAO, so any ordering or
 * atomicity comes from the DAO methods it calls.
 */
package pe.quadeto.gestiona.data.local.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import pe.quadeto.gestiona.data.local.dto.invoicingQuoteCart.DBInvoicingQuoteInventoryProductCart.Companion.inventoryProductDBInvoicingQuoteInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.invoicingQuoteCart.DBInvoicingQuoteOrderProductCart.Companion.orderProductCartDBInvoicingQuoteOrderProductCart
import pe.quadeto.gestiona.data.local.support.selmeTo.quote.DBInvoicingQuoteOrderWithProductV1.Companion.mapDBListInvoicingQuoteWithProductAndPaymentV1ToListInvoicingQuoteOrderCart

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.data.local.dao.InvoicingQuoteOrderCartDao
import pe.quadeto.gestiona.data.local.dto.invoicingQuoteCart.DBInvoicingQuoteInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.invoicingQuoteCart.DBInvoicingQuoteOrderProductCart
import pe.quadeto.gestiona.data.local.support.selmeTo.quote.DBInvoicingQuoteOrderProductWithInventoryV1
import pe.quadeto.gestiona.data.local.support.selmeTo.quote.DBInvoicingQuoteOrderWithProductV1

/**
 * The contract callers depend on, so a different storage can be swapped in without touching them.
 * Nullable returns mean "no matching cart", and list getters for products return an empty list
 * instead of null.
 */
interface LocalInvoicingQuoteOrderCartDataSource {
    suspend fun addInvoicingQuoteOrderCartTransactionV1(invoicingQuoteOrderCart: InvoicingQuoteOrderCart)

    suspend fun deleteInventoryProductById(inventoryProductId: String): Int

    suspend fun deleteInvoicingQuoteOrderCartById(orderCartId: String, userId: String): Int

    suspend fun deleteInvoicingQuoteOrderCarts(): Int

    /**
     * Observable variant of the lookup by id. Unlike the suspend lookup, userId may be null here,
     * and that null is passed on to the DAO as is.
     */
    fun getDBRTInvoicingQuoteOrderCartById(orderCartId: String, userId: String?): LiveData<InvoicingQuoteOrderCart?>

    suspend fun getInvoicingQuoteOrderCartByCartTypeAndIds(
        userId: String,
        companyId: String,
        storeId: String,
        cartType: String
    ): InvoicingQuoteOrderCart?

    suspend fun getInvoicingQuoteOrderCartById(orderCartId: String, userId: String): InvoicingQuoteOrderCart?

    suspend fun getListInventoryProduct(): List<InventoryProduct>

    /**
     * The result stays nullable, so callers must tell a null from the DAO apart from an empty
     * list.
     */
    suspend fun getListInvoicingQuoteOrderCartByCompanyAndStore(
        userId: String,
        companyId: String,
        storeId: String
    ): List<InvoicingQuoteOrderCart>?

    suspend fun getListOrderProductCartV1(): List<OrderProductCart>

    suspend fun updateAlertStockByOrderProductCartId(orderProductCartId: String, isHasStockAlert: Boolean)

    suspend fun updateInventoryProduct(inventoryProduct: InventoryProduct)

    suspend fun updateInvoicingQuoteOrderCartTransactionV1(invoicingQuoteOrderCart: InvoicingQuoteOrderCart)

    suspend fun updateInvoicingQuoteOrderCartTransactionV2(invoicingQuoteOrderCart: InvoicingQuoteOrderCart)

    suspend fun updateOrderAfterCreateOrderProductTransactionV1(invoicingQuoteOrderCart: InvoicingQuoteOrderCart,
                                                                orderProductCart: OrderProductCart)

    suspend fun updateOrderAfterDeleteOrderProductTransactionV1(invoicingQuoteOrderCart: InvoicingQuoteOrderCart,
                                                                orderProductCartId: String)

    suspend fun updateOrderAfterUpdateOrderProductTransactionV1(invoicingQuoteOrderCart: InvoicingQuoteOrderCart,
                                                                orderProductCart: OrderProductCart)

    suspend fun updateOrderProductCart(orderProductCart: OrderProductCart)

    /**
     * Thin adapter over the DAO: it adds only type conversion and null handling, with no caching
     * or extra checks.
     */
    class LocalInvoicingQuoteOrderCartDataSourceImpl(
        private val invoicingQuoteOrderCartDao: InvoicingQuoteOrderCartDao
    ) : LocalInvoicingQuoteOrderCartDataSource {

        override suspend fun addInvoicingQuoteOrderCartTransactionV1(invoicingQuoteOrderCart: InvoicingQuoteOrderCart) {
            invoicingQuoteOrderCartDao.addInvoicingQuoteOrderCartTransactionV1(invoicingQuoteOrderCart)
        }

        // Returns whatever Int the DAO reports, unchanged, so callers can check how many rows it
        // affected.
        override suspend fun deleteInventoryProductById(inventoryProductId: String): Int {
            return invoicingQuoteOrderCartDao.deleteInventoryProductById(inventoryProductId)
        }

        override suspend fun deleteInvoicingQuoteOrderCartById(orderCartId: String, userId: String): Int {
            return invoicingQuoteOrderCartDao.deleteInvoicingQuoteOrderCartById(orderCartId, userId)
        }

        override suspend fun deleteInvoicingQuoteOrderCarts(): Int {
            return invoicingQuoteOrderCartDao.deleteInvoicingQuoteOrderCarts()
        }

        // LiveData.map re-runs the conversion on every emission from the DAO. When the row is
        // missing or removed, it emits null instead of throwing, so observers must handle a null
        // cart.
        override fun getDBRTInvoicingQuoteOrderCartById(orderCartId: String, userId: String?): LiveData<InvoicingQuoteOrderCart?> =
            invoicingQuoteOrderCartDao.getDBRTInvoicingQuoteOrderCartById(orderCartId, userId)
                .map { it?.mapDBInvoicingQuoteOrderWithProductV1ToInvoicingOrderCart() }

        override suspend fun getInvoicingQuoteOrderCartByCartTypeAndIds(
            userId: String,
            companyId: String,
            storeId: String,
            cartType: String
        ): InvoicingQuoteOrderCart? {
            // The safe call means a missing cart for this user, company, store and cart type
            // yields null, and the mapping is skipped.
            return invoicingQuoteOrderCartDao.getInvoicingQuoteOrderCartByCartTypeAndIds(
                userId,
                companyId,
                storeId,
                cartType
            )?.mapDBInvoicingQuoteOrderWithProductV1ToInvoicingOrderCart()
        }

        override suspend fun getInvoicingQuoteOrderCartById(orderCartId: String, userId: String): InvoicingQuoteOrderCart? {
            return invoicingQuoteOrderCartDao.getInvoicingQuoteOrderCartById(orderCartId, userId)
                ?.mapDBInvoicingQuoteOrderWithProductV1ToInvoicingOrderCart()
        }

        // with(...) brings the companion's list-mapping extension into scope. orEmpty() turns a
        // null mapping result into an empty list, so this method never returns null.
        override suspend fun getListInventoryProduct(): List<InventoryProduct> =
            with(DBInvoicingQuoteInventoryProductCart) { invoicingQuoteOrderCartDao.getListInventoryProduct().mapDBListInvoicingQuoteInventoryProductCartToListInventoryProduct().orEmpty() }

        // The ?.let maps the list only when the DAO returns one. A null from the DAO passes
        // through as null, while an empty list maps to an empty list.
        override suspend fun getListInvoicingQuoteOrderCartByCompanyAndStore(
            userId: String,
            companyId: String,
            storeId: String
        ): List<InvoicingQuoteOrderCart>? =
            invoicingQuoteOrderCartDao.getListInvoicingQuoteOrderCartByCompanyAndStore(userId, companyId, storeId)
                ?.let { it.mapDBListInvoicingQuoteWithProductAndPaymentV1ToListInvoicingQuoteOrderCart() }

        // Same pattern as getListInventoryProduct: the companion extension maps rows that join a
        // product with its inventory, and orEmpty() guarantees a non-null list.
        override suspend fun getListOrderProductCartV1(): List<OrderProductCart> =
            with(DBInvoicingQuoteOrderProductWithInventoryV1) { invoicingQuoteOrderCartDao.getListOrderProductCartV1().mapDBListInvoicingQuoteOrderProductWithInventoryV1ToListOrderProductCart().orEmpty() }

        // The flag is written as given, whether true or false, so clearing an alert uses the same
        // call with false.
        override suspend fun updateAlertStockByOrderProductCartId(orderProductCartId: String, isHasStockAlert: Boolean) {
            invoicingQuoteOrderCartDao.updateAlertStockByOrderProductCartId(orderProductCartId,isHasStockAlert)
        }

        override suspend fun updateInventoryProduct(inventoryProduct: InventoryProduct) {
            // The domain product is converted to the database cart entity before the DAO sees it,
            // unlike the transaction methods below, which pass domain objects through.
            invoicingQuoteOrderCartDao.updateInventoryProduct(
                inventoryProduct.inventoryProductDBInvoicingQuoteInventoryProductCart()
            )
        }

        // The whole domain cart goes to the DAO unconverted, so any splitting into cart and
        // product rows happens there. V1 and V2 reach separate DAO methods, and this layer does
        // not choose between them.
        override suspend fun updateInvoicingQuoteOrderCartTransactionV1(invoicingQuoteOrderCart: InvoicingQuoteOrderCart) {
            invoicingQuoteOrderCartDao.updateInvoicingQuoteOrderCartTransactionV1(invoicingQuoteOrderCart)
        }

        override suspend fun updateInvoicingQuoteOrderCartTransactionV2(invoicingQuoteOrderCart: InvoicingQuoteOrderCart) {
            invoicingQuoteOrderCartDao.updateInvoicingQuoteOrderCartTransactionV2(invoicingQuoteOrderCart)
        }

        // Used after a product is added to a cart: the cart and the new product go to the DAO in a
        // single call, so both writes stay in one DAO transaction method.
        override suspend fun updateOrderAfterCreateOrderProductTransactionV1(invoicingQuoteOrderCart: InvoicingQuoteOrderCart,
                                                                            orderProductCart: OrderProductCart) {
            invoicingQuoteOrderCartDao.updateOrderAfterCreateOrderProductTransactionV1(
                invoicingQuoteOrderCart,
                orderProductCart
            )
        }

        // Only the product id is needed for removal. The cart is passed alongside so the DAO can
        // store it in the same call.
        override suspend fun updateOrderAfterDeleteOrderProductTransactionV1(invoicingQuoteOrderCart: InvoicingQuoteOrderCart,
                                                                            orderProductCartId: String) {
            invoicingQuoteOrderCartDao.updateOrderAfterDeleteOrderProductTransactionV1(
                invoicingQuoteOrderCart,
                orderProductCartId
            )
        }

        // Mirrors the create variant, but for a changed product: the updated cart and the changed
        // product go to the DAO together.
        override suspend fun updateOrderAfterUpdateOrderProductTransactionV1(invoicingQuoteOrderCart: InvoicingQuoteOrderCart,
                                                                            orderProductCart: OrderProductCart) {
            invoicingQuoteOrderCartDao.updateOrderAfterUpdateOrderProductTransactionV1(
                invoicingQuoteOrderCart,
                orderProductCart
            )
        }

        // Converts a single product line to its database entity, then writes it without touching
        // its parent cart. Callers that also change cart totals should use
        // updateOrderAfterUpdateOrderProductTransactionV1.
        override suspend fun updateOrderProductCart(orderProductCart: OrderProductCart) {
            invoicingQuoteOrderCartDao.updateOrderProductCart(
                orderProductCart.orderProductCartDBInvoicingQuoteOrderProductCart()
            )
        }
    }

}
