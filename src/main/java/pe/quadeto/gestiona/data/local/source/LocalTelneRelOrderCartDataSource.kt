/*
 * Declares the local-storage contract for order carts, their product lines and inventory products,
 * and an implementation that forwards each call to TelneRelOrderCartDao. On writes, domain models
 * are either passed straight to the DAO or first converted to local DTOs through companion
 * extension functions. On reads, DAO results are mapped back to domain models, and the LiveData
 * variant maps every emission the same way. The contract accepts nullable arguments, but the
 * implementation forces each one non-null with !!, so a null argument throws NullPointerException
 * before the DAO is reached. The only state held is the DAO reference.
 */
package pe.quadeto.gestiona.data.local.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.data.local.dao.TelneRelOrderCartDao
import pe.quadeto.gestiona.data.local.dto.telneRelCart.DBTelneRelInventoryProductCart.Companion.inventoryProductDBTelneRelInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.telneRelCart.DBTelneRelInventoryProductCart.Companion.mapListDBTelneRelInventoryProductCartToInventoryProduct
import pe.quadeto.gestiona.data.local.dto.telneRelCart.DBTelneRelOrderProductCart.Companion.orderProductCartDBTelneRelOrderProductCart
import pe.quadeto.gestiona.data.local.support.notebookCart.quote.DBTelneRelOrderProductWithInventoryV1.Companion.mapListDBTelneRelOrderProductWithInventoryV1ToListOrderProductCart
import pe.quadeto.gestiona.data.local.support.notebookCart.quote.DBTelneRelOrderWithProductV1.Companion.mapListDBTelneRelCartWithProductAndV1ToListTelneRelOrderCart
import pe.quadeto.gestiona.data.local.support.notebookCart.quote.DBTelneRelOrderWithProductV1

/**
 * Callers talk to this contract, so implementations can be swapped without touching them;
 * nullability in these signatures is looser than what the shown implementation accepts.
 */
interface LocalTelneRelOrderCartDataSource {

    suspend fun updateOrderProductCart(orderProductCart: OrderProductCart?)

    /**
     * Returns an Int that the implementation takes from the DAO call unchanged.
     */
    suspend fun deleteOrderProductCartById(orderProductCartId: String?): Int

    suspend fun deleteInventoryProductById(inventoryProductId: String?): Int

    /**
     * Both the cart id and the user id are needed, so a cart is removed only within the given
     * user's scope as the DAO defines it.
     */
    suspend fun deleteTelneRelOrderCartById(orderCartId: String?, userId: String?): Int

    suspend fun deleteTelneRelOrderCarts(): Int

    suspend fun updateTelneRelOrderCartTransactionV1(telneRelOrderCart: TelneRelOrderCart?)

    suspend fun addTelneRelOrderCartTransactionV1(telneRelOrderCart: TelneRelOrderCart?)

    /**
     * Both the list and its elements are nullable in the contract, though the implementation
     * returns whatever type its mapper produces.
     */
    suspend fun getListOrderProductCartV1(): List<OrderProductCart?>?

    suspend fun getListInventoryProduct(): List<InventoryProduct?>

    /**
     * The result is a nullable list of non-null carts, unlike getListInventoryProduct, whose list
     * is non-null but whose elements may be null.
     */
    suspend fun getListTelneRelOrderCartByCompanyAndStore(
        userId: String?,
        companyId: String?,
        storeId: String?,
    ): List<TelneRelOrderCart>?

    suspend fun getTelneRelOrderCartById(
        orderCartId: String?,
        userId: String?,
    ): TelneRelOrderCart?

    fun getDBRTNotebookOrderCartById(
        orderCartId: String,
        userId: String?,
    ): LiveData<TelneRelOrderCart?>

    /**
     * Finds one cart from the user, company and store ids plus a cart type; it yields null when
     * nothing matches.
     */
    suspend fun getTelneRelOrderCartByCartTypeAndIds(
        userId: String?,
        companyId: String?,
        storeId: String?,
        cartType: String?,
    ): TelneRelOrderCart?

    suspend fun updateAlertStockByOrderProductCartId(
        orderProductCartId: String?,
        isHasStockAlert: Boolean,
    )

    suspend fun updateInventoryProduct(inventoryProduct: InventoryProduct?)

