/*
 * Bridges voucher cart domain models and the local database DAO for invoicing. The interface lists
 * cart, order product and inventory product operations, and the implementation forwards each call
 * to InvoicingVoucherOrderCartDao. Reads turn the DAO's database records into VoucherOrderCart,
 * OrderProductCart or InventoryProduct through companion mapping extensions. Writes either pass
 * domain objects straight to DAO transaction methods or first convert them to database entities.
 * Live queries return LiveData that is remapped on each emission, and the implementation keeps no
 * state beyond its DAO reference.
 */
package pe.quadeto.gestiona.data.local.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import pe.quadeto.gestiona.data.local.dto.voucherCart.DBVoucherOrderProductCart.Companion.orderProductCartDBVoucherOrderProductCart
import pe.quadeto.gestiona.data.local.support.selmeTo.voucher.DBVoucherOrderProductWithInventoryV1.Companion.mapDBListVoucherOrderProductWithInventoryV1ToListOrderProductCart
import pe.quadeto.gestiona.data.local.support.selmeTo.voucher.DBVoucherOrderWithProductAndLocalPaymentV1.Companion.mapDBListVoucherOrderCartWithProductAndPaymentV1ToListVoucherOrderCart

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.data.local.dao.InvoicingVoucherOrderCartDao
import pe.quadeto.gestiona.data.local.dto.voucherCart.DBVoucherInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.voucherCart.DBVoucherOrderProductCart
import pe.quadeto.gestiona.data.local.support.selmeTo.voucher.DBVoucherOrderProductWithInventoryV1
import pe.quadeto.gestiona.data.local.support.selmeTo.voucher.DBVoucherOrderWithProductAndLocalPaymentV1

/**
 * Contract the app uses for locally stored voucher carts, where userId, companyId, storeId and
 * cartType are the filters that locate a cart.
 */
interface LocalInvoicingVoucherOrderCartDataSource {
    /**
     * Hands the whole cart to one DAO transaction call; this layer does not convert it.
     */
    suspend fun addVoucherOrderCartTransactionV1(voucherOrderCart: VoucherOrderCart)
    /**
     * The four numbered update variants take the same cart object and differ only in which DAO
     * transaction they reach, so the caller picks the behaviour by choosing the variant.
     */
    suspend fun updateVoucherOrderCartTransactionV1(voucherOrderCart: VoucherOrderCart)
    suspend fun updateVoucherOrderCartTransactionV2(voucherOrderCart: VoucherOrderCart)
    suspend fun updateVoucherOrderCartTransactionV3(voucherOrderCart: VoucherOrderCart)
    suspend fun updateVoucherOrderCartTransactionV4(voucherOrderCart: VoucherOrderCart)
    /**
     * Yields null when no stored cart matches all four filters.
     */
    suspend fun getVoucherOrderCartByCartTypeAndIds(
        userId: String,
        companyId: String,
        storeId: String,
        cartType: String
    ): VoucherOrderCart?

    suspend fun getVoucherOrderCartById(orderCartId: String, userId: String): VoucherOrderCart?
    fun getRTVoucherOrderCartById(orderCartId: String, userId: String?): LiveData<VoucherOrderCart?>
    /**
     * Each delete function passes the DAO's Int result back unchanged.
     */
    suspend fun deleteVoucherOrderCartByCartType(cartType: String, userId: String): Int
    suspend fun deleteVoucherOrderCartById(orderCartId: String, userId: String): Int
    suspend fun deleteVoucherOrderCarts(): Int
    suspend fun getListVoucherOrderCartByCompanyAndStore(
        userId: String,
        companyId: String,
        storeId: String
    ): List<VoucherOrderCart>?

    suspend fun updateInventoryProduct(inventoryProduct: InventoryProduct)
    /**
     * Never returns null: a null mapped list is replaced by an empty one.
     */
    suspend fun getListInventoryProduct(): List<InventoryProduct>
    suspend fun deleteInventoryProductById(inventoryProductId: String): Int

    /**
     * Each updateOrderAfter function pairs a cart with the product change that triggered it, so
     * the DAO receives both in one call.
     */
    suspend fun updateOrderAfterCreateOrderProductTransactionV1(
        voucherOrderCart: VoucherOrderCart,
        orderProductCart: OrderProductCart
    )

    suspend fun updateOrderAfterUpdateOrderProductTransactionV1(
        voucherOrderCart: VoucherOrderCart,
        orderProductCart: OrderProductCart
    )

    /**
     * Takes only the product id, not the product, because the product is being removed.
     */
    suspend fun updateOrderAfterDeleteOrderProductTransactionV1(
        voucherOrderCart: VoucherOrderCart,
        orderProductCartId: String
    )

    /**
     * The observed list for one cart, where a null emission stays null and is not turned into an
     * empty list.
     */
    fun getRTListOrderProductCart(orderCartId: String):  LiveData<List<OrderProductCart>?>
    suspend fun getListOrderProductCartV1(): List<OrderProductCart>
    suspend fun updateOrderProductCart(orderProductCart: OrderProductCart)
    /**
     * Stock alert flags can be set by inventory product id here or by order product cart id in the
     * next function.
     */
    suspend fun updateAlertStockByInventoryProductId(
        inventoryProductId: String,
        hasStockAlert: Boolean
    )

    suspend fun updateAlertStockByOrderProductCartId(
        orderProductCartId: String,
        isHasStockAlert: Boolean
    )



/**
 * Holds only the DAO, and every override is a single delegation plus mapping where the types
 * differ.
 */
class LocalInvoicingVoucherOrderCartDataSourceImpl(private  val invoicingVoucherOrderCartDao: InvoicingVoucherOrderCartDao): LocalInvoicingVoucherOrderCartDataSource{

    override suspend fun addVoucherOrderCartTransactionV1(voucherOrderCart: VoucherOrderCart) {
        invoicingVoucherOrderCartDao.addVoucherOrderCartTransactionV1(voucherOrderCart =  voucherOrderCart)
    }


    override suspend fun updateVoucherOrderCartTransactionV1(voucherOrderCart: VoucherOrderCart) {
        invoicingVoucherOrderCartDao.updateVoucherOrderCartTransactionV1(voucherOrderCart =  voucherOrderCart)
    }

    override suspend fun updateVoucherOrderCartTransactionV2(voucherOrderCart: VoucherOrderCart) {
        invoicingVoucherOrderCartDao.updateVoucherOrderCartTransactionV2(voucherOrderCart =  voucherOrderCart)
    }

    override suspend fun updateVoucherOrderCartTransactionV3(voucherOrderCart: VoucherOrderCart) {
        invoicingVoucherOrderCartDao.updateVoucherOrderCartTransactionV3(voucherOrderCart =  voucherOrderCart)
    }

    override suspend fun updateVoucherOrderCartTransactionV4(voucherOrderCart: VoucherOrderCart) {
        invoicingVoucherOrderCartDao.updateVoucherOrderCartTransactionV4(voucherOrderCart =  voucherOrderCart)
    }

    // The DAO call uses named arguments, so passing storeId before companyId does not swap the two
    // values.
    override suspend fun getVoucherOrderCartByCartTypeAndIds(userId: String, companyId: String, storeId: String, cartType: String): VoucherOrderCart? {
        // The safe call skips mapping when no row matches, so null reaches the caller unchanged.
        return  invoicingVoucherOrderCartDao.getDBVoucherOrderCartByCartTypeAndIds(userId = userId,storeId = storeId, companyId = companyId, cartType =  cartType)?.let {
            it.mapDBVoucherOrderWithProductAndPaymentV1ToVoucherOrderCart()
        }
    }

    override suspend fun getVoucherOrderCartById(orderCartId: String, userId: String): VoucherOrderCart? {
        return  invoicingVoucherOrderCartDao.getVoucherOrderCartById(orderCartId = orderCartId, userId = userId)?.let {
           it.mapDBVoucherOrderWithProductAndPaymentV1ToVoucherOrderCart()
        }
    }

    // Unlike the suspend lookup, userId may be null here, and it is passed to the DAO as given.
    override fun getRTVoucherOrderCartById(orderCartId: String, userId: String?): LiveData<VoucherOrderCart?> {
        // The androidx map lambda runs on the main thread for each value the DAO's LiveData emits,
        // and only while the result is observed.
        return  invoicingVoucherOrderCartDao.getRTVoucherOrderCartById(orderCartId = orderCartId, userId = userId).map {
             // A null emission, such as a deleted or missing cart, maps to null instead of
             // failing.
             it?.let {
                it.mapDBVoucherOrderWithProductAndPaymentV1ToVoucherOrderCart()
            }
        }
    }

    override suspend fun deleteVoucherOrderCartByCartType(cartType: String, userId: String): Int {
        return invoicingVoucherOrderCartDao.deleteVoucherOrderCartByCartType(cartType =  cartType,userId = userId)
    }

    override suspend fun deleteVoucherOrderCartById(orderCartId: String, userId: String): Int {
        return invoicingVoucherOrderCartDao.deleteVoucherOrderCartById(orderCartId =  orderCartId, userId = userId)
    }

    override suspend fun deleteVoucherOrderCarts(): Int {
        return invoicingVoucherOrderCartDao.deleteVoucherOrderCarts()
    }