    /**
     * The three updateOrderAfter operations pair a cart with one product line and hand both to the
     * DAO together.
     */
    suspend fun updateOrderAfterUpdateOrderProductTransactionV1(
        telneRelOrderCart: TelneRelOrderCart?,
        orderProductCart: OrderProductCart?,
    )

    suspend fun updateOrderAfterCreateOrderProductTransactionV1(
        telneRelOrderCart: TelneRelOrderCart?,
        orderProductCart: OrderProductCart?,
    )

    suspend fun updateOrderAfterDeleteOrderProductTransactionV1(
        telneRelOrderCart: TelneRelOrderCart?,
        orderProductCartId: String?,
    )

    suspend fun updateTelneRelOrderCartTransactionV2(telneRelOrderCart: TelneRelOrderCart?)

    /**
     * Holds no state except the DAO, so every result comes straight from the database layer
     * through a mapper.
     */
    class LocalTelneRelOrderCartDataSourceImpl(
        private val telneRelOrderCartDao: TelneRelOrderCartDao,
    ) : LocalTelneRelOrderCartDataSource {

        // The DAO's return value is passed through as this method's result, because it uses an
        // expression body.
        override suspend fun updateTelneRelOrderCartTransactionV2(telneRelOrderCart: TelneRelOrderCart?) =
            telneRelOrderCartDao.updateTelneRelOrderCartTransactionV2(telneRelOrderCart = telneRelOrderCart!!)

        // Kotlin evaluates named arguments in the order they are written, so when both are null
        // the cart's !! throws first.
        override suspend fun updateOrderAfterDeleteOrderProductTransactionV1(
            telneRelOrderCart: TelneRelOrderCart?,
            orderProductCartId: String?,
        ) = telneRelOrderCartDao
            .updateOrderAfterDeleteOrderProductTransactionV1(
                telneRelOrderCart = telneRelOrderCart!!,
                orderProductCartId = orderProductCartId!!
            )

        override suspend fun updateOrderAfterCreateOrderProductTransactionV1(
            telneRelOrderCart: TelneRelOrderCart?,
            orderProductCart: OrderProductCart?,
        ) = telneRelOrderCartDao
            .updateOrderAfterCreateOrderProductTransactionV1(
                telneRelOrderCart = telneRelOrderCart!!,
                orderProductCart = orderProductCart!!
            )

        override suspend fun updateOrderAfterUpdateOrderProductTransactionV1(
            telneRelOrderCart: TelneRelOrderCart?,
            orderProductCart: OrderProductCart?,
        ) = telneRelOrderCartDao
            .updateOrderAfterUpdateOrderProductTransactionV1(
                telneRelOrderCart = telneRelOrderCart!!,
                orderProductCart = orderProductCart!!
            )

        // All three ids are forced before the query. The DAO's list goes whole to the mapper,
        // which decides both the element type and the null case.
        override suspend fun getListTelneRelOrderCartByCompanyAndStore(
            userId: String?,
            companyId: String?,
            storeId: String?,
        ): List<TelneRelOrderCart>? = telneRelOrderCartDao
            .getListTelneRelOrderCartByCompanyAndStore(
                userId = userId!!,
                companyId = companyId!!,
                storeId = storeId!!
            )
            .let { mapListDBTelneRelCartWithProductAndV1ToListTelneRelOrderCart(it) }

        // The domain model is converted to its local DTO before the DAO call.
        override suspend fun updateInventoryProduct(inventoryProduct: InventoryProduct?) = telneRelOrderCartDao
            .updateInventoryProduct(dbTelneRelInventoryProductCart = inventoryProduct!!.inventoryProductDBTelneRelInventoryProductCart())

        // The !! applies to the mapper's result, so a null mapped list throws here, while null
        // elements inside the list pass through.
        override suspend fun getListInventoryProduct(): List<InventoryProduct?> = telneRelOrderCartDao
            .getListInventoryProduct()
            .mapListDBTelneRelInventoryProductCartToInventoryProduct()!!

        // The safe call makes a missing row return null instead of throwing, but a null argument
        // still throws before the query runs.
        override suspend fun getTelneRelOrderCartByCartTypeAndIds(
            userId: String?,
            companyId: String?,
            storeId: String?,
            cartType: String?,
        ): TelneRelOrderCart? = telneRelOrderCartDao
            .getTelneRelOrderCartByCartTypeAndIds(
                userId = userId!!,
                companyId = companyId!!,
                storeId = storeId!!,
                cartType = cartType!!
            )
            ?.mapDBTelneRelOrderWithProductAndPaymentV1ToTelneRelOrderCart()

        // The Boolean needs no null check and is only renamed for the DAO's parameter, from
        // isHasStockAlert to hasStockAlert.
        override suspend fun updateAlertStockByOrderProductCartId(
            orderProductCartId: String?,
            isHasStockAlert: Boolean,
        ) = telneRelOrderCartDao
            .updateAlertStockByOrderProductCartId(
                orderProductCartId = orderProductCartId!!,
                hasStockAlert = isHasStockAlert
            )

        // The return type is inferred from the mapper and made nullable by ?., so an unknown id
        // yields null.
        override suspend fun getTelneRelOrderCartById(orderCartId: String?, userId: String?) =
            telneRelOrderCartDao
                .getTelneRelOrderCartById(orderCartId = orderCartId!!, userId = userId!!)
                ?.mapDBTelneRelOrderWithProductAndPaymentV1ToTelneRelOrderCart()

        // Only userId is forced, because orderCartId is already non-null. The !! runs when this
        // method is called, not when the LiveData is observed.
        override fun getDBRTNotebookOrderCartById(
            orderCartId: String,
            userId: String?,
        ) = telneRelOrderCartDao.getDBRTTelneRelOrderCartById(
            orderCartId = orderCartId,
            userId = userId!!
        ).map { quoteOrderCart: DBTelneRelOrderWithProductV1? ->
            quoteOrderCart?.mapDBTelneRelOrderWithProductAndPaymentV1ToTelneRelOrderCart()
        }

        // Uses a block body, so whatever the DAO returns is dropped and the method returns Unit as
        // the contract requires.
        override suspend fun updateTelneRelOrderCartTransactionV1(telneRelOrderCart: TelneRelOrderCart?) {
            telneRelOrderCartDao.updateTelneRelOrderCartTransactionV1(telneRelOrderCart = telneRelOrderCart!!)
        }

        // The DAO's Int result is returned unchanged.
        override suspend fun deleteTelneRelOrderCartById(orderCartId: String?, userId: String?) = telneRelOrderCartDao
            .deleteTelneRelOrderCartById(orderCartId = orderCartId!!, userId = userId!!)

        override suspend fun deleteOrderProductCartById(orderProductCartId: String?) = telneRelOrderCartDao
            .deleteOrderProductCartById(orderProductCartId = orderProductCartId!!)

        // Like updateTelneRelOrderCartTransactionV1, this uses a block body, so the DAO's result
        // is discarded.
        override suspend fun addTelneRelOrderCartTransactionV1(telneRelOrderCart: TelneRelOrderCart?) {
            telneRelOrderCartDao.addTelneRelOrderCartTransactionV1(telneRelOrderCart = telneRelOrderCart!!)
        }

        // The return type is inferred from the mapper, which receives the DAO's whole list at
        // once.
        override suspend fun getListOrderProductCartV1() = telneRelOrderCartDao
            .getListOrderProductV1().let { mapListDBTelneRelOrderProductWithInventoryV1ToListOrderProductCart(it) }

        // Same conversion as updateInventoryProduct: the domain object is turned into the DTO
        // before it is written.
        override suspend fun updateOrderProductCart(orderProductCart: OrderProductCart?) = telneRelOrderCartDao
            .updateOrderProductCart(dbTelneRelOrderProductCart = orderProductCart!!.orderProductCartDBTelneRelOrderProductCart())

        // The id is forced non-null before the DAO call, and the DAO's Int is returned as-is.
        override suspend fun deleteInventoryProductById(inventoryProductId: String?) = telneRelOrderCartDao
            .deleteInventoryProductById(inventoryProductId = inventoryProductId!!)

        // Takes no arguments and needs no null checks, so every call reaches the DAO.
        override suspend fun deleteTelneRelOrderCarts() = telneRelOrderCartDao.deleteTelneRelOrderCarts()
    }
}