    override suspend fun getListVoucherOrderCartByCompanyAndStore(userId: String, companyId: String, storeId: String): List<VoucherOrderCart>? {
       // The safe call keeps a null list from the DAO as null, unlike the inventory and product
       // lists, which fall back to empty.
       return  invoicingVoucherOrderCartDao.getListVoucherOrderCartByCompanyAndStore(userId = userId,storeId = storeId, companyId = companyId)?.let {
            it.mapDBListVoucherOrderCartWithProductAndPaymentV1ToListVoucherOrderCart()
        }
    }

    override suspend fun updateInventoryProduct(inventoryProduct: InventoryProduct) {
        // with brings the DBVoucherInventoryProductCart companion into scope so its extension can
        // convert the domain product into a database entity before the write.
        invoicingVoucherOrderCartDao.updateInventoryProduct(with(DBVoucherInventoryProductCart) { inventoryProduct.inventoryProductDBVoucherInventoryProductCart() })
    }

    override suspend fun getListInventoryProduct(): List<InventoryProduct> {
        // The same companion supplies the reverse mapping, and orEmpty turns a null result into an
        // empty list.
        return with(DBVoucherInventoryProductCart) { invoicingVoucherOrderCartDao.getListInventoryProduct().mapDBListVoucherInventoryProductCartToListInventoryProduct().orEmpty() }
    }

    override suspend fun deleteInventoryProductById(inventoryProductId: String): Int {
      return   invoicingVoucherOrderCartDao.deleteInventoryProductById(inventoryProductId = inventoryProductId)
    }

    override suspend fun updateOrderAfterCreateOrderProductTransactionV1(
        voucherOrderCart: VoucherOrderCart,
        orderProductCart: OrderProductCart
    ) {
        // Named arguments make the order of the cart and product arguments irrelevant to the DAO.
        return   invoicingVoucherOrderCartDao.updateOrderAfterCreateOrderProductTransactionV1(
            orderProductCart = orderProductCart, voucherOrderCart = voucherOrderCart)
    }

    override suspend fun updateOrderAfterUpdateOrderProductTransactionV1(
        voucherOrderCart: VoucherOrderCart,
        orderProductCart: OrderProductCart
    ) {
        // The updated product and its cart go to the DAO together, as in the create case.
        return   invoicingVoucherOrderCartDao.updateOrderAfterUpdateOrderProductTransactionV1(orderProductCart = orderProductCart, voucherOrderCart = voucherOrderCart)
    }

    override suspend fun updateOrderAfterDeleteOrderProductTransactionV1(
        voucherOrderCart: VoucherOrderCart,
        orderProductCartId: String,
    ) {
        // Only the removed product's id goes to the DAO, together with the cart to be updated.
        return   invoicingVoucherOrderCartDao.updateOrderAfterDeleteOrderProductTransactionV1(orderProductCartId = orderProductCartId, voucherOrderCart = voucherOrderCart)
    }

    override fun getRTListOrderProductCart(orderCartId: String): LiveData<List<OrderProductCart>?> {
       // Each emission of the DAO's product list is remapped on the main thread while observed.
       return invoicingVoucherOrderCartDao.getRTListOrderProductCart(orderCartId = orderCartId).map {
          // A null list from the DAO stays null for observers.
          it?.let {
              it.mapDBListVoucherOrderProductWithInventoryV1ToListOrderProductCart()
          }
       }
    }

    override suspend fun getListOrderProductCartV1(): List<OrderProductCart> {
        // with brings the DBVoucherOrderProductWithInventoryV1 companion into scope for the list
        // mapping, and orEmpty replaces a null result with an empty list.
        return  with(DBVoucherOrderProductWithInventoryV1) { invoicingVoucherOrderCartDao.getListOrderProductCartV1().mapDBListVoucherOrderProductWithInventoryV1ToListOrderProductCart().orEmpty() }
    }

    override suspend fun updateOrderProductCart(orderProductCart: OrderProductCart) {
        // The companion extension imported at the top converts the domain product into its
        // database entity before the update.
        invoicingVoucherOrderCartDao.updateOrderProductCart(orderProductCart.orderProductCartDBVoucherOrderProductCart())
    }

    override suspend fun updateAlertStockByInventoryProductId(
        inventoryProductId: String,
        hasStockAlert: Boolean
    ) {
       // Named arguments map the flag and id to the DAO parameters regardless of their order.
       invoicingVoucherOrderCartDao.updateAlertStockByInventoryProductId(hasStockAlert =  hasStockAlert,inventoryProductId =  inventoryProductId)
    }

    override suspend fun updateAlertStockByOrderProductCartId(
        orderProductCartId: String,
        isHasStockAlert: Boolean
    ) {
        // The interface parameter isHasStockAlert is forwarded as the DAO's hasStockAlert.
        invoicingVoucherOrderCartDao.updateAlertStockByOrderProductCartId(hasStockAlert =  isHasStockAlert,orderProductCartId =  orderProductCartId)
    }


}

}
